/*
 * Adds the callbacks OrderDetailPresenter calls once its requests finish. They cover rate, balance
 * and detail rendering, refund views split by area, and notices for separating, cancelling,
 * editing refunds and revoking delivery.
 */
package com.prirezo.ui.order;

import valrovik.com.provider.http.response.OrderDetailResponse;
import valrovik.com.provider.http.response.RefundVOResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;
import valrovik.com.provider.model.Product;

public interface OrderDetailView extends OrderBaseView {

    void showOrderDetail(OrderDetailResponse response);

    void showJpyRate(String jpyRate);

    void showJpyBalance(String jpyBalance);

    void showRefundInfo(Order order, RefundVOResponse response);

    void showChinaRefund(Product product, RefundVOResponse response);

    void showElseRefund(Product product, RefundVOResponse response);

    /**
     * Redeclared with the same signature as in OrderBaseView. It is the call
     * handleThirdPartyInfoResponse makes on success.
     */
    @Override
    void showThirdPartyProduct(OrderThirdPartyProductInfo thirdPartyProductInfo);

    void onSeparateOrderSuccess();

    void showCancelledOrder(String orderNo);

    void onEditRefundSuccess();

    void onDeliverRevoked();
}
