/*
 * Callbacks the detail presenter uses to hand the screen a loaded refund record or an error
 * message.
 */
package com.prirezo.ui.mall.refundableorder;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.AfterSaleOrder;

public interface RefundableOrderDetailView extends BaseView {
    void showDetail(AfterSaleOrder result);

    void showError(String msg);
}
