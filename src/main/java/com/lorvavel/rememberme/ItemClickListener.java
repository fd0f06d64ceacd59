/*
 * Forwards a click to the adapter's ItemEventListener with the clicked view unchanged, and does
 * nothing while the adapter has no listener.
 */
package com.lorvavel.rememberme;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    final ItemAdapter adapter;

    ItemClickListener(ItemAdapter parentAdapter) {
        adapter = parentAdapter;
    }

    @Override
    public final void onClick(View view) {

        if(adapter.listener != null) adapter.listener.onItemClicked(view);
    }
}
