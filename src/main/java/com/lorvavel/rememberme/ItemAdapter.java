/*
 * Binds ItemList rows to a RecyclerView with drag and swipe support from the advrecyclerview
 * library. Row clicks go through RowClickListener. Moves and swipes change the data list first and
 * then reach the optional ItemEventListener that the host sets in the listener field. Both drag
 * starts and the swipe reaction type depend on whether a touch lands inside the row's drag handle,
 * and a swipe in the accepted direction hands removal to SwipeAction.
 */
package com.lorvavel.rememberme;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;

public final class ItemAdapter extends RecyclerView.Adapter
        implements DraggableItemAdapter, SwipeableItemAdapter {

    ItemList items;
    private View.OnClickListener clickListener, rowClickListener;
    ItemEventListener listener;

    public ItemAdapter(ItemList list) {

        items = list;
        clickListener = new ItemClickListener(this);
        rowClickListener = new RowClickListener(this);

        // Ids come from Item.getId() through getItemId, so each item needs its own id for rows to
        // be tracked correctly.
        setHasStableIds(true);
    }

    /**
     * Returns true only when the touch falls inside the handle's bounds, edges included, after
     * both the container's and the handle's translations are applied. Adding 0.5 before the int
     * cast rounds non-negative translations to the nearest pixel. Example: a container at left 10
     * moved by 20.4 gives an offset of 10 + 20 = 30, so a touch at x 50 is 20 into the container,
     * which is inside a handle spanning 16 to 64.
     */
    private static boolean isPointInDragHandle(ItemViewHolder holder, int x, int y) {

        // check we are not swiping
        if ((holder.mSwipeStateFlags & 1) == 0) {
            View containerView = holder.container;
            View dragHandleView = holder.dragHandle;

            int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
            int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);
            int handleOffsetX = (int) (ViewCompat.getTranslationX(dragHandleView) + 0.5f);
            int handleOffsetY = (int) (ViewCompat.getTranslationY(dragHandleView) + 0.5f);

            return !(x - offsetX < dragHandleView.getLeft() + handleOffsetX ||
                    x - offsetX > dragHandleView.getRight() + handleOffsetX ||
                    y - offsetY < dragHandleView.getTop() + handleOffsetY ||
                    y - offsetY > dragHandleView.getBottom() + handleOffsetY);
        } else {
            return false;
        }
    }

    @Override
    public final int getItemCount() {
        return items.getCount();
    }

    @Override
    public final int onGetSwipeReactionType(RecyclerView.ViewHolder viewHolder, int position, int x, int y) {

        int flags;

        if (isPointInDragHandle((ItemViewHolder) viewHolder, x, y)) {
            flags = 8192;
        } else {
            flags = 0;
        }

        return flags;
    }

    @Override
    public final long getItemId(int index) {
        return items.getItem(index).getId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 uses list_item, and any other type from Item.getType() uses list_item2.
        int layout = viewType == 0 ? R.layout.list_item : R.layout.list_item2;

        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        return new ItemViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Item item = items.getItem(position);
        Resources resources = itemHolder.container.getContext().getResources();

        // A row needs some background before the selected branch below tints it, because that
        // branch calls getBackground() without setting one.
        if(itemHolder.container.getBackground() == null) {
            itemHolder.container.setBackgroundResource(R.drawable.bg_item_normal_state);
        }
        // Every bound row gets the shared RowClickListener on its container.
        itemHolder.container.setOnClickListener(rowClickListener);
        itemHolder.titleView.setText(item.getTitle());

        final int dragState = itemHolder.mDragStateFlags;
        final int swipeState = itemHolder.mSwipeStateFlags;

        // Dragging rows get the dragging drawable tinted with the selected colour. Selected rows
        // keep their current background and only gain the tint. Other rows go back to the normal
        // drawable with any tint cleared.
        int bgResId;

        // the dragging background is only used once the drag or swipe state has been updated
        if ((((dragState & 0x80000000) != 0) || ((swipeState & 0x80000000) != 0))
                && (dragState & 2) != 0) {
            bgResId = R.drawable.bg_item_dragging_active_state;

            itemHolder.container.setBackgroundResource(bgResId);
            itemHolder.container.getBackground().setColorFilter(
                    resources.getColor(R.color.bg_item_selected_state),
                    PorterDuff.Mode.SRC_OVER);

        } else if (item.isSelected()) {
            bgResId = R.color.bg_item_selected_state;

            itemHolder.container.getBackground().setColorFilter(
                    resources.getColor(bgResId),
                    PorterDuff.Mode.SRC_OVER);
            itemHolder.container.invalidate();
        } else {
            bgResId = R.drawable.bg_item_normal_state;

            itemHolder.container.setBackgroundResource(bgResId);
            itemHolder.container.getBackground().clearColorFilter();
            itemHolder.container.invalidate();
        }

        // set swiping properties
        itemHolder.mSwipeItemSlideAmount = 0;
    }

    @Override
    public final boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int xRel, int yRel) {

        // Drags start only from the drag handle, and a touch there during a swipe is refused by
        // the swipe flag check.
        return isPointInDragHandle((ItemViewHolder)holder, xRel, yRel);
    }

    @Override
    public final void onMoveItem(int from, int to) {

        // Equal positions are ignored, so no move, notification or listener call happens. The list
        // is reordered before notifyItemMoved so the rebound rows see the new order, and the
        // listener hears of the move last.
        if (from != to) {

            items.moveItem(from, to);
            notifyItemMoved(from, to);

            if(listener != null) listener.onItemMoved(from, to);
        }
    }

    @Override
    public final void onSetSwipeBackground(RecyclerView.ViewHolder holder, int position, int state) {

        int bkgResId;

        // State 0 shows the neutral drawable, state 3 shows the right-swipe drawable, and any
        // other state clears the row's background with resource 0.
        switch (state) {
            case 0:
                bkgResId = R.drawable.bg_swipe_item_neutral;
                break;
            case 3:
                bkgResId = R.drawable.bg_swipe_item_right;
                break;
            default:
                bkgResId = 0;
                break;
        }

        ((ItemViewHolder) holder).itemView.setBackgroundResource(bkgResId);
    }

    @Override
    public final int getItemViewType(int position) {
        return items.getItem(position).getType();
    }

    @Override
    public final SwipeResultAction onSwipeItem(RecyclerView.ViewHolder holder, int position, int dir) {

        // Direction 2 returns no action without telling the listener. Direction 4 tells the
        // listener an interaction started and returns a SwipeAction for the row at position. Any
        // other direction tells the listener but returns no action.
        switch (dir) {
            case 2:
                return null;

            case 4:
                if(listener != null) listener.onInteractionStarted();
                return new SwipeAction(this, position);
        }

        if(listener != null) listener.onInteractionStarted();
        return null;
    }
}
