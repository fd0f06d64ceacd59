/* Stand-in for the drag-and-swipe list library's swipeable adapter interface. */
package com.h6ah4i.android.widget.advrecyclerview.swipeable;

import android.support.v7.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public interface SwipeableItemAdapter {
    // swipe reaction at x, y (relative to the row view); 0: no swipe
    int onGetSwipeReactionType(RecyclerView.ViewHolder holder, int position, int x, int y);

    // background: 0 neutral, 3 swiping right, 1 swiping left
    void onSetSwipeBackground(RecyclerView.ViewHolder holder, int position, int type);

    // result 4 swiped right, 2 swiped left
    SwipeResultAction onSwipeItem(RecyclerView.ViewHolder holder, int position, int result);
}
