package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

/**
 * Watches a list and, each time scrolling comes to rest, tells the listener whether the list is at
 * its start and/or its end (a list too short to scroll is at both). The scroll direction is the
 * one the list's layout manager scrolls in.
 */
class ScrollLocationDispatcher extends RecyclerView.OnScrollListener {

    /**
     * Decides whether the list counts as being at its end.
     */
    interface BottomCheck {
        boolean isBottom(RecyclerView recyclerView);
    }

    private final RecyclerView recyclerView;
    private final OnRecyclerViewScrollLocationListener listener;
    private final BottomCheck bottomCheck;

    private ScrollLocationDispatcher(RecyclerView recyclerView, OnRecyclerViewScrollLocationListener listener,
                                     BottomCheck bottomCheck) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.bottomCheck = bottomCheck;
    }

    /**
     * Takes the previous dispatcher (if any) off its list and puts a new one on this list.
     *
     * @return the new dispatcher, or null when listener is null
     */
    static ScrollLocationDispatcher replace(ScrollLocationDispatcher previous, RecyclerView recyclerView,
                                            OnRecyclerViewScrollLocationListener listener) {
        return replace(previous, recyclerView, listener, ScrollLocationDispatcher::isAtBottom);
    }

    static ScrollLocationDispatcher replace(ScrollLocationDispatcher previous, RecyclerView recyclerView,
                                            OnRecyclerViewScrollLocationListener listener, BottomCheck bottomCheck) {
        if (previous != null) {
            previous.recyclerView.removeOnScrollListener(previous);
        }
        if (recyclerView == null || listener == null) {
            return null;
        }
        ScrollLocationDispatcher dispatcher = new ScrollLocationDispatcher(recyclerView, listener, bottomCheck);
        recyclerView.addOnScrollListener(dispatcher);
        return dispatcher;
    }

    private static boolean isVertical(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager == null || layoutManager.canScrollVertically();
    }

    static boolean isAtTop(RecyclerView recyclerView) {
        return isVertical(recyclerView) ? !recyclerView.canScrollVertically(-1) : !recyclerView.canScrollHorizontally(-1);
    }

    static boolean isAtBottom(RecyclerView recyclerView) {
        return isVertical(recyclerView) ? !recyclerView.canScrollVertically(1) : !recyclerView.canScrollHorizontally(1);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (isAtTop(recyclerView)) {
            listener.onTopWhenScrollIdle(recyclerView);
        }
        if (bottomCheck.isBottom(recyclerView)) {
            listener.onBottomWhenScrollIdle(recyclerView);
        }
    }
}
