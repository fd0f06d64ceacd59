/* Stand-in for the drag-and-swipe list library's divider decoration: a strip of the drawable's
   intrinsic height under each row, drawn over the rows so that the next row does not hide it. */
package com.h6ah4i.android.widget.advrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleListDividerDecorator extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public SimpleListDividerDecorator(Drawable divider) {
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
