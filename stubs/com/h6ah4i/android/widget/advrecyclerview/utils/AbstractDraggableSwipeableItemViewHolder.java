/* Stand-in for the drag-and-swipe list library's item view holder base: drag flags (2 being dragged), swipe flags
   (1 being swiped), 0x80000000 in either: state updated; the slide amount; the swiped view. */
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractDraggableSwipeableItemViewHolder extends RecyclerView.ViewHolder {
    public int mDragStateFlags;
    public int mSwipeStateFlags;
    public float mSwipeItemSlideAmount;

    public AbstractDraggableSwipeableItemViewHolder(View view) {
        super(view);
    }

    public abstract View getSwipeableContainerView();
}
