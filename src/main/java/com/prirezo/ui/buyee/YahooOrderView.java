/*
 * Callbacks an order screen implements to show created or updated orders, order errors and a
 * payment URL.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.YahooOrderVO;

public interface YahooOrderView extends BaseView {
    void showOrderUpdated(long orderId, YahooOrderVO orderVO);
    void showOrderError(String message);
    void showOrderCreated(YahooOrderVO orderVO, int type, String qrCode, String orderId);
    void showPayUrl(String tmHtml);
}
