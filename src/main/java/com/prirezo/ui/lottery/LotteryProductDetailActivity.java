/*
 * Shows one blind-box lottery series and lets the user page through its boxes in a loop, queue for
 * a box and buy draws in fixed bundles with points. The presenter reports back through the
 * BlindBoxQueueView overrides, which set viewStatus and then redraw the join and pick buttons
 * through refreshQueueState. Box data lives in boxNumbers, a copy of the server list padded at
 * both ends so the pager can wrap, and currentPosition indexes into that copy. Two Timers do
 * background work: queue polling reloads the detail after five seconds and then every ten, and a
 * one-second countdown runs while the user may draw, handing its ticks to CountdownHandler. Only
 * one LuckyDrawBaseDialog is shown at a time; a request made while one is showing is dropped.
 */
package com.prirezo.ui.lottery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prirezo.R;
import com.prirezo.ui.setting.ConsigneeAddressListActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.FrescoUtils;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.BlindBoxDetailResponse;
import valrovik.com.provider.http.response.LuckyDrawDisclaimerResponse;
import valrovik.com.provider.http.response.LuckyDrawResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.http.response.QueueSizeResponse;
import valrovik.com.provider.http.response.StartLuckyDrawDialogDTO;
import valrovik.com.provider.http.response.UserInQueueResponse;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * The inherited members presenter, progressDialog, showBottomToast and showToastResId are used
 * throughout; the bound view fields are only usable after onCreate has set the content view.
 */
