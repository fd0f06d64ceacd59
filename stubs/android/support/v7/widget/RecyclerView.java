/* Stand-in for the support library's RecyclerView: a vertical LinearLayout holding one row per adapter item, in
   adapter order, rebound on every adapter notification; item touch listeners and decorations as the app uses them. */
package android.support.v7.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's RecyclerView, which lays out, scrolls and recycles only the rows in view,
 * this one keeps a view for every adapter item in adapter order and rebinds all of them on any
 * notification; item animators, scrolling and stable ids are ignored.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    public List<OnScrollListener> mScrollListeners;
    private final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener active;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> rows = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            syncRows();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        removeAllViews();
        rows.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            syncRows();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setItemAnimator(ItemAnimator animator) {
        // rows change without animation
    }

    public void scrollToPosition(int position) {
        // every row is laid out and none is scrolled, so there is nothing to bring into view
    }

    // One row per item: drop or add rows at the end, re-create a row whose view type changed, then bind them all.
    private void syncRows() {
        int count = adapter.getItemCount();
        while (rows.size() > count) {
            rows.remove(rows.size() - 1);
            removeViewAt(rows.size());
        }
        for (int pos = 0; pos < count; pos++) {
            int type = adapter.getItemViewType(pos);
            if (pos == rows.size() || rows.get(pos).viewType != type) {
                ViewHolder holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                if (pos < rows.size()) {
                    rows.set(pos, holder);
                    removeViewAt(pos);
                } else {
                    rows.add(holder);
                }
                addView(holder.itemView, pos);
            }
            adapter.onBindViewHolder(rows.get(pos), pos);
        }
    }

    /**
     * Static here, and it returns the child's index, which equals its adapter position only
     * because every item has a row in adapter order; the library's method is an instance method.
     */
    public static int getChildAdapterPosition(View view) {
        return view != null && view.getParent() instanceof RecyclerView
                ? ((RecyclerView) view.getParent()).indexOfChild(view) : NO_POSITION;
    }

    public ViewHolder getChildViewHolder(View child) {
        int i = child.getParent() == this ? indexOfChild(child) : -1;
        // A view that is not a direct child gives null here, unlike the library, which throws
        // IllegalArgumentException.
        return i < 0 ? null : rows.get(i);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.remove(listener);
        if (active == listener) {
            active = null;
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (mScrollListeners == null) {
            mScrollListeners = new ArrayList<>();
        }
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        if (mScrollListeners != null) {
            mScrollListeners.remove(listener);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration d : decorations) {
            d.onDraw(canvas, this);
        }
        super.dispatchDraw(canvas);
        for (ItemDecoration d : decorations) {
            d.onDrawOver(canvas, this);
        }
    }

    // The listeners see every event in order until one intercepts; that one gets the rest of the gesture.
    private boolean interceptByListener(MotionEvent e) {
        for (int i = 0; i < mOnItemTouchListeners.size(); i++) {
            if (mOnItemTouchListeners.get(i).onInterceptTouchEvent(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                active = mOnItemTouchListeners.get(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            active = null;
        }
        return interceptByListener(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (active != null && action != MotionEvent.ACTION_DOWN) {
            active.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                active = null;
            }
            return true;
        }
        active = null;
        if (action != MotionEvent.ACTION_DOWN) {
            interceptByListener(e);
        }
        return true;
    }

    public static abstract class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public void setHasStableIds(boolean stable) {
            // ids are not used: rows are not recycled
        }

        public final void notifyItemMoved(int from, int to) {
            mObservable.notifyItemMoved(from, to);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View view) {
            itemView = view;
        }
    }

    public static abstract class LayoutManager {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e);

        void onTouchEvent(RecyclerView view, MotionEvent e);
    }

    public static abstract class ItemAnimator {
        public boolean mSupportsChangeAnimations;
    }

    public static abstract class ItemDecoration {
        /**
         * The decoration callbacks take no State argument here, unlike the library's onDraw and
         * onDrawOver.
         */
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }

        public void onDrawOver(Canvas canvas, RecyclerView parent) {
        }
    }

    public static abstract class OnScrollListener {
    }

    public static abstract class AdapterDataObserver {
        public void onChanged() {
        }

        /**
         * Every range callback falls back to onChanged here, so any notification rebuilds the
         * whole list; in the library these callbacks do nothing by default.
         */
        public void onItemRangeChanged(int start, int count) {
            onChanged();
        }

        public void onItemRangeInserted(int start, int count) {
            onChanged();
        }

        public void onItemRangeRemoved(int start, int count) {
            onChanged();
        }

        public void onItemRangeMoved(int from, int to, int count) {
            onChanged();
        }
    }

    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        public void notifyItemRangeChanged(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(start, count);
            }
        }

        public void notifyItemRangeInserted(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(start, count);
            }
        }

        public void notifyItemRangeRemoved(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(start, count);
            }
        }

        public void notifyItemMoved(int from, int to) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(from, to, 1);
            }
        }
    }
}
