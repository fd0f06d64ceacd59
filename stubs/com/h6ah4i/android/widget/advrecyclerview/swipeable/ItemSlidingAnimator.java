/* Stand-in for the drag-and-swipe list library's swipe slider: holds the rows being slid. */
package com.h6ah4i.android.widget.advrecyclerview.swipeable;

import android.support.v7.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ItemSlidingAnimator {
    public List<RecyclerView.ViewHolder> mActive = new ArrayList<>();
    public int mImmediatelySetTranslationThreshold;

    /**
     * The adapter is ignored here; the library's animator keeps it.
     */
    public ItemSlidingAnimator(SwipeableItemWrapperAdapter adapter) {
    }

    // settles a row: its container back in place
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ((AbstractDraggableSwipeableItemViewHolder) holder).getSwipeableContainerView().setTranslationX(0);
        mActive.remove(holder);
    }
}
