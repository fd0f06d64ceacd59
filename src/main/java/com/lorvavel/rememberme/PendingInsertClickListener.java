/*
 * Undo handler for a removed row: it reinserts the item saved in the data model, then updates the
 * list view and shifts the detail pane's position to match.
 */
package com.lorvavel.rememberme;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class PendingInsertClickListener implements View.OnClickListener {

    final MainActivity activity;
    
    PendingInsertClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {

        int pendingPosition = RecyclerView.NO_POSITION;

        ItemListAdapter model = activity.getDataModel();
        // When no item is saved, the click does nothing.
        if(model.removedItem != null) {

            // A saved position outside the current list appends instead. With 4 items, a saved 2
            // stays 2, while 7 or -1 becomes 4.
            if(model.removedPosition >= 0 && model.removedPosition < model.items.size()) {
                pendingPosition = model.removedPosition;
            }
            else {
                pendingPosition = model.items.size();
            }

            ListItem newItem = model.store.insertItem(model.removedItem.viewType,
                    model.removedItem.text, model.removedItem.swipeReaction, pendingPosition);

            if(model.removedItem.pinned) {
                newItem.pinned = true;
            }

            model.items.add(pendingPosition, newItem);

            // Clearing the saved item makes a second click do nothing.
            model.removedItem = null;
            model.removedPosition = -1;

            if(pendingPosition >= 0) {

                RecyclerListFragment listFragment = (RecyclerListFragment)activity.getSupportFragmentManager().findFragmentByTag("list view");
                // notify the adapter that one row was inserted
                listFragment.adapter.mObservable.notifyItemRangeInserted(pendingPosition, 1);
                listFragment.recyclerView.scrollToPosition(pendingPosition);

                TextDetailFragment detailFragment = (TextDetailFragment)activity.getSupportFragmentManager().findFragmentByTag("detail fragment");
                if(detailFragment != null) {

                    // A row inserted before the shown item pushes that item down, so the position
                    // follows it: shown at 2 with an insert at 1 gives 3. At the same index the
                    // position also moves on, and the pane switches to the restored row only if
                    // that row is pinned.
                    if(pendingPosition < detailFragment.position) {
                        detailFragment.position++;
                    }
                    else if(pendingPosition == detailFragment.position) {

                        detailFragment.position++;
                        if(detailFragment.getItemList().itemAt(pendingPosition).pinned) {
                            detailFragment.selectItem(pendingPosition);
                        }
                    }
                }
            }
        }

    }
}
