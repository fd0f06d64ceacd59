/* Stand-in for the drag-and-swipe list library's touch action guard (obfuscated names); the stand-in list does not
   scroll, so its listener never intercepts. */
package com.a.a.a.a.e;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.dz;
import android.view.MotionEvent;

public class a {
    public dz a = new dz() {
        @Override
        public boolean a(RecyclerView view, MotionEvent e) {
            return false;
        }

        @Override
        public void b(RecyclerView view, MotionEvent e) {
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
