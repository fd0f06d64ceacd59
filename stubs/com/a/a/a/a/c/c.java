/* Stand-in for the drag-and-swipe list library's edge effect decorator base (obfuscated names); the stand-in list
   does not scroll, so it has no edge to draw. */
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;

public abstract class c extends RecyclerView.ItemDecoration {
    public RecyclerView a;
    public boolean d;

    public c(RecyclerView view) {
        a = view;
    }

    public void a() {
        if (!d) {
            a.addItemDecoration(this);
            d = true;
        }
    }

    public void b() {
        if (d) {
            a.removeItemDecoration(this);
            d = false;
        }
    }
}
