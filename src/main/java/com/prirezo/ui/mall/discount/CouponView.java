/*
 * Callbacks CouponPresenter uses to show the coupon list, a claimed coupon, or either one's error
 * message, which may be null.
 */
package com.prirezo.ui.mall.discount;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.SingleCouponInfoDTO;

interface CouponView extends BaseView {

    void showCoupons(List<SingleCouponInfoDTO> list);

    void showListError(String error);

    void showSingleCoupon(SingleCouponInfoDTO coupon);

    void showSingleCouponError(String error);

}
