/* Stand-in for the support library's ContextCompat (obfuscated as android.support.v4.b.a): drawable lookup. */
package android.support.v4.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
