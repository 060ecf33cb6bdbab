/*
 * Shows an order product row together with a coupon line, and opens a voucher dialog when the
 * coupon line is tapped. bindCart or bindProduct stores the outer callback, the coupon data and
 * the source type, and sets the label from the current selection. The dialog is created on the
 * first tap with a PromotionCallbackAdapter. That adapter writes the chosen coupon and label back
 * through the static accessors here and then forwards the event to the stored callback. A bind
 * call must therefore happen before any tap, and setCouponInfo only affects the label on the next
 * bind.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.ui.mall.discount.BalanceVouchersDialog;
import com.wangjie.androidbucket.log.Logger;

import java.util.Map;

import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CouponSell;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.ProductInfo;

public class ProductDetailsWithPromotionView extends FrameLayout {
    private static final String TAG = "OrderProductDetailsView";
    private View selectView;
    private TextView promotionNameText;
    private BalanceVouchersDialog.OnCouponSelectedListener callback;
    /**
     * Passed to the dialog when it is created; it is 0 unless the two-argument constructor was
     * used.
     */
    private int dialogMode;
    /**
     * When set, it takes priority over the available or none labels in both bind methods and is
     * passed to the dialog as the current choice.
     */
    private ProductCouponInfo selectedCouponInfo = null;
    private BalanceVouchersDialog discountDialog;
    private OrderProductDetailsView productItemView;
    private CouponSell coupon;
    private Map<Integer, CouponSell> couponMap;
    /**
     * Parsed from the bound cart or product, and passed to the dialog on each tap.
     */
    private int sourceType = 0;

    public ProductDetailsWithPromotionView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The delegated constructor builds the child views before the mode is stored. This works
     * because the mode is read only when the dialog is first created.
     */
    public ProductDetailsWithPromotionView(@NonNull Context context, int mode){
        this(context, null);
        this.dialogMode = mode;
    }

    public ProductDetailsWithPromotionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * These package-level static accessors let PromotionCallbackAdapter read the callback and
     * label and store the selection without making those fields public.
     */
    static BalanceVouchersDialog.OnCouponSelectedListener getCallback(ProductDetailsWithPromotionView view) {
        return view.callback;
    }

    static TextView getPromotionNameText(ProductDetailsWithPromotionView view) {
        return view.promotionNameText;
    }

    static void setSelectedCoupon(ProductDetailsWithPromotionView view, ProductCouponInfo couponInfo) {
        view.selectedCouponInfo = couponInfo;
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_product_detail_with_promotion, this);
        productItemView = findViewById(R.id.product_item);
        productItemView.setRootBackground(R.drawable.ripple_bg_white);
        promotionNameText = findViewById(R.id.promotion_name);
        selectView = findViewById(R.id.promotion_select);
        selectView.setOnClickListener(ProductDetailsWithPromotionView.this::onPromotionSelect);
    }

    private void onPromotionSelect(View view) {
        // The dialog is built once and reused. Each tap rebinds it with the coupon data from the
        // latest bind call.
        if (discountDialog == null) {
            discountDialog = new BalanceVouchersDialog(getContext(), new PromotionCallbackAdapter(this), dialogMode);
        }
        if (discountDialog != null) {
            discountDialog.bindCoupons(coupon, selectedCouponInfo, couponMap, sourceType);
        }
    }

    public static ProductDetailsWithPromotionView create(Context context) {
        Logger.e(TAG, "create new OrderProductDetailsView");
        return new ProductDetailsWithPromotionView(context);
    }

    /**
     * The label is the cart's coupon name if present, otherwise the "none yet" text. The cart is
     * then passed to the product row.
     */
    private void bindCoupon(CartDTO cart) {
        String text = null;
        if (cart != null && cart.getCouponInfo() != null) {
            text = cart.getCouponInfo().getCouponName();
        } else {
            text = getContext().getString(R.string.none_yet);
        }
        promotionNameText.setText(text);
        productItemView.bindCartDto(cart);
    }

    /**
     * Label priority: the selected coupon's name, then the "available but not used" text when
     * canUse is non-empty, then "none yet". coupon must be non-null whenever no selection is
     * stored. A non-numeric source type throws NumberFormatException. Returns this for chaining.
     */
    public ProductDetailsWithPromotionView bindCart(BalanceVouchersDialog.OnCouponSelectedListener callback, CartDTO cart, CouponSell coupon, Map<Integer, CouponSell> couponMap) {
        this.callback = callback;
        this.coupon = coupon;
        this.couponMap = couponMap;
        productItemView.bindCartDto(cart);
        if (selectedCouponInfo != null) {
            promotionNameText.setText(selectedCouponInfo.getCouponName());
        } else if (coupon.getCanUse() != null && coupon.getCanUse().size() > 0) {
            promotionNameText.setText(getContext().getString(R.string.balance_available_coupons_but_not_use));
        } else {
            promotionNameText.setText(getContext().getString(R.string.none_yet));
        }
        sourceType = Integer.parseInt(cart.getSourceType());
        return this;
    }

    /**
     * Same label rules and source-type parsing as bindCart, but fills the product row from a
     * ProductInfo.
     */
    public ProductDetailsWithPromotionView bindProduct(BalanceVouchersDialog.OnCouponSelectedListener callback, ProductInfo product, CouponSell coupon, Map<Integer, CouponSell> couponMap) {
        this.callback = callback;
        this.coupon = coupon;
        this.couponMap = couponMap;
        productItemView.bindProductInfo(product);
        if (selectedCouponInfo != null) {
            promotionNameText.setText(selectedCouponInfo.getCouponName());
        } else if (coupon.getCanUse() != null && coupon.getCanUse().size() > 0) {
            promotionNameText.setText(getContext().getString(R.string.balance_available_coupons_but_not_use));
        } else {
            promotionNameText.setText(getContext().getString(R.string.none_yet));
        }
        sourceType = Integer.parseInt(product.getSourceType());
        return this;
    }

    /**
     * Only stores the choice; the label changes on the next bind call.
     */
    public ProductDetailsWithPromotionView setCouponInfo(ProductCouponInfo couponInfo) {
        this.selectedCouponInfo = couponInfo;
        return this;
    }

}
