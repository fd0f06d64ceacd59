/* Stand-in for the drag-and-swipe list library's swipeable wrapper adapter (obfuscated names). */
package com.a.a.a.a.d;

import android.support.v7.widget.RecyclerView;

public class q extends com.a.a.a.a.f.c {
    public q(h manager, RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
