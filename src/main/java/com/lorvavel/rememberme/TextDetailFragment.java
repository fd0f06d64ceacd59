/*
 * Shows one list item's text in an editable box and writes changes back to both the in-memory list
 * and the data table. position is the index of the item shown, or -1 when none is shown.
 * RecyclerEventHandler adjusts it as rows move or disappear, and selectItem saves the old item
 * before switching. The text and position survive recreation through the saved-state bundle.
 * onStart chooses what to show from that state, the fragment's arguments, or the first item in
 * two-pane mode.
 */
package com.lorvavel.rememberme;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class TextDetailFragment extends Fragment {
    private EditText editText; // R.id.test_fragment_text_view
    private String text = "";
    int position = -1; // selected position in list
    /**
     * Kept so that a later onStart can remove the watcher it added before adding a new one.
     */
    private TextChangeWatcher watcher;

    private void showItem() {
        // set the editText to the selected item
        if (position >= 0 && position < getItemList().getCount()) {
            // Only a valid index reaches this point, so itemAt cannot throw here.
            editText.setEnabled(true);
            editText.setText(getItemList().itemAt(position).text);
            editText.setSelection(editText.length());
            ((MainActivity) getActivity()).markSelected(position);
        }
    }

    private void saveText() {
        // A disabled box or an out-of-range index means nothing is shown, so nothing is saved.
        if (!editText.isEnabled() || position < 0 || position >= getItemList().getCount()) {
            return;
        }

        text = editText.getText().toString(); // read out the text
        ItemListAdapter itemList = getItemList();

        if (position >= 0 && position < itemList.items.size()) {
            ((ListItem) itemList.items.get(position)).text = text;
            ItemStore store = itemList.store;
            ContentValues contentValues = new ContentValues();
            contentValues.put("text", text);
            // The row is matched by its position column. This relies on positions being equal to
            // list indexes, as ItemListAdapter and ItemStore keep them.
            store.database.update("data", contentValues, "position=" + position, null);
        }

        // make sure to select this item when coming back to the fragment to keep it in sync
        ((MainActivity) getActivity()).pendingPosition = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores what onSaveInstanceState stored, before onStart decides what to display.
        if (savedInstanceState != null) {
            text = savedInstanceState.getString("text");
            position = savedInstanceState.getInt("position");
        }
        return inflater.inflate(R.layout.expanded_text_fragment_view, container, false);
    }

    public void selectItem(int index) {
        // Selecting the index already shown just shows it again.
        if (position != index) {
            if (position != -1) {
                int oldPosition = position;
                MainActivity activity = (MainActivity) getActivity();
                // In two-pane mode the old row is unpinned and redrawn before its text is saved.
                if (activity.twoPane && oldPosition >= 0 && oldPosition < activity.getDataModel().getCount()) {
                    activity.getDataModel().itemAt(oldPosition).pinned = false;
                    activity.highlightInList(oldPosition);
                }
                saveText();

                // If position was reset to -1 in the meantime and the old index lay before the new
                // one, the target becomes index - 1; for example, old 1 and new 4 give 3.
                if (position == -1 && oldPosition < index) {
                    position = index - 1;
                } else {
                    position = index;
                }

                // selectItem(-1) ends here and clears the box.
                if (position != -1) {
                    showItem();
                } else {
                    clearText();
                }
            } else {
                position = index;
                showItem();
            }
        } else {
            showItem();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The box is read again so the latest edits are saved, not the last stored text.
        text = editText.getText().toString();
        outState.putInt("position", position);
        outState.putString("text", text);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Single-pane mode switches the activity into edit mode while the detail is visible.
        if (!((MainActivity) getActivity()).twoPane) {
            ((MainActivity) getActivity()).setEditMode(true);
        }

        editText = (EditText) getActivity().findViewById(R.id.test_fragment_text_view);

        // Without the text box there is nothing to set up.
        if (editText == null) {
            return;
        }

        Bundle args = mArguments;

        // On a first start with arguments, the position comes from the arguments and the text from
        // the list item there. If the index is out of range, itemAt throws, the exception is
        // logged, and text stays empty. A "text" argument overrides either.
        if (args != null && text.equals("") && position == -1) {
            // if possible make sure to load the text at the requested position
            position = args.getInt("position");

            try {
                text = getItemList().itemAt(position).text;
            } catch (IndexOutOfBoundsException e) {
                Log.w("TextDetailFragment", e.getMessage());
            }

            text = args.getString("text", text);
            editText.setText(text);
        } else if (!text.equals("") && position >= 0 && position < getItemList().getCount()) {
            // if the text is not empty load the item at the selected position
            editText.setText(text);

        } else if (getItemList().getCount() > 0 && ((MainActivity) getActivity()).twoPane) {
            // highlight the first element
            text = getItemList().itemAt(0).text;
            // In two-pane mode, with items and nothing selected, the first item is shown and
            // marked.
            position = 0;
            // set the text to element at the given index
            editText.setText(text);
            ((MainActivity) getActivity()).markSelected(position);
        } else if (!((MainActivity) getActivity()).twoPane) {
            ((MainActivity) getActivity()).getSupportFragmentManager().popBackStack();
        } else {
            // In single-pane mode with nothing to show, the back stack is popped. In two-pane mode
            // with an empty list, the box is disabled.
            editText.setEnabled(false);
        }

        // The keyboard opens only for an empty box that can be edited.
        if (text.equals("") && editText.isEnabled()) {
            // open the keyboard when there is no text
            showKeyboard();
        }

        // register the text change listener, in place of the one from an earlier start
        if (((MainActivity) getActivity()).twoPane) {
            // onStart can run many times, so the old watcher is removed before a new one is added.
            editText.removeTextChangedListener(watcher);
            watcher = new TextChangeWatcher(this);
            editText.addTextChangedListener(watcher);
        }
    }

    @Override
    public void onPause() {
        // this closes the keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Every pause hides the keyboard and then saves the current text.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        saveText();
        super.onPause();
    }

    public void showKeyboard() {
        // this open the keyboard
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void clearText() {
        // Setting -1 makes a later saveText return early, and makes selectItem take its branch for
        // no current selection.
        this.position = -1;
        text = "";
        editText.setText(text);
        editText.setEnabled(false);
    }

    public ItemListAdapter getItemList() {
        return ((MainActivity) getActivity()).getDataModel();
    }
}
