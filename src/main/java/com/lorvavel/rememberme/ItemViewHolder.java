package com.lorvavel.rememberme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The container is the swipeable part, returned from k().
 */
public final class ItemViewHolder extends com.a.a.a.a.f.a {

    public FrameLayout container;
    public View dragHandle;
    public TextView titleView;

    public ItemViewHolder(View v) {
        super(v);

        container = (FrameLayout) v.findViewById(R.id.container);
        dragHandle = v.findViewById(R.id.drag_handle);
        // The title is looked up by the platform id android.R.id.text1 in both row layouts.
        titleView = (TextView) v.findViewById(android.R.id.text1);
    }

    @Override
    public final View k() {
        return container;
    }
}
