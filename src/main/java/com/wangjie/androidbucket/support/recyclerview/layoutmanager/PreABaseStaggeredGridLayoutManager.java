package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

/**
 * StaggeredGridLayoutManager that reports the bottom ahead of time: when scrolling stops with the
 * last two rows of items in view, onBottomWhenScrollIdle is called already, so the next page can
 * load before the user reaches the end. {@link #isTrulyBottom(RecyclerView)} tells whether the
 * list really is at its end.
 */
public class PreABaseStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private static final int PRE_LOAD_ROWS = 2;

    private ScrollLocationDispatcher scrollLocationDispatcher;

    public PreABaseStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setOnRecyclerViewScrollListener(RecyclerView recyclerView,
                                                OnRecyclerViewScrollLocationListener listener) {
        scrollLocationDispatcher = ScrollLocationDispatcher.replace(scrollLocationDispatcher, recyclerView,
                listener, this::isNearBottom);
    }

    /**
     * True when the list cannot scroll any further towards its end.
     */
    public boolean isTrulyBottom(RecyclerView recyclerView) {
        return ScrollLocationDispatcher.isAtBottom(recyclerView);
    }

    private boolean isNearBottom(RecyclerView recyclerView) {
        if (isTrulyBottom(recyclerView)) {
            return true;
        }
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return false;
        }
        int lastVisible = RecyclerView.NO_POSITION;
        for (int position : findLastVisibleItemPositions(null)) {
            lastVisible = Math.max(lastVisible, position);
        }
        return lastVisible != RecyclerView.NO_POSITION
                && lastVisible >= itemCount - 1 - PRE_LOAD_ROWS * getSpanCount();
    }
}
