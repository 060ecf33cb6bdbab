/*
 * Binds a list of orders into rows, one per order. Each row shows the creation date, the status,
 * an optional audit result, a price summary chosen by order status, a bottom action view and a
 * nested list of the order's products. One countdown helper is shared by every row's bottom view.
 * Each row's countdown is cancelled when the row is recycled, looked up through the order stored
 * as the item view tag, and all countdowns are cancelled in destroy. A product tap finds the order
 * with the same order number in this adapter's items and opens the details screen for it.
 * setServerTime replaces the time given to the bottom views and rebinds every row.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.countdown.CountDownUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.response.OrderListDTO;
import valrovik.com.provider.http.response.ProductInfo;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

public class SelfMallOrderListAdapter extends CommonRvAdapter<OrderListDTO> {
    private final String logTag = getClass().getName();

    /**
     * Handed to each row's bottom view on bind; setServerTime replaces it and forces a rebind.
     */
    private String serverTime = "";
    private final View.OnClickListener clickListener;

    /**
     * Every view held here is released and the list cleared in destroy.
     */
    private final LinkedList<OrderProductDetailsView> detailsViews;

    /**
     * Passed unchanged to every bottom view; the list view supplies 3000 or 1000.
     */
    private final int orderType;

    /**
     * One pool shared by all nested product lists, so product rows scrolled out of one order can
     * be reused by another.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * Shared by all rows. Timers are cancelled one row at a time in onViewRecycled and all at once
     * in destroy.
     */
    private final CountDownUtil countDownUtil = new CountDownUtil(context, 1);

    SelfMallOrderListAdapter(Context context, @NonNull List<OrderListDTO> items, View.OnClickListener clickListener, String serverTime, int orderType) {
        super(context, items);
        this.clickListener = clickListener;
        this.detailsViews = new LinkedList<>();
        this.serverTime = serverTime;
        this.orderType = orderType;
    }

    /**
     * A null list counts as 0. Otherwise the quantities are summed, so products with quantities 2
     * and 3 give 5.
     */
    private int countProductQuantity(List<ProductInfo> productInfoList) {
        if (productInfoList == null) {
            return 0;
        }
        int quantity = 0;
        for (ProductInfo info : productInfoList) {
            quantity += info.getQuantity();
        }
        return quantity;
    }

    /**
     * Linear search by order number; only the first matching order is opened, and no match does
     * nothing.
     */
    private void openOrderDetails(ProductInfo productInfo) {
        for (OrderListDTO item : items) {
            if (TextUtils.equals(productInfo.getOrderNo(), item.getOrderNo())) {
                Intent intent = new Intent(context, SelfOrderDetailsActivity.class);
                intent.putExtra("order", item);
                context.startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_self_mall_order, parent, false);
    }

    @Override
    public void onInit() {
        // Rows are matched by order number when the list is diffed. A null payload offers no
        // partial update for a changed row.
        diffListener = new OnItemDiffListener<OrderListDTO>() {
            @Override
            public boolean areItemsTheSame(OrderListDTO oldItem, OrderListDTO newItem) {
                return TextUtils.equals(oldItem.getOrderNo(), newItem.getOrderNo());
            }

            @Override
            public Object getChangePayload(OrderListDTO oldItem, OrderListDTO newItem) {
                return null;
            }
        };
    }

    /**
     * payPrice is the full summary text built in bindItem, not a bare price; it goes through the
     * locale price formatter before display.
     */
    private void bindPrice(CommonRvViewHolder holder, String payPrice, OrderListDTO orderListDTO) {
        holder.setText(R.id.details_price, CountryDataRepository.formatPriceUnitByUserLocale(payPrice));
    }


    // Drops drawable callbacks, child views and pending image loads so the view can be collected.
    private void releaseView(View view) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.setCallback(null);
        }
        // AdapterView is skipped because it does not support removeAllViews.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            // Children are released before removeAllViews; after removal the child count would be
            // 0 and nothing would be visited.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                releaseView(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
        if (view instanceof ImageView) {
            // A Glide failure is logged so the rest of the release still runs.
            try {
                Glide.with(view).clear(view);
            } catch (Exception e) {
                Logger.e(logTag, e.getMessage());
            }
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, OrderListDTO data) {
        Logger.e("test_recycler","bindData position: " + getDataPosition(holder));
        Logger.e(logTag, detailsViews == null ? "null" : String.valueOf(detailsViews.size()));
        holder.setText(R.id.date_order, ABTimeUtil.millisToStringDate(data.getCreateTime(), context.getString(R.string.year_month_day_hour_minute_pattern)));
        holder.setText(R.id.status_order, data.getOrderStatusE());
        if (TextUtils.isEmpty(data.getAuditResult())) {
            holder.setVisibility(R.id.audit_result_tv, View.GONE);
        } else {
            holder.setVisibility(R.id.audit_result_tv, View.VISIBLE);
            holder.setText(R.id.audit_result_tv, data.getAuditResult());
        }
        // Statuses 4000 and 10000 get a trailing icon and a click listener that reads the order
        // from the tag. Every other status clears the icon, listener and padding, because a reused
        // holder may still carry them from an earlier order.
        if (TextUtils.equals(String.valueOf(4000), data.getOrderStatus()) || TextUtils.equals("10000", data.getOrderStatus())) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.order_recycle);
            ((TextView) holder.findView(R.id.status_order)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ((TextView) holder.findView(R.id.status_order)).setCompoundDrawablePadding(DisPlayUtils.dip2px(3.0F));
            holder.findView(R.id.status_order).setTag(data);
            holder.findView(R.id.status_order).setOnClickListener(clickListener);
        } else {
            ((TextView) holder.findView(R.id.status_order)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.findView(R.id.status_order).setOnClickListener(null);
            ((TextView) holder.findView(R.id.status_order)).setCompoundDrawablePadding(0);
        }

        SelfOrderItemBottomView selfOrderItemBottomView = holder.findView(R.id.item_self_mall_order_bottomview);
        // The shared countdown helper goes to the bottom view, so its timers can later be
        // cancelled from this adapter.
        selfOrderItemBottomView.bindOrder(data, orderType, serverTime, clickListener, countDownUtil);
        String price = "";
        // Switching on a null status string throws NullPointerException.
        switch (data.getOrderStatus()) {
            case "1000": {
                // Status 1000 shows the product count and the pay price. For example, quantities 1
                // and 2 give a count of 3 in the balance_total_price format.
                String payPrice = ABTextUtil.formatPrice(data.getPayPrice());
                price = String.format(context.getString(R.string.balance_total_price), countProductQuantity(data.getProductInfoList()), payPrice);
                break;
            }
            case "1001": {
                String priceSecondPhase = ABTextUtil.formatPrice(data.getPriceSecondPhase());
                // An empty or unconfirmed second-phase price shows a placeholder text instead;
                // otherwise the price gets the RMB unit appended.
                if (TextUtils.isEmpty(data.getPriceSecondPhase()) || data.isSecondPriceHasNotConfrim()) {
                    priceSecondPhase = getStringRes(R.string.second_price_has_not_confrim);
                } else {
                    priceSecondPhase += context.getString(R.string.unit_rmb);
                }
                price = String.format(context.getString(R.string.balance_total_price_refund), countProductQuantity(data.getProductInfoList()), priceSecondPhase);
                break;
            }
            default:
                // Every other status shows only the pay price, with no quantity.
                String payPrice = ABTextUtil.formatPrice(data.getPayPrice());
                price = String.format(context.getString(R.string.balance_total_price_already), payPrice);
                break;
        }
        bindPrice(holder, price, data);

        // An order without a product list gets an empty nested list and no click handler, and
        // stops here. Its tag is still set so onViewRecycled cancels the right countdown.
        RecyclerView rootView = holder.findView(R.id.root_product);
        if (data.getProductInfoList() == null) {
            rootView.setAdapter(null);
            holder.getItemView().setTag(data);
            holder.getItemView().setOnClickListener(null);
            return;
        }
        // Each bind builds a new layout manager and product adapter. Product rows themselves come
        // from the shared pool.
        rootView.setRecycledViewPool(recycledViewPool);
        rootView.setHasFixedSize(false);
        rootView.setLayoutManager(new ABaseLinearLayoutManager(context));
        // The product highlight is turned off only for status 1001. The order number is passed so
        // products can be traced back to this order.
        CommonRvAdapter<ProductInfo> productAdapter = new SelfMallOrderListProductAdapter(context, data.getProductInfoList(), !TextUtils.equals("1001", data.getOrderStatus()), data.getOrderNo());
        productAdapter.setOnItemClickListener(productInfo -> openOrderDetails(productInfo));
        rootView.setAdapter(productAdapter);
        // The tag is set on both paths because clickListener and onViewRecycled read the order
        // from it.
        holder.getItemView().setTag(data);
        holder.getItemView().setOnClickListener(clickListener);
    }

    /**
     * Load-more appends the page; otherwise the page replaces all items.
     */
    void updateList(List<OrderListDTO> orders, boolean loadMore) {
        if (loadMore) {
            addItems(orders);
        } else {
            updateItems(orders);
        }
    }

    void setServerTime(String serverTime) {
        this.serverTime = serverTime;
        // A full rebind so every bottom view receives the new server time.
        notifyDataSetChanged();
    }

    public void destroy() {
        // Stops every countdown before the tracked views are released.
        this.countDownUtil.cancelAll();
        if (detailsViews != null) {
            for (OrderProductDetailsView view : detailsViews) {
                releaseView(view);
            }
            detailsViews.clear();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommonRvViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        // The order comes from the tag set in bindItem. Its order number's hashCode is the
        // countdown id cancelled here, before the holder goes back to the pool.
        OrderListDTO data = ((OrderListDTO) holder.getItemView().getTag());
        if (data != null && data.getOrderNo() != null) {
            countDownUtil.cancel(data.getOrderNo().hashCode());
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
