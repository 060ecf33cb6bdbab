/*
 * Runs the blind-box queue flow: joining the queue after a disclaimer check, leaving it, polling
 * its size, tracking the user's position and starting draws. The requesting flag guards the join
 * path against overlapping calls. queuePosition remembers the last position reported, so
 * first-place and moved notices fire only on a change. The static currentQueueUser links
 * checkUserQueue's two requests. Most subscriptions go to the base presenter's disposables, while
 * the poll subscription lives in its own CompositeDisposable, which is cleared before each poll
 * and on refresh.
 */
package com.prirezo.ui.lottery;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CheckDisClaimerResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.QueueSizeResponse;
import valrovik.com.provider.http.response.UserInQueueResponse;
import valrovik.com.provider.service.Api;

import retrofit2.Response;

public class LuckyDrawQueuePresenter extends BasePresenter<BlindBoxQueueView> {
    /**
     * Holds the id last passed to loadBlindBoxDetail, as a string; package-visible.
     */
    String blindBoxNumberId;
    /**
     * -1 means no known position; 1 is set after showQueueFirst; other values come from the user's
     * index or a 2000 poll status. handleQueuePosition compares against it to suppress repeated
     * notices.
     */
    private int queuePosition = -1;
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
    /**
     * Holds only the queue-size poll subscription, separately from addDisposable, so
     * pollQueueStatus and refresh can drop it without touching other requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set when a join starts and cleared on every failure path. After a successful join it stays
     * true until pollQueueStatus gets a successful response, so enterQueue ignores calls
     * meanwhile.
     */
    private boolean requesting = false;
    /**
     * Static, so it is shared by every presenter instance. It is cleared at the start of
     * checkUserQueue and set only when the user is found queued.
     */
    static UserInQueueResponse currentQueueUser;

    LuckyDrawQueuePresenter() {
    }

    /**
     * Ignored while a join is in progress. If the user is not queued, the flow moves to the
     * disclaimer check with requesting still true. If already queued, it shows the queuing state
     * for the given id. A non-success response or an error clears the flag.
     */
    public void enterQueue(int blindBoxNumberId) {
        if (!requesting) {
            requesting = true;
            addDisposable(api.getUserQueue()
                    .compose(ResponseHandlers.createFailureToastHandler(view))
                    .subscribe(userInQueueResponse -> {
                        if (userInQueueResponse.isSuccess()) {
                            if (userInQueueResponse.getUserQueuingModel() == null) {
                                //不在排队
                                checkDisclaimerAndJoin(blindBoxNumberId);
                            } else {
                                requesting = false;
                                view.showQueuing(blindBoxNumberId);
                            }
                        } else {
                            requesting = false;
                        }
                    }, throwable -> {
                        requesting = false;
                        logQueueError(throwable);
                    }));
        }
    }

