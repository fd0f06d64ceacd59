/* Stand-in for the drag-and-swipe list library's swipe result action (obfuscated names): a perform, d slide end,
   b clean up, run in that order by e(). */
package com.a.a.a.a.d.a;

public abstract class b {
    protected void a() {
    }

    protected void d() {
    }

    protected void b() {
    }

    public final void e() {
        a();
        d();
        b();
    }
}
