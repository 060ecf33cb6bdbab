/*
 * Declares the actions a caller can apply to one Order, each receiving the order and its Integer
 * position; implementers also expose an RxJava CompositeDisposable and a String tag.
 */
package com.prirezo.ui.order;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.model.Order;

public interface OrderOperations {

    /**
     * Only completeOrder and confirmOrder omit the int order type that every other action takes.
     */
    void completeOrder(Order order, Integer position);

    void confirmOrder(Order order, Integer position);

    void payOrder(int orderType, Order order, Integer position);

    void deleteOrder(int orderType, Order order, Integer position);

    void refundOrder(int orderType, Order order, Integer position);

    void returnOrder(int orderType, Order order, Integer position);

    void cancelOrder(int orderType, Order order, Integer position);

    void modifyOrder(int orderType, Order order, Integer position);

    void cancelRefund(int orderType, Order order, Integer position);

    void separateOrder(int orderType, Order order, Integer position);

    void editOrder(int orderType, Order order, Integer position);

    void revokeDeliver(int orderType, Order order, Integer position);

    /**
     * Returns the implementer's RxJava disposable container.
     */
    CompositeDisposable getDisposable();

    String getTag();
}
