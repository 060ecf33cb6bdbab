/*
 * Receives the voucher dialog's events for one promotion view. It updates that view's label and
 * stored selection first, then forwards each event unchanged to the callback the view was bound
 * with.
 */
package com.prirezo.ui.mall;

import com.prirezo.R;
import com.prirezo.ui.mall.discount.BalanceVouchersDialog;

import valrovik.com.provider.http.response.CouponSell;
import valrovik.com.provider.http.response.ProductCouponInfo;

class PromotionCallbackAdapter implements BalanceVouchersDialog.OnCouponSelectedListener {
    final ProductDetailsWithPromotionView promotionView;

    PromotionCallbackAdapter(ProductDetailsWithPromotionView promotionView){
        this.promotionView = promotionView;
    }

    @Override
    public void onCouponSelected(ProductCouponInfo selectedCoupon, CouponSell couponInfo) {
        // A null choice means no coupon is applied, so the label falls back to the "available but
        // not used" text.
        if (selectedCoupon != null) {
            ProductDetailsWithPromotionView.getPromotionNameText(promotionView).setText(selectedCoupon.getCouponName());
        } else{
            ProductDetailsWithPromotionView.getPromotionNameText(promotionView).setText(promotionView.getContext().getString(R.string.balance_available_coupons_but_not_use));
        }
        ProductDetailsWithPromotionView.setSelectedCoupon(promotionView, selectedCoupon);
        // Forwarding comes after the view's state is updated, so the outer callback already sees
        // the new choice.
        ProductDetailsWithPromotionView.getCallback(promotionView).onCouponSelected(selectedCoupon, couponInfo);
    }

    @Override
    public void onIntroductionClick() {
        ProductDetailsWithPromotionView.getCallback(promotionView).onIntroductionClick();
    }
}
