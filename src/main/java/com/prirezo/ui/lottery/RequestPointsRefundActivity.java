/*
 * Screen where the user asks for a refund of lottery points to an Alipay account. `onCreate` binds
 * views, sets up the toolbar, the HTML tip lines and a reusable confirmation dialog, then asks the
 * presenter for the refund order. `showRefundOrder` stores that order and fills in the points and
 * cash fields. Submit checks the inputs and the stored amount before opening the confirmation
 * dialog; confirming passes the name and account to the presenter. The presenter answers through
 * `showRefundSuccess`, which closes the screen, or `showRefundError`.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.customviews.MaterialDialog;

import valrovik.com.provider.http.response.LuckyDrawPointsOrderRefundResponse;

/**
 * 申请积分退款activity
 */
public class RequestPointsRefundActivity extends SwipeBackBaseActivity<PointsRefundPresenter> implements PointsRefundView {

    /**
     * Plain intent with no extras; everything the screen shows comes from the presenter.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RequestPointsRefundActivity.class);
    }

    private TextView rechargeLine1;
    private TextView rechargeLine2;
    private TextView rechargeLine3;
    private RelativeLayout rootLayout;
    private TextView ownPointsTitle;
    private TextView rechargePointsTitle;
    private TextView rechargePointsNum;
    private View ownPointsDivider;
    private TextView eventPointsTitle;
    private TextView eventPointsNum;

    private TextView refundAmountTitle;
    private View refundAmountBg;
    private TextView refundCash;
    private TextView realNameTitle;
    private View realNameBg;
    private EditText alipayNameInput;
    private TextView alipayAccountTitle;
    private View alipayAccountBg;
    private EditText alipayAccountInput;

    private Toolbar commonToolbar;
    private TextView toolbarTitle;

    private View ownPointsBg;
    private AppCompatButton submitButton;

    private MaterialDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `bindViews()` looks up ids.
        setContentViewWithButterKnife(R.layout.activity_request_points_refund);
        bindViews();
        initView();
        // Runs last so that `showRefundOrder` can write into views that are already bound.
        presenter.loadRefundOrder();
    }

    private void bindViews() {
        refundCash = findViewById(R.id.refund_cash);
        alipayNameInput = findViewById(R.id.alipay_name);
        alipayAccountInput = findViewById(R.id.alipay_account);

        commonToolbar = findViewById(R.id.common_toolbar);
        toolbarTitle = findViewById(R.id.common_toolbar_title);

        ownPointsTitle = findViewById(R.id.own_points_title);
        ownPointsBg = findViewById(R.id.own_points_bg);
        rechargePointsTitle = findViewById(R.id.recharge_points_title);
        rechargePointsNum = findViewById(R.id.recharge_points_num);
        ownPointsDivider = findViewById(R.id.own_points_divide);
        eventPointsTitle = findViewById(R.id.event_points_title);
        eventPointsNum = findViewById(R.id.event_points_num);

        refundAmountTitle = findViewById(R.id.refund_amount_title);
        refundAmountBg = findViewById(R.id.refund_amount_bg);

        realNameTitle = findViewById(R.id.real_name_title);
        realNameBg = findViewById(R.id.real_name_bg);

        alipayAccountTitle = findViewById(R.id.aplipay_account_title);
        alipayAccountBg = findViewById(R.id.aplipay_accounte_bg);

        rechargeLine1 = findViewById(R.id.recharge_lottery_points_line_1);
        rechargeLine2 = findViewById(R.id.recharge_lottery_points_line_2);
        rechargeLine3 = findViewById(R.id.recharge_lottery_points_line_3);

        rootLayout = findViewById(R.id.root_apply);
        submitButton = findViewById(R.id.submit_apply);
    }

    private void initView() {
        setupDefaultToolbar();
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbarTitle.setText(R.string.request_refund);

        // The tip strings are parsed as HTML, so markup inside them is rendered rather than shown
        // as text.
        rechargeLine1.setText(Html.fromHtml(getString(R.string.lucky_draw_refund_tips_line1)));
        rechargeLine2.setText(Html.fromHtml(getString(R.string.lucky_draw_refund_tips_line2)));
        rechargeLine3.setText(Html.fromHtml(getString(R.string.lucky_draw_refund_tips_line3)));

        // Built once and reused; the negative button only closes it, and the positive button
        // closes it and submits.
        confirmDialog = new MaterialDialog(getContext())
                .setTitle(getString(R.string.refund_confirm))
                .setMessage(getString(R.string.lucky_draw_refund_confirm_tips))
                .setNegativeButton(getString(R.string.cancel), this::onCancelRefundClick)
                .setPositiveButton(getString(R.string.confirm), this::onConfirmRefundClick);

        alipayAccountInput.clearFocus();
        alipayNameInput.clearFocus();
        ViewClickUtils.setOnClickListener(submitButton, this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        String inputAlipayAccount = alipayAccountInput.getText().toString();
        String inputName = alipayNameInput.getText().toString();
        // Checks run in order (account, then name, then amount), and only the first failure shows
        // a toast.
        if (inputAlipayAccount.isEmpty()) {
            showToastResId(R.string.please_input_alipay_account);
            return;
        }
        if (inputName.isEmpty()) {
            showToastResId(R.string.please_input_alipay_real_name);
            return;
        }
        // A null order means `showRefundOrder` has not run yet. An amount comparing equal to 0 is
        // rejected, so 0.0 shows a toast.
        if (refundResponse == null || Double.compare(refundResponse.getRefundAmount(), 0) == 0) {
            showToastResId(R.string.refund_count_must_over_zero);
            return;
        }
        // Keeps repeated taps from opening the dialog twice.
        if (!confirmDialog.isShow()) {
            confirmDialog.show();
        }
    }

    private void onConfirmRefundClick(View v) {
        confirmDialog.dismiss();
        // The inputs are read again here, at confirm time, rather than taken from the values
        // checked in `onSubmitClick`.
        presenter.submitRefund(alipayNameInput.getText().toString(), alipayAccountInput.getText().toString());
    }

    private void onCancelRefundClick(View v) {
        confirmDialog.dismiss();
    }

    @Override
    public PointsRefundPresenter createPresenter() {
        return new PointsRefundPresenter();
    }

    /**
     * Null until the presenter delivers the order; `onSubmitClick` uses it to gate submission.
     */
    private LuckyDrawPointsOrderRefundResponse refundResponse;

    @Override
    public void showRefundOrder(LuckyDrawPointsOrderRefundResponse refundOrderResponse) {
        refundResponse = refundOrderResponse;
        rechargePointsNum.setText(String.format(getString(R.string.points_num_with_space), refundOrderResponse.getCredit()));
        eventPointsNum.setText(String.format(getString(R.string.points_num_with_space), refundOrderResponse.getActivityCredit()));
        // The amount passed to the `refund_cash_type` format is the same value the submit check
        // compares against zero.
        refundCash.setText(String.format(getString(R.string.refund_cash_type), refundOrderResponse.getRefundAmount()));
    }

    @Override
    public void showRefundSuccess() {
        showBottomToast(getString(R.string.refund_success));
        // Closes the screen once the success toast is queued.
        finish();
    }

    @Override
    public void showRefundError(String error) {
        // Falls back to a generic failure string when the presenter passes no message.
        showBottomToast(error == null ? getString(R.string.refund_failed) : error);
    }
}
