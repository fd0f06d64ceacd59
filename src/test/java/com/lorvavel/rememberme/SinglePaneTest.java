/*
 * Drives MainActivity in the default single-pane configuration and checks both the screen and the
 * stored notes table. Each test seeds rows, launches, then acts through the AppTestBase helpers:
 * taps, the toolbar home button, back, drags, swipes and the Undo action. The checks cover the
 * list leaving the screen while the editor is open, saving of edits when the editor is left,
 * recreation keeping the same data model and unsaved text, and a one-time renumbering of stored
 * positions.
 */
package com.lorvavel.rememberme;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * What the app does in a single pane, from MainActivity as a user runs it.
 */
public class SinglePaneTest extends AppTestBase {

    @Test
    public void startShowsTheNotesInStoredOrder() {
        // Stored positions 1, 0, 2 put "first" on top, so the rows follow the stored position, not
        // the insertion order.
        seed(new String[] {"second", "first", "third"}, 1, 0, 2);
        launch();

        assertEquals("Remember me", title());
        assertEquals(Arrays.asList("first", "second", "third"), rows());
        assertNotNull(find("Add"));
        assertTrue(activity.findViewById(R.id.adView).isShown());
        // Without the sw600dp qualifier the layout has no right pane.
        assertNull(activity.findViewById(R.id.rightContainer));
    }

    @Test
    public void addPutsABlankNoteOnTopAndOpensTheEditor() {
        seed(new String[] {"a", "b"});
        launch();

        find("Add").performClick();
        idle();

        // The blank note takes position 0 and the seeded notes move down to 1 and 2.
        assertEquals(Arrays.asList("@0", "a@1", "b@2"), stored());
        assertEquals("", editor().getText().toString());
        // The list view is out of the hierarchy while the editor shows. The single back-stack
        // entry is what back pops to return to it.
        assertNull(list());
        assertEquals("Edit", title());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void editedTextIsSavedWhenTheEditorIsLeft() {
        seed(new String[] {"a"});
        launch();
        find("Add").performClick();
        idle();

        editor().setText("milk");
        // This leaves the editor through the toolbar home button. The back press below checks the
        // same saving through the back key.
        home();

        assertEquals(Arrays.asList("milk@0", "a@1"), stored());
        assertEquals(Arrays.asList("milk", "a"), rows());
        assertEquals("Remember me", title());

        // tapRow counts child views, so row 1 is now "a", below "milk".
        tapRow(1);
        editor().setText("bread");
        activity.onBackPressed();
        idle();
        assertEquals(Arrays.asList("milk@0", "bread@1"), stored());
    }

    @Test
    public void tapOpensTheNote() {
        seed(new String[] {"a", "b", "c"});
        launch();

        tapRow(1);

        assertEquals("b", editor().getText().toString());
        assertEquals("Edit", title());
    }

    @Test
    public void dragMovesTheNoteAndTheStoredOrder() {
        seed(new String[] {"n0", "n1", "n2", "n3"});
        launch();

        drag(0, 2);

        assertEquals(Arrays.asList("n1", "n2", "n0", "n3"), rows());
        assertEquals(Arrays.asList("n1@0", "n2@1", "n0@2", "n3@3"), stored());
        controller.pause().stop().destroy();
        // A new controller builds a fresh activity after the first is destroyed, and it must still
        // show the dragged order.
        launch();
        assertEquals(Arrays.asList("n1", "n2", "n0", "n3"), rows());
    }

    @Test
    public void swipeRightRemovesAndSwipeLeftKeeps() {
        seed(new String[] {"a", "b", "c"});
        launch();

        swipe(1, false);
        assertEquals(Arrays.asList("a", "b", "c"), rows());
        // A left swipe keeps every row and shows no snackbar; only the right swipe below removes a
        // note.
        assertNull(find("item removed"));

        swipe(1, true);
        assertEquals(Arrays.asList("a", "c"), rows());
        assertEquals(Arrays.asList("a@0", "c@1"), stored());
        // The snackbar's message and its Undo action are both found as shown text views.
        assertNotNull(find("item removed"));
        assertNotNull(find("Undo"));
    }

    @Test
    public void undoPutsTheNoteBack() {
        seed(new String[] {"a", "b", "c"});
        launch();
        swipe(1, true);

        find("Undo").performClick();
        idle();

        assertEquals(Arrays.asList("a", "b", "c"), rows());
        assertEquals(Arrays.asList("a@0", "b@1", "c@2"), stored());
        // Clicking Undo also takes the snackbar off the screen.
        assertNull(find("item removed"));
    }

    @Test
    public void aboutFromTheDrawer() {
        launch();
        View drawer = activity.findViewById(R.id.nav_view);
        // The drawer starts hidden; the home button opens it.
        assertTrue(!drawer.isShown());

        home();
        assertTrue(drawer.isShown());
        find("About").performClick();
        idle();

        assertTrue(!drawer.isShown());
        assertEquals("About", title());
        String about = ((TextView) activity.findViewById(R.id.about_text_view)).getText().toString();
        assertTrue(about, about.startsWith("Version: 1.0"));
        // "Version: 1.0" is 12 characters, so the text must be longer than 22 and hold more than
        // the version line.
        assertTrue(about, about.length() > "Version: 1.0".length() + 10);

        home();
        assertEquals("Remember me", title());
        assertNotNull(list());
    }

    @Test
    public void recreationKeepsDataAndUnsavedText() {
        seed(new String[] {"a", "b"});
        launch();
        ItemListAdapter data = activity.getDataModel();
        tapRow(1);
        editor().setText("b changed");

        // recreate() makes a new activity instance, so the field must be read again from the
        // controller before any helper uses it.
        controller.recreate();
        activity = controller.get();
        idle();

        // assertSame requires the very same adapter object after recreation, not a reloaded copy.
        assertSame(data, activity.getDataModel());
        assertEquals("b changed", editor().getText().toString());
        TextDetailFragment detail = (TextDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("detail fragment");
        // The detail fragment, found by tag, still points at index 1 after recreation.
        assertEquals(1, detail.position);
        home();
        assertEquals(Arrays.asList("a", "b changed"), rows());
    }

    @Test
    public void firstRunRenumbersPositionsOnce() {
        seed(new String[] {"a", "b", "c"}, 0, 2, 5);
        launch();
        // The first launch turns positions 0, 2, 5 into 0, 1, 2.
        assertEquals(Arrays.asList("a@0", "b@1", "c@2"), stored());
        controller.pause().stop().destroy();

        database().execSQL("update data set position=position*3");
        launch();
        // The positions tripled by raw SQL to 0, 3, 6 are left alone on the second launch, so
        // renumbering happens only once. The rows still follow the gapped order.
        assertEquals(Arrays.asList("a@0", "b@3", "c@6"), stored());
        assertEquals(Arrays.asList("a", "b", "c"), rows());
    }
}
