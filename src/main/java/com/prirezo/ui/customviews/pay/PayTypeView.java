/*
 * Keeps the payment methods a page offers, the one selected, and the amounts and tip shown beside
 * them, and draws them as rows in rowsContainer below a title. Every state change ends in render,
 * which throws the rows away and builds them again from mAvailableTypeList, so the radio buttons
 * follow currentPayType. Selection goes through select, which tells the listener only when the
 * method really changes. Callers fill the list through updateAvailableTypes or its three aliases
 * and may reorder it with sortPayTypes. When paying, they read the result with getCurrentPayType,
 * getCurrentCardNumber and getCurrentInstallment.
 */
package com.prirezo.ui.customviews.pay;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import valrovik.com.provider.http.response.InstallmentListDTO;

/**
 * The list of payment methods of a payment page, one row per available method with a radio
 * button; exactly one is selected and each change is reported to the listener.
 *
 * <p>Method codes: 500 pays from the yen account, 1000 by Alipay, 1100 by Alipay in instalments,
 * 2000 from the balance, 4000 by credit card. The account and balance rows show the money left,
 * the Alipay row can carry an event tip.
 */
public class PayTypeView extends LinearLayout {

    /**
     * Lists may hold other codes too; those still get a row named by their number (see nameOf) and
     * the number itself as analytics value.
     */
    public static final int TYPE_ACCOUNT = 500;
    public static final int TYPE_ALIPAY = 1000;
    public static final int TYPE_ALIPAY_INSTALLMENT = 1100;
    public static final int TYPE_BALANCE = 2000;
    public static final int TYPE_CREDIT_CARD = 4000;

    public interface OnPayTypeSelectListener {
        void onPayTypeSelected(int payType);
    }

    private final TextView titleView;
    private final LinearLayout rowsContainer;
    /**
     * Offered codes in display order, without nulls or repeats; updateAvailableTypes and
     * sortPayTypes are its only writers.
     */
    private final List<Integer> mAvailableTypeList = new ArrayList<>();
    private List<InstallmentListDTO> mInstallmentList = new ArrayList<>();
    private OnPayTypeSelectListener listener;
    /**
     * -1 means nothing is selected; it goes back to -1 only when the offered list becomes empty.
     */
    private int currentPayType = -1;
    private String currentCardNumber;
    private InstallmentListDTO currentInstallment;
    private double totalAmount;
    /**
     * The amounts are boxed so that null means not given yet; a null amount leaves its row without
     * a detail line.
     */
    private Double accountLeft;
    private Double payLeft;
    private Double cashierBalanceLeft;
    private String aliPayEventTip;

    public PayTypeView(Context context) {
        this(context, null);
    }

