/*
 * Loads the lottery record screen's data: the record titles and the nyaa box list, each requested
 * with up to three retries. Successful result lists go to the view, and the loading indicator is
 * hidden when the box request ends.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.NyaaBoxResponse;
import valrovik.com.provider.http.response.RecordTitleResponse;

public class LotteryRecordPresenter extends BasePresenter<LotteryRecordView> {


    /**
     * One builder serves both loads; each sets its own converter on it just before building, so
     * the converter matches that request's list type.
     */
    private RetrofitWrapper.Builder apiBuilder = new RetrofitWrapper.Builder()
            .baseUrl(Constants.MALL_URL);

    LotteryRecordPresenter() {}


    public void loadNyaaBox(Integer id) {
        // showLoading is paired with both the completion callback and the error handler. The error
        // handler also prints the trace.
        view.showLoading();
        addDisposable(apiBuilder.convertFactory(CommonListConverterFactory.create(NyaaBoxResponse.class))
                .build().getApi().getNyaaBox(id)
                .retry(3L)
                .subscribe(this::onNyaaBoxResult, throwable -> {
                    throwable.printStackTrace();
                    view.hideLoading();
                }, this::onNyaaBoxComplete));
    }

    public void loadTitleList() {
        addDisposable(apiBuilder.convertFactory(CommonListConverterFactory.create(RecordTitleResponse.class))
                .build().getApi().getTitleList()
                .retry(3L)
                .subscribe(this::onTitleListResult, Throwable::printStackTrace, () -> {}));
    }

    /**
     * A failed response leaves the view unchanged.
     */
    private void onTitleListResult(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showRecordTitles(response.getResultList());
        }
    }

    private void onNyaaBoxComplete() throws Exception {
        view.hideLoading();
    }

    private void onNyaaBoxResult(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showNyaaBoxes(response.getResultList());
        }
    }

}
