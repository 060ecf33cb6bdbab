/*
 * Drives a view of pending-draw records through three requests to the mall base URL:
 * auto-generating a record, loading the rewards waiting to open, and submitting selected records.
 * Each request builds its own API with a list converter for the expected element type. Each
 * retries up to three times, passes through the view's toast handler, and is registered with
 * addDisposable. Successful responses either toggle the view's loading state or hand it the result
 * list. Errors are only printed.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.GenerateRecordBody;
import valrovik.com.provider.http.response.WaitOpenRewardResponse;
import valrovik.com.provider.service.Api;

/**
 * 待开奖记录
 */

public class GenerateRecordPresenter extends BasePresenter<WaitOpenRewardView> {
    private final Api api;

    GenerateRecordPresenter() {
        api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
    }

    /**
     * The loading handler is composed before throttleFirst, which passes the first emission and
     * drops any other emission within 5 seconds. retry(3) resubscribes the chain up to three times
     * before an error reaches logAutoGenerateError.
     */
    public void autoGenerateRecord(int recordId) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .autoGenerateRecord(recordId)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .throttleFirst(5, TimeUnit.SECONDS)
                .retry(3)
                .compose(ResponseHandlers.createToastHandler(view))
                .subscribe(this::handleAutoGenerate, GenerateRecordPresenter::logAutoGenerateError));
    }

    /**
     * On success the view decides: if timeout() is true the loading state is hidden, otherwise it
     * is shown. A non-success response leaves the view unchanged here.
     */
    private void handleAutoGenerate(CommonListResponse commonListResponse) throws Exception {
        if (commonListResponse.isSuccess()) {
            if (view.timeout()) {
                view.hideLoadingState();
            } else {
                view.showLoadingState();
            }
        }
    }

    private static void logAutoGenerateError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Has no throttle, so each call sends a request; elements are converted as
     * WaitOpenRewardResponse.
     */
    public void loadWaitOpenRewardList(int recordId) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(WaitOpenRewardResponse.class))
                .build()
                .getApi()
                .getWaitOpenRewardList(recordId)
                .retry(3)
                .compose(ResponseHandlers.createToastHandler(view))
                .subscribe(this::showWaitOpenRewards, GenerateRecordPresenter::logWaitOpenError));
    }

    /**
     * Only a successful response forwards its result list; otherwise the view is left as it was.
     */
    private void showWaitOpenRewards(CommonListResponse resp) throws Exception {
        if (resp.isSuccess()) {
            view.showWaitOpenRewards(resp.getResultList());
        }
    }

    private static void logWaitOpenError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * The chosen bodies are sent as given for the record id. throttleFirst(1s) drops extra
     * emissions within one second of the first.
     */
    public void selectRecords(int recordId, List<GenerateRecordBody> bodies) {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .selectRecord(recordId, bodies)
                .throttleFirst(1, TimeUnit.SECONDS)
                .retry(3)
                .compose(ResponseHandlers.createToastHandler(view))
                .subscribe(this::onSelectRecordSuccess, GenerateRecordPresenter::logSelectRecordError));
    }

    /**
     * A successful selection shows the loading state rather than passing any list on.
     */
    private void onSelectRecordSuccess(CommonListResponse resp) throws Exception {
        if (resp.isSuccess()) {
            view.showLoadingState();
        }
    }

    private static void logSelectRecordError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
