/*
 * Runs MainActivity with the sw600dp qualifier, where the layout has a right container that holds
 * the editor beside the list. The tests check that the editor follows the selected row and that
 * only the selected row's background gets a color filter. They also check that typing updates the
 * list row, and that adds, drags, swipes and undo keep the detail fragment on the same note. A
 * last test checks that About hides the right pane until home is pressed.
 */
package com.lorvavel.rememberme;

import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Two panes (sw600dp): the list on the left, the editor on the right, kept in step.
 */
@Config(qualifiers = "sw600dp")
public class TwoPaneTest extends AppTestBase {

    private int shown() {
        // The detail fragment's position field: the adapter index of the note it is editing.
        return ((TextDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("detail fragment")).position;
    }

    @Test
    public void editorFollowsTheSelectedRow() {
        seed(new String[] {"a", "b", "c"});
        launch();

        assertNotNull(activity.findViewById(R.id.rightContainer));
        // With two panes the first note opens in the editor at launch, without a tap.
        assertEquals("a", editor().getText().toString());
        assertTrue(activity.getDataModel().itemAt(0).isSelected());
        assertNotNull(list().getChildAt(0).findViewById(R.id.container).getBackground().getColorFilter());
        // Selection shows as a color filter on the row container's background; an unselected row
        // has none.
        assertNull(list().getChildAt(1).findViewById(R.id.container).getBackground().getColorFilter());

        editor().setText("a2");
        // Text typed in the editor reaches the list row at once, before anything is saved.
        assertEquals("a2", rows().get(0));

        tapRow(2);
        // Leaving the note by tapping another row stores a2 at position 0.
        assertEquals(Arrays.asList("a2@0", "b@1", "c@2"), stored());
        assertEquals("c", editor().getText().toString());
        assertFalse(activity.getDataModel().itemAt(0).isSelected());
        assertTrue(activity.getDataModel().itemAt(2).isSelected());
    }

    @Test
    public void addRemoveAndUndoKeepTheEditorOnTheRightNote() {
        seed(new String[] {"a", "b"});
        launch();
        tapRow(1);

        find("Add").performClick();
        idle();
        assertEquals(Arrays.asList("", "a", "b"), rows());
        // The new blank note is at index 0, and the editor has moved from b to it.
        assertEquals(0, shown());
        editor().setText("new");

        swipe(0, true);
        assertEquals(Arrays.asList("a", "b"), rows());
        // Removing the edited note moves the editor to the note now at index 0, a.
        assertEquals("a", editor().getText().toString());

        find("Undo").performClick();
        idle();
        assertEquals(Arrays.asList("new", "a", "b"), rows());
        assertEquals(0, shown());
        // Undo brings the note back with the text typed before the swipe and reopens it at index
        // 0.
        assertEquals("new", editor().getText().toString());
    }

    @Test
    public void moveAndSwipeKeepTheEditorOnItsNote() {
        seed(new String[] {"n0", "n1", "n2", "n3"});
        launch();
        tapRow(2);

        drag(0, 3);
        assertEquals(Arrays.asList("n1", "n2", "n3", "n0"), rows());
        // The editor was on n2 at index 2. Dragging n0 from 0 to 3 moves n2 up to index 1, and the
        // editor follows it.
        assertEquals(1, shown());

        swipe(0, true);
        assertEquals(0, shown());
        // Swiping n1 away at index 0 moves n2 up to 0, and the editor stays on it.
        assertEquals("n2", editor().getText().toString());

        find("Undo").performClick();
        idle();
        assertEquals(1, shown());
        assertEquals("n2", editor().getText().toString());

        swipe(1, true);
        assertEquals(Arrays.asList("n1", "n3", "n0"), rows());
        assertEquals(1, shown());
        // Swiping the edited note n2 moves the editor to the note that takes its index, n3.
        assertEquals("n3", editor().getText().toString());
    }

    @Test
    public void aboutHidesTheRightPaneUntilHome() {
        seed(new String[] {"a"});
        launch();
        View right = activity.findViewById(R.id.rightContainer);

        home();
        find("About").performClick();
        idle();
        // About makes the right container GONE rather than removing it, so the same view object
        // becomes VISIBLE again after home.
        assertEquals(View.GONE, right.getVisibility());

        home();
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("a", editor().getText().toString());
        assertEquals(Arrays.asList("a"), rows());
    }
}
