/*
 * Stand-in for BaseRecyclerViewAdapterHelper 4.0 (com.chad.library.adapter.base), whose package the
 * registry does not serve: only the members this project calls, written from its callers; not the
 * library's code.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Adapter over a list of items: a subclass creates its holders and binds one item at a time; item
 * clicks and clicks on child views with a registered id go to the listeners. With the state view
 * enabled, an empty list shows the state view instead.
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int STATE_VIEW_TYPE = 0x10000555;

    private List<T> items;
    private RecyclerView recyclerView;
    private Context context;
    private OnItemClickListener<T> onItemClickListener;
    private final SparseArray<OnItemChildClickListener<T>> childClickListeners = new SparseArray<>();
    private View stateView;
    private boolean stateViewEnable;

    public BaseQuickAdapter() {
        this(Collections.emptyList());
    }

    public BaseQuickAdapter(@NonNull List<? extends T> items) {
        this.items = new ArrayList<>(items);
    }

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @Nullable T item);

    @NonNull
    public List<T> getItems() {
        return items;
    }

    /** Replaces the items; null means none. */
    public void submitList(@Nullable List<? extends T> list) {
        items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Appends the items at the end. */
    public void addAll(@NonNull Collection<? extends T> newItems) {
        if (newItems.isEmpty()) return;
        boolean wasShowingState = displayStateView();
        int start = items.size();
        items.addAll(newItems);
        if (wasShowingState) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newItems.size());
        }
    }

    /** Removes the first item equal to the given one. */
    public void remove(@Nullable T item) {
        int index = items.indexOf(item);
        if (index < 0) return;
        items.remove(index);
        if (displayStateView()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(index);
        }
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The context of the RecyclerView this adapter is attached to. */
    @NonNull
    public Context getContext() {
        // The library takes the context from the attached RecyclerView and fails when there is
        // none. This stub also keeps the parent's context from onCreateViewHolder and keeps it
        // after detaching, so it throws only before either has happened.
        if (context == null) {
            throw new IllegalStateException("adapter is not attached to a RecyclerView");
        }
        return context;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        // Gives null when not attached, where the library's recyclerView throws.
        return recyclerView;
    }

    public void setStateView(@Nullable View view) {
        stateView = view;
        notifyDataSetChanged();
    }

    public void setStateViewEnable(boolean enable) {
        stateViewEnable = enable;
        notifyDataSetChanged();
    }

    private boolean displayStateView() {
        return stateViewEnable && stateView != null && items.isEmpty();
    }

    public BaseQuickAdapter<T, VH> setOnItemClickListener(@Nullable OnItemClickListener<T> listener) {
        onItemClickListener = listener;
        return this;
    }

    public BaseQuickAdapter<T, VH> addOnItemChildClickListener(@IdRes int id, @NonNull OnItemChildClickListener<T> listener) {
        childClickListeners.put(id, listener);
        return this;
    }

    @Override
    public int getItemCount() {
        return displayStateView() ? 1 : items.size();
    }

    /** 0 for every item unless a subclass has several types; the state view has its own. */
    @Override
    public int getItemViewType(int position) {
        // The library routes item types through an overridable getItemViewType(position, list)
        // hook. This stub has none, so every item gets type 0 unless a subclass overrides this
        // method itself.
        return displayStateView() ? STATE_VIEW_TYPE : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        if (viewType == STATE_VIEW_TYPE) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(box) {
            };
        }
        VH holder = onCreateViewHolder(parent.getContext(), parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onClick(this, v, position);
            }
        });
        for (int i = 0; i < childClickListeners.size(); i++) {
            int id = childClickListeners.keyAt(i);
            OnItemChildClickListener<T> listener = childClickListeners.valueAt(i);
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == STATE_VIEW_TYPE) {
            FrameLayout box = (FrameLayout) holder.itemView;
            if (stateView != null && stateView.getParent() != box) {
                if (stateView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) stateView.getParent()).removeView(stateView);
                }
                box.removeAllViews();
                box.addView(stateView);
            }
            return;
        }
        onBindViewHolder((VH) holder, position, getItem(position));
    }

    public interface OnItemClickListener<T> {
        void onClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemClick(@NonNull BaseQuickAdapter<T, ?> adapter, @NonNull View view, int position);
    }
}
