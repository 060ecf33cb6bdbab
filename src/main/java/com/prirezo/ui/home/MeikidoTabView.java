/*
 * View contract for the Meikido tab: it receives the raw search-condition list response or error
 * text.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;

public interface MeikidoTabView extends BaseView {

    void showSearchCondition(CommonListResponse<List> response);

    void showError(String error);
}
