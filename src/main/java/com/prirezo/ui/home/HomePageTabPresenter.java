/*
 * Requests the current exchange rate each time refresh runs, setting neither a base URL nor
 * response caching on the builder. The rate or an error message is passed to HomePageView.
 */
package com.prirezo.ui.home;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.RateResponse;

/**
 * Loads what the home tab shows besides its cached page: the current exchange rate.
 */
public class HomePageTabPresenter extends BasePresenter<HomePageView> {

    @Override
    public void refresh() {
        super.refresh();
        addDisposable(new RetrofitWrapper.Builder()
                .build()
                .getApi()
                .getRate()
                .subscribe(this::onRate, e -> view.onLoadFailed(ErrorMessageUtil.getErrorMessage(e))));
    }

    private void onRate(RateResponse response) {
        // This presenter never calls onHomePageLoaded; only rate results and failures reach the
        // view from here.
        if (response.isSuccess()) {
            view.onRateLoaded(response);
        } else {
            view.onLoadFailed(response.getError());
        }
    }
}
