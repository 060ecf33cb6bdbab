/*
 * View contract for the appeal screen: it supplies the appeal type and reason and shows the
 * returned orders or an error.
 */
package com.prirezo.ui.gd;

import java.util.List;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.GdUserAndOrder;

public interface GdAppealView extends BaseView {
    int getAppealType();

    String getAppealReason();

    void showAppealOrders(List<GdUserAndOrder> resultList);

    void showError(String message);
}
