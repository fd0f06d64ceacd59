/* Stand-in for the drag-and-swipe list library's item view holder base (obfuscated names): l drag flags (2 being
   dragged), m swipe flags (1 being swiped), 0x80000000 in either: state updated; n slide amount; k() the swiped view. */
package com.a.a.a.a.f;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class a extends RecyclerView.ViewHolder {
    public int l;
    public int m;
    public float n;

    public a(View view) {
        super(view);
    }

    public abstract View k();
}
