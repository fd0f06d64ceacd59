/*
 * Holds the in-memory item list that the views read, and copies every reorder and removal into the
 * data table through the store's database, so that each row's position column stays equal to the
 * item's index in the list. The constructor creates the store, and the store's loadItems appends
 * rows straight into the items field. That works because field initializers run before the
 * constructor body. removeItem records the last removed item and its index, and moveItem sets that
 * index back to -1.
 */
package com.lorvavel.rememberme;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the adapter that allows the list view to display information
 * from the items
 */
public final class  ItemListAdapter extends ItemList {
    ItemStore store;

    public ItemListAdapter(Context context) {
        this.store = new ItemStore(context, this);
        store.loadItems();
    }

    List items = new ArrayList();
    int removedPosition = -1;
    ListItem removedItem;

    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public Item getItem(int position) {
        return itemAt(position);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // The item is taken out before the rows are updated and is put back at toPosition
        // afterwards, so the list ends in the same order as the position column.
        ListItem listItem = (ListItem) items.remove(fromPosition);

        if (fromPosition >= 0 && toPosition >= 0) {
            if (toPosition > fromPosition) {
                // Moving down closes the gap behind the item. For example, moving from 1 to 3
                // shifts the rows at 2 and 3 to 1 and 2, and the moved row then takes 3.
                store.database.execSQL("update data set position=position-1 Where position>" + fromPosition + " and position<=" + toPosition);
                store.database.execSQL("update data Set position=" + toPosition + " Where _id=" + listItem.id);
            } else if (toPosition < fromPosition) {
                // Moving up opens a gap ahead of the item. For example, moving from 4 to 1 shifts
                // the rows at 1, 2 and 3 to 2, 3 and 4, and the moved row takes 1.
                store.database.execSQL("update data set position=position+1 Where position<" + fromPosition + " and position>=" + toPosition);
                store.database.execSQL("update data Set position=" + toPosition + " Where _id=" + listItem.id);
            }
        }
        items.add(toPosition, listItem);
        removedPosition = -1;
    }

    @Override
    public void removeItem(int index) {
        if (index < 0 || index >= getCount()) {
            return;
        }
        ListItem removedItem = (ListItem) items.remove(index);
        long id = removedItem.id;

        // The row's stored position is read back by id (index 1 of positionColumns) so the rows
        // after it can be shifted.
        Cursor cursor = store.database.query("data", store.positionColumns, "_id==" + id, null, null, null, null);
        if (cursor.moveToFirst()) {
            int position = cursor.getInt(1);
            store.database.delete("data", "_id = " + id, null);
            // After the delete no row holds the old position, so shifting rows at or above it
            // closes the gap. Removing 2 from 0..4 turns 3 and 4 into 2 and 3.
            store.database.execSQL("update data set position=position -1 Where position>=" + position);
        }
        cursor.close();
        // The removed item and its index stay here after the row is gone.
        this.removedItem = removedItem;
        removedPosition = index;
    }

    public ListItem itemAt(int index) {
        if (index < 0 || index >= getCount()) {
            throw new IndexOutOfBoundsException("index = " + index);
        }
        return (ListItem) items.get(index);
    }

}
