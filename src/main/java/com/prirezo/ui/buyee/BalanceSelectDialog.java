package com.prirezo.ui.buyee;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.ui.customviews.RecursiveRadioGroup;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;

import valrovik.com.provider.model.CreditStatus;

/**
 * Bottom sheet of the auction order page. {@link #showPaymentOptions} picks how the order is
 * paid: the yen balance (pay type 500), the auction credit (500 with credit) or Alipay (1000);
 * {@link #showAuctionOptions} picks when the bid is placed (2000 now, 2100 just before the end),
 * through {@link YahooBalanceSelectDialog}.
 */
class BalanceSelectDialog extends BaseDialog {

    static final int PAY_TYPE_BALANCE = 500;
    static final int PAY_TYPE_ALIPAY = 1000;

    interface PaymentSelectListener {
        /** An auction type (2000 or 2100) was picked. */
        void onPayTypeSelected(int type);

        /** A pay type was picked, with or without the auction credit. */
        void onBalanceSelected(Integer code, boolean credit);

        /** The credit row was picked while the credit is not open yet. */
        void onOpenCredit();
    }

    private final PaymentSelectListener listener;
    /** Bids (auction orders) are guaranteed by the balance or the credit, so Alipay is not offered. */
    private final boolean auctionOrder;
    private final TextView title;
    private final TextView subTitleFirst;
    private final TextView subTitleSecond;
    private final TextView firstEndContent;
    private final TextView firstBottomContent;
    private final TextView secondEndContent;
    private final TextView secondBottomContent;
    private final RecursiveRadioGroup radioGroup;
    private final RadioButton firstCheck;
    private final RadioButton secondCheck;
    private final View rootFirst;
    private final View rootSecond;
    private YahooBalanceSelectDialog auctionDialog;

    BalanceSelectDialog(@NonNull Context context, PaymentSelectListener listener, boolean auctionOrder) {
        super(context, R.style.half_transparent_dialog);
        setContentView(R.layout.dialog_yahoo_balance_select);
        this.listener = listener;
        this.auctionOrder = auctionOrder;
        title = findViewById(R.id.title);
        subTitleFirst = findViewById(R.id.sub_title_first);
        subTitleSecond = findViewById(R.id.sub_title_second);
        firstEndContent = findViewById(R.id.first_end_content);
        secondEndContent = findViewById(R.id.second_end_content);
        firstBottomContent = findViewById(R.id.first_bottom_content);
        secondBottomContent = findViewById(R.id.second_bottom_content);
        radioGroup = findViewById(R.id.radio_group);
        firstCheck = findViewById(R.id.first_check);
        secondCheck = findViewById(R.id.second_check);
        rootFirst = findViewById(R.id.root_first);
        rootSecond = findViewById(R.id.root_second);
        findViewById(R.id.alipay_event_tip_tv).setVisibility(View.GONE);
        findViewById(R.id.pay_in_jpy_tips).setVisibility(View.GONE);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    /**
     * @param payType      the pay type chosen now (500 or 1000, may be null)
     * @param credit       whether the credit is chosen now
     * @param creditStatus the user's credit, null when unknown
     * @param yen          the user's yen balance
     * @param commission   the yen amount to pay
     * @param hideCredit   true leaves the credit row out
     */
    public void showPaymentOptions(@Nullable Integer payType, boolean credit, @Nullable CreditStatus creditStatus,
                                   double yen, long commission, boolean hideCredit) {
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearChecked();
        title.setText(R.string.select_pay_type);
        subTitleFirst.setText(R.string.yahoo_pay_type_2);
        boolean enough = yen >= commission;
        firstEndContent.setVisibility(View.VISIBLE);
        firstEndContent.setText(String.format("%s%s", (long) Math.floor(yen), getContext().getString(R.string.caps_jp)));
        firstEndContent.setTextColor(getContext().getResources().getColor(enough ? R.color._333333 : R.color._ff6868));
        firstBottomContent.setVisibility(enough ? View.GONE : View.VISIBLE);
        firstBottomContent.setText(R.string.account_no_enough_money);
        firstCheck.setEnabled(true);

        final boolean creditRow = !hideCredit;
        final boolean creditOpen = creditStatus != null && creditStatus.isOpenCredit();
        rootSecond.setVisibility(creditRow || !auctionOrder ? View.VISIBLE : View.GONE);
        secondEndContent.setVisibility(View.GONE);
        secondBottomContent.setVisibility(View.GONE);
        if (creditRow) {
            subTitleSecond.setText(R.string.yahoo_credit);
            if (creditOpen) {
                secondEndContent.setVisibility(View.VISIBLE);
                secondEndContent.setText(creditStatus.getCreditLimit());
            } else {
                secondBottomContent.setVisibility(View.VISIBLE);
                secondBottomContent.setText(R.string.open_credit_pay_tips);
            }
        } else {
            subTitleSecond.setText(R.string.alipay);
        }
        secondCheck.setEnabled(true);

        boolean secondChosen = creditRow ? credit : Integer.valueOf(PAY_TYPE_ALIPAY).equals(payType);
        // Only a choice already made is shown checked: checking the balance row for a pay type not
        // chosen yet would leave a tap on it without effect.
        if (secondChosen) {
            secondCheck.setChecked(true);
        } else if (Integer.valueOf(PAY_TYPE_BALANCE).equals(payType)) {
            firstCheck.setChecked(true);
        }

        rootFirst.setOnClickListener(v -> firstCheck.setChecked(true));
        rootSecond.setOnClickListener(v -> {
            if (creditRow && !creditOpen) {
                // Picking a credit that is not open asks to open it; the choice stays as it was.
                dismiss();
                if (listener != null) {
                    listener.onOpenCredit();
                }
                return;
            }
            secondCheck.setChecked(true);
        });
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (!((RadioButton) group.findViewById(checkedId)).isChecked() || listener == null) {
                return;
            }
            if (checkedId == R.id.first_check) {
                listener.onBalanceSelected(PAY_TYPE_BALANCE, false);
            } else if (creditRow) {
                if (!creditOpen) {
                    dismiss();
                    listener.onOpenCredit();
                    return;
                }
                listener.onBalanceSelected(PAY_TYPE_BALANCE, true);
            } else {
                listener.onBalanceSelected(PAY_TYPE_ALIPAY, false);
            }
            dismiss();
        });
        show();
    }

    /** Lets the user pick the auction type; more than 30 minutes must be left for 2100. */
    public void showAuctionOptions(long remainSeconds, int auctionType) {
        if (auctionDialog == null) {
            auctionDialog = new YahooBalanceSelectDialog(getContext(), type -> {
                if (listener != null) {
                    listener.onPayTypeSelected(type);
                }
            }, true, null);
        }
        auctionDialog.showForAuction(remainSeconds, auctionType);
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        super.show();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attr);
    }
}
