/*
 * Screen contract for the shielded-user lists: failure and loading feedback, shield changes by
 * user id, and pages of users with an append flag.
 */
package com.prirezo.ui.community;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.UserProperty;

public interface UserBlockView extends BaseView {

    void showFailure();

    void hideLoading();

    void onUserShielded(String taId);

    void onUserUnshielded(String taId);

    void appendUsers(List<UserProperty> content, boolean append);
}
