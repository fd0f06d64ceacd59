/*
 * Callbacks that the list adapter, its click listeners and its swipe action send to the host on
 * row events.
 */
package com.lorvavel.rememberme;

import android.view.View;

public interface ItemEventListener {

    void onItemClicked(View itemView);
    void onItemMoved(int oldPosition, int newPosition);
    void onItemSwiped(int position);
    void onInteractionStarted();
}
