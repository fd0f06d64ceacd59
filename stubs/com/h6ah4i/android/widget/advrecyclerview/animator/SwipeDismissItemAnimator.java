/* Stand-in for the drag-and-swipe list library's item animator: rows change without animation. */
package com.h6ah4i.android.widget.advrecyclerview.animator;

import android.support.v7.widget.RecyclerView;

public class SwipeDismissItemAnimator extends RecyclerView.ItemAnimator {
}
