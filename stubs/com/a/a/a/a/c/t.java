/* Stand-in for the drag-and-swipe list library's vertical edge effect decorator (obfuscated names). */
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;

public class t extends c {
    public t(RecyclerView view) {
        super(view);
    }
}
