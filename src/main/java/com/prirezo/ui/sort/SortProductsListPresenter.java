/*
 * Loads one category's product lists for SortProductsListActivity and passes the outcome to the
 * view. loadProducts builds a Retrofit wrapper that converts the reply into
 * HomePageIndexProductList items and caches the response. It then requests that category, passing
 * null for the three other arguments. A successful reply goes to showProducts and a failed one to
 * showError. A thrown error is turned into a readable message, shown through showError, and
 * logged. The subscription is registered through addDisposable.
 */
package com.prirezo.ui.sort;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.HomePageIndexProductList;

public class SortProductsListPresenter extends BasePresenter<SortProductsListView> {
    private static final String TAG = "SortProductsListPresenter";

    /**
     * Sends a reply flagged as unsuccessful to showError with the error text it carries, not to
     * showProducts.
     */
    private void handleResponse(CommonListResponse<HomePageIndexProductList> response) throws Exception {
        if (response.isSuccess()) {
            view.showProducts(response.getResultList());
        } else {
            view.showError(response.getError());
        }
    }

    private void handleError(Throwable error) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(error));
        Logger.e(TAG, error);
    }

    public void loadProducts(String kindCode) {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(HomePageIndexProductList.class))
                .isResponseToCache(true)
                .build()
                .getApi()
                .getSortIndexProducts(kindCode, null, null, null).subscribe(
                        this::handleResponse,
                        this::handleError
                ));
    }
}
