/* Stand-in for the drag-and-swipe list library's horizontal edge effect decorator. */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.support.v7.widget.RecyclerView;

public class LeftRightEdgeEffectDecorator extends BaseEdgeEffectDecorator {
    public LeftRightEdgeEffectDecorator(RecyclerView view) {
        super(view);
    }
}
