package com.lorvavel.rememberme;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem;

/**
 * Removes the swiped row, then reports it once the swipe finishes.
 */
final class SwipeAction extends SwipeResultActionRemoveItem {

    private ItemAdapter adapter;
    private final int position;

    SwipeAction(ItemAdapter parent, int position) {

        adapter = parent;
        this.position = position;
    }

    @Override
    protected final void onPerformAction() {
        super.onPerformAction();

        // The data is removed first, so the position refers to the list before removal.
        adapter.items.removeItem(position);
        // notify the adapter that one row was removed
        adapter.mObservable.notifyItemRangeRemoved(position, 1);
    }

    @Override
    protected final void onCleanUp() {
        super.onCleanUp();

        // Dropping the adapter means a later call to onSlideAnimationEnd() would fail on it.
        adapter = null;
    }

    @Override
    protected final void onSlideAnimationEnd() {
        super.onSlideAnimationEnd();

        if(adapter.listener != null) {
            adapter.listener.onItemSwiped(position);
        }
    }
}
