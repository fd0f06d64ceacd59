/* Stand-in for the drag-and-swipe list library's swipe manager handler (obfuscated names). */
package com.a.a.a.a.d;

import android.os.Handler;
import android.os.Looper;

public class j extends Handler {
    public h a;

    public j(h manager) {
        super(Looper.getMainLooper());
        a = manager;
    }
}
