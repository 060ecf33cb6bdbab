/*
 * Base RecyclerView adapter over a caller-held item list. Subclasses supply createItemView for the
 * row view and bindData for each item, while this class wraps rows in BaseViewHolder and wires the
 * row click. The list is kept by reference, so the adapter shows whatever the caller's list holds
 * at bind time.
 */
package com.prirezo.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.ui.customviews.BaseViewHolder;

import java.util.List;

/**
 * List adapter over a list of items: subclasses create the row view and bind one item to it; a
 * click on a row reports that row's item to the item click listener.
 */
public abstract class AdapterListeners<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemClickListener<T> {
        void onItemClick(T data);
    }

    protected final Context context;
    protected List<T> items;
    protected ItemClickListener<T> itemClickListener;

    public AdapterListeners(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract View createItemView(ViewGroup parent);

    protected abstract void bindData(BaseViewHolder holder, T data);

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(createItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        T data = items.get(position);
        bindData(holder, data);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not the one bound, so a row that moved after
            // insertions or removals reports its current item.
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or not yet placed; the size check covers
            // a list that shrank before the adapter was notified.
            if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION
                    && adapterPosition < items.size()) {
                itemClickListener.onItemClick(items.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
