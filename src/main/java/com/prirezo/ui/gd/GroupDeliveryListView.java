/*
 * View contract for the group-delivery list screen. It receives banners, header and level data,
 * list pages and the user's forbidden status. The state flag of showList is the one given to the
 * presenter's loadList.
 */
package com.prirezo.ui.gd;

import java.util.List;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.GdBanner;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.Quota;

public interface GroupDeliveryListView extends BaseView {

    void showForbiddenReason(String forbiddenReason);

    void showNotForbidden();

    void showListError(String error);

    void showList(List<GroupDeliveryItem> items, boolean state);

    void showHeadVO(HeadVOResponse response);

    void showBanners(List<GdBanner> banners);

    void showError(String message);

    void showUserLevels(List<Quota> quotaList);
}
