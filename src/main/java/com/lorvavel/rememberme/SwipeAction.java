package com.lorvavel.rememberme;

/**
 * Removes the swiped row, then reports it once the swipe finishes.
 */
final class SwipeAction extends com.a.a.a.a.d.a.d {

    private ItemAdapter adapter;
    private final int position;

    SwipeAction(ItemAdapter parent, int position) {

        adapter = parent;
        this.position = position;
    }

    @Override
    protected final void a() {
        super.a();

        // The data is removed first, so the position refers to the list before removal.
        adapter.items.removeItem(position);
        // notify the adapter that one row was removed
        adapter.mObservable.notifyItemRangeRemoved(position, 1);
    }

    @Override
    protected final void b() {
        super.b();

        // Dropping the adapter means a later call to d() would fail on it.
        adapter = null;
    }

    @Override
    protected final void d() {
        super.d();

        if(adapter.listener != null) {
            adapter.listener.onItemSwiped(position);
        }
    }
}
