/* Stand-in for the drag-and-swipe list library's edge effect decorator base; the stand-in list does not scroll, so it
   has no edge to draw. */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.support.v7.widget.RecyclerView;

public abstract class BaseEdgeEffectDecorator extends RecyclerView.ItemDecoration {
    public RecyclerView mRecyclerView;
    public boolean mStarted;

    public BaseEdgeEffectDecorator(RecyclerView view) {
        mRecyclerView = view;
    }

    public void start() {
        if (!mStarted) {
            mRecyclerView.addItemDecoration(this);
            mStarted = true;
        }
    }

    // no edge, so no glow to release
    public void releaseBothGlows() {
    }
}
