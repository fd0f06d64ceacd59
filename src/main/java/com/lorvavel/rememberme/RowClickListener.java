/*
 * Reports a row click to the adapter's listener with the row view itself, even when the click came
 * from a nested child.
 */
package com.lorvavel.rememberme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

final class RowClickListener implements View.OnClickListener {

    final ItemAdapter adapter;

    RowClickListener(ItemAdapter parentAdapter) {
        adapter = parentAdapter;
    }

    @Override
    public final void onClick(View view) {

        if(adapter.listener != null) {

            ItemEventListener listener = adapter.listener;

            View itemView = view;

            // walk up to the direct child of the RecyclerView
            while (itemView != null) {

                ViewParent parent = itemView.getParent();

                if(parent instanceof RecyclerView) {
                    break;
                }
                else if(parent instanceof View) {
                    itemView = (View)parent;
                }
                else {
                    itemView = null;
                }
            }

            listener.onItemClicked(itemView);
        }
    }
}
