/*
 * Order-list presenter that inherits every order action from OrderProcessPresenter and adds
 * queryOrders. queryOrders returns the default API's paged order query without subscribing to it,
 * and passes null as the last argument.
 */
package com.prirezo.ui.order;

import io.reactivex.Observable;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.service.Api;

public class OrderPresenter extends OrderProcessPresenter {

    private static final String LOG_TAG = "OrderPresenter";
    private final Api api;

    OrderPresenter(OrderBaseView view) {
        super(view);
        api = RetrofitWrapper.getDefaultApi();
    }

    public Observable<MultiPagerModel<Order>> queryOrders(String type, Integer page, Integer size, String keyword) {
        return api.loadAllOrders(type, page, size, keyword, null);
    }
}
