package com.lorvavel.rememberme;

import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.dn;
import android.support.v7.widget.dw;
import android.support.v7.widget.dz;
import android.support.v7.widget.ek;
import android.support.v7.widget.ey;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The fragment containing the RecyclerView that shows the list.
 */

public final class RecyclerListFragment extends android.support.v4.app.h {
    RecyclerView recyclerView;
    dn adapter;
    private dw layoutManager;
    private dn wrappedAdapter;
    private com.a.a.a.a.d.h swipe_manager;
    private com.a.a.a.a.e.a touch_helper;
    com.a.a.a.a.c.l dragManager;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the inflated view without adding it to container; the caller
        // attaches it.
        return inflater.inflate(R.layout.fragment_recycler_list_view, container, false);
    }

    public void openItem(int position) {
        adapter.d.a(position, 1);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        FloatingActionButton fab = (FloatingActionButton) a().findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener2(this));
        recyclerView = (RecyclerView)J.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager();
        touch_helper = new com.a.a.a.a.e.a();

        touch_helper.h = true;
        com.a.a.a.a.e.a touchHelper2 = touch_helper;
        if (!touchHelper2.g) {
            touchHelper2.g = true;
            if (!touchHelper2.g) {
                touchHelper2.a();
            }
        }
        dragManager = new com.a.a.a.a.c.l();
        com.a.a.a.a.c.l dragManager2 = dragManager;

        // A null u passes null instead of being dereferenced.
        NinePatchDrawable shadowDrawable = (NinePatchDrawable) (android.support.v4.b.a.a((u == null ? null : u.c), R.drawable.material_shadow_z3));
        dragManager2.j = shadowDrawable;
        dragManager.q = true;
        dragManager.r = false;

        swipe_manager = new com.a.a.a.a.d.h();
        ItemAdapter itemAdapter = new ItemAdapter(((MainActivity) a()).getDataModel());
        itemAdapter.listener = new RecyclerEventHandler(this);
        adapter = itemAdapter;

        // wrap the adapter for dragging
        com.a.a.a.a.c.l dragManager3 = dragManager;
        // Each manager holds a single wrapper, so a second wrap throws rather than replacing it.
        if (dragManager3.w != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        dragManager3.w = new com.a.a.a.a.c.g(dragManager3, itemAdapter);
        wrappedAdapter = dragManager3.w;

        // wrap the draggable adapter for swiping
        com.a.a.a.a.d.h swipeManager = swipe_manager;
        // The swipe wrapper takes the drag wrapper as its inner adapter, so wrappedAdapter ends as
        // the outermost layer around itemAdapter.
        dn draggableAdapter = wrappedAdapter;
        if (swipeManager.k != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        swipeManager.k = new com.a.a.a.a.d.q(swipeManager, draggableAdapter);
        wrappedAdapter = swipeManager.k;

        ey animator = new com.a.a.a.a.a.c();
        animator.m = false;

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
            recyclerView.a(new com.a.a.a.a.b.a((NinePatchDrawable)b().getDrawable(R.drawable.material_shadow_z1)));
        }
        recyclerView.a(new com.a.a.a.a.b.b(b().getDrawable(R.drawable.list_divider)));

        com.a.a.a.a.e.a touchHelper3 = touch_helper;
        RecyclerView recyclerView1 = recyclerView;
        if (recyclerView1 == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }

        // a is nulled when the helper is released, so a released helper cannot be attached again.
        if ((touchHelper3.a == null)) {
            throw new IllegalStateException("Accessing released object");
        }

        // A helper can be bound to only one RecyclerView.
        if (touchHelper3.b != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }

        touchHelper3.b = recyclerView1;
        touchHelper3.b.a(touchHelper3.a);
        // The slop is in pixels for this screen's density.
        touchHelper3.f = ViewConfiguration.get(recyclerView1.getContext()).getScaledTouchSlop();

        com.a.a.a.a.d.h swipeManager2 = swipe_manager;
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }
        if ((swipeManager2.a == null)) {
            throw new IllegalStateException("Accessing released object");
        }
        if (swipeManager2.b_3 != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        if (swipeManager2.k == null || (com.a.a.a.a.d.q) com.a.a.a.a.f.f.a(recyclerView2.getAdapter(), com.a.a.a.a.d.q.class) != swipeManager2.k) {
            throw new IllegalStateException("adapter is not set properly");
        }
        int orientation = com.a.a.a.a.f.e.c(recyclerView2);

        // -1 means the orientation could not be determined, and the swipe manager cannot work
        // without it.
        if (orientation == -1) {
            throw new IllegalStateException("failed to determine layout orientation");
        }
        swipeManager2.b_3 = recyclerView2;
        swipeManager2.b_3.a(swipeManager2.a);
        ViewConfiguration vc = ViewConfiguration.get(recyclerView2.getContext());
        swipeManager2.c_3 = vc.getScaledTouchSlop();
        swipeManager2.d = vc.getScaledMinimumFlingVelocity();
        swipeManager2.e_3 = vc.getScaledMaximumFlingVelocity();
        swipeManager2.j = new com.a.a.a.a.d.b(swipeManager2.k);
        com.a.a.a.a.d.b swipeableItemDecoration = swipeManager2.j;
        float density = recyclerView2.getResources().getDisplayMetrics().density;
        // 8 is scaled by density and rounded to the nearest pixel. At density 1.5 this gives 12;
        // at 2.625 it gives 21.
        swipeableItemDecoration.b = (int) ((8.0f * density) + 0.5f);
        // i is true only when the orientation is 1.
        swipeManager2.i = orientation == 1;
        swipeManager2.n = new com.a.a.a.a.d.j(swipeManager2);

        com.a.a.a.a.c.l dragManager4 = dragManager;
        RecyclerView recyclerView3 = recyclerView;
        if (recyclerView3 == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }
        if ((dragManager4.g_2 == null)) {
            throw new IllegalStateException("Accessing released object");
        }
        if (dragManager4.c_3 != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        if (dragManager4.w == null || (com.a.a.a.a.c.g) com.a.a.a.a.f.f.a(recyclerView3.getAdapter(), com.a.a.a.a.c.g.class) != dragManager4.w) {
            throw new IllegalStateException("adapter is not set properly");
        }
        dragManager4.c_3 = recyclerView3;
        RecyclerView attachedView = dragManager4.c_3;
        dz touchListener = dragManager4.h;
        // The listener list is created on first use before the drag listener is added.
        if (attachedView.p == null) {
            attachedView.p = new ArrayList<>();
        }
        attachedView.p.add(touchListener);
        dragManager4.f_2 = true;
        dragManager4.c_3.a(dragManager4.g_2);
        dragManager4.k = dragManager4.c_3.getResources().getDisplayMetrics().density;
        dragManager4.l = ViewConfiguration.get(dragManager4.c_3.getContext()).getScaledTouchSlop();
        // 1.5 times the touch slop, rounded. A slop of 16 gives 24.
        dragManager4.m = (int) (dragManager4.l * 1.5f + 0.5f);
        dragManager4.B = new com.a.a.a.a.c.p(dragManager4);
        // The drag controller is created only on API 14 and above.
        boolean supportsViewElevation2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        if (supportsViewElevation2) {
            com.a.a.a.a.c.l drag_manager2 = dragManager4;
            // Only orientations 0 and 1 get a controller; any other value leaves i null, hence the
            // check below.
            switch (com.a.a.a.a.f.e.c(drag_manager2.c_3)) {
                case 0:
                    drag_manager2.i = new com.a.a.a.a.c.k(drag_manager2.c_3);
                    break;
                case 1:
                    drag_manager2.i = new com.a.a.a.a.c.t(drag_manager2.c_3);
                    break;
                default:
                    break;
            }

            if (drag_manager2.i != null) {
                drag_manager2.i.a();
            }
        }
    }

    @Override
    public void i() {
        ((MainActivity) a()).setEditMode(false);
        int position = ((MainActivity) a()).pendingPosition;
        // -1 means no item is waiting to be opened.
        if (position != -1) {
            openItem(position);
        }
        //reset the position
        ((MainActivity) a()).pendingPosition = -1;
        super.i();
    }

    @Override
    public void j() {
        dragManager.a(false);
        super.j();
    }

    // release the managers, the RecyclerView and the adapter wrappers so no references are kept
    @Override
    public void l() {
        if (dragManager != null) {
            // Release order: drag manager, then the view's adapter and animator, then the swipe
            // manager, the touch helper, and last the wrapper chain.
            com.a.a.a.a.c.l drag_manager2 = dragManager;
            drag_manager2.a(true);
            if (drag_manager2.B != null) {
                com.a.a.a.a.c.p autoScroller2 = drag_manager2.B;
                autoScroller2.removeCallbacks(null);
                autoScroller2.a = null;
                drag_manager2.B = null;
            }
            if (drag_manager2.i != null) {
                com.a.a.a.a.c.c controller2 = drag_manager2.i;
                if (controller2.d) {
                    controller2.a.b(controller2);
                }
                controller2.b();
                controller2.a = null;
                controller2.d = false;
                drag_manager2.i = null;
            }

            // Each listener is removed from the view only when both are present; the field is
            // cleared either way.
            if (!(drag_manager2.c_3 == null || drag_manager2.g_2 == null)) {
                drag_manager2.c_3.b(drag_manager2.g_2);
            }
            drag_manager2.g_2 = null;

            if (!(drag_manager2.c_3 == null || drag_manager2.h == null)) {
                if (drag_manager2.f_2) {
                    RecyclerView recyclerView2 = drag_manager2.c_3;
                    dz listener2 = drag_manager2.h;
                    if (recyclerView2.p != null) {
                        recyclerView2.p.remove(listener2);
                    }
                }
            }
            drag_manager2.h = null;

            if (drag_manager2.e_3 != null) {
                com.a.a.a.a.c.r spacingDecoration2 = drag_manager2.e_3;
                spacingDecoration2.a.clear();
                spacingDecoration2.b = false;
                drag_manager2.e_3 = null;
            }

            drag_manager2.w = null;
            drag_manager2.c_3 = null;
            drag_manager2.d = null;
            drag_manager2.f_2 = false;

            dragManager = null;
        }
        if (recyclerView != null) {
            // The adapter is detached from the view before the wrapper chain is unwound below.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (swipe_manager != null) {
            com.a.a.a.a.d.h swipe_manager2 = swipe_manager;
            swipe_manager2.a(true);

            if (swipe_manager2.n != null) {
                com.a.a.a.a.d.j autoScroller2 = swipe_manager2.n;
                autoScroller2.removeCallbacks(null);
                autoScroller2.a = null;
                swipe_manager2.n = null;
            }

            if (!(swipe_manager2.b_3 == null || swipe_manager2.a == null)) {
                swipe_manager2.b_3.b(swipe_manager2.a);
            }
            swipe_manager2.a = null;

            if (swipe_manager2.m != null) {
                swipe_manager2.m.recycle();
                swipe_manager2.m = null;
            }

            if (swipe_manager2.j != null) {
                com.a.a.a.a.d.b swipeableItemDecoration2 = swipe_manager2.j;
                // Walks from the last entry to the first, so entries dropped during the call do
                // not shift the ones still to visit.
                for (int i = swipeableItemDecoration2.a.size() - 1; i >= 0; i--) {
                    swipeableItemDecoration2.b((ek) swipeableItemDecoration2.a.get(i));
                }
                swipe_manager2.j = null;
            }

            swipe_manager2.k = null;
            swipe_manager2.b_3 = null;

            swipe_manager = null;
        }
        if (touch_helper != null) {
            com.a.a.a.a.e.a touchHelper2 = touch_helper;
            if (!(touchHelper2.b == null || touchHelper2.a == null)) {
                touchHelper2.b.b(touchHelper2.a);
            }
            touchHelper2.a = null;
            touchHelper2.b = null;

            touch_helper = null;
        }
        if (wrappedAdapter != null) {
            dn adapter_ = wrappedAdapter;
            // Unwinds from the outermost wrapper inward and stops at the first adapter that is not
            // a wrapper.
            while (adapter_ instanceof com.a.a.a.a.f.c) {
                com.a.a.a.a.f.c wrapperAdapter = (com.a.a.a.a.f.c) adapter_;
                // The inner adapter is read before the link is cleared, so the loop can step into
                // it.
                adapter_ = wrapperAdapter.i;
                wrapperAdapter.b();
                if (!(wrapperAdapter.i == null || wrapperAdapter.j == null)) {
                    wrapperAdapter.i.b(wrapperAdapter.j);
                }
                wrapperAdapter.i = null;
                wrapperAdapter.j = null;
            }
            wrappedAdapter = null;
        }
        adapter = null;
        layoutManager = null;

        // The base class runs last, after every reference here is dropped.
        super.l();
    }
}
