/* Stand-in for the drag-and-swipe list library's RecyclerView utilities (obfuscated names). */
package com.a.a.a.a.f;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class e {
    // orientation: 1 vertical, 0 horizontal, -1 unknown
    public static int c(RecyclerView view) {
        return view.getLayoutManager() instanceof LinearLayoutManager
                ? ((LinearLayoutManager) view.getLayoutManager()).getOrientation() : -1;
    }
}
