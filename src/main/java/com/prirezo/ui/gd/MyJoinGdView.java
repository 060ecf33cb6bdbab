/*
 * Display callbacks for a joined-group list screen: pages of responses with a has-more flag,
 * messages and list errors, a load-complete signal, header data and joined-group data.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.MyJoinGdVo;

public interface MyJoinGdView extends BaseView {
    void showGdList(List<? extends HttpBaseResponse> gd, boolean hasMore);

    void showMessage(CharSequence message);

    void onLoadComplete();

    void showListError(String message);

    void showHeadInfo(HeadVOResponse response);

    void showJoinedGdInfo(MyJoinGdVo joinedGdNum);
}
