/* Stand-in for the support library's DrawerLayout: start/end children are drawers, shown on open. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Absolute side of a gravity: Gravity.LEFT, Gravity.RIGHT, or 0 when it names neither.
    private int side(int gravity) {
        if (gravity == -1) {
            return 0;
        }
        int h = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return h == Gravity.LEFT || h == Gravity.RIGHT ? h : 0;
    }

    private int side(View child) {
        return side(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int s = side(gravity);
        for (int k = 0; s != 0 && k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (side(child) == s) {
                return child;
            }
        }
        return null;
    }

    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        drawer.setTranslationZ(16 * getResources().getDisplayMetrics().density);
        drawer.bringToFront();
    }

    /**
     * peekingOnly is ignored and every drawer is hidden at once. The support library, given true,
     * closes only drawers peeking after an edge touch, and animates the close.
     */
    public void closeDrawers(boolean peekingOnly) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (side(child) != 0) {
                child.setVisibility(GONE);
            }
        }
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
