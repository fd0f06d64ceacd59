/*
 * Checks that ItemListAdapter's in-memory order and the positions stored in the database stay
 * equal after moves, removals and an undo. The first two tests build the adapter on seeded rows
 * without starting the activity. The last launches MainActivity and acts as a user does.
 */
package com.lorvavel.rememberme;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Stored positions follow the list through moves, removals and undo.
 */
public class ItemListAdapterTest extends AppTestBase {

    private static List<String> listed(ItemListAdapter items) {
        List<String> notes = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            // Pairs each text with its list index, so comparing with stored() checks that every
            // stored position equals the index.
            notes.add(items.itemAt(i).text + "@" + i);
        }
        return notes;
    }

    @Test
    public void movesDownAndUpKeepPositionsEqualToIndices() {
        seed(new String[] {"n0", "n1", "n2", "n3", "n4"});
        ItemListAdapter items = new ItemListAdapter(RuntimeEnvironment.getApplication());

        items.moveItem(1, 3);
        assertEquals(Arrays.asList("n0@0", "n2@1", "n3@2", "n1@3", "n4@4"), listed(items));
        assertEquals(listed(items), stored());

        // Moving the last note to the top shifts every other note down one, so all five stored
        // positions change.
        items.moveItem(4, 0);
        assertEquals(Arrays.asList("n4@0", "n0@1", "n2@2", "n3@3", "n1@4"), listed(items));
        assertEquals(listed(items), stored());
    }

    @Test
    public void removeRenumbersAndIgnoresAnIndexOutOfRange() {
        seed(new String[] {"n0", "n1", "n2"});
        ItemListAdapter items = new ItemListAdapter(RuntimeEnvironment.getApplication());

        items.removeItem(-1);
        // Both -1 and 3 fall outside 0..2, so nothing is removed and the count stays 3.
        items.removeItem(3);
        assertNull(items.removedItem);
        assertEquals(3, items.getCount());

        items.removeItem(0);
        assertEquals(Arrays.asList("n1@0", "n2@1"), stored());
        // removedPosition keeps the index the note had, here 0.
        assertEquals(0, items.removedPosition);
    }

    @Test
    public void undoAfterAMoveAppendsTheNote() {
        seed(new String[] {"a", "b", "c"});
        launch();
        swipe(0, true);
        // The right swipe removes a, leaving b, c. The drag puts child 0 over child 1, giving c,
        // b. Undo then adds a at the end (c, b, a), not back at its old index 0.
        drag(0, 1);

        find("Undo").performClick();
        idle();

        assertEquals(Arrays.asList("c", "b", "a"), rows());
        assertEquals(Arrays.asList("c@0", "b@1", "a@2"), stored());
    }
}
