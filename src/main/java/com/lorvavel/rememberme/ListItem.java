package com.lorvavel.rememberme;

/**
 * Individual entities that stores the text information of a note. It also holds
 * data on the presentation and behavior of list item
 */
public final class ListItem extends Item {
    /**
     * The database _id of the row.
     */
    final long id;
    final int viewType;  // does not change
    String text; // the actual text content
    final int swipeReaction;
    /**
     * Reported as the selected state; selectItem clears it when another item is chosen.
     */
    boolean pinned;

    /**
     * No position is held here; the item's place in the list gives its order.
     */
    ListItem(long id, int viewType, String text, int swipeReaction) {
        this.id = id;
        this.viewType = viewType;
        this.text = text;
        this.swipeReaction = swipeReaction;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getType() {
        return viewType;
    }

    @Override
    public String getTitle() {
        return text;
    }

    @Override
    public boolean isSelected() {
        return pinned;
    }

    @Override
    public String toString() {
        return text;
    }
}
