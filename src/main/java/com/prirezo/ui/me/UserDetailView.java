/*
 * Screen contract for receiving the loaded user detail response.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.UserDetailResponse;

public interface UserDetailView extends BaseView {
    void showUserDetail(UserDetailResponse userDetailResponse);
}
