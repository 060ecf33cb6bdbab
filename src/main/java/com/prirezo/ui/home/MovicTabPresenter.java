package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ProductSearchResponse;

/**
 * Loads the Movic home page's products: the first page with empty link parameters, later pages
 * with the parameters of the previous page's next link.
 */
public class MovicTabPresenter extends BasePresenter<MovicTabView> {

    public void loadProducts(String pageParams, boolean append) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MOVIC_URL)
                .build()
                .getApi()
                .getMovicHomePageData(pageParams)
                .subscribe(response -> onLoaded(response, append), e -> view.onLoadFailed(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onLoaded(ProductSearchResponse response, boolean append) {
        if (response.isSuccess()) {
            view.showSearchResult(response, append);
        } else {
            view.onLoadFailed(response.getError());
        }
    }
}
