/*
 * Shows one product of an order detail screen. bindProduct hands the product and its fee to the
 * embedded FeesProductItemView, then decides which of three action buttons to show and hides the
 * whole button row when none is visible. Cancel-pay and separate-order clicks first open a
 * confirmation dialog and call the ProductActionListener only after the user confirms. The
 * condition-confirm button opens ConditionConfirmActivity instead. The price getters delegate to
 * the fees view and reflect whatever was last bound there.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.prirezo.R;
import com.prirezo.ui.order.ConditionConfirmActivity;
import com.prirezo.util.masadialog.MasaDialog;

import valrovik.com.provider.model.ConditionConfirmInfo;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.model.SourceSite;

public class OrderDetailProductItemView extends LinearLayout {
    private ProductActionListener clickListener;

    private FeesProductItemView fivView;
    private Button separateOrderBtn;
    private Button cancelPayBtn;
    private Button conditionConfirmBtn;
    private Product product;
    private LinearLayout thirdMerchantLl;
    private LinearLayout btnLl;

    public OrderDetailProductItemView(Context context) {
        super(context);
        initViews();
    }

    public OrderDetailProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public OrderDetailProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderDetailProductItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_order_detail_product_item, this);
        fivView = findViewById(R.id.view_order_detail_product_item_fiv);
        separateOrderBtn = findViewById(R.id.view_order_detail_product_item_seperate_order_btn);
        cancelPayBtn = findViewById(R.id.view_order_detail_product_item_cancle_pay_btn);
        conditionConfirmBtn = findViewById(R.id.view_order_detail_product_item_condition_confirm_btn);
        thirdMerchantLl = findViewById(R.id.third_merchant_view);
        btnLl = findViewById(R.id.view_order_detail_product_item_btn_ll);
    }

    /**
     * Allows cancelling payment for every source site except ids 30 and 26. It expects
     * getSourceSite() to return a non-null value.
     */
    private boolean canCancelPay(Product product) {
        return
                30L != product.getSourceSite().getId() &&
                        26L != product.getSourceSite().getId();
    }

    /**
     * Example: id 2 or 13 passes, and id 4 passes only when the merchant name is null or empty. In
     * every case the product must not already be a separated foreign order, so id 4 with a
     * merchant name gives false. The sourceSite null check short-circuits before the id is
     * compared.
     */
    private boolean canSeparateOrder(Product product) {
        SourceSite sourceSite = product.getSourceSite();
        Long sourceSiteId = sourceSite != null ? sourceSite.getId() : null;
        return sourceSite != null &&
                (
                        (2L == sourceSiteId ||
                                13L == sourceSiteId ||
                                (4L == sourceSiteId && TextUtils.isEmpty(product.getMerchantName()))
                        ) &&
                                !product.isSeparateForeignOrder());
    }

    private boolean hasConditionConfirm(Product product) {
        ConditionConfirmInfo conditionConfirmInfo = product.getConditionConfirmInfo();
        // True only when an inform time has been set and the info is not yet processed; a missing
        // info object gives false.
        return conditionConfirmInfo != null && conditionConfirmInfo.getInformTime() != null && !conditionConfirmInfo.isProcessed();
    }

    private void onRefundConfirmed(View v) {
        // Reached only from the dialog's confirm action, and that dialog is opened only when
        // clickListener was set at click time.
        clickListener.onRefundConfirmed(product);
    }

    private void onCancelPayClick(View v) {
        if (clickListener != null) {
            // Built only when a listener exists, so without one the button does nothing when
            // clicked.
            MasaDialog.buildConfirmDialog(getContext(),
                    getContext().getString(R.string.hint),
                    getContext().getString(R.string.oversea_purchasing_refund_tip),
                    getContext().getString(R.string.confirm_in_lottery),
                    this::onRefundConfirmed, true).showDialog();
        }
    }

    private void onSeparateConfirmed(View v) {
        clickListener.onSeparateConfirmed(product);
    }

    private void onSeparateOrderClick(View v) {
        if (clickListener != null) {
            // Same flow as cancel-pay, but the dialog has no title and confirming leads to
            // onSeparateConfirmed.
            MasaDialog.buildConfirmDialog(getContext(), null, getContext().getString(R.string.confirm_separate_order_tips),
                    getContext().getString(R.string.confirm_in_lottery), this::onSeparateConfirmed, true).showDialog();
        }
    }

    private void onConditionConfirmClick(View view) {
        // Starts the activity with no extras; nothing about the product is passed along.
        getContext().startActivity(new Intent(getContext(), ConditionConfirmActivity.class));
    }

    public void bindProduct(ProductItemData productItemData, Integer showChangeDeliveryBtn) {
        product = productItemData.getProduct();
        // The item's fee is handed to the fees view as its deducted price limit.
        double deductedPriceLimit = productItemData.getFee();
        //把商品交给fiv展示
        fivView.bindProduct(product, deductedPriceLimit, showChangeDeliveryBtn);

        // All three buttons are reset to GONE first, because a reused view could otherwise keep
        // buttons shown for a previously bound product.
        cancelPayBtn.setVisibility(GONE);
        separateOrderBtn.setVisibility(GONE);
        conditionConfirmBtn.setVisibility(GONE);

        //按条件显示取消支付、拆单等按钮
        if (productItemData.isShowActions()) {
            if (canCancelPay(product)) {
                cancelPayBtn.setVisibility(VISIBLE);
                // The click handlers read the product field at click time, so after a rebind they
                // act on the latest product.
                cancelPayBtn.setOnClickListener(this::onCancelPayClick);
            }
            if (canSeparateOrder(product)) {
                separateOrderBtn.setVisibility(VISIBLE);
                separateOrderBtn.setOnClickListener(this::onSeparateOrderClick);
            }

            if (hasConditionConfirm(product)) {
                conditionConfirmBtn.setVisibility(VISIBLE);
                conditionConfirmBtn.setOnClickListener(this::onConditionConfirmClick);
            }
        }

        // Example: when showActions is false, all three buttons stay GONE, so the row is hidden as
        // well. If even one button is visible, the row is shown.
        boolean all_gone = separateOrderBtn.getVisibility() != VISIBLE && cancelPayBtn.getVisibility() != VISIBLE && conditionConfirmBtn.getVisibility() != VISIBLE;
        btnLl.setVisibility(all_gone ? GONE : VISIBLE);
    }

    public FeesProductItemView getFiv() {
        return fivView;
    }

    /**
     * Like the two getters below, this delegates to the fees view; the values come from whatever
     * was last passed into bindProduct there.
     */
    public int getOrderPrice() {
        return fivView.getOrderPrice();
    }

    public int getSummaryFee() {
        return fivView.getSummaryFee();
    }

    public int getTransportFee() {
        return fivView.getTransportFee();
    }

    public void setThirdMerchantLl(ThirdPartyTipsViewText thirdMerchantLl) {
    }

    /**
     * Can be set before or after binding, because the click handlers check the listener only when
     * a button is pressed.
     */
    public void setOnClickBtnListener(ProductActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks fire only after the user confirms the matching dialog, each with the product bound
     * at that moment.
     */
    public interface ProductActionListener {
        void onSeparateConfirmed(Product product);
        void onRefundConfirmed(Product product);
    }

    /**
     * Carries the input for bindProduct: the product, the fee used as the deducted price limit,
     * and whether action buttons may be shown at all. Changes made through the setters take effect
     * only on the next bindProduct call.
     */
    public static class ProductItemData {
        private Product product;
        private double fee;
        private boolean showActions;

        public ProductItemData(Product product, double fee, boolean showActions) {
            this.product = product;
            this.fee = fee;
            this.showActions = showActions;
        }

        public double getFee() {
            return fee;
        }

        public Product getProduct() {
            return product;
        }

        public boolean isShowActions() {
            return showActions;
        }

        public void setShowActions(boolean showActions) {
            this.showActions = showActions;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setProduct(Product product) {
            this.product = product;
        }
    }
}
