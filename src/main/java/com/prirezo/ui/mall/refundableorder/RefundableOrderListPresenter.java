/*
 * Presenter for the refundable order list, with a single loadData method.
 */
package com.prirezo.ui.mall.refundableorder;

import com.prirezo.ui.base.BasePresenter;

public class RefundableOrderListPresenter extends BasePresenter<RefundableOrderListView> {

    public void loadData() {

    }
}
