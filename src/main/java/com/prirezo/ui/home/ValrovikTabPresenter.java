/*
 * Drives the Valrovik home tab. loadIndexData fires three independent requests for home banners,
 * the exchange rate and topic banners, and loadGrayScale fetches the user's serve code. Each
 * request is its own subscription registered with addDisposable, so results reach ValrovikTabView
 * in whatever order they complete. Successful responses go to the matching show method and
 * unsuccessful ones are dropped without notice. Only a topic-banner error is shown to the user,
 * while banner and rate errors are just logged.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.prirezo.util.ServeCodeManager;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.BuyPlusTopicBanner;
import valrovik.com.provider.model.GrayScaleResponse;
import valrovik.com.provider.model.HomePageBannerInfo;

public class ValrovikTabPresenter extends BasePresenter<ValrovikTabView> {

    private static final String TAG = "ValrovikTabFragmentPresenter";

    /**
     * Both banner requests use a builder with the Valrovik base URL, while the rate comes from
     * RetrofitWrapper's default API.
     */
    public void loadIndexData() {
        // 首页Banner轮播图
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .convertFactory(CommonListConverterFactory.create(HomePageBannerInfo.class))
                .build()
                .getApi()
                .loadBuyPlusIndexBanner()
                .subscribe(this::onBannerResponse, e -> Logger.e(TAG, e)));
        // 获取汇率
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getRate()
                .subscribe(this::onRateResponse, e -> Logger.e(TAG, e)));
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .convertFactory(CommonListConverterFactory.create(BuyPlusTopicBanner.class))
                .build()
                .getApi()
                .loadBuyPlusTopicBanner()
                .subscribe(this::onTopicBannerResponse, this::onTopicBannerError));
    }

    /**
     * Errors here are only printed, so a failed gray-scale request leaves both ServeCodeManager
     * and the view unchanged.
     */
    public void loadGrayScale() {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(GrayScaleResponse.class))
                .build()
                .getApi()
                .getUserGrayScale()
                .subscribe(this::onGrayScaleResponse, e -> e.printStackTrace()));
    }

    private void onGrayScaleResponse(RestfulResponse<GrayScaleResponse> response) throws Exception {
        // The serve code is stored whenever data is present, even if the response is not marked
        // successful and even if the code itself is null.
        if (response.getData() != null) {
            ServeCodeManager.getInstance().setServeCode(response.getData().getServeCode());
        }
        // The Mercari flag is pushed only for a successful response with a non-null serve code,
        // and only while a view is attached. It is true exactly when the serve code contains
        // MERCARI_SERVE.
        if (response.isSuccess() && response.getData() != null && response.getData().getServeCode() != null) {
            if (view != null) {
                view.setMercariEnabled(response.getData().getServeCode().contains("MERCARI_SERVE"));
            }
        }
    }

    private void onBannerResponse(CommonListResponse<HomePageBannerInfo> response) throws Exception {
        if (response.isSuccess()) {
            view.showBanners(response.getResultList());
        }
    }

    private void onRateResponse(RateResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showRate(response);
        }
    }

    private void onTopicBannerResponse(CommonListResponse<BuyPlusTopicBanner> response) throws Exception {
        if (response.isSuccess()) {
            view.showTopicBanners(response.getResultList());
        }
    }

    private void onTopicBannerError(Throwable e) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(e));
        Logger.e(TAG, e);
    }

}
