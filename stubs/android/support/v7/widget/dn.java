/* Stand-in for the support library's RecyclerView adapter base (obfuscated names): d is its observable. */
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class dn {
    public final RecyclerView.AdapterDataObservable d = new RecyclerView.AdapterDataObservable();

    public abstract int getItemCount();

    public long getItemId(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public void setHasStableIds(boolean stable) {
        // ids are not used: rows are not recycled
    }

    // moved
    public final void a(int from, int to) {
        d.d(from, to);
    }

    public void a(RecyclerView.AdapterDataObserver observer) {
        d.registerObserver(observer);
    }

    public void b(RecyclerView.AdapterDataObserver observer) {
        d.unregisterObserver(observer);
    }
}
