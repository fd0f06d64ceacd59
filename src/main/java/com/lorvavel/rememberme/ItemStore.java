/*
 * Owns the writable database that the adapter and the detail fragment write through, loads every
 * row into the adapter's list in position order, and inserts new rows. The constructor reads a
 * one-time flag from shared preferences and sets it if it was unset. While it was unset, the next
 * loadItems rewrites the positions as 0, 1, 2 and so on in loaded order. openDatabase must have
 * succeeded before the other methods run, since each of them uses database.
 */
package com.lorvavel.rememberme;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This stores a list of the items as in the database
 */
public final class ItemStore {
    SQLiteDatabase database; // database writer and reader
    private String[] itemColumns = {"_id", "viewtype", "text", "swipereaction", "position"};

    /**
     * Columns that the adapter's removeItem queries; index 1 is the position.
     */
    String[] positionColumns = {"_id", "position"};
    ItemListAdapter adapter;
    private ItemDatabaseHelper dbHelper;

    /**
     * Holds the flag's value from before this construction, so it is false only until the
     * renumbering has been scheduled once.
     */
    private boolean cleanedUp;

    public ItemStore(Context context, ItemListAdapter adapter) {
        dbHelper = new ItemDatabaseHelper(context);
        this.adapter = adapter;

        SharedPreferences prefs = context.getSharedPreferences("RememberMeSettings", Context.MODE_PRIVATE);
        cleanedUp = prefs.getBoolean("cleanUpPerformed", false);
        if (!cleanedUp) {
            prefs.edit().putBoolean("cleanUpPerformed", true).apply();
        }
        try {
            openDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows at or after position first shift up by one to free that slot. Inserting at 2 moves rows
     * 2 and 3 to 3 and 4, and the new row then takes 2.
     */
    public ListItem insertItem(int viewType, String text, int swipeReaction, int position) {
        // this puts in a new item in the database with the specified text and type, returning the new item
        database.execSQL("update data set position=position +1 Where position>=" + position);
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("viewtype", viewType);
        values.put("swipereaction", swipeReaction);
        values.put("position", position);
        long insertId = database.insert("data", null, values);
        // The row is read back by its new id, so the returned item carries the id that the
        // database assigned.
        Cursor cursor = database.query("data", itemColumns,
                "_id = " + insertId, null, null, null, null);
        cursor.moveToFirst();
        ListItem newItem = readItem(cursor);
        cursor.close();
        return newItem;
    }

    public void openDatabase() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public List loadItems() {
        Cursor cursor = database.query("data", itemColumns, null, null, null, null, "position ASC");

        ArrayList<Long> itemIds = new ArrayList<>();

        // On an empty table the cursor is already after the last row, so the loop does not run and
        // the list stays as it was.
        cursor.moveToFirst();

        ListItem item;
        while (!cursor.isAfterLast()) {
            item = readItem(cursor);
            if (!cleanedUp) {
                itemIds.add(item.id);
            }
            // Rows are appended to whatever the adapter's list already holds.
            adapter.items.add(item);
            cursor.moveToNext();
        }
        cursor.close();

        // renumber the positions once so they are consecutive
        int counter = 0;
        // itemIds is filled only when cleanedUp is false. Positions read as 0, 3, 7 are then
        // rewritten as 0, 1, 2.
        for (long id : itemIds) {
            database.execSQL("update data set position=" + counter +" Where _id=" + id);
            counter++;
        }

        return adapter.items;
    }

    /**
     * Column indexes follow the order of itemColumns: 0 is the id, 1 the view type, 2 the text and
     * 3 the swipe reaction.
     */
    private static ListItem readItem(Cursor cursor) {
        // this uses the cursor to create a new list item
        // the position is ignored
        return new ListItem(cursor.getLong(0),
                cursor.getInt(1),
                cursor.getString(2),
                cursor.getInt(3));
    }
}
