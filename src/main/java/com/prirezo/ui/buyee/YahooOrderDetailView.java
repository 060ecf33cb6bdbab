/*
 * Callbacks that give a Yahoo order detail screen its order number and its loaded detail.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.YahooOrderDetail;

interface YahooOrderDetailView extends BaseView {
    void showOrderNo(String orderNo);
    void showOrderDetail(YahooOrderDetail detail);
}
