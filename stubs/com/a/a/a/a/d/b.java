/* Stand-in for the drag-and-swipe list library's swipe slider (obfuscated names): holds the rows being slid. */
package com.a.a.a.a.d;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class b {
    public List<RecyclerView.ViewHolder> a = new ArrayList<>();
    public int b;

    public b(q adapter) {
    }

    // settles a row: its container back in place
    public void b(RecyclerView.ViewHolder holder) {
        ((com.a.a.a.a.f.a) holder).k().setTranslationX(0);
        a.remove(holder);
    }
}
