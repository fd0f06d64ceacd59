/*
 * Turns the item adapter's click, move, swipe and interaction events into changes on the
 * activity's detail fragment, which is found by the tag "detail fragment". That fragment's
 * position field must keep pointing at the same item after the list reorders or shrinks. A started
 * interaction cancels any drag in progress.
 */
package com.lorvavel.rememberme;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class RecyclerEventHandler implements ItemEventListener {
    final RecyclerListFragment fragment;

    RecyclerEventHandler(RecyclerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(View view) {
        int itemPosition = RecyclerView.getChildAdapterPosition(view);
        // NO_POSITION means the view has no position, so the click is ignored.
        if (itemPosition != RecyclerView.NO_POSITION) {
            ((MainActivity) fragment.getActivity()).showDetail(itemPosition);
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        TextDetailFragment detailFragment = (TextDetailFragment) ((MainActivity) fragment.getActivity()).getSupportFragmentManager().findFragmentByTag("detail fragment");
        if (detailFragment != null) {
            // Example: with the detail fragment at 4, a move from 2 to 5 puts 4 inside (2, 5], so
            // it becomes 3. A move from 5 to 1 with the detail at 3 puts 3 inside [1, 5), so it
            // becomes 4.
            if (detailFragment.position == fromPosition) {
                detailFragment.position = toPosition;
            } else if (fromPosition < detailFragment.position && detailFragment.position <= toPosition) {
                --detailFragment.position;
            } else if (detailFragment.position < fromPosition && toPosition <= detailFragment.position) {
                ++detailFragment.position;
            }
        }
    }

    @Override
    public void onItemSwiped(int position) {
        MainActivity activity = (MainActivity) fragment.getActivity();

        TextDetailFragment detailFragment = (TextDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("detail fragment");
        // When the shown item is swiped away, the text is cleared, which sets the position to -1.
        // selectItem then shows whatever now holds that index.
        if (detailFragment != null && position == detailFragment.position) {
            detailFragment.clearText();
            // A position equal to the count means the swiped item was last. In a list left with 2
            // items, swiping index 2 selects index 1.
            if (position >= 0 && position < activity.getDataModel().getCount()) {
                detailFragment.selectItem(position);
            } else if (position == activity.getDataModel().getCount() && activity.getDataModel().getCount() > 0) {
                detailFragment.selectItem(position - 1);
            }
        } else if (detailFragment != null && detailFragment.position > position) {
            // An item above the shown one was removed, so the shown index drops by one.
            detailFragment.position--;
        }

        // display snackbar to undo the swipe
        Snackbar.make(activity.findViewById(R.id.fab), R.string.snack_bar_text_item_removed, Snackbar.LENGTH_LONG).setAction(R.string.snack_bar_action_undo, new PendingInsertClickListener(activity)).show();
    }

    @Override
    public void onInteractionStarted() {
        // Any drag is cancelled as soon as another interaction starts.
        fragment.dragManager.cancelDrag(false);
    }
}
