/*
 * Callbacks for the refund screen: the refund order and the outcome of a refund request.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.LuckyDrawPointsOrderRefundResponse;

interface PointsRefundView extends BaseView {
    void showRefundOrder(LuckyDrawPointsOrderRefundResponse orderResponse);

    /**
     * errorMsg is null when the request itself failed rather than being rejected.
     */
    void showRefundError(String errorMsg);

    void showRefundSuccess();
}
