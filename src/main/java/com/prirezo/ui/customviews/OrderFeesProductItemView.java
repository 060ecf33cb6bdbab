/*
 * Builds an order card from four parts: header fields, one FeesProductItemView row per product in
 * a vertical container, a summary with the product count and total, and an optional notice in
 * tipsView. bindOrder and bindOrderWithTips both clear and rebuild the rows and compute a first
 * total from each product's price and handling fee; bindOrderWithTips also writes the notice.
 * updatePrices only makes sense after a bind, since it walks just the rows that bind created, asks
 * each to apply a transport fee, and sums what they report into the new total.
 */
package com.prirezo.ui.customviews;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.util.ShopTagViews;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.Product;

public class OrderFeesProductItemView extends LinearLayout {
    private TextView orderNoView;
    private TextView statusView;
    private LinearLayout productsContainer;
    private TextView countView;
    private TextView merchantView;
    /**
     * Protected so subclasses can write to it; initViews finds it in the layout, and in this class
     * only bindOrderWithTips sets its text.
     */
    protected TextView tipsView;

    /**
     * Set only through setCurrencyVersion and read through getCurrencyVersion; it is 0 by default.
     */
    private int currencyVersion;
    /**
     * Always matches the number last shown in countView, because updateSummary writes both
     * together.
     */
    private int totalPrice;
    /**
     * Holds one row per product of the last bind with products. updatePrices and the summary
     * count read this list.
     */
    private List<FeesProductItemView> productViews = new ArrayList<>();

    public OrderFeesProductItemView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor calls this once, after the LinearLayout constructor, to inflate the layout
     * into this view and cache the child views.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_order_display_intro, this);
        orderNoView = findViewById(R.id.view_order_display_intro_orderno_tv);
        statusView = findViewById(R.id.view_order_display_intro_domestic_status_tv);
        productsContainer = findViewById(R.id.view_order_display_intro_products_list_ll);
        countView = findViewById(R.id.view_order_display_intro_count_tv);
        merchantView = findViewById(R.id.view_order_display_intro_domestic_merchantName_tv);
        tipsView = findViewById(R.id.pay_order_tips);
    }

    /**
     * The count comes from productViews rather than from the order, so it counts the rows built by
     * the latest bind. With three rows and a total of 4500, the text shows 3 and then 4500 in red.
     */
    private void updateSummary(int totalPrice) {
        this.totalPrice = totalPrice;
        countView.setText(Html.fromHtml(productViews.size() + "件商品, 总计 <font color='red'>"+totalPrice+"</font>円"));
    }

    /**
     * Hides the summary line; no method in this class shows it again.
     */
    public void hideCount() {
        countView.setVisibility(GONE);
    }

    /**
     * Header text is set on every call. Rows and summary change only when the order has at least
     * one product; with none, the previous rows and total stay on screen.
     */
    public void bindOrder(@NonNull Order order, double mCurrencyRate) {
        orderNoView.setText(order.getDomesticOrderNo());
        statusView.setText(order.getOrderStatusText());
        // This branch only hides the label. The other branch sets the text and shows the label.
        if (TextUtils.isEmpty(order.getMerchantName())) {
            merchantView.setVisibility(GONE);
        } else {
            // Id 23 picks the alternate prefix, and every other source site id picks the shop-name
            // prefix.
            merchantView.setText((order.getSourceSite().getId() != 23 ? "店铺名称: " : "代购网站: ") + order.getMerchantName());
            merchantView.setVisibility(VISIBLE);
        }
        List<Product> products = order.getProducts();
        if (!ABTextUtil.isEmpty(products)) {
            productsContainer.removeAllViews();
            productViews.clear();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row gets 10dp margins on all sides, converted to pixels for the screen density.
            int margin = ABTextUtil.dip2px(getContext(), 10);
            layoutParams.setMargins(margin, margin, margin, margin);
            int totalPrice = 0;
            for (Product product : products) {
                FeesProductItemView productView = new FeesProductItemView(getContext());
                productViews.add(productView);
                productView.bindProduct(product, mCurrencyRate, order.getVersion());
                productsContainer.addView(productView, layoutParams);
                // Example: a product priced 1200 with a handling fee of 80 adds 1280. A second
                // product at 500 with no fee brings the total to 1780.
                totalPrice += product.getPrice();
                totalPrice += product.getHandlingFee();
            }
            updateSummary(totalPrice);
        }
    }
    /**
     * Same steps as bindOrder, followed by a notice built from counts over the products. When the
     * order has no products, tipsView keeps its earlier text.
     */
    public void bindOrderWithTips(@NonNull Order order, double mCurrencyRate,boolean mix){
        orderNoView.setText(order.getDomesticOrderNo());
        statusView.setText(order.getOrderStatusText());
        if (TextUtils.isEmpty(order.getMerchantName())) {
            merchantView.setVisibility(GONE);
        } else {
            merchantView.setText((order.getSourceSite().getId() != 23 ? "店铺名称: " : "代购网站: ") + order.getMerchantName());
            merchantView.setVisibility(VISIBLE);
        }
        List<Product> products = order.getProducts();
        if (!ABTextUtil.isEmpty(products)) {
            productsContainer.removeAllViews();
            productViews.clear();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = ABTextUtil.dip2px(getContext(), 10);
            layoutParams.setMargins(margin, margin, margin, margin);
            int totalPrice = 0;
            for (Product product : products) {
                FeesProductItemView productView = new FeesProductItemView(getContext());
                productViews.add(productView);
                productView.bindProduct(product, mCurrencyRate, order.getVersion());
                productsContainer.addView(productView, layoutParams);
                totalPrice += product.getPrice();
                totalPrice += product.getHandlingFee();
            }
            updateSummary(totalPrice);
            int reservation = 0;
            int separate = 0;
            for(Product item:products){
                // A product with reservation type 2000 counts as a reservation. A product whose
                // isSeparateForeignOrder() is true counts as separate. One product can add to both
                // counts.
                if (item.getReservationType() == 2000) {
                    reservation++;
                }
                if (item.isSeparateForeignOrder()){
                    separate++;
                }
            }
            // Only the first product's site name feeds the notice, with an empty string when that
            // product has no source site.
            tipsView.setText(ShopTagViews.getOrderNotice(getContext(),products.get(0).getSourceSite() == null ? "" : products.get(0).getSourceSite().getSiteName(),separate,reservation,products.size()));
            tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
    /**
     * Order matters: updateTransportFee runs before getSummaryFee for each row. The sum then
     * replaces the total computed at bind time.
     */
    @SuppressLint("SetTextI18n")
    public void updatePrices(int transportFee, double mCurrencyRate, int currencyVersion) {
        int totalPrice = 0;
        for (FeesProductItemView itemView : productViews) {
            itemView.updateTransportFee(currencyVersion, mCurrencyRate, transportFee);
            totalPrice += itemView.getSummaryFee();
        }
        updateSummary(totalPrice);
    }

    public int getCurrencyVersion() {
        return currencyVersion;
    }

    /**
     * Returns the latest summary total, whether it came from a bind or from updatePrices.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public void setCurrencyVersion(int currencyVersion) {
        this.currencyVersion = currencyVersion;
    }

    public OrderFeesProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderFeesProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderFeesProductItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
