/* Stand-in for the support library's RecyclerView view holder base (obfuscated names): a is the row view. */
package android.support.v7.widget;

import android.view.View;

public abstract class ek {
    public final View a;
    int viewType;

    public ek(View view) {
        a = view;
    }
}
