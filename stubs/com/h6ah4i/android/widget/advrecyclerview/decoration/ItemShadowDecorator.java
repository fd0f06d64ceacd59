/* Stand-in for the drag-and-swipe list library's item shadow decoration: the nine-patch is drawn
   around each row, under the rows. */
package com.h6ah4i.android.widget.advrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the nine-patch behind each child, widened by the nine-patch's padding and shifted by the
 * row's rounded translation.
 */
public class ItemShadowDecorator extends RecyclerView.ItemDecoration {
    private final NinePatchDrawable shadow;
    private final Rect padding = new Rect();

    public ItemShadowDecorator(NinePatchDrawable shadow) {
        this.shadow = shadow;
        shadow.getPadding(padding);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            int tx = (int) (row.getTranslationX() + 0.5f);
            int ty = (int) (row.getTranslationY() + 0.5f);
            shadow.setBounds(row.getLeft() - padding.left + tx, row.getTop() - padding.top + ty,
                    row.getRight() + padding.right + tx, row.getBottom() + padding.bottom + ty);
            shadow.draw(canvas);
        }
    }
}
