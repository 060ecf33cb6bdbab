/*
 * Screen contract that receives a loaded seminar feature from SeminarPresenter.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.SeminarFeature;

public interface SeminarView extends BaseView {
    void showSeminar(SeminarFeature seminarFeature);
}
