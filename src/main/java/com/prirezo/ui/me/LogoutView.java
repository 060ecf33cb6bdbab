/*
 * Callbacks that a logout screen receives: logout completion and the loaded user details.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.UserDetailResponse;

public interface LogoutView extends BaseView {
    void onLogoutSuccess();
    void showUserDetail(UserDetailResponse userDetailResponse);
}
