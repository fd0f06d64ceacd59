/* Stand-in for the drag-and-swipe list library's RecyclerView utilities. */
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class CustomRecyclerViewUtils {
    // orientation: 1 vertical, 0 horizontal, -1 unknown
    public static int getOrientation(RecyclerView view) {
        // A staggered grid gives -1 here, while the library reads its orientation.
        return view.getLayoutManager() instanceof LinearLayoutManager
                ? ((LinearLayoutManager) view.getLayoutManager()).getOrientation() : -1;
    }
}
