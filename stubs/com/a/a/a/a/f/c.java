/* Stand-in for the drag-and-swipe list library's wrapper adapter base (obfuscated names): hands everything on to the
   wrapped adapter i and passes its notifications on as its own through observer j. */
package com.a.a.a.a.f;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class c extends RecyclerView.Adapter {
    public RecyclerView.Adapter i;
    public RecyclerView.AdapterDataObserver j = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int start, int count) {
            mObservable.notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            mObservable.notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            mObservable.notifyItemRangeRemoved(start, count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            mObservable.notifyItemMoved(from, to);
        }
    };

    protected c(RecyclerView.Adapter adapter) {
        i = adapter;
        i.registerAdapterDataObserver(j);
    }

    // release hook: nothing beyond i and j, which the caller drops
    public void b() {
    }

    @Override
    public int getItemCount() {
        return i.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return i.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return i.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return i.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i.onBindViewHolder(holder, position);
    }
}
