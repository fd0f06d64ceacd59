/*
 * Holds the shared steps of the app tests: it seeds the notes table through the app's own
 * ItemDatabaseHelper, starts MainActivity under Robolectric, and drives its views with clicks,
 * toolbar taps and synthetic touch gestures. launch() sets the controller and activity fields, and
 * every screen helper reads activity, so launch() must come before them. launch, home, tapRow and
 * gesture end in idle(), which runs the main looper so the screen and the database have settled
 * before a test asserts. After each test the helper's database is closed.
 */
package com.lorvavel.rememberme;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Seeds data.db, starts MainActivity as the app joins it, and acts on its screen as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * Built from the Robolectric application when each test instance is created. seed() and
     * stored() go through it, and the tests expect MainActivity to show the rows written here.
     */
    private final ItemDatabaseHelper helper = new ItemDatabaseHelper(RuntimeEnvironment.getApplication());

    SQLiteDatabase database() {
        // seed(), stored() and the tests that run raw SQL all get the database through this one
        // helper.
        return helper.getWritableDatabase();
    }

    /**
     * Runs after every test, so the helper's connection does not carry over into the next test's
     * fresh Robolectric environment.
     */
    @After
    public void close() {
        helper.close();
    }

    /** Stores the notes with the given stored positions (0, 1, 2... when none are given). */
    void seed(String[] texts, int... positions) {
        SQLiteDatabase db = database();
        for (int i = 0; i < texts.length; i++) {
            ContentValues values = new ContentValues();
            values.put("viewtype", 0);
            values.put("text", texts[i]);
            values.put("swipereaction", 8192);
            // With no positions, note i gets position i. Otherwise positions[i] is used, so it
            // needs at least texts.length entries. Example: seed({"second","first","third"}, 1, 0,
            // 2) stores second@1, first@0 and third@2.
            values.put("position", positions.length > 0 ? positions[i] : i);
            db.insert("data", null, values);
        }
    }

    MainActivity launch() {
        // setup() takes the activity through create, start, postCreate, resume and visible. idle()
        // then runs what it posted while starting.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    void idle() {
        // Runs the tasks that are due on the main looper, so work posted by clicks and fragment
        // commits is done before the next check.
        shadowOf(activity.getMainLooper()).idle();
    }

    /** Notes in stored position order, as "text@position". */
    List<String> stored() {
        List<String> notes = new ArrayList<>();
        // Reads the table directly rather than the adapter, so assertions see what was persisted,
        // both the order and the position numbers.
        Cursor cursor = database().rawQuery("select text, position from data order by position", null);
        while (cursor.moveToNext()) {
            notes.add(cursor.getString(0) + "@" + cursor.getInt(1));
        }
        cursor.close();
        return notes;
    }

    RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    List<String> rows() {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list();
        // Only the RecyclerView's current child views are read, so rows that are not laid out are
        // not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return texts;
    }

    TextView editor() {
        return (TextView) activity.findViewById(R.id.test_fragment_text_view);
    }

    CharSequence title() {
        return activity.getActionBar().getTitle();
    }

    /** A tap on the toolbar's home (navigation) button. */
    void home() {
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.toolbar);
        // Clicks every direct ImageButton child, not just the first; the framework Toolbar's
        // navigation button is such a child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** The first shown view with this text, or null. */
    TextView find(String text) {
        // Starts at the decor view, so views added over the content frame, such as the snackbar
        // bar, are searched as well.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // isShown() is false when this view or any ancestor is not VISIBLE, so a hidden view
        // prunes its whole subtree; for example, text in a closed drawer is not found.
        if (!view.isShown()) {
            return null;
        }
        // The whole text must match exactly, case included. Buttons extend TextView, so a button
        // label such as "Add" matches too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Depth-first in child index order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void tapRow(int row) {
        // row is a child-view index, not an adapter position; the two agree only while the list is
        // not scrolled. The click goes to the container inside the row.
        list().getChildAt(row).findViewById(R.id.container).performClick();
        idle();
    }

    /** Presses the row's drag handle, moves by (dx, dy) in steps, and lets go. */
    void gesture(int row, float dx, float dy) {
        RecyclerView list = list();
        View handle = list.getChildAt(row).findViewById(R.id.drag_handle);
        float x = handle.getLeft() + handle.getWidth() / 2f;
        // Gives the handle's centre in list coordinates: the row's top in the list plus the
        // handle's top in its parent. This assumes the handle's parent is the row view and that
        // the row starts at x 0.
        float y = list.getChildAt(row).getTop() + handle.getTop() + handle.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        touch(list, start, 0, MotionEvent.ACTION_DOWN, x, y);
        // The down, ten moves 50 ms apart and the up share one downTime, so they form a single
        // gesture. Each move covers another tenth of the offset: dy = 300 gives y+30, y+60, …
        // y+300.
        for (int step = 1; step <= 10; step++) {
            touch(list, start, step * 50, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10);
        }
        // The up comes at 550 ms, 50 ms after the last move, at the full offset.
        touch(list, start, 550, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle();
    }

    private static void touch(View view, long start, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(start, start + time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Dispatch runs synchronously, so the event can go back to the pool right away.
        event.recycle();
    }

    /** Drags a row by its handle onto the middle of another row. */
    void drag(int from, int to) {
        View target = list().getChildAt(to);
        View source = list().getChildAt(from);
        // dy is the distance between the two rows' vertical centres. Example: rows 100 px tall
        // with tops 0 and 200 give (200+50) − (0+50) = 200.
        gesture(from, 0, (target.getTop() + target.getHeight() / 2f) - (source.getTop() + source.getHeight() / 2f));
    }

    void swipe(int row, boolean right) {
        float width = list().getWidth() * 0.8f;
        // Moves 80% of the list's width, positive to the right. A 480 px list gives ±384 px,
        // starting from the drag handle.
        gesture(row, right ? width : -width, 0);
    }
}
