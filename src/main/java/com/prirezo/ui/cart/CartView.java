package com.prirezo.ui.cart;

import com.prirezo.ui.base.BaseView;

import app.cart.CartCallback;

import java.util.List;

import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CreateOrderResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.model.CartItemDetail;

/**
 * Screen callbacks driven by CartPresenter.
 */
public interface CartView extends BaseView {
    void showListError(String error);

    void showEmpty();

    void showJpyRate(String jpyRate);

    void showHeadVO(HeadVOResponse response);

    void showBalance(OrderDTOResponse response, List<CartDTO> carts);

    void showNoPhone();

    void showOrderCreated(CreateOrderResponse response);

    void showOrderError(String error);

    void showUpdateDone();

    void showProductsChecked(OrderDTOResponse response, List<CartDTO> carts);

    void showFavDone();

    void showMessage(String message);

    void updateCountView(int count, CartCallback callback);

    /**
     * clearItems is the reset flag from loadCartList; it is true when the first page is reloaded.
     */
    void appendCartItems(List<CartItemDetail> items, boolean clearItems);

    void removeItems(List<Long> cartItemIds);

    /**
     * count is the quantity to restore after a failed update of this cart item.
     */
    void rollbackCount(String cartItemId, int count);

    /**
     * Receives the count of a successful Quantity response.
     */
    void showCatQuantity(long quantity);

    void showLogisticsCheck(List<CartDTO> selectedCarts, Boolean checked);
}
