/* Stand-in for the drag-and-swipe list library's draggable adapter interface (obfuscated names). */
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;

public interface e {
    // may a drag start at x, y (relative to the row view)
    boolean a(RecyclerView.ViewHolder holder, int x, int y);

    void a_(int from, int to);
}
