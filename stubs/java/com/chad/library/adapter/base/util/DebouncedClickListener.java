/*
 * Stand-in for BaseRecyclerViewAdapterHelper 4.0 (com.chad.library.adapter.base), whose package the
 * registry does not serve: only the members this project calls, written from its callers; not the
 * library's code.
 */
package com.chad.library.adapter.base.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** An item or child click listener that ignores clicks closer than the interval to the last one. */
public abstract class DebouncedClickListener<T> implements BaseQuickAdapter.OnItemClickListener<T>,
        BaseQuickAdapter.OnItemChildClickListener<T> {
    private final long interval;
    private long lastClickTime;

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    protected abstract void onDebouncedClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position);

    private void handle(BaseQuickAdapter<T, ?> adapter, View view, int position) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= interval) {
            lastClickTime = now;
            onDebouncedClick(adapter, view, position);
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position) {
        handle(adapter, view, position);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position) {
        handle(adapter, view, position);
    }
}
