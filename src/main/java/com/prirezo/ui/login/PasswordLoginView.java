package com.prirezo.ui.login;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.HeadVOResponse;

/**
 * The username and password form of LoginActivity. Errors arrive as the server's error codes.
 */
public interface PasswordLoginView extends BaseView {
    void onLoginSuccess();

    void showLoginError(String error);

    void onRegisterSuccess();

    void showRegisterError(String errorInfo);

    void showAccountError(String error);

    void onHeadVoLoaded(HeadVOResponse headVOResponse);

    void onHeadVoFailed();

    void onAssociateIdLoaded(String associateId);
}
