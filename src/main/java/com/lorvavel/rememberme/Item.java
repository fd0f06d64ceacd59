/*
 * Abstract list row: the id feeds stable adapter ids, the type picks the row layout, and selection
 * drives highlighting.
 */
package com.lorvavel.rememberme;

public abstract class Item {

    public abstract long getId();
    public abstract int getType();
    public abstract String getTitle();
    public abstract boolean isSelected();

}
