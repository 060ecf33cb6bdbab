/*
 * Callbacks that LuckyDrawQueuePresenter uses to drive a blind-box queue screen. The presenter
 * calls these as queue checks, joins, exits, polls and draws complete. It also reads
 * shouldExitQueue to decide whether to leave the queue before refreshing it.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.BlindBoxDetailResponse;
import valrovik.com.provider.http.response.LuckyDrawDisclaimerResponse;
import valrovik.com.provider.http.response.LuckyDrawResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.http.response.QueueSizeResponse;
import valrovik.com.provider.http.response.UserInQueueResponse;

interface BlindBoxQueueView extends BaseView {
    void showDisclaimer(LuckyDrawDisclaimerResponse luckyDrawDisclaimerResponse);

    void showUserQueue(UserInQueueResponse response);

    void showQueueError(String error);

    void showQueueSize(QueueSizeResponse response);

    /**
     * pointsExchangeEnabled is passed through unchanged from the flag given to the presenter's
     * startLuckyDraw.
     */
    void showLuckyDrawResult(LuckyDrawResponse luckyDrawResponse, boolean pointsExchangeEnabled);

    /**
     * @param queueUser 已排队用户
     */
    void showQueueCompleted(UserInQueueResponse queueUser);

    void showBlindBoxDetail(BlindBoxDetailResponse successResponse, Integer count);

    /**
     * Asked only when loadBlindBoxDetail is told the user is queued; true makes the presenter exit
     * the queue before re-checking it.
     */
    boolean shouldExitQueue();

    void showQueueExited();

    /**
     * @param queueUser 已排队用户
     */
    void showQueueFirst(UserInQueueResponse queueUser);

    /**
     * @param queueUser 已排队用户
     */
    void showQueueMoved(UserInQueueResponse queueUser);

    void showNoAddressError();

    void showJoinSuccess();

    /**
     * Receives the box id that was passed to enterQueue, when the server shows the user already
     * queued.
     */
    void showQueuing(int blindBoxNumberId);

    void showPointsAccount(PointsAccountResponse pointsAccountResponse);

    void showQueueIndex(int queueIndex);

    /**
     * Called when the server reports no queuing entry for the user; the presenter also resets its
     * remembered position to -1.
     */
    void clearQueueState();
}
