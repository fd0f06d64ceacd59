/* Stand-in for the drag-and-swipe list library's touch action guard; the stand-in list does not scroll, so its
   listener never intercepts. */
package com.h6ah4i.android.widget.advrecyclerview.touchguard;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

public class RecyclerViewTouchActionGuardManager {
    public RecyclerView.OnItemTouchListener mInternalUseOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent e) {
        }
    };
    public RecyclerView mRecyclerView;
    public int mTouchSlop;
    public boolean mEnabled;
    public boolean mInterceptScrollingWhileAnimationRunning;

    // the guard keeps no gesture state
    public void reset() {
    }
}
