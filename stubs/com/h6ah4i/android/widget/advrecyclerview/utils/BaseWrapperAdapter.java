/* Stand-in for the drag-and-swipe list library's wrapper adapter base: hands everything on to the wrapped
   adapter and passes its notifications on as its own through its bridge observer. */
package com.h6ah4i.android.widget.advrecyclerview.utils;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class BaseWrapperAdapter extends RecyclerView.Adapter {
    public RecyclerView.Adapter mWrappedAdapter;
    public RecyclerView.AdapterDataObserver mBridgeObserver = new RecyclerView.AdapterDataObserver() {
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
            // The count is dropped here without a check; the library throws unless it is 1.
            mObservable.notifyItemMoved(from, to);
        }
    };

    protected BaseWrapperAdapter(RecyclerView.Adapter adapter) {
        mWrappedAdapter = adapter;
        mWrappedAdapter.registerAdapterDataObserver(mBridgeObserver);
    }

    // release hook: nothing beyond the wrapped adapter and the observer, which the caller drops
    public void onRelease() {
    }

    @Override
    public int getItemCount() {
        return mWrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return mWrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return mWrappedAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mWrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mWrappedAdapter.onBindViewHolder(holder, position);
    }
}
