/*
 * A quantity stepper with plus and minus buttons and a tappable number that opens a dialog for
 * typing a quantity. None of these inputs change the shown number themselves. Each computes a
 * candidate count and passes it to notifyCountChanged, which forwards only positive values to the
 * OnCountChangeListener. The shown number changes only through setCount, so a listener that wants
 * the change shown has to call it.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.MasaToastUtil;

public class CartCountView extends LinearLayout {

    private static final String TAG = "CartCountView";

    private View increaseView;
    private View decreaseView;
    private TextView countText;
    private OnCountChangeListener countChangeListener;
    /**
     * Read each time the dialog opens, so setHint and setDialogTitle take effect on the next tap.
     */
    private String hintText = ValrovikApplication.getInstance().getString(R.string.please_input_purchase_quantity);
    private String dialogTitle = ValrovikApplication.getInstance().getString(R.string.select_purchase_quantity);

    public interface OnCountChangeListener {
        void onCountChanged(int newCount);
    }

    public CartCountView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_cart_count_new, this);
        increaseView = findViewById(R.id.cart_count_view_increase);
        decreaseView = findViewById(R.id.cart_count_view_decrease);
        countText = findViewById(R.id.cart_count_view_count_tv);
        // Starts at 1 so getCount can parse the text before any setCount call.
        countText.setText(String.valueOf(1));
        increaseView.setOnClickListener(this::onIncreaseClick);
        decreaseView.setOnClickListener(this::onDecreaseClick);
        countText.setOnClickListener(this::onCountTextClick);
    }

    private void onIncreaseClick(View view) {
        notifyCountChanged(getCount() + 1);
    }

    private void onDecreaseClick(View view) {
        // From 1 this yields 0, which notifyCountChanged drops, so this button never takes the
        // count below 1.
        notifyCountChanged(getCount() - 1);
    }

    private void onManualInputConfirm(EditText editText, View view) {
        try {
            // Text that is not an int, including a value beyond int range, shows the
            // invalid-number toast. 0 or a negative number parses fine and is then dropped without
            // a message.
            notifyCountChanged(Integer.parseInt(editText.getText().toString()));
        } catch (NumberFormatException e) {
            MasaToastUtil.showToast(R.string.please_input_invalid_number);
        }
    }

    private void onCountTextClick(View view) {
        final EditText editText = new EditText(getContext());
        editText.setHint(hintText);
        new MaterialDialog(getContext())
                .setTitle(dialogTitle)
                .setContentView(editText)
                .setPositiveButton(getContext().getString(R.string.confirm), (v) -> onManualInputConfirm(editText, v))
                .setNegativeButton(getContext().getString(R.string.cancel), null)
                .show();
    }

    private void notifyCountChanged(int count) {
        // Counts of 0 or less are ignored. At Integer.MAX_VALUE the +1 wraps to a negative value,
        // which is dropped here too.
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

    public int getCount() {
        return Integer.parseInt(countText.getText().toString());
    }

    public void setCount(int count) {
        // Accepts 1 and up; 0 or below throws.
        if (count < 1) {
            throw new IllegalArgumentException("count must bigger than 1");
        }
        countText.setText(String.valueOf(count));
    }

    public void setDialogTitle(String dialogTitle){
        this.dialogTitle = dialogTitle;
    }

    public void setHint(String hintText){
        this.hintText = hintText;
    }

    public void setOnCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public CartCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CartCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CartCountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

}
