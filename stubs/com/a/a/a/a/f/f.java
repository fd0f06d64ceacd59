/* Stand-in for the drag-and-swipe list library's wrapper adapter utilities (obfuscated names). */
package com.a.a.a.a.f;

import android.support.v7.widget.RecyclerView;

public final class f {
    // the adapter of that class in the wrapper chain (walking i), or null
    public static <T> T a(RecyclerView.Adapter adapter, Class<T> type) {
        while (adapter != null && !type.isInstance(adapter)) {
            adapter = adapter instanceof c ? ((c) adapter).i : null;
        }
        return type.cast(adapter);
    }
}
