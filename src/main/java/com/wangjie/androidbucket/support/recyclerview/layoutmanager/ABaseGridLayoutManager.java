package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

/**
 * GridLayoutManager that reports when the list comes to rest at its top or bottom.
 */
public class ABaseGridLayoutManager extends GridLayoutManager {

    private ScrollLocationDispatcher scrollLocationDispatcher;

    public ABaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ABaseGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Replaces a listener set earlier through this layout manager.
     */
    public void setOnRecyclerViewScrollListener(RecyclerView recyclerView,
                                                OnRecyclerViewScrollLocationListener listener) {
        scrollLocationDispatcher = ScrollLocationDispatcher.replace(scrollLocationDispatcher, recyclerView, listener);
    }
}
