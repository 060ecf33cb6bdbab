/*
 * Contract through which TensoUnusualPresenter delivers the fee.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.TensoFeeResponse;

public interface TensoUnusualView extends BaseView {
    void showFee(TensoFeeResponse respond);
}
