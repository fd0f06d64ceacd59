/*
 * Abstract ordered item source that ItemAdapter reads by position and reorders on drag, and that
 * SwipeAction removes from.
 */
package com.lorvavel.rememberme;

public abstract class ItemList {

    public abstract int getCount();
    public abstract Item getItem(int position);
    public abstract void removeItem(int position);
    public abstract void moveItem(int fromPosition, int toPosition);

}
