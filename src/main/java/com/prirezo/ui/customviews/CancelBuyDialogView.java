/*
 * A refund dialog body that shows a price, offers a refund to the account or to Alipay, can take a
 * remark, and reports the choice through CancelBuyListener. bind sets up the two-option form,
 * keeps the radio buttons mutually exclusive by hand and switches the tip text to match.
 * bindOversea hides the Alipay row and skips the refund-type check. Only the bind methods attach
 * the click handlers, so one of them must run after construction.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.MasaToastUtil;

public class CancelBuyDialogView extends LinearLayout {

    public interface CancelBuyListener {
        void onCancel();
        void onConfirm(boolean toAccount, String remark);
    }

    private TextView priceText;
    private TextView disableAlipayText;
    private RadioButton accountRadio;
    private RadioButton alipayRadio;
    private TextView accountTipsText;
    private TextView alipayTipsText;
    private EditText remarkInput;
    private TextView cancelText;
    private TextView confirmText;

    public CancelBuyDialogView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflates the layout into this view and caches its children. Every constructor calls it, so
     * the fields are set before any bind.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_cancel_buy, this);
        priceText = findViewById(R.id.view_cancel_buy_price_tv);
        disableAlipayText = findViewById(R.id.view_cancel_buy_disable_alipay_tv);
        accountRadio = findViewById(R.id.view_cancel_buy_account_btn);
        alipayRadio = findViewById(R.id.view_cancel_buy_alipay_btn);
        accountTipsText = findViewById(R.id.view_cancel_buy_accountpay_tips_tv);
        alipayTipsText = findViewById(R.id.view_cancel_buy_alipay_tips_tv);
        remarkInput = findViewById(R.id.view_cancel_buy_input_et);
        cancelText = findViewById(R.id.view_cancel_buy_cancel_tv);
        confirmText = findViewById(R.id.view_cancel_buy_confirm_tv);
    }

    /**
     * Checking Alipay unchecks account, and unchecking it checks account again. The account
     * listener then echoes back here, but setChecked on an already matching state fires no further
     * event, so the loop stops.
     */
    private void onAlipayCheckedChanged(
            final boolean showRemark, CompoundButton button, boolean isChecked) {
        accountRadio.setChecked(!isChecked);
        updateTips(isChecked, showRemark);
    }

    private void onAccountCheckedChanged(
            final boolean showRemark, CompoundButton button, boolean isChecked) {
        alipayRadio.setChecked(!isChecked);
        updateTips(!isChecked, showRemark);
    }

    private static void onCancelClick(final CancelBuyListener listener, View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(
            final boolean showRemark, final CancelBuyListener listener, View view) {
        if (hasNoRefundType()) {
            MasaToastUtil.showBottomToast(R.string.please_select_refund_Type);
            return;
        }
        String remark = remarkInput.getText().toString();
        // An empty remark blocks confirmation only when the remark box is shown.
        if (TextUtils.isEmpty(remark) && showRemark) {
            MasaToastUtil.showBottomToast(R.string.please_input_refund_reason);
        } else if (listener != null) {
            // The first argument is true when account is not checked. Past hasNoRefundType, that
            // means Alipay is the checked option.
            listener.onConfirm(!accountRadio.isChecked(), remark);
        }
    }

    private static void onOverseaCancelClick(final CancelBuyListener listener, View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onOverseaConfirmClick(
            final boolean showRemark, final CancelBuyListener listener, View view) {
        String remark = remarkInput.getText().toString();
        if (TextUtils.isEmpty(remark) && showRemark) {
            MasaToastUtil.showBottomToast(R.string.please_input_refund_reason);
        } else if (listener != null) {
            listener.onConfirm(!accountRadio.isChecked(), remark);
        }
    }

    private boolean hasNoRefundType() {
        return !accountRadio.isChecked() && !alipayRadio.isChecked();
    }

    private void updateTips(boolean toAlipay, boolean showRemark) {
        // Exactly one tip line is visible: the Alipay tip when toAlipay is true, otherwise the
        // account tip.
        accountTipsText.setVisibility(toAlipay ? GONE : VISIBLE);
        alipayTipsText.setVisibility(toAlipay ? VISIBLE : GONE);
        if (toAlipay) {
            // With a remark box the tip is rendered from HTML; without one, the plain by-order
            // string is used.
            alipayTipsText.setText(showRemark? Html.fromHtml(getResources().getString(R.string.cancel_buy_alipay_tips_new)) : getContext().getString(R.string.cancel_buy_alipay_tips_new_by_order));
        }
    }

    public void bind(int price, boolean isAllowAlipay, final CancelBuyListener listener,boolean showRemark) {
        priceText.setText(String.valueOf(price));
        accountTipsText.setText(R.string.cancel_buy_account_tips);
        // If Alipay is not allowed, account is preselected and Alipay disabled. Otherwise account
        // is cleared and the user picks.
        if (!isAllowAlipay) {
            alipayRadio.setEnabled(false);
            accountRadio.setChecked(true);
        } else {
            alipayRadio.setEnabled(true);
            accountRadio.setChecked(false);
        }
        remarkInput.setVisibility(showRemark ? VISIBLE : GONE);
        updateTips(alipayRadio.isChecked(),showRemark);
        // Listeners are attached after the initial check state is set, so on a first bind the
        // setChecked calls above reach neither handler.
        alipayRadio.setOnCheckedChangeListener((button, isChecked) -> onAlipayCheckedChanged(showRemark, button, isChecked));
        accountRadio.setOnCheckedChangeListener((button, isChecked) -> onAccountCheckedChanged(showRemark, button, isChecked));
        cancelText.setOnClickListener(view -> onCancelClick(listener, view));
        confirmText.setOnClickListener(view -> {
            onConfirmClick(showRemark, listener, view);
        });
    }

    public void bindOversea(int price, final CancelBuyListener listener,boolean showRemark) {
        priceText.setText(String.valueOf(price));
        // Account starts unchecked and no check-change listener is attached. Unless the user taps
        // account, onOverseaConfirmClick passes true as the first argument.
        alipayRadio.setEnabled(false);
        accountRadio.setChecked(false);
        ((View) alipayRadio.getParent()).setVisibility(GONE);
        accountTipsText.setText(R.string.oversea_cancel_buy_account_tips);
        remarkInput.setVisibility(showRemark ? VISIBLE : GONE);
        cancelText.setOnClickListener(view -> onOverseaCancelClick(listener, view));
        confirmText.setOnClickListener(view -> onOverseaConfirmClick(showRemark, listener, view));
    }

    public void setRemarkContent(String content) {
        // Shown only after this call; bind and bindOversea leave this text as the layout defines
        // it.
        disableAlipayText.setVisibility(VISIBLE);
        disableAlipayText.setText(content);
    }

    public CancelBuyDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CancelBuyDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public CancelBuyDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

}
