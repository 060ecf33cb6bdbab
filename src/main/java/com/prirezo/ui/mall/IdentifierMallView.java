/*
 * Callback contract, extending BaseView, through which the logic behind this screen pushes loaded
 * data, errors and identifier results to the view.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.IdentifierResponse;
import valrovik.com.provider.http.response.LogisticsType;
import valrovik.com.provider.http.response.OrderFee;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.model.SelfConsigneeAddress;

public interface IdentifierMallView extends BaseView {
    void showLogisticsTypes(List<LogisticsType> response, boolean checkPrice);

    void showUserDetail(UserDetailResponse response);

    void showNotice(String key, String response);

    void showError(String errorMessage);

    void showOrderFee(OrderFee orderFee);

    void onIdentifierSaved(IdentifierResponse identifierResponse);

    /**
     * Unlike the other callbacks it returns a boolean, so the view can answer its caller after an
     * identifier is verified.
     */
    boolean onIdentifierVerified(IdentifierResponse identifierResponse);

    void showSelfConsigneeAddress(SelfConsigneeAddress address);

    void showEmptyState();
}
