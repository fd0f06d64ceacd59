/* Stand-in for the drag-and-swipe list library's swipeable adapter interface (obfuscated names). */
package com.a.a.a.a.d;

import android.support.v7.widget.RecyclerView;

public interface n {
    // swipe reaction at x, y (relative to the row view); 0: no swipe
    int a(RecyclerView.ViewHolder holder, int position, int x, int y);

    // background: 0 neutral, 3 swiping right, 1 swiping left
    void a_(RecyclerView.ViewHolder holder, int position, int type);

    // result 4 swiped right, 2 swiped left
    com.a.a.a.a.d.a.b b(RecyclerView.ViewHolder holder, int position, int result);
}
