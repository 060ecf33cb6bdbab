/*
 * Stand-in for BaseRecyclerViewAdapterHelper 4.0 (com.chad.library.adapter.base), whose package the
 * registry does not serve: only the members this project calls, written from its callers; not the
 * library's code.
 */
package com.chad.library.adapter.base.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A GridLayoutManager for adapters built on BaseQuickAdapter. */
public class QuickGridLayoutManager extends GridLayoutManager {
    public QuickGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
