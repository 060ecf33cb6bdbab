/*
 * Presenter bound to SelfOrderView that takes loaded order lists through onOrderListLoaded.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.http.response.OrderListDTO;

public class OrderListPresenter extends BasePresenter<SelfOrderView> {

    public void onOrderListLoaded(OrderListDTO orderListDTO){

    }
}
