/*
 * A plus/minus quantity stepper. It inflates a layout holding a decrease button, an increase
 * button and a count label. Both buttons share one click handler that changes the count,
 * re-renders and then reports the new count to an optional listener. updateView keeps the count
 * within bounds, toggles which buttons are enabled and writes the label text. Each public setter
 * writes its state first and then calls updateView.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirezo.R;

public class AmountView<T> extends LinearLayout {
    public AmountView(Context context) {
        this(context, null);
    }

    public interface OnCountChangedListener {
        void onCountChanged(int currentCount);
    }

    /**
     * Upper bound checked by increase and updateView; the default is 10.
     */
    private int maxCount = 10;
    /**
     * After each updateView call this is pulled down to maxCount and then raised to at least 1.
     */
    private int currentCount = 1;
    private View decreaseView;
    private View increaseView;
    private TextView countText;
    private OnCountChangedListener countChangedListener;

    /**
     * One listener serves both buttons, and onButtonClick tells them apart by view id.
     */
    private final OnClickListener clickListener = this::onButtonClick;

    /**
     * A count of 1 can drop to 0 here, but updateView raises it back to 1; the decrease button is
     * also disabled at 1.
     */
    private void decrease() {
        if (currentCount >= 1) {
            currentCount--;
            updateView();
        }
    }

    private void increase() {
        if (currentCount < maxCount) {
            currentCount++;
            updateView();
        }
    }

    /**
     * This must run before any updateView call, which dereferences all three views; the
     * two-argument constructor runs it, and the one-argument constructor delegates there.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_cart_count_new, this);
        decreaseView = findViewById(R.id.cart_count_view_decrease);
        increaseView = findViewById(R.id.cart_count_view_increase);
        countText = findViewById(R.id.cart_count_view_count_tv);
        decreaseView.setOnClickListener(clickListener);
        increaseView.setOnClickListener(clickListener);
        updateView();
    }

    /**
     * Any view other than the decrease button counts as increase, and the listener gets the
     * clamped count after every click.
     */
    private void onButtonClick(View view) {
        if (R.id.cart_count_view_decrease == view.getId()) {
            decrease();
        } else {
            increase();
        }
        if (null != countChangedListener) {
            countChangedListener.onCountChanged(currentCount);
        }
    }

    /**
     * The upper clamp runs before the lower one, so the lower bound wins when maxCount is below 1;
     * for example maxCount 5 and count 7 gives 5, with increase disabled and decrease enabled.
     */
    private void updateView() {
        if (currentCount >= maxCount) {
            currentCount = maxCount;
            increaseView.setEnabled(false);
        } else {
            increaseView.setEnabled(true);
        }

        if (currentCount <= 1) {
            currentCount = 1;
            decreaseView.setEnabled(false);
        } else {
            decreaseView.setEnabled(true);
        }
        countText.setText(String.valueOf(currentCount));
    }

    public int getCurrentCount() {
        return currentCount;
    }

    /**
     * Same effect as setCurrentCount; an out-of-range value is clamped by updateView.
     */
    public void setCurrentCart(int currentCount) {
        this.currentCount = currentCount;
        updateView();
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        updateView();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = -1 == maxCount ? 10 : maxCount;
        this.currentCount = maxCount == 0 ? 0 : 1;
        updateView();
    }

    public void setOnCountChangedListener(OnCountChangedListener listener) {
        countChangedListener = listener;
    }

    /**
     * Layout inflation uses this constructor, and the child views are built only after super has
     * run.
     */
    public AmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
