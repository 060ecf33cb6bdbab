/*
 * Runs paged product searches against the mall service for a MallSearchView, and loads a promotion
 * banner. Setters and sortBy store filter values that the next request reads. loadNextPage sends
 * the current page and advances pageNumber on success, while reload restarts at page 1. One search
 * subscription is tracked in disposable, and the loading indicator is tied to each request through
 * ResponseHandlers. refresh drops the Api, so later page loads do nothing.
 */
package com.prirezo.ui.mall;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MallSearchModel;
import valrovik.com.provider.http.response.PromotionSearchBannerResponse;
import valrovik.com.provider.service.Api;

class MallSearchPresenter extends BasePresenter<MallSearchView> {

    private Api api;
    /**
     * One-based page to request next; it advances only after a successful response with a product
     * page has been shown.
     */
    private long pageNumber = 1;
    private final int pageSize = 20;
    /**
     * Taken from the last response's isLast flag; while true, loadNextPage only tells the view
     * there are no more pages.
     */
    private boolean lastPage = false;
    private String keyword = null;
    private String saleType = null;
    private String categoryId = null;
    private String propertyBrandId = null;
    private String propertySeriesId = null;
    /**
     * Empty until sortBy is called; for the price order it may carry a ",desc" suffix.
     */
    private String sortOrder = "";
    private String presentType;
    private String sourceType;
    private boolean onlyInStock = false;
    private String storeType = null;
    private Integer logisticsTemplateId = null;
    private Disposable disposable = null;


    MallSearchPresenter() {
        api = new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi();
    }

    private void getSearchedProducts(MallSearchModel model) throws Exception {
        if (model.isSuccess()) {
            if (view != null) {
                if (null == model.getRootProductPage()) {
                    return;
                }
                // Page 1 replaces the list and later pages append: the first response has
                // pageNumber 1, so append is false, then pageNumber becomes 2. A success with no
                // product page returns without touching lastPage or pageNumber.
                lastPage = model.getRootProductPage().isLast();
                view.showSearchResult(model, pageNumber != 1);
                ++pageNumber;
            }
        } else {
            view.showError(model.getError());
        }
    }

    private void onError(Throwable throwable) throws Exception {
        if (view != null) {
            view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
    }

    private Disposable requestSelfProducts() {
        // The pair's first and second values, derived from the in-stock toggle, fill two separate
        // query slots of the search call.
        Pair<String, Boolean> missingResult = MallTextUtils.getDisplayedAllParams(onlyInStock);
        return api.searchSelfProducts(pageNumber, pageSize, sortOrder, keyword,
                missingResult.getFirst(), categoryId, saleType, propertyBrandId, propertySeriesId, sourceType, presentType, missingResult.getSecond(), storeType, logisticsTemplateId)
                .compose(ResponseHandlers.createRunnableHandler(this::onSearchStarted,
                        this::onSearchFinished))
                .subscribe(this::getSearchedProducts, this::onError);
    }

    public void loadNextPage() {
        // After refresh api is null, so no further pages are requested.
        if (api == null) {
            return;
        }
        if (lastPage) {
            view.showNoMorePages();
            return;
        }

        // An unfinished earlier search is passed to removeDisposable before the new request
        // replaces it in disposable.
        if (disposable != null && !disposable.isDisposed()) {
            removeDisposable(disposable);
        }

        disposable = requestSelfProducts();
        addDisposable(disposable);
    }

    private void onSearchFinished() {
        if (view != null) view.hideLoading();
    }

    private void onSearchStarted() {
        if (view != null) view.showLoading();
    }

    /**
     * lastPage must be reset too, or a finished result set would block the new first page.
     */
    public void reload() {
        pageNumber = 1;
        lastPage = false;
        loadNextPage();
    }

    /**
     * A new category drops both the property brand and series ids and restarts at page 1. It
     * neither clears lastPage nor starts a load.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        propertyBrandId = null;
        propertySeriesId = null;
        pageNumber = 1;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLogisticsTemplateId(Integer logisticsTemplateId) {
        this.logisticsTemplateId = logisticsTemplateId;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public void setPropertyBrandId(String propertyBrandId) {
        this.propertyBrandId = propertyBrandId;
    }

    public void setPropertySeriesId(String propertySeriesId) {
        this.propertySeriesId = propertySeriesId;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void sortBy(String order) {
        // Choosing price twice flips it to descending. With label P, the first tap sets P and the
        // second sets "P,desc". A third tap compares P with "P,desc", finds them unequal and sets
        // P again. Any other order is stored as given.
        if (TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.sort_price), order)) {
            if (TextUtils.equals(order, sortOrder)) {
                sortOrder = order + ",desc";
            } else {
                sortOrder = order;
            }
        } else {
            sortOrder = order;
        }
        if (view != null) {    
            view.showSortOrder(sortOrder);
        }
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    @Override
    public void refresh() {
        // The Api is dropped before the base refresh and the search disposable is forgotten, so a
        // later loadNextPage returns at its api check.
        if (api != null) {
            api = null;
        }
        super.refresh();

        disposable = null;
    }

    /**
     * Only flips the flag; the new value takes effect on the next search request.
     */
    public boolean toggleOnlyInStock() {
        onlyInStock = !onlyInStock;
        return onlyInStock;
    }

    public void loadPromotionBanner() {
        // Builds its own Api, so it does not depend on the api field; retry(3) resubscribes up to
        // three more times before the error handler runs.
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .getPromotionBanner()
                .retry(3)
                .subscribe(
                        response -> handleBannerResponse(response),
                        throwable -> handleBannerError(throwable),
                        MallSearchPresenter::noOp
                ));
    }

    /**
     * 处理横幅响应
     */
    private void handleBannerResponse(PromotionSearchBannerResponse response) throws Exception {
        // The single response is wrapped in a one-element list; an unsuccessful response shows
        // nothing.
        List<PromotionSearchBannerResponse> banners = new ArrayList<>();
        if (response.isSuccess()) {
            if (view == null) return;
            banners.add(response);
            view.showPromotionBanners(banners);
        }
    }

    /**
     * 空操作方法，用于处理onComplete回调
     */
    private static void noOp() throws Exception {
        // 无需特殊处理
    }

    /**
     * 处理横幅错误
     */
    private void handleBannerError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // An empty list tells the view there is no banner to show.
        view.showPromotionBanners(new ArrayList<>());
    }

    public Integer getLogisticsTemplateId() {
        return logisticsTemplateId;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStoreType() {
        return storeType;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
