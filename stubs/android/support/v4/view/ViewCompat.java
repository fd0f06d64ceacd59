/* Stand-in for the support library's ViewCompat (obfuscated names): view translation getters. */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static float n(View view) {
        return view.getTranslationX();
    }

    public static float o(View view) {
        return view.getTranslationY();
    }
}
