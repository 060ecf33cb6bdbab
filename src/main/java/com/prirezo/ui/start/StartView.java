/*
 * Callbacks that StartPresenter uses on the launch screen: an ad or no ad, server status, version
 * data or version failure, and ending the loading state.
 */
package com.prirezo.ui.start;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.ServerStatusResponse;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.model.StartAdModel;

public interface StartView extends BaseView {
    void showStartAd(StartAdModel startAdModel);

    void showNoAd();

    void showServerStatus(ServerStatusResponse statusResponse);

    void showVersion(VersionModelResponse versionModelResponse);

    void onVersionFailed();

    void dismissLoading();
}
