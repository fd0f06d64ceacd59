/* Stand-in for the drag-and-swipe list library's wrapper adapter utilities. */
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.RecyclerView;

public final class WrapperAdapterUtils {
    // the adapter of that class in the wrapper chain (walking mWrappedAdapter), or null
    public static <T> T findWrappedAdapter(RecyclerView.Adapter adapter, Class<T> type) {
        while (adapter != null && !type.isInstance(adapter)) {
            adapter = adapter instanceof BaseWrapperAdapter ? ((BaseWrapperAdapter) adapter).mWrappedAdapter : null;
        }
        return type.cast(adapter);
    }
}
