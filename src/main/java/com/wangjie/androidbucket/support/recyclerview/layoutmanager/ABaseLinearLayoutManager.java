package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

/**
 * LinearLayoutManager that reports when the list comes to rest at its top or bottom.
 */
public class ABaseLinearLayoutManager extends LinearLayoutManager {

    private ScrollLocationDispatcher scrollLocationDispatcher;

    public ABaseLinearLayoutManager(Context context) {
        super(context);
    }

    public ABaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Replaces a listener set earlier through this layout manager.
     */
    public void setOnRecyclerViewScrollLocationListener(RecyclerView recyclerView,
                                                        OnRecyclerViewScrollLocationListener listener) {
        scrollLocationDispatcher = ScrollLocationDispatcher.replace(scrollLocationDispatcher, recyclerView, listener);
    }
}
