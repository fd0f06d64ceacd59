/* Stand-in for the support library's RecyclerView item animator base (obfuscated names). */
package android.support.v7.widget;

public abstract class ey {
    public boolean m;
}
