/*
 * Callbacks DiscountProductPresenter uses to append coupon or promotion product pages, report
 * errors, stop loading, mark the last page and clear the list.
 */
package com.prirezo.ui.mall.discount;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.CouponProductResponse;
import valrovik.com.provider.http.response.PromotionProductResponse;

public interface DiscountProductView extends BaseView {
    void showCouponProducts(CouponProductResponse rsp);

    void showPromotionProducts(PromotionProductResponse rsp);

    void showError(String error);

    void hideLoading();

    void onLastPage();

    void clearList();
}
