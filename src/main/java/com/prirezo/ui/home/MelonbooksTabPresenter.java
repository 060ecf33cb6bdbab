/*
 * Loads one page of Melonbooks home-page products through RetrofitWrapper and hands the result to
 * MelonbooksTabView. loadProducts subscribes and registers the subscription with addDisposable.
 * The success handler separates server-reported failures from real product lists, and the error
 * handler reports transport errors.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.HomePageProduct;

public class MelonbooksTabPresenter extends BasePresenter<MelonbooksTabView> {

    private static final String TAG = "MelonbooksTabPresenter";

    /**
     * toAppend passes unchanged to showProducts, so the view can tell a next-page load from a
     * fresh one. currentPage and lastId go straight into the request.
     */
    public void loadProducts(boolean toAppend, int currentPage, Long lastId) {
        addDisposable(new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(HomePageProduct.class))
                .baseUrl(Constants.MELONBOOKS_URL)
                .isResponseToCache(true)
                .timeout(1L)
                .build()
                .getApi()
                .getMelonbooksHomePageData(currentPage, lastId)
                .subscribe(productResponse -> onProductsResponse(toAppend, productResponse), e -> onProductsError(e)));
    }

    private void onProductsResponse(boolean toAppend, CommonListResponse<HomePageProduct> productResponse) throws Exception {
        // A response that arrives but reports failure still goes to showError, so showProducts
        // only receives lists from successful responses.
        if (!productResponse.isSuccess()) {
            view.showError(productResponse.getError());
        } else {
            view.showProducts(toAppend, productResponse.getResultList());
        }
    }

    private void onProductsError(Throwable e) throws Exception {
        view.showError(ErrorMessageUtil.getErrorMessage(e));
        Logger.e(TAG, e);
    }
}
