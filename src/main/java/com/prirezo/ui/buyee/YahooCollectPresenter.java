/*
 * Loads the hot-category list from the crawler service and the user's collected items, and removes
 * a collected item, handing each result to a YahooCollectView. Every request is registered through
 * addDisposable, and its outcome arrives in the subscribe callbacks. Empty or failed loads end in
 * showEmpty or hideLoading rather than an error message.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.utils.SetUtil;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.YahooCategory;

class YahooCollectPresenter extends BasePresenter<YahooCollectView> {

    public void loadHotCategories() {
        // Builds its own Retrofit instance against the crawler base URL, with a list converter
        // that parses YahooCategory items.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL)
                .convertFactory(CommonListConverterFactory.create(YahooCategory.class))
                .build()
                .getApi()
                .loadYahooHotCategory()
                .subscribe(this :: onHotCategoriesLoaded,this :: onHotCategoriesError));
    }

    private void onHotCategoriesLoaded(CommonListResponse<YahooCategory> response) throws Exception {
        if(SetUtil.isEmpty(response.getResultList())) {
            view.showEmpty();
        } else {
            view.showCategories(response.getResultList());
        }

    }

    private void onHotCategoriesError(Throwable throwable) throws Exception {
        if(view == null) {
            return;
        }
        view.showEmpty();
    }

    public void loadCollects() {
        // Sends fixed arguments: 0, a size of 21, a sort of createTime descending, and 1000, the
        // same value toggleFavorite sends as the favourite type.
        addDisposable(RetrofitWrapper.getDefaultApi()
                .loadYahooCollects(0,21,"createTime,desc",1000,null)
                .subscribe(this :: onCollectsLoaded,this :: onCollectsError));
    }

    private void onCollectsLoaded(MultiPagerModel multiPagerModel) throws Exception {
        if(view == null) {
            return;
        }
        // An unsuccessful or empty response only hides the loading state; no empty view is shown.
        if(!multiPagerModel.isSuccess() || SetUtil.isEmpty(multiPagerModel.getContent())) {
            view.hideLoading();
        } else {
            view.showCollects(multiPagerModel.getContent());
        }
    }

    private void onCollectsError(Throwable throwable) throws Exception {
        if(view == null) {
            return;
        }
        view.hideLoading();
    }

    /**
     * The argument is sent as the unfavourite request's parameter and handed back to
     * onCollectDeleted once the response reports success.
     */
    public void unfavoriteCollect(Long createTime) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .unFavoriteProductYahoo(createTime)
                .compose(ResponseHandlers.createToastHandler(view))
                .subscribe(httpBaseResponse -> onUnfavoriteResult(createTime,httpBaseResponse),this :: ignoreError,this :: ignoreCompletion));
    }

    private void onUnfavoriteResult(Long createTime, HttpBaseResponse httpBaseResponse) throws Exception {
        if(httpBaseResponse.isSuccess()) {
            view.onCollectDeleted(createTime);
        }
    }

    /**
     * Empty handlers give the subscription an error consumer, so a failure does not go to RxJava's
     * default error handling.
     */
    private void ignoreError(Throwable throwable) throws Exception { }
    private void ignoreCompletion() throws Exception { }
}
