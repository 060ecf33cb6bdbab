/*
 * Declares the screen callbacks an order presenter drives. The two default methods turn String
 * messages into calls on the CharSequence showMessage, so error messages show the same way as
 * plain ones.
 */
package com.prirezo.ui.order;

import com.prirezo.ui.base.BaseViewer;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;

public interface OrderBaseView extends BaseViewer {
    void showDeliverDialog(long orderId, String revocationType, CommonListResponse<String> response, int position);
    void updateOrder(Order order, int position);
    void showOrderHint(String message);
    void showThirdPartyProduct(OrderThirdPartyProductInfo thirdPartyProductInfo);
    /**
     * The cast picks the inherited CharSequence overload. Without it this method would call itself
     * without end.
     */
    default void showMessage(String message) { showMessage((CharSequence) message); }
    default void showErrorMessage(String message) { showMessage(message); }
}
