/*
 * Hosts the list screen. It builds an item adapter over the activity's data model, wraps it first
 * for drag-and-drop and then for swiping, and attaches a touch guard, the swipe manager and the
 * drag manager to the RecyclerView by setting their fields directly. onViewCreated must give the
 * view its layout manager and outer wrapper before the managers attach, because their checks read
 * the view's adapter and orientation. onDestroyView detaches listeners, ends animations, unlinks
 * every wrapper layer and drops the references. onResume rebinds any item that the activity marked
 * as pending.
 */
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

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemWrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.LeftRightEdgeEffectDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.draggable.TopBottomEdgeEffectDecorator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.ItemSlidingAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemWrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.BaseWrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.CustomRecyclerViewUtils;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import java.util.ArrayList;

/**
 * The fragment containing the RecyclerView that shows the list.
 */

public final class RecyclerListFragment extends Fragment {
    /**
     * Set in onViewCreated and set back to null in onDestroyView.
     */
    RecyclerView recyclerView;
    /**
     * The plain item adapter, kept unwrapped so that openItem can notify it directly; its notices
     * reach the view through the wrapper layers.
     */
    RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The outermost adapter on the RecyclerView: the swipe wrapper around the drag wrapper around
     * adapter.
     */
    private RecyclerView.Adapter wrappedAdapter;
    private RecyclerViewSwipeManager swipeManager;
    private RecyclerViewTouchActionGuardManager touchHelper;
    /**
     * Package-visible because RecyclerEventHandler cancels drags through it.
     */
    RecyclerViewDragDropManager dragManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler_list_view, container, false);
    }

    /**
     * Marks a range of one item as changed so its row is rebound. For example, openItem(3)
     * notifies the range that starts at 3 with length 1.
     */
    public void openItem(int position) {
        adapter.mObservable.notifyItemRangeChanged(position, 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is in the activity's layout, not in this fragment's view, so it is looked up
        // through the activity.
        FloatingActionButton fab = (FloatingActionButton) getActivity().findViewById(R.id.fab);
        fab.setOnClickListener(new ListFabClickListener(this));
        recyclerView = (RecyclerView)mView.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager();
        touchHelper = new RecyclerViewTouchActionGuardManager();

        // The guard intercepts scroll gestures while animations run, and it is switched on before
        // it is attached further down.
        touchHelper.mInterceptScrollingWhileAnimationRunning = true;
        if (!touchHelper.mEnabled) {
            touchHelper.mEnabled = true;
            if (!touchHelper.mEnabled) {
                touchHelper.reset();
            }
        }
        dragManager = new RecyclerViewDragDropManager();

        // A null mHost passes null instead of being dereferenced.
        NinePatchDrawable shadowDrawable = (NinePatchDrawable) (ContextCompat.getDrawable((mHost == null ? null : mHost.mContext), R.drawable.material_shadow_z3));
        // The dragged row is drawn with the z3 shadow, and a drag starts on a long press only, not
        // on a move.
        dragManager.mShadowDrawable = shadowDrawable;
        dragManager.mInitiateOnLongPress = true;
        dragManager.mInitiateOnMove = false;

        swipeManager = new RecyclerViewSwipeManager();
        // The adapter reads the activity's data model, which is the same list the detail fragment
        // edits. It reports clicks, moves and swipes to a RecyclerEventHandler bound to this
        // fragment.
        ItemAdapter itemAdapter = new ItemAdapter(((MainActivity) getActivity()).getDataModel());
        itemAdapter.listener = new RecyclerEventHandler(this);
        adapter = itemAdapter;

        // wrap the adapter for dragging
        // Each manager holds a single wrapper, so a second wrap throws rather than replacing it.
        if (dragManager.mWrapperAdapter != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        dragManager.mWrapperAdapter = new DraggableItemWrapperAdapter(dragManager, itemAdapter);
        wrappedAdapter = dragManager.mWrapperAdapter;

        // wrap the draggable adapter for swiping
        // The swipe wrapper takes the drag wrapper as its inner adapter, so wrappedAdapter ends as
        // the outermost layer around itemAdapter.
        if (swipeManager.mWrapperAdapter != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        swipeManager.mWrapperAdapter = new SwipeableItemWrapperAdapter(swipeManager, wrappedAdapter);
        wrappedAdapter = swipeManager.mWrapperAdapter;

        RecyclerView.ItemAnimator animator = new SwipeDismissItemAnimator();
        // Change animations are turned off, so a rebind from openItem updates the row without
        // animating it.
        animator.mSupportsChangeAnimations = false;

        recyclerView.setLayoutManager(layoutManager);
        // The view must hold the outer wrapper before the managers attach, because their checks
        // search recyclerView.getAdapter() for their own wrapper.
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);

        // Views have no elevation before Lollipop, so there a decorator draws the z1 shadow under
        // the items. Dividers are added on every version.
        boolean supportsViewElevation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        if(!supportsViewElevation) {
            recyclerView.addItemDecoration(new ItemShadowDecorator((NinePatchDrawable)getResources().getDrawable(R.drawable.material_shadow_z1)));
        }
        recyclerView.addItemDecoration(new SimpleListDividerDecorator(getResources().getDrawable(R.drawable.list_divider)));

        if (recyclerView == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }

        // The listener is nulled when the helper is released, so a released helper cannot be
        // attached again.
        if ((touchHelper.mInternalUseOnItemTouchListener == null)) {
            throw new IllegalStateException("Accessing released object");
        }

        if (touchHelper.mRecyclerView != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }

        // Attaching stores the view, registers the guard's touch listener, and takes the touch
        // slop from the device configuration.
        touchHelper.mRecyclerView = recyclerView;
        touchHelper.mRecyclerView.addOnItemTouchListener(touchHelper.mInternalUseOnItemTouchListener);
        touchHelper.mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();

        if (recyclerView == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }
        if ((swipeManager.mInternalUseOnItemTouchListener == null)) {
            throw new IllegalStateException("Accessing released object");
        }
        if (swipeManager.mRecyclerView != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        // findWrappedAdapter searches the chain from the view's adapter. It must return this
        // manager's own wrapper, which holds because of the wrapping order above.
        if (swipeManager.mWrapperAdapter == null || WrapperAdapterUtils.findWrappedAdapter(recyclerView.getAdapter(), SwipeableItemWrapperAdapter.class) != swipeManager.mWrapperAdapter) {
            throw new IllegalStateException("adapter is not set properly");
        }
        // Read from the LinearLayoutManager set above; -1 means the orientation could not be
        // determined.
        int orientation = CustomRecyclerViewUtils.getOrientation(recyclerView);

        if (orientation == -1) {
            throw new IllegalStateException("failed to determine layout orientation");
        }
        swipeManager.mRecyclerView = recyclerView;
        swipeManager.mRecyclerView.addOnItemTouchListener(swipeManager.mInternalUseOnItemTouchListener);
        ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
        swipeManager.mTouchSlop = vc.getScaledTouchSlop();
        // Swipe distance and fling speed are judged with the device's scaled slop and velocity
        // limits.
        swipeManager.mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        swipeManager.mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        swipeManager.mItemSlideAnimator = new ItemSlidingAnimator(swipeManager.mWrapperAdapter);
        float density = recyclerView.getResources().getDisplayMetrics().density;
        // The threshold is 8 dp rounded to pixels: density 2.0 gives (int)(16.0 + 0.5) = 16, and
        // density 1.5 gives (int)(12.0 + 0.5) = 12.
        swipeManager.mItemSlideAnimator.mImmediatelySetTranslationThreshold = (int) ((8.0f * density) + 0.5f);
        // Swiping is horizontal only when the orientation is 1.
        swipeManager.mSwipeHorizontal = orientation == 1;
        swipeManager.mHandler = new RecyclerViewSwipeManager.InternalHandler(swipeManager);

        if (recyclerView == null) {
            throw new IllegalArgumentException("RecyclerView cannot be null");
        }
        if ((dragManager.mInternalUseOnItemTouchListener == null)) {
            throw new IllegalStateException("Accessing released object");
        }
        if (dragManager.mRecyclerView != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        if (dragManager.mWrapperAdapter == null || WrapperAdapterUtils.findWrappedAdapter(recyclerView.getAdapter(), DraggableItemWrapperAdapter.class) != dragManager.mWrapperAdapter) {
            throw new IllegalStateException("adapter is not set properly");
        }
        // The drag manager adds a scroll listener straight into the view's listener list, and also
        // a touch listener. mScrollEventRegisteredToRecyclerView records the scroll listener so
        // that onDestroyView removes it only if it was added.
        dragManager.mRecyclerView = recyclerView;
        // The listener list is created on first use before the scroll listener is added.
        if (dragManager.mRecyclerView.mScrollListeners == null) {
            dragManager.mRecyclerView.mScrollListeners = new ArrayList<>();
        }
        dragManager.mRecyclerView.mScrollListeners.add(dragManager.mInternalUseOnScrollListener);
        dragManager.mScrollEventRegisteredToRecyclerView = true;
        dragManager.mRecyclerView.addOnItemTouchListener(dragManager.mInternalUseOnItemTouchListener);
        dragManager.mDisplayDensity = dragManager.mRecyclerView.getResources().getDisplayMetrics().density;
        dragManager.mTouchSlop = ViewConfiguration.get(dragManager.mRecyclerView.getContext()).getScaledTouchSlop();
        // The scroll slop is 1.5 times the touch slop, rounded. A slop of 16 px gives (int)(24.0 +
        // 0.5) = 24.
        dragManager.mScrollTouchSlop = (int) (dragManager.mTouchSlop * 1.5f + 0.5f);
        dragManager.mHandler = new RecyclerViewDragDropManager.InternalHandler(dragManager);
        // The edge effect decorator is created only on API 14 and above.
        boolean supportsEdgeEffects = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        if (supportsEdgeEffects) {
            // Only orientations 0 and 1 get a decorator; any other value leaves it null, hence the
            // check below.
            switch (CustomRecyclerViewUtils.getOrientation(dragManager.mRecyclerView)) {
                case 0:
                    dragManager.mEdgeEffectDecorator = new LeftRightEdgeEffectDecorator(dragManager.mRecyclerView);
                    break;
                case 1:
                    dragManager.mEdgeEffectDecorator = new TopBottomEdgeEffectDecorator(dragManager.mRecyclerView);
                    break;
                default:
                    break;
            }

            if (dragManager.mEdgeEffectDecorator != null) {
                // Starting marks the decorator with mStarted, which tells onDestroyView to remove
                // it from the view again.
                dragManager.mEdgeEffectDecorator.start();
            }
        }
    }

    @Override
    public void onResume() {
        ((MainActivity) getActivity()).setEditMode(false);
        // The detail fragment sets pendingPosition when it saves, so returning to the list rebinds
        // that row.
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
        // A drag in progress is cancelled whenever the fragment pauses.
        dragManager.cancelDrag(false);
        super.onPause();
    }

    // release the managers, the RecyclerView and the adapter wrappers so no references are kept
    @Override
    public void onDestroyView() {
        // Teardown order: the drag manager first, then the view loses its animator and adapter,
        // then the swipe manager, the touch guard, and last the chain of wrappers.
        if (dragManager != null) {
            dragManager.cancelDrag(true);
            // The handler's link back to its holder is cleared before the manager drops the
            // handler.
            if (dragManager.mHandler != null) {
                dragManager.mHandler.removeCallbacks(null);
                dragManager.mHandler.mHolder = null;
                dragManager.mHandler = null;
            }
            // The glow decorator is taken off the view only if it was started. Its glows are then
            // released and its view link is cleared.
            if (dragManager.mEdgeEffectDecorator != null) {
                if (dragManager.mEdgeEffectDecorator.mStarted) {
                    dragManager.mEdgeEffectDecorator.mRecyclerView.removeItemDecoration(dragManager.mEdgeEffectDecorator);
                }
                dragManager.mEdgeEffectDecorator.releaseBothGlows();
                dragManager.mEdgeEffectDecorator.mRecyclerView = null;
                dragManager.mEdgeEffectDecorator.mStarted = false;
                dragManager.mEdgeEffectDecorator = null;
            }

            // Each listener is removed only while both the view and the listener exist. The field
            // is then set to null, which is the released state that the "Accessing released
            // object" checks in onViewCreated detect.
            if (!(dragManager.mRecyclerView == null || dragManager.mInternalUseOnItemTouchListener == null)) {
                dragManager.mRecyclerView.removeOnItemTouchListener(dragManager.mInternalUseOnItemTouchListener);
            }
            dragManager.mInternalUseOnItemTouchListener = null;

            // The scroll listener is taken out of the view's list only if it was registered there.
            if (!(dragManager.mRecyclerView == null || dragManager.mInternalUseOnScrollListener == null)) {
                if (dragManager.mScrollEventRegisteredToRecyclerView) {
                    if (dragManager.mRecyclerView.mScrollListeners != null) {
                        dragManager.mRecyclerView.mScrollListeners.remove(dragManager.mInternalUseOnScrollListener);
                    }
                }
            }
            dragManager.mInternalUseOnScrollListener = null;

            // Any scroll that runs during a drag is stopped, and its holder reference is cleared.
            if (dragManager.mScrollOnDraggingProcess != null) {
                dragManager.mScrollOnDraggingProcess.mHolderRef.clear();
                dragManager.mScrollOnDraggingProcess.mStarted = false;
                dragManager.mScrollOnDraggingProcess = null;
            }

            dragManager.mWrapperAdapter = null;
            dragManager.mRecyclerView = null;
            dragManager.mDraggingItemViewHolder = null;
            dragManager.mScrollEventRegisteredToRecyclerView = false;

            dragManager = null;
        }
        // Removing the adapter from the view here leaves the wrapper chain free to be unlinked at
        // the end.
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (swipeManager != null) {
            swipeManager.cancelSwipe(true);

            if (swipeManager.mHandler != null) {
                swipeManager.mHandler.removeCallbacks(null);
                swipeManager.mHandler.mHolder = null;
                swipeManager.mHandler = null;
            }

            if (!(swipeManager.mRecyclerView == null || swipeManager.mInternalUseOnItemTouchListener == null)) {
                swipeManager.mRecyclerView.removeOnItemTouchListener(swipeManager.mInternalUseOnItemTouchListener);
            }
            swipeManager.mInternalUseOnItemTouchListener = null;

            // The velocity tracker goes back through recycle and is not used again.
            if (swipeManager.mVelocityTracker != null) {
                swipeManager.mVelocityTracker.recycle();
                swipeManager.mVelocityTracker = null;
            }

            if (swipeManager.mItemSlideAnimator != null) {
                // Active slide animations are ended from the last to the first, so the loop still
                // reaches every one if ending an animation removes it from mActive.
                for (int i = swipeManager.mItemSlideAnimator.mActive.size() - 1; i >= 0; i--) {
                    swipeManager.mItemSlideAnimator.endAnimation(swipeManager.mItemSlideAnimator.mActive.get(i));
                }
                swipeManager.mItemSlideAnimator = null;
            }

            swipeManager.mWrapperAdapter = null;
            swipeManager.mRecyclerView = null;

            swipeManager = null;
        }
        if (touchHelper != null) {
            if (!(touchHelper.mRecyclerView == null || touchHelper.mInternalUseOnItemTouchListener == null)) {
                touchHelper.mRecyclerView.removeOnItemTouchListener(touchHelper.mInternalUseOnItemTouchListener);
            }
            touchHelper.mInternalUseOnItemTouchListener = null;
            touchHelper.mRecyclerView = null;

            touchHelper = null;
        }
        // Unwraps layer by layer, first the swipe wrapper and then the drag wrapper, and stops at
        // the first adapter that is not a BaseWrapperAdapter. The inner adapter is read before
        // each wrapper is released, and each bridge observer is unregistered from the adapter it
        // listened to.
        if (wrappedAdapter != null) {
            RecyclerView.Adapter wrapped = wrappedAdapter;
            while (wrapped instanceof BaseWrapperAdapter) {
                BaseWrapperAdapter wrapperAdapter = (BaseWrapperAdapter) wrapped;
                wrapped = wrapperAdapter.mWrappedAdapter;
                wrapperAdapter.onRelease();
                if (!(wrapperAdapter.mWrappedAdapter == null || wrapperAdapter.mBridgeObserver == null)) {
                    wrapperAdapter.mWrappedAdapter.unregisterAdapterDataObserver(wrapperAdapter.mBridgeObserver);
                }
                wrapperAdapter.mWrappedAdapter = null;
                wrapperAdapter.mBridgeObserver = null;
            }
            wrappedAdapter = null;
        }
        // A later view gets a fresh adapter and layout manager from onViewCreated.
        adapter = null;
        layoutManager = null;

        super.onDestroyView();
    }
}
