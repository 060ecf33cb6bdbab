package com.prirezo.ui.order;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;

/**
 * The order screen as OrderProcessActivity names its parts. The presenter's calls of
 * OrderBaseView reach them: a Nyaa+ request answer, an updated order row and a third-party
 * product's info.
 */
public interface OrderProcessView extends OrderBaseView {

    void showNyaaRequestResult(long orderId, String code, CommonListResponse<String> result, int orderPosition);

    void showOrderResult(Order order, int position);

    void showThirdPartyInfo(OrderThirdPartyProductInfo thirdPartyProduct);

    @Override
    default void showDeliverDialog(long orderId, String revocationType, CommonListResponse<String> response, int position) {
        showNyaaRequestResult(orderId, revocationType, response, position);
    }

    @Override
    default void updateOrder(Order order, int position) {
        showOrderResult(order, position);
    }

    @Override
    default void showThirdPartyProduct(OrderThirdPartyProductInfo thirdPartyProductInfo) {
        showThirdPartyInfo(thirdPartyProductInfo);
    }

    @Override
    default void showOrderHint(String message) {
        showMessage(message);
    }
}
