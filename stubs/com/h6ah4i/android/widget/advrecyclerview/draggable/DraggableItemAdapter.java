/* Stand-in for the drag-and-swipe list library's draggable adapter interface. */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.support.v7.widget.RecyclerView;

public interface DraggableItemAdapter {
    // may a drag start at x, y (relative to the row view)
    boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int x, int y);

    void onMoveItem(int from, int to);
}