public class LotteryProductDetailActivity extends SwipeBackBaseActivity<LuckyDrawQueuePresenter> implements BlindBoxQueueView {
    /**
     * Intent extra key that newIntent writes and onCreate reads back as the series number.
     */
    public static final String BLIND_BOX_NO_KEY = "blindBoxNo";
    /**
     * Task of the current queue-polling Timer; each startQueuePolling replaces it and
     * stopQueuePolling cancels it.
     */
    private TimerTask queueTask;
    /**
     * Task of the current countdown Timer; each startCountdown replaces it and stopCountdown
     * cancels it.
     */
    private TimerTask countdownTask;
    /**
     * Series number sent with every loadBlindBoxDetail; onGoNowJoin switches it to the series the
     * user is queued in.
     */
    private String blindBoxNo;
    @BindView(R.id.all_pick)
    ImageView allPick;
    @BindView(R.id.all_pick_return)
    TextView allPickReturn;
    @BindView(R.id.box_cover)
    ImageView boxCover;
    @BindView(R.id.box_description)
    TextView boxDescription;
    @BindView(R.id.box_page)
    RecyclerView boxPage;
    @BindView(R.id.box_rest)
    TextView boxRest;
    @BindView(R.id.box_title)
    AppCompatTextView boxTitle;
    @BindView(R.id.buy_button)
    ImageView buyButton;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.first_pick_return)
    TextView firstPickReturn;
    @BindView(R.id.first_pick_tv)
    TextView firstPickTv;
    @BindView(R.id.help_icon)
    ImageView help;
    @BindView(R.id.join_button)
    SimpleDraweeView joinButton;
    @BindView(R.id.my_point)
    AppCompatTextView myPoint;
    @BindView(R.id.product_rest)
    TextView productRest;
    @BindView(R.id.second_pick_return)
    TextView secondPickReturn;
    @BindView(R.id.second_pick_tv)
    TextView secondPickTv;
    @BindView(R.id.start_time)
    AppCompatTextView startTime;
    @BindView(R.id.third_pick_return)
    TextView thirdPickReturn;
    @BindView(R.id.third_pick_tv)
    TextView thirdPickTv;
    @BindView(R.id.time_root)
    LinearLayout timeRoot;
    @BindView(R.id.turn_left_button)
    ImageButton turnLeft;
    @BindView(R.id.turn_right_button)
    ImageButton turnRight;
    /**
     * Latest account from showPointsAccount; while it is null the pick handlers skip the balance
     * check.
     */
    private PointsAccountResponse points;

    @BindView(R.id.wait_inline_counts)
    AppCompatTextView waitInlineCounts;
    private DisClaimerDialog disclaimerDialog;
    // queue view status: 256 not on sale, 1000 can join the line, 2000 in line, 3000 drawing
    private int viewStatus = 256;
    /**
     * The one shared prompt dialog; every show method checks isShowing first, and the button
     * handlers dismiss whatever this field holds last.
     */
    private LuckyDrawBaseDialog baseDialog;
    /**
     * Index into the padded boxNumbers, not into the server list; with more than one box the real
     * boxes sit at slots 1 to size-2.
     */
    private int currentPosition = 0;
    /**
     * Padded copy built by refillBoxNumbers and given to the page adapter; for server boxes A,B,C
     * it holds C,A,B,C,A.
     */
    private final List<BlindBoxDetailResponse.BlindBoxNumbersBean> boxNumbers = new ArrayList<>();
    /**
     * Last series detail received; null until the first showBlindBoxDetail arrives.
     */
    private BlindBoxDetailResponse detail = null;
    private StartLuckyDrawDialog startDrawDialog;
    /**
     * True while the countdown Timer runs; refreshQueueState reads it so repeated status-3000
     * updates do not restart the countdown.
     */
    private boolean countdownRunning = false;
    /**
     * True while queue polling runs; showUserQueue and showJoinSuccess start polling only when it
     * is false.
     */
    private boolean queueRunning = false;
    /**
     * Set by showLuckyDrawResult to its fromWs flag; while set, shouldExitQueue returns true and
     * the next showBlindBoxDetail jumps to the first box, then clears it.
     */
    private boolean rewardPending = false;
    /**
     * Created with the activity; receives the countdown ticks posted from the Timer thread.
     */
    private final CountdownHandler countdownHandler = new CountdownHandler(this);

    /**
     * Maps a padding slot of boxNumbers to the real slot showing the same box and returns other
     * indices unchanged. With C,A,B,C,A (size 5), slot 0 becomes 3 and slot 4 becomes 1. Expects
     * the padded layout that refillBoxNumbers builds for two or more boxes.
     */
    private int wrapIndex(int position) {
        int count = boxNumbers.size();
        if (position == 0) {
            return count - 2;
        } else if (position == count - 1) {
            return 1;
        }
        return position;
    }

    /**
     * Redraws the join button for viewStatus. Padding is reset first so only the status-1000
     * animated image gets the 5dp inset; a status with no case, such as 4000, leaves the image and
     * listener as they were.
     */
    private void updateJoinButton() {
        joinButton.setPadding(0, 0, 0, 0);
        switch (viewStatus) {
            case 1000:
                joinButton.setPadding(DisPlayUtils.dip2px(5),  DisPlayUtils.dip2px(5), DisPlayUtils.dip2px(5), DisPlayUtils.dip2px(5));
                // The GIF is loaded only while no controller is set, so repeated refreshes do not
                // load it again.
                if (joinButton.getController() == null) {
                    FrescoUtils.loadGIfImageRes(R.raw.gif_join_in_line, joinButton);
                }
                ViewClickUtils.setOnClickListener(joinButton, this::onJoinClick);
                break;
            case 256:
                joinButton.setImageResource(R.drawable.layer_not_the_time_for_lottery);
                joinButton.setOnClickListener(null);
                break;
            case 2000:
                joinButton.setImageResource(R.drawable.layer_cancel_stand_in_line);
                ViewClickUtils.setOnClickListener(joinButton, this::onCancelQueueClick);
                break;
            case 3000:
                joinButton.setImageResource(R.drawable.layer_exit_lucky_draw);
                ViewClickUtils.setOnClickListener(joinButton, this::onExitDrawClick);
                break;
        }
    }

    /**
     * Rebinds the four pick buttons and recomputes the all-pick return label. All four listeners
     * share one dto that carries the coin window from detail; each click overwrites its costs,
     * counts and return coins before the confirm dialog is shown.
     */
    private void updatePickButtons() {
        final StartLuckyDrawDialogDTO dto = new StartLuckyDrawDialogDTO();
        if (detail != null) {
            dto.setStartTime(detail.getCoinStartTime());
            dto.setEndTime(detail.getCoinEndTime());
        }
        ViewClickUtils.setOnClickListener(firstPickTv, v -> onFirstPickClick(dto, v));
        ViewClickUtils.setOnClickListener(secondPickTv, v -> onSecondPickClick(dto, v));
        ViewClickUtils.setOnClickListener(thirdPickTv, v -> onThirdPickClick(dto, v));
        if (detail != null) {
            // The locals are named in reverse of list order: third comes from entry 0 and first
            // from entry 2, while bindDetail gives entry 0 to firstPickTv.
            int third = Integer.parseInt(detail.getCoinParamList().get(0).getCount());
            int second = Integer.parseInt(detail.getCoinParamList().get(1).getCount());
            int first = Integer.parseInt(detail.getCoinParamList().get(2).getCount());
            int thirdR = detail.getCoinParamList().get(0).getReturnCoin();
            int secondR = detail.getCoinParamList().get(1).getReturnCoin();
            int firstR = detail.getCoinParamList().get(2).getReturnCoin();
            int restCounts = boxNumbers.get(currentPosition).getTotalStockNum();
            // Greedy split of the current box's remaining stock: whole first-bundles, then
            // second-bundles from the remainder modulo first, then third-bundles from the
            // remainder modulo second, each multiplied by its return coins. Counts 1,5,10 with
            // returns 0,1,3 and 27 left give 2×3 + 1×1 + 2×0 = 7.
            int returnCoins = (restCounts / first * firstR) + (restCounts % first / second * secondR)
                + (restCounts % second / third * thirdR);
            allPickReturn.setText(String.format(getString(R.string.pick_return_coins), returnCoins));
            // The tag keeps the number so onAllPickClick can put it into the dto; it stays unset
            // until detail has loaded.
            allPickReturn.setTag(returnCoins);
            if (returnCoins > 0) {
                allPickReturn.setVisibility(View.VISIBLE);
            } else {
                allPickReturn.setVisibility(View.GONE);
            }
        }
        ViewClickUtils.setOnClickListener(allPick, v -> onAllPickClick(dto, v));
    }

    /**
     * Prompt for a series with no boxes left. It cannot be cancelled, and its confirm button
     * closes the screen only when the stored detail lists no boxes.
     */
    private void showEmptyBoxDialog() {
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this)
                .setTitleText(getString(R.string.hint))
                .setContent(getString(R.string.box_is_empty))
                .setSingleButton(getString(R.string.confirm), this::onEmptyBoxConfirm)
                .forbidCancel()
                .showIfAlive();
        }
    }

    /**
     * Same as showEmptyBoxDialog but with the current-box text; showBlindBoxDetail picks it when
     * the user was neither in line nor drawing.
     */
    private void showCurrentBoxEmptyDialog() {
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this)
                .setTitleText(getString(R.string.hint))
                .setContent(getString(R.string.current_box_is_empty))
                .setSingleButton(getString(R.string.confirm), this::onCurrentBoxEmptyConfirm)
                .forbidCancel()
                .showIfAlive();
        }
    }

    /**
     * Applies viewStatus to the screen. Status 3000 starts the countdown unless one is running and
     * stops queue polling, and status 256 shows the zero-queue text. Every status then redraws the
     * join and pick buttons.
     */
    private void refreshQueueState() {
        switch (viewStatus) {
            case 3000:
                if (!countdownRunning) {
                    startCountdown();
                }
                stopQueuePolling();
                break;
            case 256:
                waitInlineCounts.setText(getString(R.string.zero_not_inline_queue_size_tips));
                break;
        }
        updateJoinButton();
        updatePickButtons();
    }

    /**
     * The queue has ended: both timers stop and the user is taken out of the queue before the
     * prompt, which, unlike the empty-box dialogs, can be cancelled.
     */
    @Override
    public void showQueueCompleted(UserInQueueResponse response) {
        stopQueuePolling();
        stopCountdown();
        presenter.leaveQueue();
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this)
                .setTitleText(getString(R.string.hint))
                .setContent(getString(R.string.box_is_empty))
                .setSingleButton(getString(R.string.confirm), this::onQueueEndedConfirm)
                .showIfAlive();
        }
    }

    /**
     * detail is the response that showBlindBoxDetail stored before showing the dialog, so an empty
     * series closes the screen and a non-empty one only dismisses the dialog.
     */
    private void onEmptyBoxConfirm(View view) {
        baseDialog.dismiss();
        if (detail.getBlindBoxNumbers().size() == 0) {
            finish();
        }
    }

    private void onCurrentBoxEmptyConfirm(View view) {
        baseDialog.dismiss();
        if (detail.getBlindBoxNumbers().size() == 0) {
            finish();
        }
    }

    private void onDealLaterClick(View view) {
        baseDialog.dismiss();
    }

    /**
     * Joins the queue of the box now shown, using its id from the padded list.
     */
    private void onJoinClick(View view) {
        presenter.enterQueue(boxNumbers.get(currentPosition).getId());
    }

    private void onCancelQueueClick(View view) {
        presenter.leaveQueue();
    }

    private void onExitDrawClick(View view) {
        presenter.leaveQueue();
    }

    /**
     * Only status 3000 can draw; the other statuses explain why with a toast. The remaining stock
     * must cover the bundle, then the balance must cover credit × count when the account is known,
     * and only then is the confirm dialog filled and shown. Example: credit 20, bundle 5 and
     * balance 90 give cost 100, so the points dialog appears.
     */
    private void onFirstPickClick(StartLuckyDrawDialogDTO dto, View view) {
        switch (viewStatus) {
            case 3000:
                int counts = (int) firstPickTv.getTag();
                int costs = detail.getCredit() * counts;
                if (boxNumbers.get(currentPosition).getTotalStockNum() < counts) {
                    showBottomToast(getString(R.string.rest_cart_not_enough));
                } else if (points != null && points.getTotalCredit() < costs) {
                    showPointsNotEnoughDialog();
                } else {
                    dto.setCosts(costs);
                    dto.setCounts(counts);
                    dto.setReturnCoins(detail.getCoinParamList().get(0).getReturnCoin());
                    // Skipped while the confirm dialog is already up, so a second tap does not
                    // show it again with new data.
                    if (!startDrawDialog.isShowing()) {
                        startDrawDialog.showWithData(dto, v -> onConfirmFirstPick(counts, v));
                    }
                }
                break;
            case 1000:
                showToastResId(R.string.please_line_up_first);
                break;
            case 2000:
                showToastResId(R.string.queuing_please_wait);
                break;
            case 256:
                showToastResId(R.string.not_on_sale_time);
                break;
        }
    }

    /**
     * The last argument tells the presenter whether this bundle takes every remaining item of the
     * box; with 5 left and a bundle of 5 it is true.
     */
    private void onConfirmFirstPick(int count, View view) {
        presenter.startLuckyDraw(boxNumbers.get(currentPosition).getId(), (Integer) firstPickTv.getTag(),
            boxNumbers.get(currentPosition).getTotalStockNum() == count);
        startDrawDialog.dismiss();
    }

    /**
     * Same flow as onFirstPickClick, using secondPickTv's count and coin entry 1.
     */
    private void onSecondPickClick(StartLuckyDrawDialogDTO dto, View view) {
        switch (viewStatus) {
            case 3000:
                int counts = (int) secondPickTv.getTag();
                int costs = detail.getCredit() * counts;
                if (boxNumbers.get(currentPosition).getTotalStockNum() < counts) {
                    showBottomToast(getString(R.string.rest_cart_not_enough));
                } else if (points != null && points.getTotalCredit() < costs) {
                    showPointsNotEnoughDialog();
                } else {
                    dto.setCosts(costs);
                    dto.setCounts(counts);
                    dto.setReturnCoins(detail.getCoinParamList().get(1).getReturnCoin());
                    if (!startDrawDialog.isShowing()) {
                        startDrawDialog.showWithData(dto, v -> onConfirmSecondPick(counts, v));
                    }
                }
                break;
            case 1000:
                showToastResId(R.string.please_line_up_first);
                break;
            case 2000:
                showToastResId(R.string.queuing_please_wait);
                break;
            case 256:
                showToastResId(R.string.not_on_sale_time);
                break;
        }
    }

    private void onConfirmSecondPick(int count, View view) {
        presenter.startLuckyDraw(boxNumbers.get(currentPosition).getId(), (Integer) secondPickTv.getTag(),
            boxNumbers.get(currentPosition).getTotalStockNum() == count);
        startDrawDialog.dismiss();
    }

    /**
     * Same flow as onFirstPickClick, using thirdPickTv's count and coin entry 2.
     */
    private void onThirdPickClick(StartLuckyDrawDialogDTO dto, View view) {
        switch (viewStatus) {
            case 3000:
                int counts = (int) thirdPickTv.getTag();
                int costs = detail.getCredit() * counts;
                if (boxNumbers.get(currentPosition).getTotalStockNum() < counts) {
                    showBottomToast(getString(R.string.rest_cart_not_enough));
                } else if (points != null && points.getTotalCredit() < costs) {
                    showPointsNotEnoughDialog();
                } else {
                    dto.setCosts(costs);
                    dto.setCounts(counts);
                    dto.setReturnCoins(detail.getCoinParamList().get(2).getReturnCoin());
                    if (!startDrawDialog.isShowing()) {
                        startDrawDialog.showWithData(dto, v -> onConfirmThirdPick(counts, v));
                    }
                }
                break;
            case 1000:
                showToastResId(R.string.please_line_up_first);
                break;
            case 2000:
                showToastResId(R.string.queuing_please_wait);
                break;
            case 256:
                showToastResId(R.string.not_on_sale_time);
                break;
        }
    }

    private void onConfirmThirdPick(int count, View view) {
        presenter.startLuckyDraw(boxNumbers.get(currentPosition).getId(), (Integer) thirdPickTv.getTag(),
            boxNumbers.get(currentPosition).getTotalStockNum() == count);
        startDrawDialog.dismiss();
    }

    /**
     * Buys every remaining item: the count is the box's stock, the cost is stock × credit, and the
     * return coins come from the tag that updatePickButtons sets. Zero stock is rejected before
     * the balance is checked.
     */
    private void onAllPickClick(final StartLuckyDrawDialogDTO dto, View view) {
        switch (viewStatus) {
            case 3000:
                if (boxNumbers.get(currentPosition).getTotalStockNum() == 0) {
                    showBottomToast(getString(R.string.rest_cart_not_enough));
                } else if (points != null
                    && points.getTotalCredit() < boxNumbers.get(currentPosition).getTotalStockNum() * detail.getCredit()) {
                    showPointsNotEnoughDialog();
                } else {
                    dto.setCosts(boxNumbers.get(currentPosition).getTotalStockNum() * detail.getCredit());
                    dto.setCounts(boxNumbers.get(currentPosition).getTotalStockNum());
                    dto.setReturnCoins((Integer) allPickReturn.getTag());
                    if (!startDrawDialog.isShowing()) {
                        startDrawDialog.showWithData(dto, this::onConfirmAllPick);
                    }
                }
                break;
            case 1000:
                showToastResId(R.string.please_line_up_first);
                break;
            case 2000:
                showToastResId(R.string.queuing_please_wait);
                break;
            case 256:
                showToastResId(R.string.not_on_sale_time);
                break;
        }
    }

    /**
     * Always flags the draw as emptying the box, since the count equals the stock.
     */
    private void onConfirmAllPick(View view) {
        presenter.startLuckyDraw(boxNumbers.get(currentPosition).getId(), boxNumbers.get(currentPosition).getTotalStockNum(), true);
        startDrawDialog.dismiss();
    }

    /**
     * Moves one box left and disables the button until the scroll listener sees the pager idle
     * again. From slot 0 it scrolls to the last slot; otherwise it scrolls by one child's width
     * and the snap helper settles on the page. Nothing happens with one item or fewer.
     */
    private void onTurnLeft(View view) {
        if (boxPage != null && boxPage.getAdapter().getItemCount() > 1) {
            if (currentPosition == 0) {
                currentPosition = boxPage.getAdapter().getItemCount() - 1;
                boxPage.smoothScrollToPosition(currentPosition);
            } else {
                currentPosition--;
                View child = boxPage.getChildAt(0);
                int deltaX = child.getWidth();
                boxPage.smoothScrollBy(-deltaX, 0);
            }
            turnLeft.setEnabled(false);
        }
    }

    /**
     * Moves one slot right, from the last slot back to slot 0. The idle handler then maps padding
     * slots to their real box, so with C,A,B,C,A a move right from slot 3 lands on 4 and is moved
     * to 1.
     */
    private void onTurnRight(View view) {
        if (boxPage != null && boxPage.getAdapter().getItemCount() > 1) {
            if (currentPosition == boxPage.getAdapter().getItemCount() - 1) {
                currentPosition = 0;
            } else {
                currentPosition++;
            }
            boxPage.smoothScrollToPosition(currentPosition);
            turnRight.setEnabled(false);
        }
    }

    private void onRechargeClick(View view) {
        startActivity(RechargeLotteryPointsActivity.newIntent(this));
    }

    private void onRuleClick(View view) {
        new LuckyDrawRuleDialog(getContext()).show();
    }

    /**
     * The user is at the front of a queue. This is ignored while drawing. If the queue belongs to
     * another series, the user may switch to it. In this series the page moves to the queued box
     * and the detail reloads, and when that box is already shown its status is polled as well.
     */
    @Override
    public void showQueueFirst(final UserInQueueResponse response) {
        if (viewStatus == 3000) {
            return;
        }
        if (!TextUtils.equals(blindBoxNo, response.getUserQueuingModel().getBlindBoxNo())) {
            if (baseDialog == null || !baseDialog.isShowing()) {
                baseDialog = new LuckyDrawBaseDialog(this)
                    .setTitleText(getString(R.string.hint))
                    .setContent(getString(R.string.lucky_first_tips))
                    .setNegativeButton(getString(R.string.deal_with_later), this::onDealLaterClick)
                    .setPositiveButton(getString(R.string.go_now), v -> onGoNowJoin(response, v))
                    .showIfAlive();
            }
        } else if (viewStatus != 3000) {
            if (boxNumbers.get(currentPosition).getId() == response.getUserQueuingModel().getBlindBoxNumberId()) {
                presenter.loadBlindBoxDetail(blindBoxNo, false, null);
                presenter.pollQueueStatus(boxNumbers.get(currentPosition).getId());
            } else {
                // The first and last boxes appear twice in the padded list, so a match can occur
                // twice; indexOf returns the first equal slot and wrapIndex moves slot 0 to its
                // real slot, so C in C,A,B,C,A resolves to 3 both times.
                for (BlindBoxDetailResponse.BlindBoxNumbersBean number : boxNumbers) {
                    if (number.getId() == response.getUserQueuingModel().getBlindBoxNumberId()) {
                        currentPosition = wrapIndex(boxNumbers.indexOf(number));
                        presenter.loadBlindBoxDetail(blindBoxNo, false, null);
                        boxPage.smoothScrollToPosition(currentPosition);
                    }
                }
            }
        }
    }

    /**
     * Shows the server message with a plain dismiss button; for the product-removed message a
     * close button is set that leaves the screen, and the dialog cannot be cancelled.
     */
    @Override
    public void showQueueError(String message) {
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this)
                .setSingleDismissButton()
                .setContent(message);
            if (TextUtils.equals(message, getString(R.string.product_have_been_cut))) {
                baseDialog.setSingleButton(getString(R.string.close), this::onProductCutConfirm)
                    .forbidCancel();
            }
            baseDialog.showIfAlive();
        }
    }

    /**
     * Switches the screen to the series the user is queued in and passes the queued box id, so
     * bindDetail scrolls to that box.
     */
    private void onGoNowJoin(UserInQueueResponse response, View view) {
        baseDialog.dismiss();
        blindBoxNo = response.getUserQueuingModel().getBlindBoxNo();
        presenter.loadBlindBoxDetail(blindBoxNo, false, response.getUserQueuingModel().getBlindBoxNumberId());
    }

    @Override
    public void clearQueueState() {
        stopQueuePolling();
    }

    /**
     * Offered only while the user can join (1000); index is passed unchanged to
     * checkDisclaimerAndJoin when the user confirms.
     */
    @Override
    public void showQueuing(final int index) {
        if (viewStatus != 1000) {
            return;
        }
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this)
                .setTitleText(getString(R.string.hint))
                .setContent(getString(R.string.confirm_check_another_box))
                .setPositiveButton(getString(R.string.confirm), v -> onConfirmAnotherBox(index, v))
                .showIfAlive();
        }
    }

    /**
     * True after a draw result flagged fromWs, until the next showBlindBoxDetail clears it.
     */
    @Override
    public boolean shouldExitQueue() {
        return rewardPending;
    }

    private void onConfirmAnotherBox(int index, View view) {
        baseDialog.dismiss();
        presenter.checkDisclaimerAndJoin(index);
    }

    /**
     * Shows msg in a MaterialDialog with one confirm button, kept in the inherited progressDialog
     * field. Nothing is shown after destruction, while finishing, or while that dialog is already
     * up.
     */
    @Override
    public void showMessage(CharSequence msg) {
        if (isDestroyed()) {
            return;
        }
        if (progressDialog == null || !progressDialog.isShow()) {
            if (isFinishing()) {
                return;
            }
            progressDialog = new MaterialDialog(this)
                .setTitle(null)
                .setMessage(msg)
                .setPositiveButton(getString(R.string.confirm), null);
            progressDialog.show();
        }
    }

    /**
     * Asks the user to set a default address; the button opens the consignee address list.
     */
    @Override
    public void showNoAddressError() {
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this)
                .setTitleText(getString(R.string.hint))
                .setContent(getString(R.string.not_set_default_address_tips))
                .setPositiveButton(getString(R.string.go_to_setting), this::onSetAddressClick)
                .showIfAlive();
        }
    }

    private void onSetAddressClick(View view) {
        baseDialog.dismiss();
        startActivity(ConsigneeAddressListActivity.newIntent(this, 0, false)
            .putExtra("self_address", true).putExtra("self_balance", true));
    }

    /**
     * The presenter is told only after the user accepts the disclaimer.
     */
    private void onDisclaimerConfirm(View view) {
        disclaimerDialog.dismiss();
        presenter.confirmDisclaimer();
    }

    private void onQueueEndedConfirm(View view) {
        baseDialog.dismiss();
    }

    private void onProductCutConfirm(View view) {
        baseDialog.dismiss();
        finish();
    }

    /**
     * Tells the base class that this screen handles the status bar itself, as initView does.
     */
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * Main status update from the presenter. viewStatus takes the server value only when detail's
     * sale time is 0 and its start time has passed; otherwise it is forced to 256. The screen is
     * refreshed before the status-specific queue text is set.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void showQueueSize(QueueSizeResponse response) {
        viewStatus = (detail.getSaleTime() == 0 && detail.getStartTime() <= System.currentTimeMillis()) ?
            response.getViewStatusValue() : 256;
        int index = response.getIndex();
        refreshQueueState();
        switch (viewStatus) {
            case 2000:
                // One less than the server index is shown, so index 5 displays 4.
                waitInlineCounts.setText(String.format(getString(R.string.inline_queue_size_tips), index - 1));
                break;
            case 3000:
                // Locked like the timer task's decrement. refreshQueueState may already have
                // started the countdown, and its first tick comes one second later, so it counts
                // down from this value.
                synchronized (this) {
                    leftSecond = response.getLeftSecond();
                }
                waitInlineCounts.setText(String.format(getString(R.string.lucky_draw_count_down_tips), leftSecond));
                break;
            case 1000:
                if (index == 0) {
                    waitInlineCounts.setText(getString(R.string.zero_not_inline_queue_size_tips));
                } else {
                    waitInlineCounts.setText(String.format(getString(R.string.not_inline_queue_size_tips), index));
                }
                break;
            // Status 4000 has no join-button case; it reloads the detail and stops both timers.
            case 4000:
                presenter.loadBlindBoxDetail(blindBoxNo, false, null);
                stopQueuePolling();
                stopCountdown();
                break;
        }
    }

    @Override
    public LuckyDrawQueuePresenter createPresenter() {
        return new LuckyDrawQueuePresenter();
    }

    /**
     * Stores the account for the pick checks and builds a two-part styled line: the cost of one
     * draw, then the user's balance, each at 10dip with its number at 12dip in the highlight
     * colour.
     */
    @Override
    public void showPointsAccount(PointsAccountResponse account) {
        if (account == null) {
            return;
        }
        points = account;
        String result = String.format(getString(R.string.single_pick_cost_points), detail.getCredit());
        SpannableStringBuilder builder = new SpannableStringBuilder(result);
        int length = Integer.toString(detail.getCredit()).length();
        int currentPickCostsLength = result.length();
        // Offset 3 assumes the cost number starts three characters into the formatted cost string;
        // with credit 25 the spans cover characters 3 to 5.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color._ff6868)), 3, 3 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(10, true), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), 3, 3 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String newResult = String.format(getString(R.string.my_lottery_points_counts), account.getTotalCredit());
        builder.append(newResult);
        // The balance number is assumed to start six characters into the appended text, so its
        // spans start at the cost part's length plus 6.
        int myPointLength = 6 + currentPickCostsLength;
        length = Integer.toString(account.getTotalCredit()).length();
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color._ff6868)), myPointLength, myPointLength + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(10, true), currentPickCostsLength, currentPickCostsLength + newResult.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), myPointLength, myPointLength + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        myPoint.setText(builder);
    }

    /**
     * Sets up the views once per creation. It must run before any data arrives, because it
     * attaches the adapter and creates the dialogs that the handlers use.
     */
    @SuppressLint("RestrictedApi")
    private void initView() {
        // The status bar is made translucent, and the toolbar's top margin is set to the status
        // bar height so the toolbar sits below it.
        StatusBarUtil.setTranslucentStatusBar(this);
        setupDefaultToolbar();
        commonToolbar.setNavigationIcon(R.drawable.icon_back_white);
        ((LinearLayout.LayoutParams) commonToolbar.getLayoutParams()).topMargin = StatusBarUtil.getStatusBarHeight(this);
        final ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        boxPage.setLayoutManager(layoutManager);
        // The adapter is built from boxNumbers; later changes to the list are announced with
        // notifyDataSetChanged.
        boxPage.setAdapter(new LuckyDrawPageAdapter(this, boxNumbers, GlideApp.with(this)));
        // Snaps each scroll to a single page, which lets onTurnLeft move by one child's width.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(boxPage);
        boxPage.setHasFixedSize(true);
        // At the end of every scroll this moves padding slots to their real box without animation,
        // resyncs the adapter count, updates the box counter and stock text, polls the status of
        // the shown box and re-enables both arrows.
        boxPage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (boxNumbers.size() > 1 && (currentPosition == 0 || currentPosition == boxNumbers.size() - 1)) {
                        currentPosition = wrapIndex(currentPosition);
                        boxPage.scrollToPosition(currentPosition);
                    }
                    if (recyclerView.getAdapter().getItemCount() != boxNumbers.size()) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    // Real boxes sit at slots 1 to size-2, so currentPosition is the 1-based box
                    // number and size-2 is the box count; slot 2 of C,A,B,C,A shows 2 of 3.
                    boxRest.setText(String.format(getString(R.string.box_rest), currentPosition, boxNumbers.size() - 2));
                    if (detail != null) {
                        productRest.setText(String.format(getString(R.string.product_pound_rest), boxNumbers.get(currentPosition).getTotalStockNum(), boxNumbers.get(currentPosition).getTotalQuantity()));
                        presenter.pollQueueStatus(boxNumbers.get(currentPosition).getId());
                    }
                    turnLeft.setEnabled(true);
                    turnRight.setEnabled(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        turnLeft.setOnClickListener(this::onTurnLeft);
        turnRight.setOnClickListener(this::onTurnRight);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(startTime, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(boxTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(waitInlineCounts, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        boxTitle.setAutoSizeTextTypeUniformWithConfiguration(10, 14, 2, TypedValue.COMPLEX_UNIT_DIP);
        startTime.setAutoSizeTextTypeUniformWithConfiguration(5, 11, 1, TypedValue.COMPLEX_UNIT_DIP);
        waitInlineCounts.setAutoSizeTextTypeUniformWithConfiguration(5, 14, 1, TypedValue.COMPLEX_UNIT_DIP);
        ViewClickUtils.setOnClickListener(buyButton, this::onRechargeClick);
        // Runs with the initial status 256 and no detail, so the join button shows the not-on-sale
        // image and the pick listeners get a dto without times.
        refreshQueueState();
        // Both dialogs are built once here and reused; the pick and disclaimer handlers call
        // isShowing on them.
        disclaimerDialog = new DisClaimerDialog(this);
        startDrawDialog = new StartLuckyDrawDialog(this);
        ViewClickUtils.setOnClickListener(help, this::onRuleClick);
    }

    private void onTimeoutCancel(View view) {
        baseDialog.dismiss();
    }

    /**
     * Rejoins the queue of the box now shown after the draw window ran out.
     */
    private void onTimeoutJoin(View view) {
        baseDialog.dismiss();
        presenter.enterQueue(boxNumbers.get(currentPosition).getId());
    }

    /**
     * Builds the launch intent carrying the series number under BLIND_BOX_NO_KEY.
     */
    public static Intent newIntent(Context context, String blindBoxNo) {
        Intent intent = new Intent(context, LotteryProductDetailActivity.class);
        intent.putExtra(BLIND_BOX_NO_KEY, blindBoxNo);
        return intent;
    }

    /**
     * Copies detail into the views. The box list is refilled and redrawn first, and when id is
     * given the page moves to that box. The series fields follow; only when there are exactly
     * three coin entries are the pick labels, box counter and stock text updated and the shown
     * box's status polled.
     */
    private void bindDetail(Integer id) {
        refillBoxNumbers(detail.getBlindBoxNumbers());
        boxPage.getAdapter().notifyDataSetChanged();
        boxPage.invalidate();
        // index doubles as a found flag: on a match it is set to a marker value and the loop
        // stops, and if no box has id a toast is shown and the position is reset.
        if (id != null) {
            int index = 0;
            for (BlindBoxDetailResponse.BlindBoxNumbersBean number : boxNumbers) {
                if (id == number.getId()) {
                    currentPosition = wrapIndex(index);
                    boxPage.smoothScrollToPosition(currentPosition);
                    index = 0x1234;
                    break;
                }
                index++;
            }
            if (index != 0x1234) {
                showBottomToast(getString(R.string.no_lottery_box));
                currentPosition = 0;
            }
        }
        GlideApp.with(this).load(detail.getImageUrl()).into(boxCover);
        boxTitle.setText(detail.getTitle());
        boxDescription.setText(detail.getDescription());
        startTime.setText(String.format(getString(R.string.lucky_draw_on_sale_time),
            ABTimeUtil.millisToStringDate(detail.getStartTime(), getString(R.string.year_month_day_hour_minute_chinese_pattern))));
        // The sale-time row is hidden once the start time is in the past.
        timeRoot.setVisibility(detail.getStartTime() < System.currentTimeMillis() ? View.GONE : View.VISIBLE);
        // Anything but exactly three coin entries stops here, so the labels, counters and polling
        // are not updated.
        if (detail.getCoinParamList() == null || detail.getCoinParamList().size() != 3) {
            showBottomToast(getString(R.string.error_title));
            return;
        }
        // Return-coin labels show only inside the coin window and only for non-zero returns.
        boolean couponGroup = detail.getCoinStartTime() < System.currentTimeMillis()
            && detail.getCoinEndTime() > System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            BlindBoxDetailResponse.CoinParamListBean bean = detail.getCoinParamList().get(i);
            int credit = bean.getReturnCoin();
            switch (i) {
                case 0:
                    firstPickReturn.setVisibility(credit != 0 && couponGroup ? View.VISIBLE : View.GONE);
                    firstPickReturn.setText(String.format(getString(R.string.pick_return_coins), credit));
                    // The tag holds the bundle size parsed from the string count; the pick
                    // handlers read it back as the number of draws.
                    firstPickTv.setTag(Integer.parseInt(bean.getCount()));
                    firstPickTv.setText(String.format(getString(R.string.pick_times), MasaTextUtil.toChineseNumber(bean.getCount())));
                    break;
                case 1:
                    secondPickReturn.setVisibility(credit != 0 && couponGroup ? View.VISIBLE : View.GONE);
                    secondPickReturn.setText(String.format(getString(R.string.pick_return_coins), credit));
                    secondPickTv.setTag(Integer.parseInt(bean.getCount()));
                    secondPickTv.setText(String.format(getString(R.string.pick_times), MasaTextUtil.toChineseNumber(bean.getCount())));
                    break;
                case 2:
                    thirdPickReturn.setVisibility(credit != 0 && couponGroup ? View.VISIBLE : View.GONE);
                    thirdPickReturn.setText(String.format(getString(R.string.pick_return_coins), credit));
                    thirdPickTv.setTag(Integer.parseInt(bean.getCount()));
                    thirdPickTv.setText(String.format(getString(R.string.pick_times), MasaTextUtil.toChineseNumber(bean.getCount())));
                    break;
            }
        }
        // A single box is not padded, so it sits at slot 0; otherwise slot 0 is padding and the
        // page is moved to slot 1, the first real box.
        if (boxNumbers.size() == 1) {
            currentPosition = 0;
            boxRest.setText(String.format(getString(R.string.box_rest), 1, 1));
        } else {
            if (currentPosition == 0) {
                currentPosition = 1;
                boxPage.scrollToPosition(1);
            }
            boxRest.setText(String.format(getString(R.string.box_rest), currentPosition, boxNumbers.size() - 2));
        }
        productRest.setText(String.format(getString(R.string.product_pound_rest), boxNumbers.get(currentPosition).getTotalStockNum(), boxNumbers.get(currentPosition).getTotalQuantity()));
        presenter.pollQueueStatus(boxNumbers.get(currentPosition).getId());
    }

    /**
     * Builds the padded list: the last server box, then all server boxes, then the first server
     * box, so A,B,C gives C,A,B,C,A (5 slots). One box or none is copied unpadded.
     */
    private void refillBoxNumbers(List<BlindBoxDetailResponse.BlindBoxNumbersBean> numbers) {
        if (numbers.size() > 1) {
            boxNumbers.clear();
            boxNumbers.add(0, numbers.get(numbers.size() - 1));
            boxNumbers.addAll(numbers);
            boxNumbers.add(numbers.get(0));
        } else {
            boxNumbers.clear();
            boxNumbers.addAll(numbers);
        }
    }

    /**
     * Receives each detail load. An empty series shows the empty-box dialog and stores the detail
     * without binding it. After a flagged draw result the page returns to the first box. When a
     * reload of the same series shows a different box count, the current box is looked up in the
     * new list. Then the flag is cleared and bindDetail runs.
     */
    @Override
    public void showBlindBoxDetail(BlindBoxDetailResponse response, Integer id) {
        if (response.getBlindBoxNumbers().isEmpty()) {
            showEmptyBoxDialog();
            detail = response;
            return;
        }
        boolean adjustPosition = rewardPending;
        if (adjustPosition) {
            detail = response;
            currentPosition = response.getBlindBoxNumbers().size() > 1 ? 1 : 0;
            boxPage.smoothScrollToPosition(currentPosition);
        }
        // Compares against the previous detail, which is still stored at this point; an explicit
        // id skips this block because bindDetail will seek that box.
        if (!rewardPending && id == null && detail != null && response.getId() == detail.getId() && detail.getBlindBoxNumbers().size() != response.getBlindBoxNumbers().size()) {
            boolean currentChange = false;
            int newIndex = 0;
            for (BlindBoxDetailResponse.BlindBoxNumbersBean number : response.getBlindBoxNumbers()) {
                if (boxNumbers.get(currentPosition).getId() == number.getId()) {
                    currentChange = true;
                    newIndex = response.getBlindBoxNumbers().indexOf(number);
                }
            }
            // The empty-box text is used when the user was in line or drawing, the current-box
            // text otherwise; both cases reset to the first box.
            if (!currentChange) {
                if (viewStatus == 2000 || viewStatus == 3000) {
                    showEmptyBoxDialog();
                } else {
                    showCurrentBoxEmptyDialog();
                }
                detail = response;
                currentPosition = response.getBlindBoxNumbers().size() > 1 ? 1 : 0;
                boxPage.smoothScrollToPosition(currentPosition);
            } else {
                // The padded slot is the server index plus one. Example: C shown at slot 3 of
                // C,A,B,C,A and a new list A,C give newIndex 1, which is slot 2 of C,A,C,A, C
                // again.
                currentPosition = response.getBlindBoxNumbers().size() == 1 ? 0 : newIndex + 1;
                boxPage.scrollToPosition(currentPosition);
            }
        }
        rewardPending = false;
        detail = response;
        bindDetail(id);
    }

    /**
     * Shows the queue length text, with a separate message for zero.
     */
    @Override
    public void showQueueIndex(int index) {
        if (index == 0) {
            waitInlineCounts.setText(getString(R.string.zero_not_inline_queue_size_tips));
        } else {
            waitInlineCounts.setText(String.format(getString(R.string.not_inline_queue_size_tips), index));
        }
    }

    /**
     * An empty disclaimer value shows an error toast instead of a dialog; otherwise the dialog's
     * confirm button goes to onDisclaimerConfirm.
     */
    @Override
    public void showDisclaimer(LuckyDrawDisclaimerResponse response) {
        if (response.getValue().isEmpty()) {
            showBottomToast(getString(R.string.error));
            return;
        }
        if (!disclaimerDialog.isShowing()) {
            disclaimerDialog.showDisclaimer(response, this::onDisclaimerConfirm);
        }
    }

    /**
     * Called with the user's current queue record. If polling is off and the user is not drawing,
     * polling starts. Then, if the user is not already in line here, is queued in this series at a
     * position other than 1, and another box is shown, the page moves to the queued box and the
     * detail reloads.
     */
    @Override
    public void showUserQueue(UserInQueueResponse response) {
        if (!queueRunning && viewStatus != 3000) {
            startQueuePolling();
            if (viewStatus != 2000 && TextUtils.equals(response.getUserQueuingModel().getBlindBoxNo(), blindBoxNo)
                && response.getUserQueuingModel().getIndex() != 1
                && boxNumbers.get(currentPosition).getId() != response.getUserQueuingModel().getBlindBoxNumberId()) {
                for (BlindBoxDetailResponse.BlindBoxNumbersBean number : boxNumbers) {
                    if (number.getId() == response.getUserQueuingModel().getBlindBoxNumberId()) {
                        currentPosition = wrapIndex(boxNumbers.indexOf(number));
                        presenter.loadBlindBoxDetail(blindBoxNo, false, null);
                        boxPage.smoothScrollToPosition(currentPosition);
                    }
                }
            }
        }
    }

    /**
     * Carries countdown seconds from the Timer thread as msg.what and forwards them to
     * onCountdownTick on the thread that created the handler. The weak reference lets a late
     * message be dropped once the activity is gone.
     */
    private class CountdownHandler extends Handler {
        private final WeakReference<LotteryProductDetailActivity> activityRef;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().onCountdownTick(msg.what);
        }

        private CountdownHandler(LotteryProductDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }

    /**
     * Shows the seconds left. At 0 the draw window is over: both timers stop, the status is polled
     * and the user is offered a place back in line.
     */
    public void onCountdownTick(int second) {
        waitInlineCounts.setText(String.format(getString(R.string.lucky_draw_count_down_tips), second));
        if (second <= 0) {
            stopQueuePolling();
            stopCountdown();
            presenter.pollQueueStatus(boxNumbers.get(currentPosition).getId());
            showQueueTimeoutDialog();
        }
    }

    private void showQueueTimeoutDialog() {
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this).setTitleText(getString(R.string.hint))
                .setContent(getString(R.string.lucky_draw_in_line_time_out_tips))
                .setNegativeButton(getString(R.string.not_needed_temporarily), this::onTimeoutCancel)
                .setPositiveButton(getString(R.string.join_in_line), this::onTimeoutJoin)
                .showIfAlive();
        }
    }

    /**
     * Replaces any running countdown. The task runs on the Timer thread every second after a
     * one-second delay, decrements leftSecond under the activity lock, clamps it at 0 and posts it
     * only while viewStatus is 3000. Starting from 180, the ticks post 179, 178 and so on down to
     * 0.
     */
    private void startCountdown() {
        stopCountdown();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                int second;
                synchronized (LotteryProductDetailActivity.this) {
                    leftSecond--;
                    if (leftSecond <= 0) {
                        leftSecond = 0;
                    }
                    second = leftSecond;
                }
                if (viewStatus == 3000) {
                    countdownHandler.sendEmptyMessage(second);
                }
            }
        };
        countdownTimer = new Timer();
        // Fixed-rate scheduling keeps the ticks one second apart on average, even if one runs
        // late.
        countdownTimer.scheduleAtFixedRate(countdownTask, 1000, 1000);
        countdownRunning = true;
    }

    /**
     * Replaced by startCountdown and set to null by stopCountdown, since a cancelled Timer cannot
     * schedule again.
     */
    private Timer countdownTimer = new Timer();
    /**
     * Seconds left to draw; showQueueSize and the countdown task write it under the activity lock,
     * and it is passed on to the reward screen.
     */
    private volatile int leftSecond = 180;

    /**
     * Polls the shown box's status, records whether the result came with fromWs, and opens the
     * reward animation with the seconds left.
     */
    @Override
    public void showLuckyDrawResult(LuckyDrawResponse result, boolean fromWs) {
        presenter.pollQueueStatus(boxNumbers.get(currentPosition).getId());
        rewardPending = fromWs;
        startActivity(OpenRewardAnimationActivity.createIntent(this, result, leftSecond, fromWs));
    }

    private Timer queueTimer = new Timer();

    /**
     * When the user is in line in this series, polls the queued box and reloads the series detail.
     */
    @Override
    public void showQueueMoved(UserInQueueResponse response) {
        if (viewStatus == 2000 && TextUtils.equals(blindBoxNo, response.getUserQueuingModel().getBlindBoxNo())) {
            presenter.pollQueueStatus(response.getUserQueuingModel().getBlindBoxNumberId());
            presenter.loadBlindBoxDetail(response.getUserQueuingModel().getBlindBoxNo(), false, null);
        }
    }

    /**
     * Replaces any running poll. From the Timer thread the task calls loadBlindBoxDetail with true
     * after 5 seconds and then every 10 seconds, each counted from the actual start of the
     * previous run.
     */
    private void startQueuePolling() {
        stopQueuePolling();
        queueTask = new TimerTask() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.loadBlindBoxDetail(blindBoxNo, true, null);
                }
            }
        };
        // A new Timer is made each time, because stopQueuePolling cancels the old one and drops
        // it.
        queueTimer = new Timer();
        queueTimer.schedule(queueTask, 5000, 10000);
        queueRunning = true;
    }

    /**
     * After joining, starts polling unless it is already running or the user is drawing, then
     * reloads the detail, whose bind polls the box status.
     */
    @Override
    public void showJoinSuccess() {
        if (!queueRunning && viewStatus != 3000) {
            startQueuePolling();
        }
        presenter.loadBlindBoxDetail(blindBoxNo, false, null);
    }

    /**
     * Stops both timers and polls the shown box so that showQueueSize can redraw the buttons for
     * the new status.
     */
    @Override
    public void showQueueExited() {
        stopQueuePolling();
        stopCountdown();
        presenter.pollQueueStatus(boxNumbers.get(currentPosition).getId());
    }

    /**
     * initView runs before blindBoxNo is read; nothing loads until onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_lottery_product_detail);
        initView();
        blindBoxNo = getIntent().getStringExtra(BLIND_BOX_NO_KEY);
    }

    private void stopQueuePolling() {
        // Clears the flag first, so showUserQueue and showJoinSuccess can start polling again.
        // Null timers and tasks are skipped, so this may be called when nothing runs.
        queueRunning = false;
        if (queueTimer != null) {
            queueTimer.cancel();
            queueTimer.purge();
            queueTimer = null;
        }
        if (queueTask != null) {
            queueTask.cancel();
        }
    }

    /**
     * Offers to skip or to open the recharge screen when the balance cannot cover a draw.
     */
    private void showPointsNotEnoughDialog() {
        if (baseDialog == null || !baseDialog.isShowing()) {
            baseDialog = new LuckyDrawBaseDialog(this)
                .setTitleText(getString(R.string.hint))
                .setContent(getString(R.string.lucky_draw_points_not_enough))
                .setNegativeButton(getString(R.string.not_needed_temporarily), this::onPointsDialogCancel)
                .setPositiveButton(getString(R.string.get_lucky_draw_points), this::onPointsDialogRecharge)
                .showIfAlive();
        }
    }

    private void onPointsDialogCancel(View view) {
        baseDialog.dismiss();
    }

    private void onPointsDialogRecharge(View view) {
        startActivity(RechargeLotteryPointsActivity.newIntent(getContext()));
        baseDialog.dismiss();
    }

    /**
     * Clears countdownRunning so the next status 3000 can start a new countdown; a null timer or
     * task is skipped.
     */
    private void stopCountdown() {
        countdownRunning = false;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
    }

    /**
     * Stops both timers and drops queued countdown messages, so no tick reaches the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        stopQueuePolling();
        stopCountdown();
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reloads the detail each time the screen comes to the foreground, including the first start
     * and the return from the reward or recharge screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadBlindBoxDetail(blindBoxNo, true, null);
    }
}
