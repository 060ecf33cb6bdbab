/*
 * Callbacks through which SelectBonusPresenter hands check and balance results to the
 * gift-selection screen that implements them.
 */
package com.prirezo.ui.cart.selectbonus;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartFailDTO;
import valrovik.com.provider.http.response.OrderDTOResponse;

public interface SelectBonusView extends BaseView {

    void onProductsChecked(OrderDTOResponse orderDTOResponse,List<CartDTO> cartList);

    void onCheckPassed(OrderDTOResponse response);

    void showFailedProducts(List<CartFailDTO> failedProducts);
}
