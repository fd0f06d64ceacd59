/* Stand-in for the drag-and-swipe list library's draggable wrapper adapter. */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.support.v7.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.BaseWrapperAdapter;

public class DraggableItemWrapperAdapter extends BaseWrapperAdapter {
    /**
     * The manager is ignored here; the library's wrapper keeps it.
     */
    public DraggableItemWrapperAdapter(RecyclerViewDragDropManager manager, RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
