/*
 * Shows one order as a header (order number, status, optional merchant line) above a container of
 * FeesProductItemViewNew rows, one per product, inflated from the view_order_display_intro_new
 * layout. Unlike the fee views, it computes no summary or total: bindOrder only builds rows and
 * hands each the currency rate and the order version. currencyVersion and totalPrice are only
 * stored and returned.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.Product;

public class OrderFeesProductItemViewNew extends LinearLayout {
    private TextView orderNoView;
    private TextView statusView;
    private LinearLayout productsContainer;
    private TextView merchantView;

    private int currencyVersion;
    /**
     * Never assigned in this class, so getTotalPrice returns 0.
     */
    private int totalPrice;
    private List<FeesProductItemViewNew> productViews = new ArrayList<>();

    public OrderFeesProductItemViewNew(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_order_display_intro_new, this);
        orderNoView = findViewById(R.id.view_order_display_intro_orderno_tv);
        statusView = findViewById(R.id.view_order_display_intro_domestic_status_tv);
        productsContainer = findViewById(R.id.view_order_display_intro_products_list_ll);
        merchantView = findViewById(R.id.view_order_display_intro_domestic_merchantName_tv);
    }



    /**
     * Header fields are set on every call. If the order has no products, the container keeps its
     * earlier rows.
     */
    public void bindOrder(@NonNull Order order, double currencyRate) {
        orderNoView.setText(order.getDomesticOrderNo());
        statusView.setText(order.getOrderStatusText());
        if (TextUtils.isEmpty(order.getMerchantName())) {
            merchantView.setVisibility(GONE);
        } else {
            merchantView.setVisibility(VISIBLE);
            // The prefix depends on whether the source site id is 23. The order must have a source
            // site whenever a merchant name is present, because getSourceSite() is dereferenced.
            merchantView.setText((order.getSourceSite().getId() != 23 ? "店铺名称: " : "代购网站: ") + order.getMerchantName());
        }
        List<Product> products = order.getProducts();
        if (!ABTextUtil.isEmpty(products)) {
            productsContainer.removeAllViews();
            for (Product product : products) {
                FeesProductItemViewNew productView = new FeesProductItemViewNew(getContext());
                productViews.add(productView);
                productView.bindProduct(product, currencyRate, order.getVersion());
                // No layout params or margins are passed here, unlike the fee views, which add
                // 10dp margins around every row.
                productsContainer.addView(productView);
            }
        }
    }

    public int getCurrencyVersion() {
        return currencyVersion;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    /**
     * Stores the value for getCurrencyVersion; no other method in this class reads it.
     */
    public void setCurrencyVersion(int currencyVersion) {
        this.currencyVersion = currencyVersion;
    }

    public OrderFeesProductItemViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderFeesProductItemViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderFeesProductItemViewNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
