/* Stand-in for the drag-and-swipe list library's horizontal edge effect decorator (obfuscated names). */
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;

public class k extends c {
    public k(RecyclerView view) {
        super(view);
    }
}
