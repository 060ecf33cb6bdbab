/*
 * Fetches three kinds of main-screen data for MainView: gray-scale settings, announcements and
 * index data. Each load builds its own RetrofitWrapper with a converter and cache settings, and
 * passes the subscription to addDisposable. Success callbacks check that view is still attached
 * before calling it, because a response can arrive after detach. Stream errors go to empty static
 * handlers and are dropped. The announcement and index streams first pass through
 * ResponseHandlers.createErrorToastHandler(view).
 */
package com.prirezo.ui.main;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.GrayManager;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.IndexDatasDTO;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.GrayScaleResponse;

public class MainPresenter extends BasePresenter<MainView> {

    private static final String TAG = "MainPresenter";
    boolean loaded = false;
    /**
     * 60 * 60 = 3600, passed to customCacheTime for announcements. The index cache value below is
     * twice that, 7200.
     */
    private final long announceCacheTime = 60 * 60L;
    private final long indexCacheTime = 2 * 60 * 60L;

    public MainPresenter() {
    }

    public void loadGrayScale() {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(GrayScaleResponse.class))
                .build().getApi()
                .getUserGrayScale()
                .subscribe(this::onGrayScale,
                        MainPresenter::onGrayScaleError)
        );
    }

    private void onGrayScale(RestfulResponse<GrayScaleResponse> response) throws Exception {
        if(response.isSuccess()) {
            // The server gray list is stored in GrayManager before the view check, so it is
            // updated even when no view is attached.
            GrayManager.getInstance().resetServeList(response.getData().getGrayVOS());
            if (view != null) {
                // The tip appears only when MasaTextUtil.hasGrayScale accepts the data, but
                // onGrayScaleLoaded is called on every successful response while a view is
                // attached.
                if (MasaTextUtil.hasGrayScale(response.getData())) {
                    view.showGrayScaleTip();
                }
                view.onGrayScaleLoaded();
            }
        }
    }

    /**
     * Supplying an error handler keeps a failed request from reaching RxJava's unhandled-error
     * path. Nothing is shown to the user.
     */
    private static void onGrayScaleError(Throwable throwable) throws Exception {

    }

    /**
     * isNeedCache goes straight to setUseCache, with the 3600 cache time set above.
     */
    public void loadAnnouncement(boolean isNeedCache) {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(AnncVOS.class))
                .customCacheTime(announceCacheTime)
                .setUseCache(isNeedCache)
                .build().getApi()
                .getAnnounceMent()
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(this::onAnnouncement, MainPresenter::onAnnouncementError)
        );
    }

    private void onAnnouncement(CommonListResponse<AnncVOS> response) throws Exception {
        if (response.isSuccess()) {
            if (view != null) {
                view.showAnnouncements(response.getResultList());
            }
        } else {
            if (view != null) {
                view.showBottomToast(response.getError());
            }
        }
    }

    private static void onAnnouncementError(Throwable throwable) throws Exception {

    }


    /**
     * A refresh turns the cache off (setUseCache(!isRefresh)), and the same flag is passed on to
     * showIndexData so the view can tell the two cases apart.
     */
    public void loadIndexData(boolean isRefresh) {
        addDisposable(new RetrofitWrapper.Builder()
                .customCacheTime(indexCacheTime)
                .setUseCache(!isRefresh)
                .convertFactory(RestfulConverterFactory.create(IndexDatasDTO.class))
                .build().getApi()
                .getIndexData()
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(response -> onIndexData(isRefresh, response), MainPresenter::onIndexDataError)
        );
    }

    private void onIndexData(boolean isRefresh, RestfulResponse<IndexDatasDTO> indexDatas) throws Exception {
        // The null-view check comes before the success check, so a detached view gets neither data
        // nor a toast.
        if (null == view) {
            return;
        }
        if (indexDatas.isSuccess()) {
            view.showIndexData(indexDatas.getData(), isRefresh);
        } else {
            // Index failures show getMessage(), while announcement failures show getError().
            view.showBottomToast(indexDatas.getMessage());
        }
    }

    private static void onIndexDataError(Throwable throwable) throws Exception {
    }
}
