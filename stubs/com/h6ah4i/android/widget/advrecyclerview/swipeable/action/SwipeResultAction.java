/* Stand-in for the drag-and-swipe list library's swipe result action: perform, slide end and clean up, run in that
   order by performAction(). */
package com.h6ah4i.android.widget.advrecyclerview.swipeable.action;

public abstract class SwipeResultAction {
    protected void onPerformAction() {
    }

    protected void onSlideAnimationEnd() {
    }

    protected void onCleanUp() {
    }

    /**
     * Unlike the library, all three run at once, without waiting for a slide animation.
     */
    public final void performAction() {
        onPerformAction();
        onSlideAnimationEnd();
        onCleanUp();
    }
}
