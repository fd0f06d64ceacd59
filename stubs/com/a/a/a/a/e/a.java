/* Stand-in for the drag-and-swipe list library's touch action guard (obfuscated names); the stand-in list does not
   scroll, so its listener never intercepts. */
package com.a.a.a.a.e;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

public class a {
    public RecyclerView.OnItemTouchListener a = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent e) {
        }
    };
    public RecyclerView b;
    public int f;
    public boolean g;
    public boolean h;

    // reset: the guard keeps no gesture state
    public void a() {
    }
}
