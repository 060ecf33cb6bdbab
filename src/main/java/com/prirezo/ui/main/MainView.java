/*
 * Screen contract driven by MainPresenter: announcement and index delivery, gray-scale tip and
 * load notice, and refresh state.
 */
package com.prirezo.ui.main;

import com.prirezo.ui.base.BaseView;

import java.util.List;

import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.IndexDatasDTO;

public interface MainView extends BaseView {

    void showAnnouncements(List<AnncVOS> announcements);

    /**
     * MainPresenter passes its isRefresh flag as this second argument.
     */
    void showIndexData(IndexDatasDTO indexData, boolean useCache);

    void showGrayScaleTip();

    void onGrayScaleLoaded();

    void setRefreshing(boolean b);
}
