/*
 * View contract through which a group-country-name screen receives a list of name responses to
 * display, or a text message.
 */
package com.prirezo.ui.setting;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.GroupCountryNameResponse;

public interface GroupCountryNameView extends BaseView {
    void showGroupCountryNames(List<GroupCountryNameResponse> groupCountryNames);

    void showMessage(String message);
}
