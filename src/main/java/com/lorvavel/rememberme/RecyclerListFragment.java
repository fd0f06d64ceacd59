package com.lorvavel.rememberme;

import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The fragment containing the RecyclerView that shows the list.
 */

public final class RecyclerListFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter wrappedAdapter;
    private com.a.a.a.a.d.h swipeManager;
    private com.a.a.a.a.e.a touchHelper;
    com.a.a.a.a.c.l dragManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the inflated view without adding it to container; the caller
        // attaches it.
        return inflater.inflate(R.layout.fragment_recycler_list_view, container, false);
    }

    public void openItem(int position) {
        adapter.mObservable.notifyItemRangeChanged(position, 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FloatingActionButton fab = (FloatingActionButton) getActivity().findViewById(R.id.fab);
        fab.setOnClickListener(new ListFabClickListener(this));
        recyclerView = (RecyclerView)mView.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager();
        touchHelper = new com.a.a.a.a.e.a();

        touchHelper.h = true;
        if (!touchHelper.g) {
            touchHelper.g = true;
            if (!touchHelper.g) {
                touchHelper.a();
            }
        }
        dragManager = new com.a.a.a.a.c.l();

        // A null mHost passes null instead of being dereferenced.
        NinePatchDrawable shadowDrawable = (NinePatchDrawable) (ContextCompat.getDrawable((mHost == null ? null : mHost.mContext), R.drawable.material_shadow_z3));
        dragManager.j = shadowDrawable;
        dragManager.q = true;
        dragManager.r = false;

        swipeManager = new com.a.a.a.a.d.h();
        ItemAdapter itemAdapter = new ItemAdapter(((MainActivity) getActivity()).getDataModel());
        itemAdapter.listener = new RecyclerEventHandler(this);
        adapter = itemAdapter;

        // wrap the adapter for dragging
        // Each manager holds a single wrapper, so a second wrap throws rather than replacing it.
        if (dragManager.w != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        dragManager.w = new com.a.a.a.a.c.g(dragManager, itemAdapter);
        wrappedAdapter = dragManager.w;

        // wrap the draggable adapter for swiping
        // The swipe wrapper takes the drag wrapper as its inner adapter, so wrappedAdapter ends as
        // the outermost layer around itemAdapter.
        if (swipeManager.k != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        swipeManager.k = new com.a.a.a.a.d.q(swipeManager, wrappedAdapter);
        wrappedAdapter = swipeManager.k;

        RecyclerView.ItemAnimator animator = new com.a.a.a.a.a.c();
        animator.mSupportsChangeAnimations = false;

        recyclerView.setLayoutManager(layoutManager);
        // The outermost wrapper must be on the view before the swipe and drag managers are
        // attached below. Both look for their own wrapper in the view's adapter chain and throw if
        // it is not there.
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);

        boolean supportsViewElevation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        // Before Lollipop views have no elevation, so a nine-patch decoration draws the item
        // shadow.
        if(!supportsViewElevation) {
            recyclerView.addItemDecoration(new com.a.a.a.a.b.a((NinePatchDrawable)getResources().getDrawable(R.drawable.material_shadow_z1)));
        }
        recyclerView.addItemDecoration(new com.a.a.a.a.b.b(getResources().getDrawable(R.drawable.list_divider)));

        if (recyclerView == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }

        // a is nulled when the helper is released, so a released helper cannot be attached again.
        if ((touchHelper.a == null)) {
            throw new IllegalStateException("Accessing released object");
        }

        // A helper can be bound to only one RecyclerView.
        if (touchHelper.b != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }

        touchHelper.b = recyclerView;
        touchHelper.b.addOnItemTouchListener(touchHelper.a);
        // The slop is in pixels for this screen's density.
        touchHelper.f = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();

        if (recyclerView == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }
        if ((swipeManager.a == null)) {
            throw new IllegalStateException("Accessing released object");
        }
        if (swipeManager.b_3 != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        if (swipeManager.k == null || com.a.a.a.a.f.f.a(recyclerView.getAdapter(), com.a.a.a.a.d.q.class) != swipeManager.k) {
            throw new IllegalStateException("adapter is not set properly");
        }
        int orientation = com.a.a.a.a.f.e.c(recyclerView);

        // -1 means the orientation could not be determined, and the swipe manager cannot work
        // without it.
        if (orientation == -1) {
            throw new IllegalStateException("failed to determine layout orientation");
        }
        swipeManager.b_3 = recyclerView;
        swipeManager.b_3.addOnItemTouchListener(swipeManager.a);
        ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
        swipeManager.c_3 = vc.getScaledTouchSlop();
        swipeManager.d = vc.getScaledMinimumFlingVelocity();
        swipeManager.e_3 = vc.getScaledMaximumFlingVelocity();
        swipeManager.j = new com.a.a.a.a.d.b(swipeManager.k);
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // 8 is scaled by density and rounded to the nearest pixel. At density 1.5 this gives 12;
        // at 2.625 it gives 21.
        swipeManager.j.b = (int) ((8.0f * density) + 0.5f);
        // i is true only when the orientation is 1.
        swipeManager.i = orientation == 1;
        swipeManager.n = new com.a.a.a.a.d.j(swipeManager);

        if (recyclerView == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }
        if ((dragManager.g_2 == null)) {
            throw new IllegalStateException("Accessing released object");
        }
        if (dragManager.c_3 != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        if (dragManager.w == null || com.a.a.a.a.f.f.a(recyclerView.getAdapter(), com.a.a.a.a.c.g.class) != dragManager.w) {
            throw new IllegalStateException("adapter is not set properly");
        }
        dragManager.c_3 = recyclerView;
        // The listener list is created on first use before the drag listener is added.
        if (dragManager.c_3.mOnItemTouchListeners == null) {
            dragManager.c_3.mOnItemTouchListeners = new ArrayList<>();
        }
        dragManager.c_3.mOnItemTouchListeners.add(dragManager.h);
        dragManager.f_2 = true;
        dragManager.c_3.addOnScrollListener(dragManager.g_2);
        dragManager.k = dragManager.c_3.getResources().getDisplayMetrics().density;
        dragManager.l = ViewConfiguration.get(dragManager.c_3.getContext()).getScaledTouchSlop();
        // 1.5 times the touch slop, rounded. A slop of 16 gives 24.
        dragManager.m = (int) (dragManager.l * 1.5f + 0.5f);
        dragManager.B = new com.a.a.a.a.c.p(dragManager);
        // The drag controller is created only on API 14 and above.
        boolean supportsEdgeEffects = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        if (supportsEdgeEffects) {
            // Only orientations 0 and 1 get a controller; any other value leaves i null, hence the
            // check below.
            switch (com.a.a.a.a.f.e.c(dragManager.c_3)) {
                case 0:
                    dragManager.i = new com.a.a.a.a.c.k(dragManager.c_3);
                    break;
                case 1:
                    dragManager.i = new com.a.a.a.a.c.t(dragManager.c_3);
                    break;
                default:
                    break;
            }

            if (dragManager.i != null) {
                dragManager.i.a();
            }
        }
    }

    @Override
    public void onResume() {
        ((MainActivity) getActivity()).setEditMode(false);
        int position = ((MainActivity) getActivity()).pendingPosition;
        // NO_POSITION means no item is waiting to be opened.
        if (position != RecyclerView.NO_POSITION) {
            openItem(position);
        }
        //reset the position
        ((MainActivity) getActivity()).pendingPosition = RecyclerView.NO_POSITION;
        super.onResume();
    }

    @Override
    public void onPause() {
        dragManager.a(false);
        super.onPause();
    }

    // release the managers, the RecyclerView and the adapter wrappers so no references are kept
    @Override
    public void onDestroyView() {
        if (dragManager != null) {
            // Release order: drag manager, then the view's adapter and animator, then the swipe
            // manager, the touch helper, and last the wrapper chain.
            dragManager.a(true);
            if (dragManager.B != null) {
                dragManager.B.removeCallbacks(null);
                dragManager.B.a = null;
                dragManager.B = null;
            }
            if (dragManager.i != null) {
                if (dragManager.i.d) {
                    dragManager.i.a.removeItemDecoration(dragManager.i);
                }
                dragManager.i.b();
                dragManager.i.a = null;
                dragManager.i.d = false;
                dragManager.i = null;
            }

            // Each listener is removed from the view only when both are present; the field is
            // cleared either way.
            if (!(dragManager.c_3 == null || dragManager.g_2 == null)) {
                dragManager.c_3.removeOnScrollListener(dragManager.g_2);
            }
            dragManager.g_2 = null;

            if (!(dragManager.c_3 == null || dragManager.h == null)) {
                if (dragManager.f_2) {
                    if (dragManager.c_3.mOnItemTouchListeners != null) {
                        dragManager.c_3.mOnItemTouchListeners.remove(dragManager.h);
                    }
                }
            }
            dragManager.h = null;

            if (dragManager.e_3 != null) {
                dragManager.e_3.a.clear();
                dragManager.e_3.b = false;
                dragManager.e_3 = null;
            }

            dragManager.w = null;
            dragManager.c_3 = null;
            dragManager.d = null;
            dragManager.f_2 = false;

            dragManager = null;
        }
        if (recyclerView != null) {
            // The adapter is detached from the view before the wrapper chain is unwound below.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (swipeManager != null) {
            swipeManager.a(true);

            if (swipeManager.n != null) {
                swipeManager.n.removeCallbacks(null);
                swipeManager.n.a = null;
                swipeManager.n = null;
            }

            if (!(swipeManager.b_3 == null || swipeManager.a == null)) {
                swipeManager.b_3.removeOnItemTouchListener(swipeManager.a);
            }
            swipeManager.a = null;

            if (swipeManager.m != null) {
                swipeManager.m.recycle();
                swipeManager.m = null;
            }

            if (swipeManager.j != null) {
                // Walks from the last entry to the first, so entries dropped during the call do
                // not shift the ones still to visit.
                for (int i = swipeManager.j.a.size() - 1; i >= 0; i--) {
                    swipeManager.j.b(swipeManager.j.a.get(i));
                }
                swipeManager.j = null;
            }

            swipeManager.k = null;
            swipeManager.b_3 = null;

            swipeManager = null;
        }
        if (touchHelper != null) {
            if (!(touchHelper.b == null || touchHelper.a == null)) {
                touchHelper.b.removeOnItemTouchListener(touchHelper.a);
            }
            touchHelper.a = null;
            touchHelper.b = null;

            touchHelper = null;
        }
        if (wrappedAdapter != null) {
            RecyclerView.Adapter wrapped = wrappedAdapter;
            // Unwinds from the outermost wrapper inward and stops at the first adapter that is not
            // a wrapper.
            while (wrapped instanceof com.a.a.a.a.f.c) {
                com.a.a.a.a.f.c wrapperAdapter = (com.a.a.a.a.f.c) wrapped;
                // The inner adapter is read before the link is cleared, so the loop can step into
                // it.
                wrapped = wrapperAdapter.i;
                wrapperAdapter.b();
                if (!(wrapperAdapter.i == null || wrapperAdapter.j == null)) {
                    wrapperAdapter.i.unregisterAdapterDataObserver(wrapperAdapter.j);
                }
                wrapperAdapter.i = null;
                wrapperAdapter.j = null;
            }
            wrappedAdapter = null;
        }
        adapter = null;
        layoutManager = null;

        // The base class runs last, after every reference here is dropped.
        super.onDestroyView();
    }
}
