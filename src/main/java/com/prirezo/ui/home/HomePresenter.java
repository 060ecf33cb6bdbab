/*
 * Loads the home screen's data as asynchronous streams and hands each result to the attached
 * HomeView. Each subscription is handed to addDisposable from BasePresenter, and the result
 * callbacks read the inherited view field. loadHomeData starts two independent requests: the
 * leaderboard goes through a community API that is built once and kept in the api field, and the
 * banner list goes through a wrapper that is built afresh on each call. loadRate and
 * loadBuyPlusUrl each issue one request. Depending on the request, a failure is dropped, printed,
 * or turned into a dismissProgress call.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.MasaLeaderboardResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.model.BuyPlusTopicBanner;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.service.Api;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Filled lazily by getCommunityApi and reused for later leaderboard loads, so that builder
     * runs once per presenter instance.
     */
    private Api api;
    private final long shortCacheTime = 60 * 60;
    /**
     * Evaluates to 7200 (2 × 60 × 60) and is the custom cache time for both the community API and
     * the banner request.
     */
    private final long longCacheTime = 2 * 60 * 60;

    public void loadRate() {
        // Failures end in ignoreError, which drops them, and onRateLoaded forwards a response only
        // if it reports success and a view is attached.
        addDisposable(RetrofitWrapper.getDefaultApi().getRate()
                .compose(ResponseHandlers.createToastHandler(view))
                .subscribe(this::onRateLoaded, HomePresenter::ignoreError));
    }

    public void loadHomeData() {
        addDisposable(getCommunityApi().getMasaLeaderboard()
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(this::onLeaderboardLoaded, HomePresenter::onLeaderboardError));
        // Unlike the leaderboard, this request builds a new wrapper on every call. Its converter
        // factory is given BuyPlusTopicBanner, which matches the list that onBannersLoaded passes
        // to showBanners.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .customCacheTime(longCacheTime)
                .setUseCache(true)
                .convertFactory(CommonListConverterFactory.create(BuyPlusTopicBanner.class))
                .build()
                .getApi().loadBuyPlusTopicBanner()
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(this::onBannersLoaded, HomePresenter::onBannersError));
    }

    /**
     * The key is captured by the lambda so the view receives it back alongside the result. No
     * error toast handler is composed here, so a failure only reaches onBuyPlusUrlError, which
     * dismisses the progress indicator.
     */
    public void loadBuyPlusUrl(String key) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL)
                .build()
                .getApi().loadBuyPlusUrl(key)
                .subscribe(url -> onBuyPlusUrlLoaded(key, url)
                        , this::onBuyPlusUrlError));
    }

    private void onBuyPlusUrlLoaded(String key, BuyPlusUrl buyPlusUrl) throws Exception {
        view.showBuyPlusUrl(key, buyPlusUrl);
    }

    private void onBuyPlusUrlError(Throwable throwable) throws Exception {
        view.dismissProgress();
    }

    private Api getCommunityApi() {
        if (api == null) {
            api = new RetrofitWrapper.Builder()
                    .isResponseToCache(true)
                    .baseUrl(Constants.COMMUNITY_URL)
                    .customCacheTime(longCacheTime)
                    .setUseCache(true)
                    .build()
                    .getApi();
        }
        return api;
    }


    private void onRateLoaded(RateResponse response) throws Exception {
        if (view != null && response.isSuccess()) {
            view.showRate(response);
        }
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    private void onLeaderboardLoaded(MasaLeaderboardResponse response) throws Exception {
        if (view == null) {
            return;
        }
        view.showLeaderboard(response);
    }

    /**
     * A leaderboard failure is only printed, and the view is not told.
     */
    private static void onLeaderboardError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void onBannersLoaded(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showBanners(response.getResultList());
        }
    }

    private static void onBannersError(Throwable throwable) throws Exception {
    }
}
