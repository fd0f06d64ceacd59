package com.lorvavel.rememberme;

import android.view.View;

/**
 * An onclick listener to handle clicks on the main fab
 */
final class ListFabClickListener implements View.OnClickListener {
    /**
     * The fragment must sit in a MainActivity whenever clicks arrive, because onClick casts its
     * activity to one.
     */
    final RecyclerListFragment fragment;

    ListFabClickListener(RecyclerListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each click asks the hosting MainActivity to add a new item.
     */
    @Override
    public void onClick(View view) {
        ((MainActivity) fragment.getActivity()).addItem();
    }
}
