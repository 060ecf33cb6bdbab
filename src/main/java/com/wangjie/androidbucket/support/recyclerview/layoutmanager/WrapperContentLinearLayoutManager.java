package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjie.androidbucket.log.Logger;

/**
 * LinearLayoutManager for lists whose data changes without exact notifications: a layout pass that
 * meets positions the adapter no longer has ("Inconsistency detected") is dropped instead of
 * crashing the app, and the next pass lays out the current data.
 */
public class WrapperContentLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "WrapperContentLinearLayoutManager";

    public WrapperContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.e(TAG, e);
        }
    }
}
