/* Stand-in for the drag-and-swipe list library's swipeable wrapper adapter. */
package com.h6ah4i.android.widget.advrecyclerview.swipeable;

import android.support.v7.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.BaseWrapperAdapter;

public class SwipeableItemWrapperAdapter extends BaseWrapperAdapter {
    /**
     * The manager is ignored here, unlike the library, which keeps it.
     */
    public SwipeableItemWrapperAdapter(RecyclerViewSwipeManager manager, RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
