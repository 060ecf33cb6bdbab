/*
 * Callbacks for one order's detail screen: the loaded order, or a single error message.
 */
package com.prirezo.ui.digital;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.DigitalOrderResponse;

public interface DigitalOrderDetailView extends BaseView {
    void showOrder(DigitalOrderResponse response);

    void showOrderError(String message);
}
