package com.prirezo.ui.order;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.model.Order;

/**
 * Per-order action hooks. Most actions also take the row's adapter position alongside the order.
 * The boxed Integer status is the list's source type and may be null.
 */
public interface OrderActionCallback {
    CompositeDisposable getDisposable();
    String getRequestTag();
    void payCarriage(Order order, Integer status);
    void payOrder(Order order, Integer status);
    void promptCancelApplyBehalf(int position,Order order, Integer status);
    void insureOrder(int position, Order order, Integer status);
    void deleteOrder(int position, Order order,Integer status);
    void splitOrder(int position, Order order, Integer status);
    void mergeOrder(int position, Order order, Integer status);
    void refundOrder(int position, Order order, Integer status);
    void reviewOrder(int position, Order order, Integer status);
    void tagOrder(int position, Order order, Integer status);
    void remindOrder(int position, Order order, Integer status);
    void shipOrder(int position, Order order, Integer status);
}
