/*
 * Callbacks SettingPresenter uses for avatar upload progress, upload errors and the new avatar
 * URI, plus profile detail display and changes.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.UserDetailResponse;

public interface SettingView extends BaseView {

    void onUploadProgress(String progressText);

    void onUploadError();

    void onAvatarUpdated(String avatarUri);

    void onUserInfoChanged(String birthday, Integer gender, String cellphone);

    void showUserDetail(UserDetailResponse response);

}
