/*
 * Lets item rows use several layouts chosen by an ItemViewFactory. For item positions, the
 * factory's getItemSpan gives the view type, and its createItemView builds the row for that type;
 * header and footer rows still go through the base class. The factory receives the adapter
 * position, which counts the header row.
 */
package com.prirezo.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class MultiItemCommonRvAdapter<T> extends CommonRvAdapter<T> {
    private final ItemViewFactory<T> itemTypeProvider;
    public MultiItemCommonRvAdapter(Context context, @NonNull List<T> items, ItemViewFactory<T> itemTypeProvider) {
        this(context, items,itemTypeProvider, null, null);
    }

    public MultiItemCommonRvAdapter(Context context, @NonNull List<T> items, ItemViewFactory<T> itemTypeProvider, View headerView, View footerView) {
        super(context, items, headerView, footerView);
        this.itemTypeProvider=itemTypeProvider;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        // Factory view types must differ from TYPE_HEADER and TYPE_FOOTER, or onCreateViewHolder
        // sends them to the header and footer branch.
        if (TYPE_ITEM == viewType&&null!=itemTypeProvider) {
            return itemTypeProvider.getItemSpan(position);
        }
        return viewType;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return null;
    }

    @Override
    public CommonRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows built here do not get the adapter's click and long-click listeners, and a null view
        // throws.
        if (null!=itemTypeProvider&&TYPE_HEADER!=viewType&&TYPE_FOOTER!=viewType){
            View view=itemTypeProvider.createItemView(parent, viewType);
            if (null==view) {
                throw new IllegalArgumentException("you must provide valid item view");
            }
            return new CommonRvViewHolder(context, view);
        }
        return super.onCreateViewHolder(parent,viewType);
    }

    @Override
    protected abstract void bindItem(CommonRvViewHolder holder, T bean);


}
