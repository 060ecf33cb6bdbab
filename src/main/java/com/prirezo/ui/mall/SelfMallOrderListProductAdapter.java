/*
 * Shows one order's products as rows built by OrderProductDetailsView, with row clicks turned off
 * on each row's root. Each product is stamped with the owning order number as it binds, so a tap
 * can be traced back to its order.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

import valrovik.com.provider.http.response.ProductInfo;

public class SelfMallOrderListProductAdapter extends CommonRvAdapter<ProductInfo> {
    /**
     * Drives the price highlight on each row; the parent adapter passes false for status 1001.
     */
    private final boolean showActions;
    private final String orderNo;
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public SelfMallOrderListProductAdapter(Context context, @NonNull List<ProductInfo> items, boolean showActions, String orderNo) {
        super(context, items);
        this.showActions = showActions;
        this.orderNo = orderNo;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return OrderProductDetailsView.create(parent.getContext());
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ProductInfo data) {
        // This changes the shared ProductInfo so openOrderDetails in the parent adapter can match
        // it by order number.
        data.setOrderNo(orderNo);
        ((OrderProductDetailsView) holder.itemView).setPriceHighlight(showActions);
        ((OrderProductDetailsView) holder.itemView).bindProductInfo(data);
        ((OrderProductDetailsView) holder.itemView).setRootClickable(false);
    }
}
