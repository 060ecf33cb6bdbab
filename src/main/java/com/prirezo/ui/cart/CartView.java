/*
 * Lists every call the cart presenter makes on a screen. Each one has a default body, so a screen
 * overrides only what it handles. Calls under the presenter's names forward to the names the older
 * screens use, sometimes through a second hop. Calls that no screen overrides do nothing.
 */
package com.prirezo.ui.cart;

import com.prirezo.ui.base.BaseView;

import app.cart.CartCallback;

import java.util.List;

import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CreateOrderResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.model.CartItemDetail;
import valrovik.com.provider.model.ThirdPartyProductInfo;

public interface CartView extends BaseView {
    default void showListError(String error) {
        onLoadFailed(error);
    }

    default void showEmpty() {
    }

    default void showJpyRate(String jpyRate) {
        onExchangeRateLoaded(jpyRate);
    }

    default void showHeadVO(HeadVOResponse response) {
    }

    default void showBalance(OrderDTOResponse response, List<CartDTO> carts) {
        onSettleInfoLoaded(response);
    }

    default void showNoPhone() {
        onPhoneRequired();
    }

    default void showOrderCreated(CreateOrderResponse response) {
        onCreateOrderSuccess(response);
    }

    default void showOrderError(String error) {
        onCreateOrderFailed(error);
    }

    default void showUpdateDone() {
    }

    default void showProductsChecked(OrderDTOResponse response, List<CartDTO> carts) {
    }

    default void showFavDone() {
    }

    /**
     * The cast picks the CharSequence overload, so this method does not call itself.
     */
    default void showMessage(String message) {
        showMessage((CharSequence) message);
    }

    default void updateCountView(int count, CartCallback callback) {
    }

    /**
     * Only the items reach onCartLoaded. clearItems does not.
     */
    default void appendCartItems(List<CartItemDetail> items, boolean clearItems) {
        onCartLoaded(items);
    }

    /**
     * Rebuilds the bracketed form the older screens use. Ids 5 and 9 give "[5,9]", and an empty
     * list gives "[]".
     */
    default void removeItems(List<Long> cartItemIds) {
        StringBuilder ids = new StringBuilder();
        for (Long id : cartItemIds) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        onDeleteSuccess("[" + ids + "]");
    }

    default void rollbackCount(String cartItemId, int count) {
    }

    default void showCatQuantity(long quantity) {
        onSelfCartCountLoaded(quantity);
    }

    default void showLogisticsCheck(List<CartDTO> selectedCarts, Boolean checked) {
    }

    // The older cart screens (CartFragment, CartActivity) take the calls above under these names;
    // where the two screens name one call differently, the first name hands on to the second.

    /** The whole overseas cart, as loaded by CartPresenter.loadCart. */
    default void onCartLoaded(List<CartItemDetail> items) {
    }

    default void onThirdPartyInfoLoaded(CommonListResponse<ThirdPartyProductInfo> response) {
    }

    /**
     * Two hops: a count here reaches onSelfMallCount.
     */
    default void onSelfCartCountLoaded(long count) {
        onSelfMallCount(count);
    }

    default void onSelfMallCount(long count) {
    }

    default void onPhoneRequired() {
    }

    /**
     * Forwards to onSettleResult, so a screen may override either name.
     */
    default void onSettleInfoLoaded(OrderDTOResponse response) {
        onSettleResult(response);
    }

    default void onSettleResult(OrderDTOResponse response) {
    }

    default void onLoadFailed(String error) {
    }

    default void onExchangeRateLoaded(String rate) {
        onExchangeRate(rate);
    }

    default void onExchangeRate(String rate) {
    }

    /** ids are the deleted cart item ids in the form "[5,9]". */
    default void onDeleteSuccess(String ids) {
    }

    default void onCountChanged(int count, com.prirezo.entity.CartItem cartItem) {
        // Only values that are also com.prirezo.model.CartItem are forwarded. Any other entity
        // cart item, or null, is dropped.
        if (cartItem instanceof com.prirezo.model.CartItem) {
            onCountChanged(count, (com.prirezo.model.CartItem) cartItem);
        }
    }

    default void onCountChanged(int count, com.prirezo.model.CartItem cartItem) {
    }

    default void onCreateOrderSuccess(CreateOrderResponse response) {
    }

    /**
     * Forwards to onCreateOrderFail, the other screen's name for the same call.
     */
    default void onCreateOrderFailed(String error) {
        onCreateOrderFail(error);
    }

    default void onCreateOrderFail(String error) {
    }
}
