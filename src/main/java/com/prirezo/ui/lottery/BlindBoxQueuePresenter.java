/*
 * Drives the blind-box queue screen: it loads box details, points and disclaimer data, joins or
 * leaves the user's queue and runs lucky draws, passing each successful result to the view.
 * Joining is a chain: loadUserQueue checks whether the user already queues, checkDisclaimerAndJoin
 * checks the disclaimer, joinQueueAfterDisclaimer sends the join, and onJoinQueueResponse then
 * loads the queue size. checkUserQueue chains the user's queue lookup into a size lookup and
 * compares the server's position with queueIndex to choose between the first, moved and completed
 * notices. Requests go through addDisposable, except queue-size lookups, which have their own set
 * so a new one cancels the last.
 */
package com.prirezo.ui.lottery;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.ErrorMessageUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.BlindBoxDetailResponse;
import valrovik.com.provider.http.response.CheckDisClaimerResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.LuckyDrawDisclaimerResponse;
import valrovik.com.provider.http.response.LuckyDrawResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.http.response.QueueSizeResponse;
import valrovik.com.provider.http.response.UserInQueueResponse;
import valrovik.com.provider.service.Api;

import retrofit2.Response;

public class BlindBoxQueuePresenter extends BasePresenter<BlindBoxQueueView> {

    /**
     * Holds only the request started by loadQueueSize; it is cleared there before each new request
     * and in refresh.
     */
    private CompositeDisposable queueSizeDisposables = new CompositeDisposable();
    private Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
    /**
     * Box id from the last loadBlindBoxDetail call; reused when a join reloads the detail.
     */
    String blindBoxId;
    /**
     * Set when a join starts. Cleared on every failing join path, or when the queue size request
     * ends. While set, loadUserQueue ignores calls.
     */
    private boolean joinInProgress = false;
    /**
     * Static, so every instance shares it; it holds the last successful user-queue response that
     * had a queuing model and is read by onQueueStatusUpdate. checkUserQueue sets it to null
     * before each lookup.
     */
    static UserInQueueResponse queueInfo;
    private long userId;

    private int joiningBoxId = -1;
    private boolean queuePending = false;
    /**
     * Last position reported to the view: -1 means unknown or not queuing, 1 means first.
     * onQueueStatusUpdate compares against it so each notice fires only when the position changes.
     */
    private int queueIndex = -1;

    /**
     * The user id is read once, at construction.
     */
    BlindBoxQueuePresenter() {
        userId = UserPreference.getUserId();
    }



    @Override
    public void refresh() {
        super.refresh();
        // Also cancels any pending queue-size request, which is not tracked through addDisposable.
        queueSizeDisposables.clear();
    }