    public PayTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        // dp(12) is 24 px at density 2; the title's bottom padding is half of that.
        int padding = dp(12);
        titleView.setPadding(padding, padding, padding, padding / 2);
        titleView.setText(R.string.select_pay_type);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rowsContainer = new LinearLayout(context);
        rowsContainer.setOrientation(VERTICAL);
        // rowsContainer has to exist before the delegate call below, because any render started
        // from there adds rows to it.
        addView(rowsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The pay screens (PayOrderActivity, PayCarriageActivity...) get their methods by their class.
        PayTypeInitDelegate.initPayType(context, this);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnItemSelectListener(OnPayTypeSelectListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        // An empty or null title hides the title row instead of leaving blank padding.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    /** Selects the first available method when none is selected yet and reports it. */
    public void init() {
        // Redraws even when nothing changes, so a page can call init after setting amounts; with
        // an empty list no row is drawn and nothing is reported.
        if (!mAvailableTypeList.contains(currentPayType) && !mAvailableTypeList.isEmpty()) {
            select(mAvailableTypeList.get(0), true);
        } else {
            render();
        }
    }

    /** Shows exactly these methods, in this order; the selection stays if it is still offered. */
    public void updateAvailableTypes(List<Integer> types) {
        // Nulls and repeats are dropped and the first occurrence is kept: [1000, null, 1000, 500]
        // becomes [1000, 500].
        mAvailableTypeList.clear();
        if (types != null) {
            for (Integer type : types) {
                if (type != null && !mAvailableTypeList.contains(type)) {
                    mAvailableTypeList.add(type);
                }
            }
        }
        // If the old selection is gone, the first offered method is selected and reported: with
        // [1000, 500] and 2000 selected before, 1000 becomes current and the listener hears 1000.
        // An empty list clears the selection without telling the listener.
        if (!mAvailableTypeList.contains(currentPayType)) {
            if (mAvailableTypeList.isEmpty()) {
                currentPayType = -1;
                render();
            } else {
                select(mAvailableTypeList.get(0), true);
            }
        } else {
            render();
        }
    }

    /**
     * setPayTypes, showPayTypes and updatePayTypes all do exactly what updateAvailableTypes does.
     */
    public void setPayTypes(List<Integer> types) {
        updateAvailableTypes(types);
    }

    public void showPayTypes(List<Integer> types) {
        updateAvailableTypes(types);
    }

    public void updatePayTypes(List<Integer> types) {
        updateAvailableTypes(types);
    }

    /** Selects the first of the given methods that is offered. */
    public void selectPayTypes(List<Integer> types) {
        if (types == null) {
            return;
        }
        for (Integer type : types) {
            // Types that are not offered are skipped; choosing the one already selected only
            // redraws, since select sees no change and does not notify.
            if (type != null && mAvailableTypeList.contains(type)) {
                select(type, true);
                return;
            }
        }
    }

    /** Moves the given methods to the top, in the given order. */
    public void sortPayTypes(List<Integer> first) {
        if (first == null) {
            return;
        }
        List<Integer> sorted = new ArrayList<>();
        for (Integer type : first) {
            // Requested types that are not offered, nulls included, are skipped, and repeats are
            // kept once; the rest keep their old order. With [500, 1000, 2000] offered and [2000,
            // 4000] asked, the result is [2000, 500, 1000]. The selection stays as it is, so
            // nothing is reported.
            if (mAvailableTypeList.contains(type) && !sorted.contains(type)) {
                sorted.add(type);
            }
        }
        for (Integer type : mAvailableTypeList) {
            if (!sorted.contains(type)) {
                sorted.add(type);
            }
        }
        mAvailableTypeList.clear();
        mAvailableTypeList.addAll(sorted);
        render();
    }

    public void selectAccountPay() {
        if (mAvailableTypeList.contains(TYPE_ACCOUNT)) {
            select(TYPE_ACCOUNT, true);
        }
    }

    /**
     * Each of these setters redraws at once, so the new amount or tip shows in its row without
     * another call.
     */
    public void setAccountLeft(double accountLeft) {
        this.accountLeft = accountLeft;
        render();
    }

    public void setPayLeft(double payLeft) {
        this.payLeft = payLeft;
        render();
    }

    public void setCashierBalanceLeft(double balance) {
        this.cashierBalanceLeft = balance;
        render();
    }

    public void setAliPayEventTip(String tip) {
        this.aliPayEventTip = tip;
        render();
    }

    public int getCurrentPayType() {
        return currentPayType;
    }

    /** The chosen card for the card methods (null while none is chosen); "" for the other methods. */
    public String getCurrentCardNumber() {
        // Code 3000 returns the stored number as well as TYPE_CREDIT_CARD; every other code, -1
        // included, gives an empty string whatever number is stored.
        if (currentPayType != 3000 && currentPayType != TYPE_CREDIT_CARD) {
            return "";
        }
        return currentCardNumber;
    }

    public void setCurrentCardNumber(String cardNumber) {
        this.currentCardNumber = cardNumber;
    }

    /** The chosen instalment plan, the first offered one unless another was chosen. */
    public InstallmentListDTO getCurrentInstallment() {
        // The fallback is stored, so the first plan stays chosen once it is read, even after
        // setMInstallmentList, as long as the new list still contains it. Drawing the instalment
        // row is enough to fix it.
        if (currentInstallment == null && mInstallmentList != null && !mInstallmentList.isEmpty()) {
            currentInstallment = mInstallmentList.get(0);
        }
        return currentInstallment;
    }

    public void setCurrentInstallment(InstallmentListDTO installment) {
        this.currentInstallment = installment;
    }

    public List<Integer> getMAvailableTypeList() {
        // Returns a copy, so changing the result leaves the offered list and the rows as they are.
        return new ArrayList<>(mAvailableTypeList);
    }

    public List<InstallmentListDTO> getMInstallmentList() {
        return mInstallmentList;
    }

    public void setMInstallmentList(List<InstallmentListDTO> installments) {
        // Null becomes an empty list; a chosen plan missing from the new list is dropped, so
        // getCurrentInstallment falls back to the new first plan.
        this.mInstallmentList = installments == null ? new ArrayList<>() : installments;
        if (currentInstallment != null && !this.mInstallmentList.contains(currentInstallment)) {
            currentInstallment = null;
        }
        render();
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        // Only stored for callers: no row shows it, and setting it does not redraw.
        this.totalAmount = totalAmount;
    }

    /** The selected method as a word for the analytics events. */
    public String getAnalyticValue() {
        switch (currentPayType) {
            case TYPE_ACCOUNT:
                return "account";
            case TYPE_ALIPAY:
                return "alipay";
            case TYPE_ALIPAY_INSTALLMENT:
                return "alipay_installment";
            case TYPE_BALANCE:
                return "balance";
            case TYPE_CREDIT_CARD:
                return "credit_card";
            default:
                // Codes not listed above are reported as their number, and no selection as "-1".
                return String.valueOf(currentPayType);
        }
    }

    private void select(int type, boolean notify) {
        // changed is taken before the assignment; render runs before the listener, so the listener
        // already sees the new radio state.
        boolean changed = currentPayType != type;
        currentPayType = type;
        render();
        if (notify && changed && listener != null) {
            listener.onPayTypeSelected(type);
        }
    }

    private void render() {
        // Every call rebuilds all rows from scratch, and row views are never reused.
        rowsContainer.removeAllViews();
        for (Integer type : mAvailableTypeList) {
            rowsContainer.addView(createRow(type));
        }
    }

    private View createRow(int type) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        row.setPadding(padding, padding / 2, padding / 2, padding / 2);
        row.setMinimumHeight(dp(48));

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(VERTICAL);
        TextView name = new TextView(getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setTextColor(Color.parseColor("#333333"));
        name.setText(nameOf(type));
        texts.addView(name);
        String detail = detailOf(type);
        if (!TextUtils.isEmpty(detail)) {
            TextView detailView = new TextView(getContext());
            detailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            detailView.setTextColor(Color.parseColor("#FF6868"));
            detailView.setText(detail);
            texts.addView(detailView);
        }
        // Zero width with weight 1 lets the texts take all the space left over, which pushes the
        // radio button to the right edge.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        RadioButton radio = new RadioButton(getContext());
        radio.setChecked(type == currentPayType);
        // The radio button takes no clicks itself, so a tap reaches the row and goes through
        // select; a clickable radio could check itself without changing currentPayType.
        radio.setClickable(false);
        radio.setFocusable(false);
        row.addView(radio, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Each row's listener captures its own type, so a tap selects that row's method.
        row.setOnClickListener(v -> select(type, true));
        return row;
    }

    private String nameOf(int type) {
        switch (type) {
            case TYPE_ACCOUNT:
                return getContext().getString(R.string.account_balance);
            case TYPE_ALIPAY:
                return getContext().getString(R.string.alipay);
            case TYPE_ALIPAY_INSTALLMENT:
                // Reading the plan here also fixes the default plan (see getCurrentInstallment);
                // for a plan whose getNum gives 6, the row shows the Alipay text followed by "
                // ×6".
                InstallmentListDTO installment = getCurrentInstallment();
                return installment == null ? getContext().getString(R.string.alipay)
                        : getContext().getString(R.string.alipay) + " ×" + installment.getNum();
            case TYPE_BALANCE:
                return getContext().getString(R.string.account_balance_in_rmb);
            case TYPE_CREDIT_CARD:
                return getContext().getString(R.string.credit_card);
            default:
                // Other codes still get a row, named by the pay_type text and the code, such as
                // that text followed by " 3000".
                return getContext().getString(R.string.pay_type) + " " + type;
        }
    }

    private String detailOf(int type) {
        switch (type) {
            case TYPE_ACCOUNT:
                if (accountLeft == null) {
                    return null;
                }
                // With both amounts set the line reads, for example, "120 / 35.50"; without
                // payLeft only the account amount shows.
                return payLeft == null ? formatAmount(accountLeft)
                        : formatAmount(accountLeft) + " / " + formatAmount(payLeft);
            case TYPE_BALANCE:
                return cashierBalanceLeft == null ? null : formatAmount(cashierBalanceLeft);
            case TYPE_ALIPAY:
            case TYPE_ALIPAY_INSTALLMENT:
                // Both Alipay rows share the same tip; a null or empty tip leaves out the detail
                // line.
                return aliPayEventTip;
            default:
                return null;
        }
    }

    private static String formatAmount(double amount) {
        // Whole amounts print without decimals and others with two, so 12.0 gives "12" and 12.5
        // gives "12.50"; Locale.US keeps the dot as decimal separator whatever the device locale.
        if (amount == Math.rint(amount)) {
            return String.format(Locale.US, "%d", (long) amount);
        }
        return String.format(Locale.US, "%.2f", amount);
    }
}
