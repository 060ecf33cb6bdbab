/*
 * Callbacks the login presenter drives: user data, login and registration outcomes, phone
 * validation, delayed posting for retries, and the login type that decides which request
 * submitPhoneCode sends.
 */
package com.prirezo.ui.login;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.UserDetailResponse;

public interface LoginView extends BaseView {
    /**
     * Compared with getLoginType using equals; any other value makes submitPhoneCode send nothing.
     */
    String LOGIN_TYPE_CAPTCHA = "0";
    String LOGIN_TYPE_PHONE = "1";
    void showUserDetail(UserDetailResponse response);

    void showAssociateId(String associateId);

    void showSecretId(String secretId);

    void onLoginSuccess();

    void showLoginFailure(String msg);

    void postDelayed(Runnable runnable, long delay);

    void showErrorDialog(String msg);

    void showToast(String message);

    void onPhoneValidated();

    void showRegisterError(String message);

    String getLoginType();

    void resetCaptchaState();

    void showHelpText();

    void showCaptchaHint();

    void onDataLoadComplete();

}
