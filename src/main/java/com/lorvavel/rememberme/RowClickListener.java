package com.lorvavel.rememberme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

/**
 * Reports the row's top view, not the clicked child, so the listener can look up the position.
 */
final class RowClickListener implements View.OnClickListener {

    final ItemAdapter adapter;

    RowClickListener(ItemAdapter parentAdapter) {
        adapter = parentAdapter;
    }

    @Override
    public final void onClick(View view) {

        if(adapter.listener != null) {

            ItemEventListener listener = adapter.listener;

            View item_view = view;

            // walk up to the direct child of the RecyclerView
            while (item_view != null) {

                ViewParent parent = item_view.getParent();

                if(parent instanceof RecyclerView) {
                    break;
                }
                else if(parent instanceof View) {
                    item_view = (View)parent;
                }
                else {
                    // With no RecyclerView among the parents, the listener is passed null.
                    item_view = null;
                }
            }

            listener.onItemClicked(item_view);
        }
    }
}
