/*
 * View contract extending BaseView with one callback that delivers a phone code string.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BaseView;

public interface CountryChooseView extends BaseView {
    void onPhoneCodeSent(String phoneCode);
}
