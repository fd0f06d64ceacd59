/* Stand-in for the drag-and-swipe list library's drag manager handler (obfuscated names). */
package com.a.a.a.a.c;

import android.os.Handler;
import android.os.Looper;

public class p extends Handler {
    public l a;

    public p(l manager) {
        super(Looper.getMainLooper());
        a = manager;
    }
}
