/* Stand-in for the drag-and-swipe list library's swipe manager: a press on a row with a non-zero swipe reaction, then
   a horizontal move past the slop, slides the row's container after the finger; released past half the row's width or
   flung, the adapter gets the result (4 right, 2 left) and its action is run. */
package com.h6ah4i.android.widget.advrecyclerview.swipeable;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

/**
 * Unlike the library, which animates a swiped row away or back and can also follow vertical
 * swipes, this follows only horizontal moves, ignores mSwipeHorizontal, and snaps the container
 * back at once after every release. The handler only holds a reference to the manager.
 */
public class RecyclerViewSwipeManager {
    public RecyclerView.OnItemTouchListener mInternalUseOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            return intercept(e);
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent e) {
            touch(e);
        }
    };
    public RecyclerView mRecyclerView;
    public int mTouchSlop;
    public int mMinFlingVelocity;
    public int mMaxFlingVelocity;
    public boolean mSwipeHorizontal;
    public ItemSlidingAnimator mItemSlideAnimator;
    public SwipeableItemWrapperAdapter mWrapperAdapter;
    public VelocityTracker mVelocityTracker;
    public InternalHandler mHandler;

    // the pressed row that may be swiped, or the one being swiped
    private AbstractDraggableSwipeableItemViewHolder holder;
    private boolean swiping;
    private int position;
    private int background;
    private float downX;
    private float downY;

    private SwipeableItemAdapter swipeAdapter() {
        return WrapperAdapterUtils.findWrappedAdapter(mWrapperAdapter, SwipeableItemAdapter.class);
    }

    private boolean intercept(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            press(e);
            return false;
        }
        if (holder == null || swiping) {
            return false;
        }
        mVelocityTracker.addMovement(e);
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            if (Math.max(Math.abs(dx), Math.abs(dy)) > mTouchSlop) {
                if (Math.abs(dx) > Math.abs(dy)) {
                    start(dx);
                    return true;
                }
                holder = null;
            }
        } else {
            holder = null;
        }
        return false;
    }

    private void press(MotionEvent e) {
        cancelSwipe(false);
        SwipeableItemAdapter adapter = swipeAdapter();
        View row = mRecyclerView == null ? null : mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        if (adapter == null || row == null || !(mRecyclerView.getChildViewHolder(row) instanceof AbstractDraggableSwipeableItemViewHolder)) {
            return;
        }
        AbstractDraggableSwipeableItemViewHolder pressed = (AbstractDraggableSwipeableItemViewHolder) mRecyclerView.getChildViewHolder(row);
        int pos = RecyclerView.getChildAdapterPosition(row);
        // the point relative to the row
        int x = (int) (e.getX() + 0.5f) - (row.getLeft() + (int) (row.getTranslationX() + 0.5f));
        int y = (int) (e.getY() + 0.5f) - (row.getTop() + (int) (row.getTranslationY() + 0.5f));
        // Any non-zero reaction type allows swipes in both directions here, whereas the library's
        // reaction types can limit a row to one direction.
        if (adapter.onGetSwipeReactionType(pressed, pos, x, y) != 0) {
            holder = pressed;
            position = pos;
            downX = e.getX();
            downY = e.getY();
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            } else {
                mVelocityTracker.clear();
            }
            mVelocityTracker.addMovement(e);
        }
    }

    private void start(float dx) {
        swiping = true;
        holder.mSwipeStateFlags = 1 | 0x80000000;
        mItemSlideAnimator.mActive.add(holder);
        background = 0;
        swipeAdapter().onSetSwipeBackground(holder, position, 0);
        slide(dx);
    }

    private void slide(float dx) {
        holder.getSwipeableContainerView().setTranslationX(dx);
        int type = dx > 0 ? 3 : dx < 0 ? 1 : 0;
        if (type != background) {
            background = type;
            swipeAdapter().onSetSwipeBackground(holder, position, type);
        }
    }

    private void touch(MotionEvent e) {
        if (!swiping) {
            return;
        }
        mVelocityTracker.addMovement(e);
        float dx = e.getX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                slide(dx);
                break;
            case MotionEvent.ACTION_UP:
                release(dx);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelSwipe(false);
                break;
            default:
                break;
        }
    }

    private void release(float dx) {
        mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
        float vx = mVelocityTracker.getXVelocity();
        int result = 0;
        if (Math.abs(dx) > holder.itemView.getWidth() / 2f) {
            result = dx > 0 ? 4 : 2;
        } else if (Math.abs(vx) >= mMinFlingVelocity && Math.abs(vx) > Math.abs(mVelocityTracker.getYVelocity()) && vx * dx > 0) {
            result = vx > 0 ? 4 : 2;
        }
        // A release that is neither past half the row's width nor a fling in the direction of the
        // swipe never reaches onSwipeItem here.
        SwipeResultAction action = result == 0 ? null : swipeAdapter().onSwipeItem(holder, position, result);
        if (action != null) {
            action.performAction();
        }
        // the row slides back (or, after a removal, the row now at that place shows in place)
        cancelSwipe(false);
    }

    // cancels a swipe in progress: the row back in place, flags and background reset
    public void cancelSwipe(boolean immediately) {
        if (swiping) {
            mItemSlideAnimator.endAnimation(holder);
            holder.mSwipeStateFlags = 0;
            swipeAdapter().onSetSwipeBackground(holder, position, 0);
        }
        swiping = false;
        holder = null;
    }

    public static class InternalHandler extends Handler {
        public RecyclerViewSwipeManager mHolder;

        public InternalHandler(RecyclerViewSwipeManager manager) {
            super(Looper.getMainLooper());
            mHolder = manager;
        }
    }
}
