package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.GdUserAndOrder;

/**
 * Screen contract for the appeal form: it supplies the reason and type and shows the returned
 * orders or an error.
 */
public interface AppealView extends BaseView {
    String getAppealReason();
    int getAppealType();
    void showAppealResult(List<GdUserAndOrder> orderList);
    void showError(String error);
}
