/*
 * Callbacks for the three steps of the email-based password reset.
 */
package com.prirezo.ui.login;

import com.prirezo.ui.base.BaseView;

public interface ResetPasswordView extends BaseView {
    void onCaptchaVerified();

    void onCaptchaEmailSent();

    void onPasswordConfigured();
}
