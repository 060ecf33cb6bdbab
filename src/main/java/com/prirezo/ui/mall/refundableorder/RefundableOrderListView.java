/*
 * Screen callback for the refundable order list, showing its empty state.
 */
package com.prirezo.ui.mall.refundableorder;

import com.prirezo.ui.base.BaseView;

public interface RefundableOrderListView extends BaseView {
    void showEmpty();
}
