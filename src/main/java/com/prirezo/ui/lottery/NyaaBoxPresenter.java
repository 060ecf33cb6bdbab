/*
 * Fetches the box list for a lottery id and the list of record titles and pushes each to a
 * `BoxListView` when the response's success flag is set. Both requests share one
 * `RetrofitWrapper.Builder`; each sets its own list converter on it right before `build()`. Both
 * retry three times, and only the box load drives the loading indicator.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.NyaaBoxResponse;
import valrovik.com.provider.http.response.RecordTitleResponse;

public class NyaaBoxPresenter extends BasePresenter<BoxListView> {

    /**
     * Shared between both loads; the converter used is whichever was set just before that call's
     * `build()`.
     */
    private final RetrofitWrapper.Builder retrofitBuilder = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL);

    NyaaBoxPresenter() {
    }

    public void loadNyaaBox(Integer lotteryId) {
        // Loading is hidden on completion and after an error.
        view.showLoading();
        addDisposable(retrofitBuilder.convertFactory(CommonListConverterFactory.create(NyaaBoxResponse.class))
                .build()
                .getApi().getNyaaBox(lotteryId).retry(3)
                .doOnError(error -> view.hideLoading())
                .subscribe(this::onNyaaBoxLoaded, NyaaBoxPresenter::logNyaaError, this::onNyaaComplete));
    }

    private void onNyaaBoxLoaded(CommonListResponse boxResponse) throws Exception {
        // An unsuccessful response shows nothing, but loading is still hidden by `onNyaaComplete`.
        if (boxResponse.isSuccess()) {
            view.showNyaaBoxes(boxResponse.getResultList());
        }
    }

    private static void logNyaaError(Throwable error) throws Exception {
        error.printStackTrace();
    }

    private void onNyaaComplete() throws Exception {
        view.hideLoading();
    }

    public void loadTitleList() {
        addDisposable(retrofitBuilder.convertFactory(CommonListConverterFactory.create(RecordTitleResponse.class))
                .build()
                .getApi().getTitleList().retry(3)
                .subscribe(this::onTitlesLoaded, NyaaBoxPresenter::logTitleError, NyaaBoxPresenter::onTitlesComplete));
    }

    private void onTitlesLoaded(CommonListResponse titleListResponse) throws Exception {
        if (titleListResponse.isSuccess()) {
            view.showRecordTitles(titleListResponse.getResultList());
        }
    }

    private static void logTitleError(Throwable error) throws Exception {
        error.printStackTrace();
    }

    /**
     * Title loading shows no indicator, so completion has nothing to undo.
     */
    private static void onTitlesComplete() throws Exception {
    }
}
