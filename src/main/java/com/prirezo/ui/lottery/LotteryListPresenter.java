/*
 * Loads lottery banners and a paged product list and hands them to a `LotteryListView`. Banners
 * use a separately built API with a list converter. Product requests go through a shared `api` and
 * are held in their own `CompositeDisposable`, so a new load or a refresh cancels any request
 * still in flight. `pageIndex` moves forward by the number of pages each successful response
 * covers.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.LotteryBannerResponse;
import valrovik.com.provider.http.response.LotteryProductListResponse;
import valrovik.com.provider.service.Api;

public class LotteryListPresenter extends BasePresenter<LotteryListView> {
    private int pageIndex = 0;
    private final int pageSize = 10;

    LotteryListPresenter() {
    }

    /**
     * Used only for product pages; banner loading builds its own API with a list converter.
     */
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();

    @Override
    public void refresh() {
        super.refresh();
        // Also cancels any pending product request, which the base disposables do not hold.
        productDisposables.clear();
    }

    public void loadBanners() {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(LotteryBannerResponse.class)).build().getApi()
                .getLotteryBanner(1000).retry(3)
                .subscribe(this::onBannerLoaded, LotteryListPresenter::logBannerError, this::onBannerComplete));
    }

    private void onBannerLoaded(CommonListResponse bannerList) throws Exception {
        // A null or empty list leaves the currently shown banners untouched.
        if(bannerList.getResultList() != null && !bannerList.getResultList().isEmpty()) {
            view.showBanners(bannerList.getResultList());
        }
    }

    private static void logBannerError(Throwable error) throws Exception {
        error.printStackTrace();
    }

    private void onBannerComplete() throws Exception {
        // Loading is hidden only on completion; a banner error after retries just logs.
        view.hideLoading();
    }

    private final CompositeDisposable productDisposables = new CompositeDisposable();

    public void loadProducts(Integer categoryId, boolean plusPage, Integer pageSize) {
        // Cancels the previous page request so two responses cannot both advance `pageIndex`.
        productDisposables.clear();
        // When true, the request starts again from page 0.
        if(plusPage) pageIndex = 0;
        // A null `pageSize` argument falls back to the field value of 10.
        productDisposables.add(api.getLotteryProductList(categoryId, pageIndex, pageSize == null ? this.pageSize : pageSize).retry(3)
                .subscribe(this::onProductsLoaded, error -> {
                    logProductError(error);
                    onProductsComplete();
                }, this::onProductsComplete));
    }

    private void onProductsLoaded(LotteryProductListResponse contentBean) throws Exception {
        if (contentBean.isSuccess()) {
            if(view != null) {
                List<?> contentList = contentBean.getContent();
                if (contentList != null) {
                    // Advances by ceil(size / 10), using the field `pageSize` rather than the
                    // request argument: size 10 adds 1, size 25 adds 3, and size 0 adds 1, because
                    // (-1)/10 truncates to 0.
                    pageIndex += (contentList.size() - 1) / pageSize + 1;
                    view.showProducts(contentBean);
                }
            }
        }
    }

    private static void logProductError(Throwable error) throws Exception {
        error.printStackTrace();
    }

    private void onProductsComplete() throws Exception {
        view.hideLoading();
    }
}
