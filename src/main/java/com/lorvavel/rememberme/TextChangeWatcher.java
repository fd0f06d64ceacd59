/*
 * Copies each edit in the detail fragment's text box into the matching in-memory list item and
 * asks the activity to redraw that row, so the list follows typing. The database row is written
 * later, by the fragment's own save.
 */
package com.lorvavel.rememberme;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeWatcher implements TextWatcher {
    final TextDetailFragment fragment;

    TextChangeWatcher(TextDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Keep the list item in sync with the detail view when twoPane
        ItemListAdapter itemList = fragment.getItemList();
        int position = fragment.position;
        String text = editable.toString();

        // After clearText the position is -1, which fails this range check, so only the highlight
        // call runs.
        if (position >= 0 && position < itemList.items.size()) {
            ((ListItem) itemList.items.get(position)).text = text;
        }
        ((MainActivity) fragment.getActivity()).highlightInList(fragment.position);
    }
}
