package com.prirezo.ui.order;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.model.Order;

/**
 * Per-order action hooks. Positions are boxed Integer and may be null. Most actions also take an
 * int type alongside the order.
 */
public interface OrderActionCallback {
    CompositeDisposable getDisposable();
    String getRequestTag();
    void payCarriage(Order order, Integer position);
    void payOrder(Order order, Integer position);
    void promptCancelApplyBehalf(int type,Order order, Integer position);
    void insureOrder(int type, Order order, Integer position);
    void deleteOrder(int type, Order order,Integer position);
    void splitOrder(int type, Order order, Integer position);
    void mergeOrder(int type, Order order, Integer position);
    void refundOrder(int type, Order order, Integer position);
    void reviewOrder(int type, Order order, Integer position);
    void tagOrder(int type, Order order, Integer position);
    void remindOrder(int type, Order order, Integer position);
    void shipOrder(int type, Order order, Integer position);
}
