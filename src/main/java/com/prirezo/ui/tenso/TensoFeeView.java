package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.TensoFeeResponse;

/**
 * Receives the tenso fee table and the user's point balance, only for successful responses.
 */
public interface TensoFeeView extends BaseView {
    void showTensoFee(TensoFeeResponse data);

    void showUserPoint(PointResponse data);
}
