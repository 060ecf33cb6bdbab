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
    void handleBehalfApply(int position, Order order, Integer status);
    void requestNyaaPlus(int position, Order order,Integer status);
    void promptRecycleOrder(int position, Order order, Integer status);
    void closeOrder(int position, Order order, Integer status);
    void promptCancelConfirmedApply(int position, Order order, Integer status);
    void promptApplyCancelConfirmed(int position, Order order, Integer status);
    void applyBehalf(int position, Order order, Integer status);
    void handleRevocationApply(int position, Order order, Integer status);
    void promptCancelApplyCancelConfirmed(int position, Order order, Integer status);
}
