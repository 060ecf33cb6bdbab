/*
 * Fetches the Amazon home page categories from AMAZON_URL with response caching on, and passes the
 * list or an error message to TabView. refresh stores a new limit that later load calls reuse;
 * until then the limit is 10.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.AmazonHomePageCategoryVO;

/** Loads the Amazon home page's categories, each with its products. */
public class AmazonTabPresenter extends BasePresenter<TabView> {
    private static final int DEFAULT_LIMIT = 10;
    private int limit = DEFAULT_LIMIT;

    /** Loads with the last limit asked for. */
    public void load() {
        request(limit);
    }

    public void refresh(int limit) {
        this.limit = limit;
        request(limit);
    }

    private void request(int limit) {
        // The request is registered through addDisposable like the other presenters' requests, so
        // clearing the presenter's disposables cuts it off from the view.
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(AmazonHomePageCategoryVO.class))
                .baseUrl(Constants.AMAZON_URL)
                .isResponseToCache(true)
                .build()
                .getApi()
                .getAmazonHomePageData(limit)
                .subscribe(this::onLoaded, e -> view.onLoadError(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onLoaded(CommonListResponse<AmazonHomePageCategoryVO> response) {
        // A reply the server marks unsuccessful goes to the same onLoadError as a network failure.
        // It carries the server's error text instead of a message derived from the exception.
        if (response.isSuccess()) {
            view.onCategoriesLoaded(response.getResultList());
        } else {
            view.onLoadError(response.getError());
        }
    }
}
