package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.GroupDeliveryItemView;

import java.util.List;

import valrovik.com.provider.model.GroupDeliveryItem;

/**
 * List of group deliveries, one {@link GroupDeliveryItemView} card per delivery, with an optional
 * header (for example a banner) and footer (the load-more row).
 */
public class GroupDeliveryListRvAdapter extends CommonRvAdapter<GroupDeliveryItem> {

    public GroupDeliveryListRvAdapter(Context context, @NonNull List<GroupDeliveryItem> items, View headerView, View footerView) {
        super(context, items, headerView, footerView);
    }

    /** Puts the view above the list, replacing any header set before. */
    public void addHeaderView(View header) {
        this.headerView = header;
        notifyDataSetChanged();
    }

    /** Appends the page, or replaces the list with it when not appending. */
    public void updateData(List<GroupDeliveryItem> page, boolean append) {
        if (page == null) {
            return;
        }
        if (!append) {
            items.clear();
        }
        items.addAll(page);
        notifyDataSetChanged();
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        GroupDeliveryItemView view = new GroupDeliveryItemView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, GroupDeliveryItem bean) {
        if (bean != null && holder.getItemView() instanceof GroupDeliveryItemView) {
            ((GroupDeliveryItemView) holder.getItemView()).bind(bean);
        }
    }
}
