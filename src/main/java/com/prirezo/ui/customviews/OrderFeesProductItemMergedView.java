/*
 * Renders one order as a header (order number, status, merchant line), a stack of
 * FeesProductItemMergedView rows with one per product, and a summary line with the product count
 * and a yen total. It subclasses OrderFeesProductItemView but overrides all seven of its public
 * binding, pricing and currency-version methods, each working on this class's own fields, so
 * callers read this class's productViews, totalPrice and currencyVersion. A caller binds first
 * with bindOrder or bindOrderWithTips, which rebuild the rows and set a first total from price
 * plus handling fee. Later, updatePrices pushes a transport fee into every row and replaces that
 * total with the sum the rows report.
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

/**
 * Variant of OrderFeesProductItemView that lists its products with FeesProductItemMergedView rows.
 */

@SuppressWarnings("unused")
public class OrderFeesProductItemMergedView extends OrderFeesProductItemView {
    private TextView orderNoView;
    private TextView statusView;
    private LinearLayout productsContainer;
    private TextView countView;
    private TextView merchantView;

    /**
     * Only stored and returned through the setter and getter; it starts at 0 and nothing else in
     * this class changes it.
     */
    private int currencyVersion;
    /**
     * Last total passed to updateSummary; 0 until a bind with products or a call to updatePrices.
     */
    private int totalPrice;
    /**
     * Holds one row per product of the last bind with products. The summary count and updatePrices
     * both read it.
     */
    private List<FeesProductItemMergedView> productViews = new ArrayList<>();

    public OrderFeesProductItemMergedView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Runs after the superclass constructor has finished, and fills this class's own private view
     * fields from the layout it inflates.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_order_display_intro, this);
        orderNoView = findViewById(R.id.view_order_display_intro_orderno_tv);
        statusView = findViewById(R.id.view_order_display_intro_domestic_status_tv);
        productsContainer = findViewById(R.id.view_order_display_intro_products_list_ll);
        countView = findViewById(R.id.view_order_display_intro_count_tv);
        merchantView = findViewById(R.id.view_order_display_intro_domestic_merchantName_tv);
    }

    /**
     * Records the total for getTotalPrice and renders the row count and total as HTML with the
     * total in red. Example: rows priced 1000 and 2000 with handling fees 100 and 200 give 3300,
     * shown after the count 2.
     */
    private void updateSummary(int totalPrice) {
        this.totalPrice = totalPrice;
        countView.setText(Html.fromHtml(productViews.size() + "件商品, 总计 <font color='red'>"+totalPrice+"</font>円"));
    }

    @Override
    public void hideCount() {
        countView.setVisibility(GONE);
    }

    /**
     * Rebuilds the product rows only when the order has products. If getProducts() is empty, the
     * header is still updated but the old rows, productViews and summary stay as they were.
     */
    @Override
    public void bindOrder(@NonNull Order order, double mCurrencyRate) {
        orderNoView.setText(order.getDomesticOrderNo());
        statusView.setText(order.getOrderStatusText());
        if (TextUtils.isEmpty(order.getMerchantName())) {
            merchantView.setVisibility(GONE);
        } else {
            // A source site whose id is 23 gets the alternate label prefix, and any other id gets
            // the shop-name prefix. The order must have a source site here, because
            // getSourceSite() is dereferenced.
            merchantView.setText((order.getSourceSite().getId() != 23 ? "店铺名称: " : "代购网站: ") + order.getMerchantName());
            merchantView.setVisibility(VISIBLE);
        }
        List<Product> products = order.getProducts();
        if (!ABTextUtil.isEmpty(products)) {
            // Clearing both the container and productViews keeps the summary count and
            // updatePrices in step with the rows actually on screen.
            productsContainer.removeAllViews();
            productViews.clear();
            // All rows share one params object: full width, wrapped height, and 10dp margins on
            // every side converted to pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = ABTextUtil.dip2px(getContext(), 10);
            layoutParams.setMargins(margin, margin, margin, margin);
            // The bind-time total counts only price and handling fee. Transport fees enter only
            // later, through updatePrices.
            int totalPrice = 0;
            for (Product product : products) {
                FeesProductItemMergedView productView = new FeesProductItemMergedView(getContext());
                productViews.add(productView);
                productView.bindProduct(product, mCurrencyRate, order.getVersion());
                productsContainer.addView(productView, layoutParams);
                totalPrice += product.getPrice();
                totalPrice += product.getHandlingFee();
            }
            updateSummary(totalPrice);
        }
    }
    /**
     * Does the same header and row work as bindOrder, then fills tipsView, which the superclass
     * constructor set up, with an order notice.
     */
    @Override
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
                FeesProductItemMergedView productView = new FeesProductItemMergedView(getContext());
                productViews.add(productView);
                productView.bindProduct(product, mCurrencyRate, order.getVersion());
                productsContainer.addView(productView, layoutParams);
                totalPrice += product.getPrice();
                totalPrice += product.getHandlingFee();
            }
            updateSummary(totalPrice);
            int reservation = 0;
            int separate = 0;
            // Counts products whose reservation type equals 2000 and products flagged as separate
            // foreign orders. Both counts go into the notice together with the product count.
            for(Product item:products){
                if (item.getReservationType() == 2000) {
                    reservation++;
                }
                if (item.isSeparateForeignOrder()){
                    separate++;
                }
            }
            // Only the first product's site name is used, or an empty string when that product has
            // no source site. products is non-empty here, so get(0) is in range.
            tipsView.setText(ShopTagViews.getOrderNotice(getContext(),products.get(0).getSourceSite() == null ? "" : products.get(0).getSourceSite().getSiteName(),separate,reservation,products.size()));
            // LinkMovementMethod lets clickable spans in the notice text react to taps.
            tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
    /**
     * Each row applies the transport fee before its summary fee is read. An empty productViews
     * gives 0, so the summary then shows zero products and a total of 0.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void updatePrices(int transportFee, double mCurrencyRate, int currencyVersion) {
        int totalPrice = 0;
        for (FeesProductItemMergedView itemMergedView : productViews) {
            itemMergedView.updateTransportFee(currencyVersion, mCurrencyRate, transportFee);
            totalPrice += itemMergedView.getSummaryFee();
        }
        updateSummary(totalPrice);
    }

    /**
     * Returns whatever setCurrencyVersion last stored; no binding or pricing call updates it.
     */
    @Override
    public int getCurrencyVersion() {
        return currencyVersion;
    }

    @Override
    public int getTotalPrice() {
        return totalPrice;
    }

    @Override
    public void setCurrencyVersion(int currencyVersion) {
        this.currencyVersion = currencyVersion;
    }

    public OrderFeesProductItemMergedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderFeesProductItemMergedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderFeesProductItemMergedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
