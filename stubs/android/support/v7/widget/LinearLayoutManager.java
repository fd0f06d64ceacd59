/* Stand-in for the support library's LinearLayoutManager: vertical, as the stand-in RecyclerView stacks its rows. */
package android.support.v7.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public int getOrientation() {
        return VERTICAL;
    }
}
