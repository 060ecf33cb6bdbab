/*
 * Fetches the HorinLoveBooks home page products from HORINLOVEBOOKS_URL with response caching on,
 * and delivers them or an error message to HorinTabView.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;

/** Loads the HorinLoveBooks home page's products. */
public class HorinTabPresenter extends BasePresenter<HorinTabView> {

    public void loadProducts() {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.HORINLOVEBOOKS_URL)
                .isResponseToCache(true)
                .build()
                .getApi()
                .getHorinHomePageData()
                .subscribe(this::onLoaded, e -> view.onRequestError(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onLoaded(ProductSearchResponse response) {
        // The home page arrives as a ProductSearchResponse, so the view shows it through
        // showSearchResults. Network failures and unsuccessful replies both go to onRequestError.
        if (response.isSuccess()) {
            view.showSearchResults(response);
        } else {
            view.onRequestError(response.getError());
        }
    }
}
