/*
 * Opens the SQLite file data.db and, the first time it is created, builds the single data table
 * that holds each item's id, view type, text, swipe reaction and list position; an upgrade leaves
 * the table as it is.
 */
package com.lorvavel.rememberme;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class creates the database
 */
public final class ItemDatabaseHelper extends SQLiteOpenHelper {
    public ItemDatabaseHelper(Context context) {
        super(context, "data.db", null, 19);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("create table data (_id integer primary key autoincrement, viewtype integer not null, text text not null, swipereaction integer, position integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
