/*
 * Shows the rewards of a lucky-draw record taken from the launching Intent in a six-span grid,
 * with an optional full-width last reward on top, and, when the record allows choosing, runs a
 * per-second countdown. A Timer thread decrements the shared volatile countdown and posts each
 * value through a weakly held Handler to the main thread. There, onCountdownTick refreshes the tip
 * and the choose dialog and, at zero, stops the timer and asks the presenter to auto-generate.
 * Presenter callbacks lead back here: showWaitOpenRewards opens the choose dialog,
 * showLoadingState toasts and finishes, and hideLoadingState shows the timeout dialog.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.R;
import com.prirezo.ui.customviews.LuckyDrawLastRewardView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.GenerateRecordBody;
import valrovik.com.provider.http.response.LuckyDrawResponse;
import valrovik.com.provider.http.response.WaitOpenRewardResponse;

public class OpenRewardActivity extends SwipeBackBaseActivity<GenerateRecordPresenter> implements WaitOpenRewardView, ChooseLuckyProductDialog.Listener {

    /**
     * Delivers timer ticks to the main thread; message "what" carries the remaining seconds.
     */
    private final ActivityHandler handler;
    /**
     * Created in the constructor but scheduled only in onCreate, and only when a duration extra
     * was passed.
     */
    private final TimerTask countdownTask;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.normal_item_root)
    RecyclerView centerRewardList;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.countdown_tip)
    TextView countdownTip;
    private LottieAnimationView boxFlashView;
    @BindView(R.id.timeout_tip)
    TextView timeoutTip;
    @BindView(R.id.congratulation_tips)
    ImageView congratulationTips;
    @BindView(R.id.bottom_view)
    ImageView bottomView;
    @BindView(R.id.items_top_space)
    Space topSpace;

    /**
     * Static, so it is shared by every instance; showRewards resets it before scanning the
     * products.
     */
    static boolean hasLastReward = false;
    /**
     * Written on the Timer thread and read on the main thread, hence volatile; -1 means no
     * duration was passed.
     */
    private volatile int countdown;
    private final Timer countdownTimer;
    /**
     * Copied from the record in showRewards; it decides between choose mode and plain confirm
     * mode.
     */
    private boolean enableChoose;
    private LuckyDrawBaseDialog dialog;
    private LuckyDrawResponse record;
    private ChooseLuckyProductDialog waitingDialog;
    /**
     * The product pulled out of the list to be shown as the full-width header row; null when there
     * is none.
     */
    private LuckyDrawResponse.BlindBoxRootProductsBean lastReward;

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public GenerateRecordPresenter createPresenter() {
        return new GenerateRecordPresenter();
    }

    public OpenRewardActivity() {
        this.handler = new ActivityHandler(this);
        this.countdown = -1;
        this.countdownTimer = new Timer();
        this.countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Clamps at zero, so once the value reaches 0 every later tick repeats 0 until the
                // task is cancelled; a start of 1 gives 0 on the first tick.
                int next = countdown - 1;
                if (next <= 0) {
                    next = 0;
                }
                countdown = next;
                handler.sendEmptyMessage(next);
            }
        };
        this.enableChoose = false;
    }

    /**
     * Colours and enlarges the last (digits + 2) characters of the formatted text; for 45 seconds
     * the digit length is 2, so the final 4 characters get the span.
     */
    private void updateCountdownTip(int countdown) {
        // The view field is null once bindings are cleared, so late ticks are dropped here.
        if (countdownTip == null) {
            return;
        }
        int length = String.valueOf(countdown).length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(getString(R.string.lucky_draw_count_down), countdown));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color._ffdd29)), spannableStringBuilder.length() - length - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), spannableStringBuilder.length() - length - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countdownTip.setText(spannableStringBuilder);
    }

    /**
     * Forwards the choices made in the choose dialog together with this record's id; ignored when
     * no record was loaded.
     */
    @Override
    public void onConfirm(List<GenerateRecordBody> records) {
        if (record == null) {
            return;
        }
        presenter.selectRecords(record.getRecordId(), records);
    }

    /**
     * Also true when no duration was passed, because countdown then stays at -1.
     */
    @Override
    public boolean timeout() {
        return countdown <= 0;
    }

    /**
     * Paired with onShow: the box animation pauses while the choose dialog is up and resumes when
     * it closes.
     */
    @Override
    public void onDismiss() {
        if (boxFlashView != null && boxFlashView.getVisibility() == View.VISIBLE && !boxFlashView.isAnimating()) {
            boxFlashView.playAnimation();
        }
    }

    @Override
    public void onShow() {
        if (boxFlashView != null && boxFlashView.getVisibility() == View.VISIBLE && boxFlashView.isAnimating()) {
            boxFlashView.cancelAnimation();
        }
    }

    /**
     * Holds the activity weakly and drops messages once it has been collected.
     */
    private class ActivityHandler extends android.os.Handler{

        private final WeakReference<OpenRewardActivity> activityRef;

        private ActivityHandler(OpenRewardActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(activityRef.get() == null){
                return;
            }
            activityRef.get().onCountdownTick(msg.what);
        }
    }

    /**
     * The toolbar gets a top margin equal to the status bar height because the status bar is made
     * translucent.
     */
    private void initViews() {
        StatusBarUtil.setTranslucentStatusBar(this);
        commonToolbar.setNavigationIcon(R.drawable.icon_back_white);
        commonToolbar.setNavigationOnClickListener(this::onNavigationBack);
        Adaptation.getInstance().setMargins((ConstraintLayout.LayoutParams) commonToolbar.getLayoutParams(), 0, StatusBarUtil.getStatusBarHeight(this), 0, 0, false);
        // Both tips start hidden; showRewards reveals them only in choose mode.
        timeoutTip.setVisibility(View.GONE);
        countdownTip.setVisibility(View.INVISIBLE);
        // Created once and reused for every later load of choosable rewards.
        waitingDialog = new ChooseLuckyProductDialog(this, this);
        waitingDialog.setOwnerActivity(this);
        // Read under the same key that createIntent and the animation activity write.
        record = (LuckyDrawResponse) getIntent().getSerializableExtra("record");
        if (record == null) {
            finish();
        }
        showRewards(record);
    }

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (enableChoose) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new LuckyDrawBaseDialog(this);
            dialog.setTitleText(getString(R.string.hint));
            dialog.setContent(getString(R.string.not_confirm_select_lucky_draw_spec));
            dialog.setPositiveButton(getString(R.string.confirm_return), this::onConfirmReturnClick);
            dialog.setNegativeButton(getString(R.string.cancel), this::onCancelReturnClick).showIfAlive();
        } else {
            presenter.autoGenerateRecord(record.getRecordId());
        }
    }

    /**
     * Confirming takes the same path as leaving in plain mode.
     */
    private void onConfirmReturnClick(View view) {
        dialog.dismiss();
        presenter.autoGenerateRecord(record.getRecordId());
    }

    private void onCancelReturnClick(View view) {
        dialog.dismiss();
    }

    /**
     * Splits off the last reward, picks which decorations show, switches the layout constraints
     * for choose or plain mode, and builds the grid.
     */
    private void showRewards(LuckyDrawResponse record) {
        hasLastReward = false;
        if (centerRewardList == null || confirmButton == null || countdownTip == null || timeoutTip == null) {
            return;
        }

        LuckyDrawLastRewardView luckyDrawLastRewardView = new LuckyDrawLastRewardView(this);
        // Takes the first product whose lottery unit contains "LAST" and removes it from the list.
        // The break right after the removal stops the for-each from iterating the changed list.
        for (LuckyDrawResponse.BlindBoxRootProductsBean product : record.getBlindBoxRootProducts()) {
            String lotteryUnit = MasaTextUtil.getLotteryUnit(product.getLevel());
            if (lotteryUnit.contains("LAST")) {
                lastReward = product;
                record.getBlindBoxRootProducts().remove(product);
                luckyDrawLastRewardView.bindProduct(lastReward);
                hasLastReward = true;
                break;
            }
        }
        // The bottom image shows for more than 4 normal items when a last reward exists, or more
        // than 6 otherwise; for example, a last reward plus 5 items shows it, while 6 items
        // without one hide it.
        if ((hasLastReward && record.getBlindBoxRootProducts().size() > 4) || record.getBlindBoxRootProducts().size() > 6) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        // The box flash hides only when there is no last reward and more than 6 items.
        if (!hasLastReward) {
            if (record.getBlindBoxRootProducts().size() > 6) {
                boxFlashView.setVisibility(View.GONE);
            } else  {
                boxFlashView.setVisibility(View.VISIBLE);
            }
        } else {
            boxFlashView.setVisibility(View.VISIBLE);
        }

        enableChoose = record.isEnableChoose();

        ConstraintLayout.LayoutParams recordListLayoutParams = (ConstraintLayout.LayoutParams) centerRewardList.getLayoutParams();

        // These run after layout, so view bottoms and child heights are measured; each adjuster
        // checks enableChoose, so only one of the two height rules applies.
        congratulationTips.post(() -> adjustCongratulationHeight(recordListLayoutParams));

        timeoutTip.post(() -> adjustTimeoutHeight(recordListLayoutParams));

        centerRewardList.post(() -> adjustTopSpace());

        // Default cap is 55.67% of the screen height, replaced later by a posted adjuster when its
        // result is positive.
        recordListLayoutParams.matchConstraintMaxHeight = (int) (DisPlayUtils.getScreenHeight() * 0.5567);

        if (enableChoose) {
            confirmButton.setText(getString(R.string.select_lucky_product_style));
            confirmButton.setOnClickListener(view -> onSelectConfirmClick(record, view));

            // Choose mode moves the image under the toolbar and anchors the list below the timeout
            // tip; -1 clears a constraint.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) congratulationTips.getLayoutParams();
            params.topToBottom = R.id.common_toolbar;
            params.bottomToTop = -1;

            recordListLayoutParams.topToBottom = R.id.timeout_tip;
            recordListLayoutParams.topToTop = -1;
            recordListLayoutParams.bottomToBottom = -1;
            recordListLayoutParams.verticalBias = 0;
            recordListLayoutParams.topMargin = DisPlayUtils.dip2px(12);

            timeoutTip.setVisibility(View.VISIBLE);
            countdownTip.setVisibility(View.VISIBLE);
            // Shows the starting value before the first tick arrives a second later.
            updateCountdownTip(countdown);
            SpannableString spannableString = new SpannableString(getString(R.string.time_out_tips));
            // Fixed character offsets 21 to 25 of the resource text get the highlight, so they
            // must be kept in step with that string.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color._ffdd29)), 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeoutTip.setText(spannableString);
        } else {
            confirmButton.setOnClickListener(this::onBackClick);
        }
        // Count of normal items, taken after the last reward was removed.
        final int itemCount = record.getBlindBoxRootProducts().size();
        GridLayoutManager gridLayoutManager = new ABaseGridLayoutManager(this, 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the last reward takes a full row; items of an incomplete final row share its width
                int mod = itemCount % 3;
                // Worked example: 5 items and no last reward give mod 2, so positions 3 and 4
                // (total - (position + 1) is 1 and 0) get span 3 each and the rest get 2. With a
                // last reward and 4 items, position 0 gets 6 and position 4 gets 6.
                int total = itemCount + (lastReward != null ? 1 : 0);
                if (lastReward != null && position == 0) {
                    return 6;
                }
                if (mod == 0) {
                    return 2;
                }
                if ((total - (position + 1)) < mod) {
                    return 6 / mod;
                }
                return 2;
            }
        });
        centerRewardList.setLayoutManager(gridLayoutManager);
        // With a last reward the adapter also receives the header view, which becomes grid
        // position 0.
        if (hasLastReward) {
            centerRewardList.setAdapter(new OpenRewardListAdapter(this, record.getBlindBoxRootProducts(), luckyDrawLastRewardView, GlideApp.with(this)));
        } else {
            centerRewardList.setAdapter(new OpenRewardListAdapter(this, record.getBlindBoxRootProducts(), GlideApp.with(this)));
        }
        centerRewardList.clearOnScrollListeners();
    }

    /**
     * Plain mode: screen height minus twice the image bottom minus the status bar; for example,
     * 2000 - 2*300 - 80 = 1320. A non-positive result leaves the cap unchanged.
     */
    private void adjustCongratulationHeight(ConstraintLayout.LayoutParams recordListLayoutParams) {
        if (!enableChoose) {
            int maxHeight = DisPlayUtils.getScreenHeight() - 2 * congratulationTips.getBottom() - StatusBarUtil.getStatusBarHeight(OpenRewardActivity.this);
            if (maxHeight > 0)
                recordListLayoutParams.matchConstraintMaxHeight = maxHeight;
        }
    }

    /**
     * Choose mode: screen height minus the timeout tip bottom, 120dp and the status bar height;
     * applied only when positive.
     */
    private void adjustTimeoutHeight(ConstraintLayout.LayoutParams recordListLayoutParams) {
        if (enableChoose) {
            int maxHeight = DisPlayUtils.getScreenHeight() -
                    timeoutTip.getBottom() -
                    DisPlayUtils.dip2px(120) -
                    StatusBarUtil.getStatusBarHeight(OpenRewardActivity.this);
            if (maxHeight > 0)
                recordListLayoutParams.matchConstraintMaxHeight = maxHeight;
        }
    }

    /**
     * Sizes the spacer to the first laid-out row so the box flash can be bounded by it.
     */
    private void adjustTopSpace() {
        if (boxFlashView == null || topSpace == null) {
            return;
        }
        ConstraintLayout.LayoutParams boxFlashParams = (ConstraintLayout.LayoutParams) boxFlashView.getLayoutParams();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topSpace.getLayoutParams();
        // With a last reward the first child is the full-width header, so the spacer ends where
        // that row ends.
        layoutParams.topMargin = centerRewardList.getChildAt(0).getHeight();
        if (hasLastReward) {
            //重设box的参数
            boxFlashParams.topToTop = R.id.normal_item_root;
            // The box flash covers only the header row instead of the whole list.
            boxFlashParams.bottomToBottom = R.id.items_top_space;
        } else {
            boxFlashParams.topToTop = R.id.normal_item_root;
            boxFlashParams.bottomToBottom = R.id.normal_item_root;
        }
    }

    /**
     * Skips the request while the choose dialog is already showing, so repeated taps do not reload
     * it.
     */
    private void onSelectConfirmClick(LuckyDrawResponse record, View view) {
        if (!waitingDialog.isShowing()) {
            presenter.loadWaitOpenRewardList(record.getRecordId());
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Closes the choose dialog and shows a non-cancellable single-button dialog, unless another
     * dialog is already showing.
     */
    private void showTimeoutDialog() {
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
        if (dialog == null || !dialog.isShowing()) {
            dialog = new LuckyDrawBaseDialog(this).setTitleText(getString(R.string.hint))
            .setContent(getString(R.string.lucky_draw_select_time_out))
            .forbidCancel().setSingleButton(getString(R.string.confirm), this::onTimeoutConfirmClick).showIfAlive();
        }
    }

    private void onTimeoutConfirmClick(View view) {
        dialog.dismiss();
        showBottomToast(getString(R.string.lucky_draw_select_spec_succeed_auto));
        finish();
    }

    /**
     * Extra keys must match those read by onCreate and initViews.
     */
    public static Intent createIntent(Context context, LuckyDrawResponse record, int during, boolean isAll) {
        Intent intent = new Intent(context, OpenRewardActivity.class);
        intent.putExtra("record", record);
        intent.putExtra("during", during);
        intent.putExtra("isAll", isAll);
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_open_reward);
        // The timer starts only when a duration was passed; its first tick comes after one second.
        countdown = getIntent().getIntExtra("during", -1);
        if (countdown != -1) {
            countdownTimer.scheduleAtFixedRate(countdownTask, 1000L, 1000L);
        }
        // Looked up before initViews because showRewards sets its visibility.
        boxFlashView = findViewById(R.id.box_flash_bg);
        initViews();
        setSwipeGestureEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Stops ticks and drops queued ones so no countdown update reaches a destroyed activity.
        countdownTask.cancel();
        countdownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        if (boxFlashView != null && boxFlashView.isAnimating()) {
            boxFlashView.clearAnimation();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread through the handler. At zero, both the task and the timer are
     * cancelled so auto-generation is requested once from this path.
     */
    public void onCountdownTick(int duration) {
        updateCountdownTip(duration);
        if (waitingDialog.isShowing()) {
            waitingDialog.updateCountdown(duration);
        }
        if (duration <= 0) {
            countdownTask.cancel();
            countdownTimer.cancel();
            presenter.autoGenerateRecord(record.getRecordId());
        }
    }

    @Override
    public void showWaitOpenRewards(List<WaitOpenRewardResponse> rewards) {
        waitingDialog.setRewards(rewards);
        // The dialog opens with the seconds currently left and then follows each tick.
        waitingDialog.showWithCountdown(countdown);
    }

    @Override
    public void showLoadingState() {
        showBottomToast(getString(R.string.lucky_draw_select_spec_succeed));
        finish();
    }

    @Override
    public void hideLoadingState() {
        showTimeoutDialog();
    }
}
