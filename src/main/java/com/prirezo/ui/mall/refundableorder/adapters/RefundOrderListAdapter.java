/*
 * Binds after-sale orders into rows of a shared order-item layout for a RecyclerView. Each row
 * shows the creation time, the order's type label and the refund amount, then fills a nested
 * product list whose item views come from one RecycledViewPool held by the adapter. The row root
 * and the hidden cancel and pay views all use the single clickListener given to the constructor.
 * Each of them is tagged with the row's order, so the listener can tell which order was hit. A tap
 * on a product is passed on to the row root, so it reaches the same listener. updateOrders either
 * appends to or replaces the data held by the base adapter.
 */
package com.prirezo.ui.mall.refundableorder.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.prirezo.ui.mall.SelfMallOrderListProductAdapter;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.ABTimeUtil;

import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.response.AfterSaleOrder;
import valrovik.com.provider.http.response.ProductInfo;

public class RefundOrderListAdapter extends CommonRvAdapter<AfterSaleOrder> {
    /**
     * Built from the runtime class name, so a subclass logs under its own name.
     */
    private final String logTag=getClass().getName();
    private View.OnClickListener clickListener;
    private LinkedList<AfterSaleOrder> orderList;
    private String filterKey = "";
    /**
     * One pool serves every row's nested product list. Product item views that scroll out in one
     * row can be reused by another row instead of being inflated again.
     */
    private RecyclerView.RecycledViewPool productViewPool = new RecyclerView.RecycledViewPool();

    /**
     * 标准构造方法
     */
    public RefundOrderListAdapter(Context context, @NonNull List<AfterSaleOrder> listData, View.OnClickListener clickListener,String filterKey) {
        // The base adapter keeps listData as the item list that bindItem is called with.
        super(context, listData);
        this.clickListener = clickListener;
        orderList = new LinkedList<>();
        this.filterKey = filterKey;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommonRvViewHolder holder){
        super.onViewDetachedFromWindow(holder);
    }
    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder holder) {
        super.onViewRecycled(holder);
    }
    private void releaseView(View view) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            drawable.setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                releaseView(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }

        if (view instanceof ImageView){
            try {

                Glide.with(view).clear(view);
            }catch (Exception e){
                Logger.e(logTag,e.getMessage());
            }
        }
    }

    /**
     * Replaces the key and calls notifyDataSetChanged, so every visible row is bound again.
     */
    void setFilterKey(String filterKey){
        this.filterKey = filterKey;
        notifyDataSetChanged();
    }
    /**
     * When isPulledToRefresh is true the orders are appended through addItems. Otherwise they
     * replace the current items through updateItems.
     */
    public void updateOrders(List<AfterSaleOrder> afterSaleOrders, boolean isPulledToRefresh){
        if (isPulledToRefresh) {
            addItems(afterSaleOrders);
        } else {
            updateItems(afterSaleOrders);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_self_mall_order,parent,false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, AfterSaleOrder data) {
        // Logs the adapter position of each bind at error level.
        Logger.e("test_recycler", "bindData position: " + getDataPosition(holder));

        Logger.e(logTag,orderList == null ? "null" : String.valueOf(orderList.size()));
        // The creation time, in milliseconds, is formatted with the pattern from the
        // year_month_day_hour_minute_pattern string resource.
        holder.setText(R.id.date_order, ABTimeUtil.millisToStringDate(data.getCreateTime(), context.getString(R.string.year_month_day_hour_minute_pattern)));
        holder.setText(R.id.status_order, data.getAfterSaleOrderTypeE());
        TextView view = holder.findView(R.id.status_order);
        // The refund status icon is placed left of the status text on every bind, with the 10 px
        // padding set below.
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_refund_order_status_tuikuan);
        drawable.setBounds(0, 0, 5, 0);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The status text is not clickable in refund rows. Clearing its listener on each bind
        // stops a reused holder from carrying one over.
        holder.findView(R.id.status_order).setOnClickListener(null);
        view.setCompoundDrawablePadding(10);

        // Refund rows never show the cancel or pay buttons. Their tag and the shared listener are
        // still set, so clickListener can read the order from the clicked view's tag.
        holder.setVisibility(R.id.cancel_order, View.GONE);
        holder.setVisibility(R.id.pay_status, View.GONE);
        holder.findView(R.id.cancel_order).setTag(data);
        holder.findView(R.id.pay_status).setTag(data);
        holder.findView(R.id.cancel_order).setOnClickListener(clickListener);
        holder.findView(R.id.pay_status).setOnClickListener(clickListener);
        holder.findView(R.id.refund_time).setVisibility(View.GONE);
        // The price line shows the refund amount, formatted by ABTextUtil.formatPrice, through the
        // refund_total_price_already format string.
        holder.setText(R.id.details_price, String.format(context.getString(R.string.refund_total_price_already), ABTextUtil.formatPrice(data.getRefundAmount())));
        // With a null product list nothing below runs. For this bind, the nested list, root tag and
        // root click listener are cleared.
        if (data.getProductInfoList() == null) {
            ((RecyclerView) holder.findView(R.id.root_product)).setAdapter(null);
            holder.getRootView().setTag(null);
            holder.getRootView().setOnClickListener(null);
            return;
        }
        // Each bind gives the nested list a fresh layout manager and a fresh adapter; only the
        // view pool is shared between rows.
        RecyclerView recyclerView = holder.findView(R.id.root_product);
        recyclerView.setRecycledViewPool(productViewPool);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new ABaseLinearLayoutManager(context));
        // The product adapter is built over this order's own product list.
        CommonRvAdapter<ProductInfo> rvAdapter=new SelfMallOrderListProductAdapter(context,data.getProductInfoList(),true,null);
        // The listener captures this holder and clicks its root when a product is tapped. That
        // runs clickListener with the order tag set at the end of this method, which is already in
        // place before any tap can happen.
        rvAdapter.setOnItemClickListener(new CommonRvAdapter.OnItemClickListener<ProductInfo>() {
            @Override
            public void onItemClick(ProductInfo data) {
                holder.getRootView().performClick();
            }
        });
        recyclerView.setAdapter(rvAdapter);
        // The root tag carries the order so clickListener can tell which order was tapped, as
        // with cancel and pay.
        holder.getRootView().setTag(data);
        holder.getRootView().setOnClickListener(clickListener);
    }
}
