/* Stand-in for the drag-and-swipe list library's divider decoration (obfuscated names): a strip of the drawable's
   intrinsic height under each row, drawn over the rows so that the next row does not hide it. */
package com.a.a.a.a.b;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class b extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public b(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        int height = divider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            int bottom = row.getBottom() + (int) (row.getTranslationY() + 0.5f);
            divider.setBounds(row.getLeft(), bottom, row.getRight(), bottom + height);
            divider.draw(canvas);
        }
    }
}
