/*
 * Callback for a screen that receives user property lists, either replacing its list or appending.
 */
package com.prirezo.ui.user;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.UserProperty;

public interface UserPropertiesView extends BaseView {
    void showProperties(List<UserProperty> propertyList, boolean append);
}
