/*
 * Receives each loaded page of users; append false replaces the shown list.
 */
package com.prirezo.ui.user;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.UserProperty;

public interface UserListView extends BaseView {
    void showUserList(List<UserProperty> userPropertyList, boolean append);
}
