package com.wangjie.androidbucket.support.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wangjie.androidbucket.log.Logger;

/**
 * {@link ABaseLinearLayoutManager} for a list whose data is cleared and refilled while it may be
 * laying out (the group-delivery user page switches tabs that way): a layout pass that meets
 * positions the adapter no longer has is dropped instead of crashing, and the next pass lays out
 * the new data.
 */
public class GdUserABaseLinearLayoutManager extends ABaseLinearLayoutManager {

    private static final String TAG = "GdUserABaseLinearLayoutManager";

    public GdUserABaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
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
