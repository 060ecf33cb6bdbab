/*
 * Callback contract, extending BaseView, through which the logic behind this screen pushes
 * logistics types, user details, fees, notices and errors to the view.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.LogisticsType;
import valrovik.com.provider.http.response.OrderFee;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.model.SelfConsigneeAddress;

public interface MallStepView extends BaseView {
    void showLogisticsTypes(List<LogisticsType> response, boolean checkPrice);

    void showUserDetail(UserDetailResponse response);

    void showNotice(String key, String response);

    void showError(String errorMessage);

    void showOrderFee(OrderFee orderFee);

    /**
     * Delivers a single identifier item, where IdentifierMallView gets save and verify callbacks
     * instead.
     */
    void showIdentifierItem(IdentifierItem identifierItem);

    void showSelfConsigneeAddress(SelfConsigneeAddress address);

    void showEmptyState();
}
