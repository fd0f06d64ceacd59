/* Stand-in for the drag-and-swipe list library's item animator (obfuscated names): rows change without animation. */
package com.a.a.a.a.a;

import android.support.v7.widget.RecyclerView;

public class c extends RecyclerView.ItemAnimator {
}
