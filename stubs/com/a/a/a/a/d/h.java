/* Stand-in for the drag-and-swipe list library's swipe manager (obfuscated names): a press on a row with a non-zero
   swipe reaction, then a horizontal move past the slop, slides the row's container after the finger; released past
   half the row's width or flung, the adapter gets the result (4 right, 2 left) and its action is run. */
package com.a.a.a.a.d;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public class h {
    public RecyclerView.OnItemTouchListener a = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            return intercept(e);
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent e) {
            touch(e);
        }
    };
    public RecyclerView b_3;
    public int c_3;
    public int d;
    public int e_3;
    public boolean i;
    public b j;
    public q k;
    public VelocityTracker m;
    public j n;

    // the pressed row that may be swiped, or the one being swiped
    private com.a.a.a.a.f.a holder;
    private boolean swiping;
    private int position;
    private int background;
    private float downX;
    private float downY;

    private com.a.a.a.a.d.n swipeAdapter() {
        return com.a.a.a.a.f.f.a(k, com.a.a.a.a.d.n.class);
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
        m.addMovement(e);
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            if (Math.max(Math.abs(dx), Math.abs(dy)) > c_3) {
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
        a(false);
        com.a.a.a.a.d.n adapter = swipeAdapter();
        View row = b_3 == null ? null : b_3.findChildViewUnder(e.getX(), e.getY());
        if (adapter == null || row == null || !(b_3.getChildViewHolder(row) instanceof com.a.a.a.a.f.a)) {
            return;
        }
        com.a.a.a.a.f.a pressed = (com.a.a.a.a.f.a) b_3.getChildViewHolder(row);
        int pos = RecyclerView.getChildAdapterPosition(row);
        // the point relative to the row
        int x = (int) (e.getX() + 0.5f) - (row.getLeft() + (int) (row.getTranslationX() + 0.5f));
        int y = (int) (e.getY() + 0.5f) - (row.getTop() + (int) (row.getTranslationY() + 0.5f));
        if (adapter.a(pressed, pos, x, y) != 0) {
            holder = pressed;
            position = pos;
            downX = e.getX();
            downY = e.getY();
            if (m == null) {
                m = VelocityTracker.obtain();
            } else {
                m.clear();
            }
            m.addMovement(e);
        }
    }

    private void start(float dx) {
        swiping = true;
        holder.m = 1 | 0x80000000;
        j.a.add(holder);
        background = 0;
        swipeAdapter().a_(holder, position, 0);
        slide(dx);
    }

    private void slide(float dx) {
        holder.k().setTranslationX(dx);
        int type = dx > 0 ? 3 : dx < 0 ? 1 : 0;
        if (type != background) {
            background = type;
            swipeAdapter().a_(holder, position, type);
        }
    }

    private void touch(MotionEvent e) {
        if (!swiping) {
            return;
        }
        m.addMovement(e);
        float dx = e.getX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                slide(dx);
                break;
            case MotionEvent.ACTION_UP:
                release(dx);
                break;
            case MotionEvent.ACTION_CANCEL:
                a(false);
                break;
            default:
                break;
        }
    }

    private void release(float dx) {
        m.computeCurrentVelocity(1000, e_3);
        float vx = m.getXVelocity();
        int result = 0;
        if (Math.abs(dx) > holder.itemView.getWidth() / 2f) {
            result = dx > 0 ? 4 : 2;
        } else if (Math.abs(vx) >= d && Math.abs(vx) > Math.abs(m.getYVelocity()) && vx * dx > 0) {
            result = vx > 0 ? 4 : 2;
        }
        com.a.a.a.a.d.a.b action = result == 0 ? null : swipeAdapter().b(holder, position, result);
        if (action != null) {
            action.e();
        }
        // the row slides back (or, after a removal, the row now at that place shows in place)
        a(false);
    }

    // cancels a swipe in progress: the row back in place, flags and background reset
    public void a(boolean immediately) {
        if (swiping) {
            j.b(holder);
            holder.m = 0;
            swipeAdapter().a_(holder, position, 0);
        }
        swiping = false;
        holder = null;
    }
}
