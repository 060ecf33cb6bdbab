/*
 * View side of PhonePresenter, told through onPhoneBound when the phone code request succeeds.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BaseView;

public interface PhoneView extends BaseView {
    void onPhoneBound();
}
