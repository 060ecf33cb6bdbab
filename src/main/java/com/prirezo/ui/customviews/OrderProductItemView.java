/*
 * Shows one order as a row: its domestic order number, its status text, and a nested list with one
 * ProductItemView per product, and opens that order's detail screen when tapped. Each constructor
 * inflates the layout and looks up the child views through initViews, so they exist before
 * bindOrder fills them.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.order.OrderDetailActivity;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.Product;

public class OrderProductItemView extends LinearLayout {

    private TextView orderNoTv;
    private TextView domesticStatusTv;
    private LinearLayout productsListLayout;

    public OrderProductItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        OrderProductItemView.inflate(getContext(), R.layout.view_order_product_item, this);
        orderNoTv = findViewById(R.id.view_order_product_item_orderno_tv);
        domesticStatusTv = findViewById(R.id.view_order_product_item_domestic_status_tv);
        productsListLayout = findViewById(R.id.view_order_product_item_products_list_ll);
    }

    /**
     * The detail screen receives only the domestic order number, not the Order object.
     */
    private void openOrderDetail(Order order, View v) {
        getContext().startActivity(OrderDetailActivity.newIntent(getContext(), order.getDomesticOrderNo()));
    }

    public void bindOrder(Order order) {
        orderNoTv.setText(order.getDomesticOrderNo());
        domesticStatusTv.setText(order.getOrderStatusText());
        List<Product> products = order.getProducts();
        if (!ABTextUtil.isEmpty(products)) {
            // Clearing first lets a reused row be bound to another order without keeping the
            // previous order's product rows.
            productsListLayout.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Ten density-independent pixels are converted to pixels, so the gap looks the same on
            // screens of different density.
            int margin = ABTextUtil.dip2px(getContext(), 10);
            layoutParams.setMargins(margin, margin, margin, margin);
            for (Product product : products) {
                ProductItemView productItemView = new ProductItemView(getContext());
                // The order's version goes to each product row along with the product.
                productItemView.bindProduct(product, order.getVersion());
                productsListLayout.addView(productItemView, layoutParams);
            }
        }

        // Each bind replaces the click listener, so a tap opens the order bound most recently.
        setOnClickListener(view -> openOrderDetail(order, view));
    }

    public OrderProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The four-argument LinearLayout constructor exists only from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderProductItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
