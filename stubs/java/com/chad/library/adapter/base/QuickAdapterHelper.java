/*
 * Stand-in for BaseRecyclerViewAdapterHelper 4.0 (com.chad.library.adapter.base), whose package the
 * registry does not serve: only the members this project calls, written from its callers; not the
 * library's code.
 */
package com.chad.library.adapter.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** Joins a main adapter and adapters placed after it into one ConcatAdapter. */
public class QuickAdapterHelper {
    private final ConcatAdapter adapter;

    private QuickAdapterHelper(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> contentAdapter) {
        adapter = new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build());
        adapter.addAdapter(contentAdapter);
    }

    /** Adds an adapter after the ones already joined. */
    public QuickAdapterHelper addAfterAdapter(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> after) {
        adapter.addAdapter(after);
        return this;
    }

    /** The joined adapter to set on the RecyclerView. */
    @NonNull
    public ConcatAdapter getAdapter() {
        return adapter;
    }

    public static class Builder {
        private final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> contentAdapter;

        public Builder(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> contentAdapter) {
            this.contentAdapter = contentAdapter;
        }

        public QuickAdapterHelper build() {
            return new QuickAdapterHelper(contentAdapter);
        }
    }
}