    private void onQueueSizeLoaded(QueueSizeResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showQueueSize(response);
            // Only view status 2000 takes the index from the size response.
            if (response.getViewStatusValue() == 2000) {
                queueIndex = response.getIndex();
            }
        }
        // A join that succeeded ends here, whatever the size response says.
        joinInProgress = false;
    }

    /**
     * Turns a user-queue response into the size request for the user's box. A successful response
     * with no queuing model clears the view's queue state, resets queueIndex and ends empty, so
     * onQueueStatusUpdate is not called; a failed one becomes an error carrying the server's
     * message.
     */
    private Observable<QueueSizeResponse> loadBlindBoxQueue(UserInQueueResponse userQueue) throws Exception {
        if (userQueue.isSuccess()) {
            if (userQueue.getUserQueuingModel() == null) {
                view.clearQueueState();
                queueIndex = -1;
                return Observable.empty();
            }
            view.showUserQueue(userQueue);
            queueInfo = userQueue;
            return new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi()
                    .getBlindBoxQueue(userQueue.getUserQueuingModel().getBlindBoxNumberId())
                    .compose(ErrorMessageUtil.handleError(view));
        }
        return Observable.error(new Throwable(userQueue.getError()));
    }

    /**
     * Clearing first cancels an earlier size request, so only the newest result reaches
     * onQueueSizeLoaded. Error and completion both clear joinInProgress, so a failed or empty size
     * request does not block loadUserQueue.
     */
    public void loadQueueSize(int boxId) {
        queueSizeDisposables.clear();
        queueSizeDisposables.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .build().getApi().getBlindBoxQueue(boxId)
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(this::onQueueSizeLoaded, t -> joinInProgress = false, () -> joinInProgress = false));
    }

    public void loadPointsAccount() {
        addDisposable(api.getPointsAccount()
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(this::onPointsAccount, Throwable::printStackTrace));
    }

    private void onPointsAccount(PointsAccountResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showPointsAccount(response);
        }
    }

    /**
     * checkQueue decides whether the queue is checked after the detail arrives; showLuckyDraw is
     * passed unchanged to the view.
     */
    public void loadBlindBoxDetail(String id, boolean checkQueue,Integer showLuckyDraw) {
        this.blindBoxId = id;
        addDisposable(api.getBlindBoxDetail(id)
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(detail -> onBlindBoxDetail(checkQueue,showLuckyDraw, detail), Throwable::printStackTrace));
    }

    /**
     * With checkQueue set, either exits the queue when the view asks for it (the exit result then
     * re-checks the queue) or refreshes the queue state directly. In both cases the detail is
     * shown and points reload.
     */
    private void onBlindBoxDetail(boolean checkQueue,Integer showLuckyDraw, BlindBoxDetailResponse detail) throws Exception {
        if (detail.isSuccess()) {
            if (checkQueue) {
                if (view.shouldExitQueue()) {
                    requestExitQueue();
                } else {
                    checkUserQueue();
                }
            }
            view.showBlindBoxDetail(detail,showLuckyDraw);
            loadPointsAccount();
        }
    }

    public void loadDisclaimer() {
        addDisposable(api.getDisclaimer()
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(this::onDisclaimer, t -> {}));
    }

    private void onDisclaimer(LuckyDrawDisclaimerResponse response) throws Exception {
        // Shown only when the call succeeds and carries a value.
        if (response.isSuccess() && response.getValue() != null) {
            view.showDisclaimer(response);
        }
    }

    /**
     * queueInfo is cleared first so a response from an earlier check cannot feed
     * onQueueStatusUpdate; the true flag delays errors from the inner size request.
     */
    public void checkUserQueue() {
        BlindBoxQueuePresenter.queueInfo = null;
        addDisposable(api.getUserQueue()
                .flatMap(this::loadBlindBoxQueue, true)
                .subscribe(this::onQueueStatusUpdate, Throwable::printStackTrace));
    }

    private void onQueueStatusUpdate(QueueSizeResponse response) throws Exception {
        if (response.isSuccess()) {
            if (response.getViewStatusValue() == 4000) {
                view.showQueueCompleted(queueInfo);
            } else {
                if (queueInfo != null) {
                    // Example: queueIndex is -1 and the server says 3, so 3 is stored with no
                    // moved notice; next the server says 2, so showQueueMoved runs and 2 is
                    // stored; then 1 shows the first notice once, and later updates at 1 do
                    // nothing.
                    if (queueInfo.getUserQueuingModel().isFirst()
                            || queueInfo.getUserQueuingModel().getIndex() == 1) {
                        //the first person on the queue
                        if (queueIndex != 1) {
                            view.showQueueFirst(queueInfo);
                            queueIndex = 1;
                        }
                    } else {
                        if (queueIndex != queueInfo.getUserQueuingModel().getIndex()) {
                            if (queueIndex != -1) {
                                //the queue index has changed
                                view.showQueueMoved(queueInfo);
                            }
                            queueIndex = queueInfo.getUserQueuingModel().getIndex();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the exit request through a String list converter; on success the queue fields reset
     * and the view is told the user left.
     */
    public void leaveQueue() {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build().getApi()
                .exitQueue()
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(this::onLeaveQueueResult, Throwable::printStackTrace));
    }
    private void onLeaveQueueResult(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            resetQueueState();
            view.showQueueExited();
        }
    }


    public void loadUserQueue(int boxId) {
        // While a join runs, further calls are skipped so repeated taps cannot start a second
        // join.
        if (joinInProgress) {
            return;
        }
        addDisposable(api.getUserQueue()
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(userQueue -> onUserInQueue(boxId, userQueue), Throwable::printStackTrace));
    }

    private void onUserInQueue(int boxId, UserInQueueResponse userQueue) throws Exception {
        // A failed lookup leaves the view unchanged.
        if (userQueue.isSuccess()) {
            if (userQueue.getUserQueuingModel() == null) {
                //not queuing yet: check the disclaimer, then join
                checkDisclaimerAndJoin(boxId);
            } else {
                // Already queued: the view only gets the id passed in as boxId.
                view.showQueueIndex(boxId);
            }
        }
    }

    /**
     * The flag is set before the chain starts; it is cleared by the error callback, by the
     * no-disclaimer path, by a failed join, or when the size request after a successful join ends.
     */
    public void checkDisclaimerAndJoin(int id) {
        joinInProgress = true;
        addDisposable(api.checkedDiaClaimer()
                .flatMap(r -> joinQueueAfterDisclaimer(id, r), true)
                .subscribe(t -> onJoinQueueResponse(id, t), this::onJoinError, () -> {}));
    }

    private void onJoinError(Throwable t) throws Exception {
        t.printStackTrace();
        joinInProgress = false;
    }


    private void onJoinQueueResponse(int id, Response<UserInQueueResponse> response) throws Exception {
        // Success hands off to loadQueueSize, which clears joinInProgress when it ends. Failures
        // are compared with the no-address string to choose the dedicated view message.
        if (response.body().isSuccess()) {
            loadQueueSize(id);
            view.showJoinSuccess();
        } else if (TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.error_no_address), response.body().getError())) {
            view.showNoAddressError();
            joinInProgress = false;
        } else {
            view.showQueueError(response.body().getError());
            joinInProgress = false;
        }
    }

    /**
     * When the disclaimer is accepted, records the box id, reloads the current box detail without
     * a queue check and returns the join request. Otherwise it loads the disclaimer text for the
     * view and ends empty, so onJoinQueueResponse is not called.
     */
    private Observable<Response<UserInQueueResponse>> joinQueueAfterDisclaimer(int id, CheckDisClaimerResponse disclaimer) throws Exception {
        if (disclaimer.isDisclaimerFlag()) {
            joiningBoxId = id;
            loadBlindBoxDetail(blindBoxId, false, null);
            return new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi().joinBoxQueue(id);
        } else {
            loadDisclaimer();
        }
        // Reached only when the disclaimer is not accepted.
        joinInProgress = false;
        return Observable.empty();
    }


    private void onLuckyDrawResponse(boolean isInstantResponse,LuckyDrawResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showLuckyDrawResult(response, isInstantResponse);
        }
    }

    /**
     * Box id and draw count go in the request body under these keys; isInstantResponse is passed
     * through to the view.
     */
    public void startLuckyDraw(long boxId, int drawCount,boolean isInstantResponse) {
        Map<String, Object> params = new HashMap<>();
        params.put("blindBoxNumberId", boxId);
        params.put("count", drawCount);
        addDisposable(api.startLuckyDraw(params)
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(r -> onLuckyDrawResponse(isInstantResponse,r), Throwable::printStackTrace, () -> {}));
    }

    /**
     * Sends the disclaimer confirmation; the view receives nothing from the response.
     */
    public void confirmDisclaimer() {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build().getApi()
                .confirmDisClaimer()
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(r -> r.isSuccess(), Throwable::printStackTrace));
    }

    /**
     * Returns the queue fields to their not-queuing values.
     */
    private void resetQueueState() {
        joiningBoxId = -1;
        queuePending = false;
        queueIndex = -1;
    }

    /**
     * Same exit request as leaveQueue, but its result re-checks the queue instead of telling the
     * view the user left.
     */
    private void requestExitQueue() {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build().getApi()
                .exitQueue()
                .compose(ErrorMessageUtil.handleError(view))
                .subscribe(this::onExitQueueResult, Throwable::printStackTrace));
    }
    private void onExitQueueResult(CommonListResponse response) throws Exception {
        if (response.isSuccess()) {
            resetQueueState();

        }
        // Runs whether or not the exit succeeded, so the view follows the server's queue state.
        checkUserQueue();
    }


}
