/*
 * Stand-in for BaseRecyclerViewAdapterHelper 4.0 (com.chad.library.adapter.base), whose package the
 * registry does not serve: only the members this project calls, written from its callers; not the
 * library's code.
 */
package com.chad.library.adapter.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A holder whose view is inflated from a layout into the parent. */
public class QuickViewHolder extends RecyclerView.ViewHolder {
    public QuickViewHolder(@NonNull View view) {
        super(view);
    }

    public QuickViewHolder(@LayoutRes int layoutResId, @NonNull ViewGroup parent) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }
}
