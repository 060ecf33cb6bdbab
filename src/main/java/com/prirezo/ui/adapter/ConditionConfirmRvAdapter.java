/*
 * Lists condition orders as cards, each showing the order number and a ConditionConfirmItemView
 * per product. The products receive a server-based current time, the shared CompositeSubscription
 * and the action listener, and clicking a card opens its order detail. setBaseTime should be
 * called before binding so that the time passed down is derived from the backend clock.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ConditionConfirmItemView;
import com.prirezo.ui.order.OrderDetailActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.model.ConditionOrder;
import valrovik.com.provider.model.Product;

import rx.subscriptions.CompositeSubscription;

public class ConditionConfirmRvAdapter extends CommonRvAdapter<ConditionOrder> {
    private ConditionActionListener actionListener;
    /**
     * Backend timestamp given to setBaseTime; it stays 0 until then.
     */
    private long timeOffset;
    /**
     * Local clock reading taken when setBaseTime ran, used to measure the time elapsed since then.
     */
    private long startTime;
    /**
     * Shared with every product view built in bindProducts.
     */
    private final CompositeSubscription subscriptions;

    public ConditionConfirmRvAdapter(Context context, @NonNull List<ConditionOrder> items, CompositeSubscription subscriptions, ConditionActionListener actionListener) {
        super(context, items);
        this.subscriptions = subscriptions;
        this.actionListener = actionListener;
    }

    private void openOrderDetail(ConditionOrder order, View v) {
        context.startActivity(OrderDetailActivity.newIntent(context, order.getDomesticOrderNo()));
    }

    private void bindProducts(CommonRvViewHolder h, ConditionOrder order) {
        List<Product> products = order.getProductVOs();
        LinearLayout containerView = h.findView(R.id.view_condition_confirm_pdus_ll);
        // Recycled cards still hold product views from their previous order, so they are cleared
        // before rebuilding.
        containerView.removeAllViews();
        if (!ABTextUtil.isEmpty(products)) {
            for (Product product : products) {
                ConditionConfirmItemView view = new ConditionConfirmItemView(context);
                // base time plus the time elapsed since it was set
                view.bind(product,
                        timeOffset + System.currentTimeMillis() - startTime,
                        subscriptions,
                        actionListener,
                        h.getAdapterPosition());
                containerView.addView(view);
            }
        }

    }

    /**
     * Records the backend timestamp together with the local time at which it arrived; later binds
     * add the local time elapsed since then.
     */
    public void setBaseTime(long backendTimeStamp) {
        this.startTime = System.currentTimeMillis();
        this.timeOffset = backendTimeStamp;
    }

    @Override
    protected View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.view_condition_confirm, viewGroup, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ConditionOrder item) {
        holder.setText(R.id.view_condition_confirm_orderNo_tv, String.valueOf(item.getDomesticOrderNo()));
        bindProducts(holder, item);
        holder.setOnClickListener(R.id.view_condition_confirm_root_cv, view -> openOrderDetail(item, view));
    }

    /**
     * Implemented by the screen owning this adapter and passed into each product view;
     * orderPosition is the holder's adapter position at bind time.
     */
    public interface ConditionActionListener {
        void onContinueBuy(Product productVO, int orderPosition);

        void onCancelBuy(Product productVO, int orderPosition);
    }
}
