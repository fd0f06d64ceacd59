/* Stand-in for the drag-and-swipe list library's remove-item swipe result action. */
package com.h6ah4i.android.widget.advrecyclerview.swipeable.action;

public abstract class SwipeResultActionRemoveItem extends SwipeResultAction {
}
