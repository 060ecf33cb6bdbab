/*
 * Pages through the user's draw records ten at a time. pageIndex starts at 0 and advances only
 * after a successful page, so a failed or unsuccessful page is requested again on the next
 * loadRecords. After each request completes without error, the view is told that loading has
 * finished.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.LuckyDrawRecordResponse;
import valrovik.com.provider.service.Api;

public class LuckyDrawRecordPresenter extends BasePresenter<LuckyDrawRecordView> {
    /**
     * Zero-based; there is no reset, so it only grows for the presenter's lifetime.
     */
    private int pageIndex = 0;
    private final int pageSize = 10;
    private final Api api;

    LuckyDrawRecordPresenter() {
        api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
    }

    public void loadRecords() {
        addDisposable(api.getLuckyDrawRecord(pageIndex, pageSize)
                .subscribe(this::handleRecordPage, LuckyDrawRecordPresenter::logRecordError, this::onRecordComplete));
    }

    private void handleRecordPage(LuckyDrawRecordResponse luckyDrawRecordResponse) throws Exception {
        if (luckyDrawRecordResponse.isSuccess()) {
            view.showRecords(luckyDrawRecordResponse);
            ++pageIndex;
        }
    }

    private static void logRecordError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Runs on normal completion whether or not the page was a success, but not after an error.
     */
    private void onRecordComplete() throws Exception {
        view.showRecordsComplete();
    }
}
