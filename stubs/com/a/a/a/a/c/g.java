/* Stand-in for the drag-and-swipe list library's draggable wrapper adapter (obfuscated names). */
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;

public class g extends com.a.a.a.a.f.c {
    public g(l manager, RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
