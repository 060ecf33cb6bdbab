/*
 * Base adapter for banner pages: subclasses supply a layout per view type and bind each item,
 * while this class handles looping and item clicks. Adapter positions are folded into data indexes
 * with NumberUtil.positiveMod, so in loop mode many positions show the same items in turn.
 */
package com.prirezo.ui.customviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    public static final int MAX_LOOP_COUNT = 1000;
    protected List<T> data = new ArrayList<>();
    private boolean loop;
    private BannerViewPager.OnBannerItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        // Looping needs more than one item: with loop on, 3 items report 1000 positions and a
        // single item reports 1, while with loop off 3 items report 3. Empty data reports 0, so no
        // binding happens.
        return isLoop() && getDataSize() > 1 ? MAX_LOOP_COUNT :
               getDataSize();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(NumberUtil.positiveMod(position, getDataSize()));
    }

    protected int getViewType(int position) {
        return 0;
    }

    @Override public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder,
        int i) {
        final int position = NumberUtil.positiveMod(i, getDataSize());
        // A fresh click listener is set on each bind, so the reported index matches the position
        // this holder now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, NumberUtil.positiveMod(i, getDataSize()));
                }
            }
        });

        bindItem(holder, data.get(position), position, getDataSize());
    }

    @NonNull @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup, LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(viewType), viewGroup, false), viewType);
    }

    public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    protected abstract void bindItem(BaseViewHolder<T> holder, T item, int position, int size);

    int getDataSize() {
        return data.size();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    void setItemClickListener(
        BannerViewPager.OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @LayoutRes public abstract int getLayoutId(int viewType);

    /**
     * A null list is ignored and the old data kept; nothing here notifies the adapter, so the
     * caller must refresh it after setting data.
     */
    void setData(List<? extends T> list) {
        if (list != null) {
            data.clear();
            data.addAll(list);
        }
    }

    List<T> getData() {
        return data;
    }
}
