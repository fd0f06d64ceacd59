/* Stand-in for the support library's RecyclerView item touch listener (obfuscated names): a intercept, b touch. */
package android.support.v7.widget;

import android.view.MotionEvent;

public interface dz {
    boolean a(RecyclerView view, MotionEvent e);

    void b(RecyclerView view, MotionEvent e);
}
