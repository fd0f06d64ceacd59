/* Stand-in for the drag-and-swipe list library's drag manager (obfuscated names): a press where the adapter allows a
   drag, then a vertical move past the slop, drags the row after the finger; released over another row, the adapter
   moves the item there. */
package com.a.a.a.a.c;

import android.graphics.drawable.NinePatchDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class l {
    public g w;
    public NinePatchDrawable j;
    public boolean q;
    public boolean r;
    public RecyclerView c_3;
    public RecyclerView.OnScrollListener g_2 = new RecyclerView.OnScrollListener() {
    };
    public RecyclerView.OnItemTouchListener h = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent ev) {
            return intercept(ev);
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent ev) {
            touch(ev);
        }
    };
    public boolean f_2;
    public float k;
    public int l;
    public int m;
    public p B;
    public c i;
    public r e_3;
    // the row being dragged
    public com.a.a.a.a.f.a d;

    private com.a.a.a.a.f.a pressed;
    private int from;
    private float downX;
    private float downY;

    private e dragAdapter() {
        return com.a.a.a.a.f.f.a(w, e.class);
    }

    // rebinds every row, so the adapter sees the drag flags
    private void rebind() {
        w.mObservable.notifyItemRangeChanged(0, w.getItemCount());
    }

    private boolean intercept(MotionEvent ev) {
        if (c_3 == null || w == null) {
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
            if (Math.max(Math.abs(dx), Math.abs(dy)) > l) {
                if (Math.abs(dy) > Math.abs(dx)) {
                    start(dy);
                    return true;
                }
                pressed = null;
            }
        }
        return false;
    }

    private void press(MotionEvent ev) {
        a(false);
        e adapter = dragAdapter();
        View row = c_3.findChildViewUnder(ev.getX(), ev.getY());
        if (!q || adapter == null || row == null || !(c_3.getChildViewHolder(row) instanceof com.a.a.a.a.f.a)) {
            return;
        }
        com.a.a.a.a.f.a holder = (com.a.a.a.a.f.a) c_3.getChildViewHolder(row);
        // the point relative to the row
        int x = (int) (ev.getX() + 0.5f) - (row.getLeft() + (int) (row.getTranslationX() + 0.5f));
        int y = (int) (ev.getY() + 0.5f) - (row.getTop() + (int) (row.getTranslationY() + 0.5f));
        if (adapter.a(holder, x, y)) {
            pressed = holder;
            downX = ev.getX();
            downY = ev.getY();
        }
    }

    private void start(float dy) {
        d = pressed;
        pressed = null;
        from = RecyclerView.getChildAdapterPosition(d.itemView);
        d.l = 2 | 1 | 0x80000000;
        d.itemView.setTranslationY(dy);
        rebind();
    }

    private void touch(MotionEvent ev) {
        if (d == null) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                d.itemView.setTranslationY(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
                drop(ev.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                a(false);
                break;
            default:
                break;
        }
    }

    // the target is the row under the finger, or the first or last row beyond them
    private void drop(float y) {
        int to = 0;
        while (to < c_3.getChildCount() - 1 && y >= c_3.getChildAt(to).getBottom()) {
            to++;
        }
        com.a.a.a.a.f.a dragged = d;
        d = null;
        if (from != to) {
            dragAdapter().a_(from, to);
        }
        dragged.itemView.setTranslationY(0);
        dragged.l = 0;
        rebind();
    }

    // cancels a drag in progress: the row back in place, flags reset
    public void a(boolean immediately) {
        pressed = null;
        if (d != null) {
            d.itemView.setTranslationY(0);
            d.l = 0;
            d = null;
            rebind();
        }
    }
}
