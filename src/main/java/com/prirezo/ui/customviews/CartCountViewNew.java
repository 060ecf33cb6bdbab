/*
 * A quantity stepper like CartCountView, but manual entry goes through a single reused CartDialog
 * that reports back through onConfirm. Plus, minus and dialog input all end in notifyCountChanged,
 * which forwards only positive counts to the listener. The shown number and the minus button's
 * enabled state change only in setCount.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.wangjie.androidbucket.log.Logger;

public class CartCountViewNew extends LinearLayout implements CartDialog.OnCountConfirmListener {

    private static final String TAG = "CartCountViewNew";

    private View increaseView;
    private View decreaseView;
    private TextView countText;
    private OnCountChangeListener countChangeListener;
    private final String hintText = ValrovikApplication.getInstance().getString(R.string.please_input_purchase_quantity);
    private final String dialogTitle = ValrovikApplication.getInstance().getString(R.string.select_purchase_quantity);
    private CartDialog countDialog;

    public interface OnCountChangeListener {
        void onCountChanged(int newCount);
    }

    public CartCountViewNew(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_cart_count_new, this);
        // Created once per view and reused for each tap on the number.
        countDialog = new CartDialog(getContext());
        increaseView = findViewById(R.id.cart_count_view_increase);
        decreaseView = findViewById(R.id.cart_count_view_decrease);
        countText = findViewById(R.id.cart_count_view_count_tv);
        increaseView.setOnClickListener(view -> onIncreaseClick(view));
        decreaseView.setOnClickListener(view -> onDecreaseClick(view));
        countText.setOnClickListener(view -> onCountTextClick(view));
    }

    private void onIncreaseClick(View view) {
        // Parses the displayed text directly. initView sets no starting value here, so the number
        // comes from the layout until setCount runs.
        notifyCountChanged(Integer.parseInt(countText.getText().toString()) + 1);
    }

    private void onDecreaseClick(View view) {
        notifyCountChanged(Integer.parseInt(countText.getText().toString()) - 1);
    }

    private void onCountTextClick(View view) {
        // Ignores a tap while the dialog is already open, so showCountInput is never called on a
        // visible dialog.
        if (!countDialog.isShowing()) {
            countDialog.showCountInput(dialogTitle,hintText,this).show();
        }
    }

    private void notifyCountChanged(int count) {
        if (count > 0) {
            try {
                if (null != countChangeListener) {
                    countChangeListener.onCountChanged(count);
                }
            } catch (NumberFormatException e) {
                Logger.e(TAG, e);
            }
        }
    }

    @Override
    public void onConfirm(int count) {
        // Dialog input follows the same rule: a confirmed count of 0 or less is dropped.
        notifyCountChanged(count);
    }

    public void setCount(int count) {
        if (count < 1) {
            throw new IllegalArgumentException("count must bigger than 1");
        }
        // Disables minus at 1, so a click cannot even propose 0. At 2 or more it is enabled again.
        decreaseView.setEnabled(count == 1 ? false : true);
        countText.setText(String.valueOf(count));
    }

    public void setOnCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public CartCountViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CartCountViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
