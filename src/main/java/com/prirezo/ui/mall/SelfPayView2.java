/*
 * View contract for the pay step: hide the pay loading indicator and show the payment result.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.SelfPayResultResponse;

public interface SelfPayView2 extends BaseView {
    void hidePayLoading();

    void showPayResult(SelfPayResultResponse response);
}
