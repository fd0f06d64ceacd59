/*
 * Row holder for both row layouts. It looks up the FrameLayout container, the drag handle and the
 * title view once, so both layouts must contain those ids with those view types or the casts fail.
 */
package com.lorvavel.rememberme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;

/**
 * The container is the swipeable part, returned from getSwipeableContainerView().
 */
public final class ItemViewHolder extends AbstractDraggableSwipeableItemViewHolder {

    public FrameLayout container;
    public View dragHandle;
    public TextView titleView;

    public ItemViewHolder(View v) {
        super(v);

        container = (FrameLayout) v.findViewById(R.id.container);
        dragHandle = v.findViewById(R.id.drag_handle);
        titleView = (TextView) v.findViewById(android.R.id.text1);
    }

    @Override
    public final View getSwipeableContainerView() {
        return container;
    }
}
