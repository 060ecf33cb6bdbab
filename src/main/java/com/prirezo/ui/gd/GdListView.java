/*
 * Screen contract for the group-delivery list page. It receives list items, banners, head info and
 * quotas, and reports load errors, failures and plain messages, with a way to hide its loading
 * state.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.GdBanner;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.model.Quota;

public interface GdListView extends BaseView{
    void showGdList(List<GroupDeliveryItem> items, boolean loadMore);
    void showLoadError(String message);
    void hideLoading();
    void showBanners(List<GdBanner> bannerLinks);
    void showFailure(String error);
    void showHeadInfo(HeadVOResponse headVOResponse);
    void showQuotas(List<Quota> quotas);

    void showMessage(String message);
}
