/*
 * Callbacks the account presenter uses to show user details and confirm logout.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.UserDetailResponse;

public interface AccountView extends BaseView {
    void showUserDetail(UserDetailResponse response);

    void onLogoutSuccess();
}