    public void confirmDisclaimer() {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .confirmDisClaimer()
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .subscribe(resp -> {
                    resp.isSuccess();
                }, LuckyDrawQueuePresenter::logDisclaimerError));
    }

    /**
     * Resetting the position to -1 means the next index seen after rejoining is recorded without a
     * moved notice.
     */
    public void leaveQueue() {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .exitQueue()
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        queuePosition = -1;
                        view.showQueueExited();
                    }
                }, LuckyDrawQueuePresenter::logLeaveError));
    }

    public void refreshPointsAccount() {
        addDisposable(api.getPointsAccount()
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        view.showPointsAccount(resp);
                    }
                }, LuckyDrawQueuePresenter::logPointsError));
    }

    /**
     * Each call sends one request, and any earlier poll subscription is cleared first, so at most
     * one is live. A 2000 status copies the server index into queuePosition. Any successful
     * response ends the join guard. Errors are swallowed.
     */
    public void pollQueueStatus(int blindBoxNumberId) {
        compositeDisposable.clear();
        compositeDisposable.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build()
                .getApi()
                .getBlindBoxQueue(blindBoxNumberId)
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(queueSizeResponse -> {
                    if (queueSizeResponse.isSuccess()) {
                        view.showQueueSize(queueSizeResponse);
                        if (queueSizeResponse.getViewStatusValue() == 2000) {
                            queuePosition = queueSizeResponse.getIndex();
                        }
                        requesting = false;
                    }
                }, LuckyDrawQueuePresenter::ignoreQueueError, LuckyDrawQueuePresenter::onQueueComplete));
    }

    /**
     * On success, the queue actions are started before the detail is shown and the points account
     * is refreshed. Those actions run asynchronously, so their view callbacks can arrive after
     * showBlindBoxDetail. When isInQueue is false, no queue request is made.
     */
    public void loadBlindBoxDetail(String blindBoxNumberId, boolean isInQueue, Integer count) {
        this.blindBoxNumberId = blindBoxNumberId;
        addDisposable(api.getBlindBoxDetail(blindBoxNumberId)
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        if (isInQueue) {
                            if (view.shouldExitQueue()) {
                                exitQueueAndRefresh();
                            } else {
                                checkUserQueue();
                            }
                        }
                        view.showBlindBoxDetail(resp, count);
                        refreshPointsAccount();
                    }
                }, LuckyDrawQueuePresenter::logDetailError));
    }

    /**
     * Unlike leaveQueue, this does not call showQueueExited; it hands the result to
     * onExitQueueDone, which always re-checks the queue.
     */
    private void exitQueueAndRefresh() {
        addDisposable(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .exitQueue()
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .subscribe(this::onExitQueueDone, LuckyDrawQueuePresenter::logExitError));
    }

    /**
     * The queue is re-checked even if the exit response is not a success, so the view still gets
     * the server's current state. Only a request error skips the re-check.
     */
    private void onExitQueueDone(CommonListResponse resp) throws Exception {
        if (resp.isSuccess()) {
            resetQueuePosition();
        }
        checkUserQueue();
    }

    private static void logExitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void resetQueuePosition() {
        queuePosition = -1;
    }

    /**
     * The disclaimer is shown only when the response succeeds and carries a value; errors are
     * ignored.
     */
    public void loadDisclaimer() {
        addDisposable(api.getDisclaimer()
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .subscribe(resp -> {
                    if (resp.isSuccess() && resp.getValue() != null) {
                        view.showDisclaimer(resp);
                    }
                }, LuckyDrawQueuePresenter::ignoreDisclaimerError));
    }

    /**
     * The static user is cleared first so handleQueuePosition never sees a user from an earlier
     * check. flatMap with delayErrors true lets the inner queue-size request finish before any
     * error is delivered.
     */
    public void checkUserQueue() {
        currentQueueUser = null;
        addDisposable(api.getUserQueue()
                .flatMap(this::resolveQueueRequest, true)
                .subscribe(this::handleQueuePosition,
                        LuckyDrawQueuePresenter::logUserQueueError));
    }

    /**
     * There are three outcomes. If the user is not queued, the view is cleared, the position reset
     * and an empty stream returned, so handleQueuePosition is not called. If queued, the user is
     * shown, stored, and the queue for their box is fetched. A failed response becomes an error
     * carrying the server message.
     */
    private Observable<QueueSizeResponse> resolveQueueRequest(UserInQueueResponse userInQueueResponse) throws Exception {
        if (userInQueueResponse.isSuccess()) {
            if (userInQueueResponse.getUserQueuingModel() == null) {
                view.clearQueueState();
                queuePosition = -1;
                return Observable.empty();
            } else {
                view.showUserQueue(userInQueueResponse);
                currentQueueUser = userInQueueResponse;
                return new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .build()
                        .getApi()
                        .getBlindBoxQueue(userInQueueResponse.getUserQueuingModel().getBlindBoxNumberId())
                        .compose(ResponseHandlers.createFailureToastHandler(view));
            }
        } else {
            return Observable.error(new Throwable(userInQueueResponse.getError()));
        }
    }

    /**
     * Status 4000 reports completion. Otherwise the index comes from the stored user. Example:
     * position -1 and index 3 gives no notice and stores 3; index 2 next gives showQueueMoved and
     * stores 2; isFirst or index 1 gives showQueueFirst once and stores 1, and repeats stay
     * silent.
     */
    private void handleQueuePosition(QueueSizeResponse queueSizeResponse) throws Exception {
        if (queueSizeResponse.isSuccess()) {
            if (queueSizeResponse.getViewStatusValue() == 4000) {
                //队列已完成
                view.showQueueCompleted(currentQueueUser);
            } else {
                if (currentQueueUser != null) {
                    if (currentQueueUser.getUserQueuingModel().isFirst() || currentQueueUser.getUserQueuingModel().getIndex() == 1) {
                        //队列第一位
                        if (queuePosition != 1) {
                            view.showQueueFirst(currentQueueUser);
                            queuePosition = 1;
                        }
                    } else {
                        //不是队列第一位
                        if (queuePosition != currentQueueUser.getUserQueuingModel().getIndex()) {
                            if (queuePosition != -1) {
                                //队列有变化
                                view.showQueueMoved(currentQueueUser);
                            }
                            queuePosition = currentQueueUser.getUserQueuingModel().getIndex();
                        }
                    }
                }
            }
        }
    }

    private static void logUserQueueError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * If the disclaimer flag is set, the join request is sent. Otherwise the disclaimer is loaded
     * for display, the guard is cleared, and an empty stream ends the chain without calling
     * handleJoinQueueResponse.
     */
    private Observable<Response<UserInQueueResponse>> joinQueueAfterDisclaimer(int blindBoxNumberId, CheckDisClaimerResponse checkDisClaimerResponse) throws Exception {
        final boolean disclaimerValid = checkDisClaimerResponse.isDisclaimerFlag();
        if (disclaimerValid) {
            return new RetrofitWrapper.Builder()
                    .baseUrl(Constants.MALL_URL)
                    .build()
                    .getApi()
                    .joinBoxQueue(blindBoxNumberId);
        } else {
            loadDisclaimer();
            requesting = false;
        }
        return Observable.empty();
    }

    /**
     * A null body is treated as a network failure. On success the guard is left set for
     * pollQueueStatus to clear. A no-address error is recognized by exact text match with the
     * localized error_no_address string; any other error is shown as given.
     */
    private void handleJoinQueueResponse(Response<UserInQueueResponse> userInQueueResponse) throws Exception {
        if (userInQueueResponse.body() == null) {
            view.showToastResId(R.string.common_network_exception);
            requesting = false;
            return;
        }
        if (userInQueueResponse.body().isSuccess()) {
            view.showJoinSuccess();
        } else {
            if (TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.error_no_address), userInQueueResponse.body().getError())) {
                view.showNoAddressError();
                requesting = false;
            } else {
                view.showQueueError(userInQueueResponse.body().getError());
                requesting = false;
            }
        }
    }

    private void onJoinQueueError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        requesting = false;
    }

    private static void onJoinQueueComplete() throws Exception {

    }

    /**
     * Sets requesting without checking it first, so calling this directly skips both enterQueue's
     * guard and its already-queued check.
     */
    public void checkDisclaimerAndJoin(int blindBoxNumberId) {
        requesting = true;
        addDisposable(api.checkedDiaClaimer()
                .flatMap(resp -> joinQueueAfterDisclaimer(blindBoxNumberId, resp), true)
                .subscribe(this::handleJoinQueueResponse,
                        this::onJoinQueueError,
                        LuckyDrawQueuePresenter::onJoinQueueComplete));
    }

    /**
     * The poll subscription is not in the base presenter's disposables, so it must be cleared here
     * as well.
     */
    @Override
    public void refresh() {
        super.refresh();
        compositeDisposable.clear();
    }

    /**
     * Example: box 42 with count 3 sends {"blindBoxNumberId": 42, "count": 3}, with the id boxed
     * as a Long. throttleFirst(1s) drops any extra emission within a second, and
     * pointsExchangeEnabled is handed to the view with the result.
     */
    public void startLuckyDraw(long blindBoxNumberId, int lotteryCount, boolean pointsExchangeEnabled) {
        Map<String, Object> param = new HashMap<>();
        param.put("blindBoxNumberId", blindBoxNumberId);
        param.put("count", lotteryCount);
        addDisposable(api.startLuckyDraw(param)
                .compose(ResponseHandlers.createFailureToastHandler(view))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        view.showLuckyDrawResult(resp, pointsExchangeEnabled);
                    }
                }, LuckyDrawQueuePresenter::logLuckyDrawError, LuckyDrawQueuePresenter::onLuckyDrawComplete));
    }

    private static void logLuckyDrawError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void onLuckyDrawComplete() throws Exception {

    }

    private static void logQueueError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void logDisclaimerError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void logLeaveError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void logPointsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Poll errors are dropped without logging.
     */
    private static void ignoreQueueError(Throwable e) throws Exception {

    }

    private static void onQueueComplete() throws Exception {

    }

    private static void logDetailError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Disclaimer load errors are dropped without logging.
     */
    private static void ignoreDisclaimerError(Throwable e) throws Exception {

    }
}
