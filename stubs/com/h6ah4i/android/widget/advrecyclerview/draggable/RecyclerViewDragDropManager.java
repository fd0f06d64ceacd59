/* Stand-in for the drag-and-swipe list library's drag manager: a press where the adapter allows a drag, then a
   vertical move past the slop, drags the row after the finger; released over another row, the adapter moves the item
   there. */
package com.h6ah4i.android.widget.advrecyclerview.draggable;

import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which draws a floating image of the dragged row and scrolls the list near
 * its edges, this moves the row view itself by translation. The shadow drawable, the handler and
 * the scroll runnable hold values but are never used to draw, post or scroll.
 */
public class RecyclerViewDragDropManager {
    public DraggableItemWrapperAdapter mWrapperAdapter;
    public NinePatchDrawable mShadowDrawable;
    public boolean mInitiateOnLongPress;
    public boolean mInitiateOnMove;
    public RecyclerView mRecyclerView;
    public RecyclerView.OnScrollListener mInternalUseOnScrollListener = new RecyclerView.OnScrollListener() {
    };
    public RecyclerView.OnItemTouchListener mInternalUseOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent ev) {
            return intercept(ev);
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent ev) {
            touch(ev);
        }
    };
    public boolean mScrollEventRegisteredToRecyclerView;
    public float mDisplayDensity;
    public int mTouchSlop;
    public int mScrollTouchSlop;
    public InternalHandler mHandler;
    public BaseEdgeEffectDecorator mEdgeEffectDecorator;
    public ScrollOnDraggingProcessRunnable mScrollOnDraggingProcess;
    // the row being dragged
    public AbstractDraggableSwipeableItemViewHolder mDraggingItemViewHolder;

    private AbstractDraggableSwipeableItemViewHolder pressed;
    private int from;
    private float downX;
    private float downY;

    private DraggableItemAdapter dragAdapter() {
        return WrapperAdapterUtils.findWrappedAdapter(mWrapperAdapter, DraggableItemAdapter.class);
    }

    // rebinds every row, so the adapter sees the drag flags
    private void rebind() {
        mWrapperAdapter.mObservable.notifyItemRangeChanged(0, mWrapperAdapter.getItemCount());
    }

    private boolean intercept(MotionEvent ev) {
        if (mRecyclerView == null || mWrapperAdapter == null) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            press(ev);
        } else if (action != MotionEvent.ACTION_MOVE) {
            pressed = null;
        } else if (pressed != null) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            if (Math.max(Math.abs(dx), Math.abs(dy)) > mTouchSlop) {
                if (Math.abs(dy) > Math.abs(dx)) {
                    start(dy);
                    return true;
                }
                pressed = null;
            }
        }
        return false;
    }

    // however a drag is set to start, the stand-in starts it on a move past the slop
    private void press(MotionEvent ev) {
        cancelDrag(false);
        DraggableItemAdapter adapter = dragAdapter();
        View row = mRecyclerView.findChildViewUnder(ev.getX(), ev.getY());
        if (!(mInitiateOnLongPress || mInitiateOnMove) || adapter == null || row == null
                || !(mRecyclerView.getChildViewHolder(row) instanceof AbstractDraggableSwipeableItemViewHolder)) {
            return;
        }
        AbstractDraggableSwipeableItemViewHolder holder = (AbstractDraggableSwipeableItemViewHolder) mRecyclerView.getChildViewHolder(row);
        // the point relative to the row
        int x = (int) (ev.getX() + 0.5f) - (row.getLeft() + (int) (row.getTranslationX() + 0.5f));
        int y = (int) (ev.getY() + 0.5f) - (row.getTop() + (int) (row.getTranslationY() + 0.5f));
        if (adapter.onCheckCanStartDrag(holder, x, y)) {
            pressed = holder;
            downX = ev.getX();
            downY = ev.getY();
        }
    }

    private void start(float dy) {
        mDraggingItemViewHolder = pressed;
        pressed = null;
        from = RecyclerView.getChildAdapterPosition(mDraggingItemViewHolder.itemView);
        mDraggingItemViewHolder.mDragStateFlags = 2 | 1 | 0x80000000;
        mDraggingItemViewHolder.itemView.setTranslationY(dy);
        rebind();
    }

    private void touch(MotionEvent ev) {
        if (mDraggingItemViewHolder == null) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mDraggingItemViewHolder.itemView.setTranslationY(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
                drop(ev.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag(false);
                break;
            default:
                break;
        }
    }

    // the target is the row under the finger, or the first or last row beyond them
    private void drop(float y) {
        int to = 0;
        while (to < mRecyclerView.getChildCount() - 1 && y >= mRecyclerView.getChildAt(to).getBottom()) {
            to++;
        }
        AbstractDraggableSwipeableItemViewHolder dragged = mDraggingItemViewHolder;
        mDraggingItemViewHolder = null;
        if (from != to) {
            dragAdapter().onMoveItem(from, to);
        }
        dragged.itemView.setTranslationY(0);
        dragged.mDragStateFlags = 0;
        rebind();
    }

    // cancels a drag in progress: the row back in place, flags reset
    public void cancelDrag(boolean immediately) {
        pressed = null;
        if (mDraggingItemViewHolder != null) {
            mDraggingItemViewHolder.itemView.setTranslationY(0);
            mDraggingItemViewHolder.mDragStateFlags = 0;
            mDraggingItemViewHolder = null;
            rebind();
        }
    }

    public static class InternalHandler extends Handler {
        public RecyclerViewDragDropManager mHolder;

        public InternalHandler(RecyclerViewDragDropManager manager) {
            super(Looper.getMainLooper());
            mHolder = manager;
        }
    }

    public static class ScrollOnDraggingProcessRunnable {
        public List<Object> mHolderRef = new ArrayList<>();
        public boolean mStarted;
    }
}
