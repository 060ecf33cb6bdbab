/*
 * Screen methods for a group delivery's order list: showing the list, a load failure, a dialog,
 * and a completed operation.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.GroupDeliveryDetailOrderListResponse;

public interface GroupDeliveryOrderListView extends BaseView {
    void showOrderList(GroupDeliveryDetailOrderListResponse orderList);

    void showDialog(String content, String action);

    void showLoadOrdersError();

    void showOperateSuccess();
}
