/*
 * Callbacks that MallProductPresenter uses on the product screen: details or error, check and
 * buy-now results, coupon info or error, cart count, favorite changes and a missing-phone prompt.
 * showBindEmailDialog is redeclared from BaseView.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.MallProductDetails;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;

public interface MallProductView extends BaseView {
    void showProductDetails(MallProductDetails productDetails);

    void showProductError(String error);

    void showBuyNowResult(OrderDTOResponse response, String productCode, String quantity);

    void hideLoading();

    @Override
    void showBindEmailDialog();

    void showCouponError(String couponError);

    void showCouponInfo(SingleCouponInfoDTO singleCouponInfoDTO);

    void showCartQuantity(long count);

    void showNoPhoneDialog();

    void onCartAdded();

    void showOrderResult(OrderDTOResponse response);

    void onFavCleared();

    /**
     * Called by the presenter after a favorite is added successfully, not after a cart change.
     */
    void onCartUpdated();
}
