/*
 * Shows one product awaiting a condition confirmation: its image, name, condition note,
 * notification time and source tags. It also shows a cancel button and a continue button whose
 * state depends on the confirmation status. For status 1000 inside the 24-hour window, bind starts
 * a one-second RxJava timer that updates the remaining time on the main thread. When the remaining
 * time reaches zero, the timer switches the buttons to the expired state. The timer subscription
 * is also added to a CompositeSubscription owned by the caller. Each bind cancels the previous
 * timer, so a reused view never runs two countdowns at once.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.adapter.ConditionConfirmRvAdapter;
import com.prirezo.util.LabelTvUtils;
import com.prirezo.util.labelutils.NewLabelTvUtils;
import com.wangjie.androidbucket.log.Logger;

import java.util.concurrent.TimeUnit;

import valrovik.com.provider.model.ConditionConfirmInfo;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.utlis.ABTimeUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ConditionConfirmItemView extends RelativeLayout {

    private static final String TAG = "ConditionConfirmItemView";

    private ImageView productImage;
    private TextView nameView;
    private TextView timeView;
    private TextView infoTimeView;
    private TextView descView;
    private LinearLayout sourcesLayout;
    private Button continueBuyButton;
    private Button cancelBuyButton;

    /**
     * Local clock reading taken when the current countdown started; the remaining time is measured
     * against it.
     */
    private long startTime;
    /**
     * Countdown from the latest bind, kept so the next bind can stop it and remove it from the
     * caller's composite.
     */
    private Subscription countdownSubscription;

    public ConditionConfirmItemView(Context context) {
        super(context);
        initViews();
    }

    public ConditionConfirmItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ConditionConfirmItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ConditionConfirmItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_condition_confirm_item, this);
        productImage = findViewById(R.id.view_condition_confirm_item_iv);
        nameView = findViewById(R.id.view_condition_confirm_item_name_tv);
        timeView = findViewById(R.id.view_condition_confirm_item_time_tv);
        sourcesLayout = findViewById(R.id.view_condition_confirm_item_sources_ll);
        cancelBuyButton = findViewById(R.id.view_condition_confirm_item_cancel_buy_btn);
        continueBuyButton = findViewById(R.id.view_condition_confirm_item_continue_buy_btn);
        descView = findViewById(R.id.view_condition_confirm_item_desc_tv);
        infoTimeView = findViewById(R.id.view_condition_confirm_item_info_time_tv);
    }

    /**
     * Can be called many times on the same view. Every status branch therefore sets both buttons'
     * visibility, so no state leaks from a previous product. The click listeners capture product
     * and pos from this call.
     */
    public void bind(Product product, long serverTimeMillis, CompositeSubscription compositeSubscription, ConditionConfirmRvAdapter.ConditionActionListener conditionActionListener, int pos) {
        AppGlide.createGlide(getContext(), product.getImageUrl())
                .fitCenter()
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(productImage);
        nameView.setText(product.getName());
        descView.setText(String.format(getContext().getString(R.string.product_appearance_description_with_string)
                , product.getConditionNote()));
        ConditionConfirmInfo conditionConfirmInfo = product.getConditionConfirmInfo();
        infoTimeView.setText(String.format(getContext().getString(R.string.notification_time_with_string),
                ABTimeUtil.millisToSimpleStringDate(conditionConfirmInfo.getInformTime())));
        addSourceTags(product);

        // Without this step, a timer from an earlier product would keep writing into timeView
        // alongside the new one.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            compositeSubscription.remove(countdownSubscription);
            countdownSubscription = null;
        }
        int conditionConfirmStatus = conditionConfirmInfo.getConditionConfirmStatus();
        if (conditionConfirmStatus == 1000) {
            // still within the 24-hour confirmation window
            if ((serverTimeMillis - conditionConfirmInfo.getInformTime()) < 86400000L) {
                cancelBuyButton.setVisibility(VISIBLE);
                continueBuyButton.setVisibility(VISIBLE);
                cancelBuyButton.setEnabled(true);
                continueBuyButton.setEnabled(true);
                // The countdown is started only while buttons are enabled. The expired branches
                // set their final text directly instead.
                startCountdown(conditionConfirmInfo, serverTimeMillis, compositeSubscription);
                cancelBuyButton.setOnClickListener(v -> onCancelBuyClick(conditionActionListener, product, pos, v));
                continueBuyButton.setOnClickListener(v -> onContinueBuyClick(conditionActionListener, product, pos, v));

            } else {
                // The window already passed when bind ran. This gives the same layout
                // updateCountdown applies when it reaches zero: cancel is visible but disabled,
                // and continue is hidden.
                timeView.setText(getContext().getString(R.string.no_time_left));
                cancelBuyButton.setVisibility(VISIBLE);
                cancelBuyButton.setEnabled(false);
                continueBuyButton.setVisibility(GONE);
            }
        } else if (conditionConfirmStatus == 2000) {
            // For status 2000, only a disabled continue button is shown.
            cancelBuyButton.setVisibility(GONE);
            continueBuyButton.setVisibility(VISIBLE);
            continueBuyButton.setEnabled(false);
            timeView.setText(getContext().getString(R.string.no_time_left));

        } else {
            // Any other status gets the expired layout.
            cancelBuyButton.setVisibility(VISIBLE);
            cancelBuyButton.setEnabled(false);
            continueBuyButton.setVisibility(GONE);
            timeView.setText(getContext().getString(R.string.no_time_left));

        }
    }

    private void startCountdown(ConditionConfirmInfo conditionConfirmInfo, long serverTimeMillis, CompositeSubscription compositeSubscription) {
        // Elapsed time is later measured on the local clock from this point, so a device clock
        // that differs from the server does not shift the countdown.
        startTime = System.currentTimeMillis();
        // How long before serverTimeMillis the notification was sent, measured on the server's
        // clock.
        final long serverTimeMillisFix = serverTimeMillis - conditionConfirmInfo.getInformTime();
        // The first tick comes with no delay, so the text is filled at once, and further ticks
        // follow each second.
        countdownSubscription = Observable.timer(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> updateCountdown(86400000L, serverTimeMillisFix, tick), ConditionConfirmItemView::logError);
        compositeSubscription.add(countdownSubscription);
    }

    private void updateCountdown(final long MILLIS, final long serverTimeMillisFix, Long tick) {
        // Remaining = window − server age at bind − local time since start. Example: with a server
        // age of 86,000,000 ms and 10 s elapsed, 86,400,000 − 86,000,000 − 10,000 leaves 390,000
        // ms.
        long timeMillis = (MILLIS - serverTimeMillisFix - System.currentTimeMillis()) + startTime;
        if (timeMillis <= 0) {
            // Stops further ticks after this final update; removal from the composite happens on
            // the next bind.
            if (countdownSubscription != null) {
                countdownSubscription.unsubscribe();
            }
            timeView.setText(getContext().getString(R.string.no_time_left));
            cancelBuyButton.setVisibility(VISIBLE);
            cancelBuyButton.setEnabled(false);
            continueBuyButton.setVisibility(GONE);
            return;
        }

        String leftTime = ABTimeUtil.millisToStringShort(timeMillis - 1);
        timeView.setText(String.format(getContext().getString(R.string.time_left_with_string), leftTime));
    }

    private static void logError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    private void addSourceTags(Product product) {
        // Cleared first because rebinding would otherwise add a second set of tags.
        sourcesLayout.removeAllViews();
        Context context = getContext();
        final int terminalType = product.getTerminalType();
        // Tags are added in a fixed order. A mobile tag comes first for terminal types 1300 or
        // 1200, then the site name always, then the reservation, second-hand and separate-order
        // tags when their fields match.
        if (terminalType == 1300 || terminalType == 1200) {
            sourcesLayout.addView(NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.mobile_phone_logo)));
        }
        String siteName = product.getSourceSite().getSiteName();
        sourcesLayout.addView(LabelTvUtils.getLabelTv(context, siteName));
        if (product.getReservationType().intValue() == 2000) {
            sourcesLayout.addView(NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.reservation)));
        }

        if (product.getUsedType().intValue() == 2000) {
            sourcesLayout.addView(NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.second_hand)));
        }
        if (product.isSeparateForeignOrder()) {
            sourcesLayout.addView(NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.order_separately)));
        }
    }

    /**
     * A null listener makes the click do nothing. Otherwise the product and position captured in
     * bind are forwarded.
     */
    private static void onCancelBuyClick(ConditionConfirmRvAdapter.ConditionActionListener conditionActionListener,
                                         Product product,
                                         int pos,
                                         View view) {
        if (conditionActionListener != null) {
            conditionActionListener.onCancelBuy(product, pos);
        }
    }

    private static void onContinueBuyClick(ConditionConfirmRvAdapter.ConditionActionListener conditionActionListener,
                                               Product product,
                                               int pos,
                                               View view) {

        if (conditionActionListener != null) {
            conditionActionListener.onContinueBuy(product, pos);
        }
    }

}
