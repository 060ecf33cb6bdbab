/*
 * Quantity stepper with minus and plus buttons. It keeps currentCount between 1 and maxCount, or
 * at 0 when the maximum is zero. Every tap reaches two listeners: the touch listener reports the
 * current count to OnAmountClickListener on ACTION_UP, and the click listener then changes the
 * count. updateCount clamps the value, toggles the minus button's enabled state and icon (and
 * re-enables plus below the maximum), and writes the number. setMaxCount sets the limit label,
 * resets the count and must run before values above 1 are possible, since maxCount starts at 1.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirezo.R;

public class AmountView extends LinearLayout {
    private ImageView decreaseBtn;
    private ImageView increaseBtn;
    private TextView valueText;
    private TextView limitCountText;
    private TextView unitText;
    /**
     * Any maximum above 999 passed to setMaxCount is capped to 999.
     */
    private final int maxLimit = 999;
    /**
     * A setMaxCount argument of -1 means unlimited and is stored here as Integer.MAX_VALUE.
     */
    private int maxCount = 1;
    private int currentCount = 1;
    private OnAmountClickListener amountListener;
    /**
     * Shared by both buttons: any view id other than decrease is treated as increase.
     */
    private final OnClickListener buttonClickListener = v -> onButtonClick(v);

    private void onButtonClick(View v) {
        if (R.id.decrease == v.getId()) {
            decreaseCount();
        } else {
            increaseCount();
        }
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private final OnTouchListener buttonTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Reports once per tap on the up event, before the click changes the count, so the
            // listener sees the old value. amountListener must be set before the first touch.
            if (event.getAction() != MotionEvent.ACTION_UP)
                return false;
            if(R.id.decrease == v.getId())
                amountListener.onDecrease(currentCount);
            else
                amountListener.onIncrease(currentCount);
            // Returning false leaves the event unconsumed, so the click listener still runs and
            // changes the count.
            return false;
        }
    };

    private void initViews() {
        inflate(getContext(), R.layout.select_amount_mall, this);
        decreaseBtn = (ImageView) findViewById(R.id.decrease);
        increaseBtn = (ImageView) findViewById(R.id.increase);
        valueText = (TextView) findViewById(R.id.value_switch);
        limitCountText = (TextView) findViewById(R.id.limit_count);
        unitText = (TextView) findViewById(R.id.unit_p);
        decreaseBtn.setOnClickListener(buttonClickListener);
        increaseBtn.setOnClickListener(buttonClickListener);
        decreaseBtn.setOnTouchListener(buttonTouchListener);
        increaseBtn.setOnTouchListener(buttonTouchListener);
    }

    /**
     * 隐藏"限购"字样
     */
    public void hideLimitCount(){
        limitCountText.setVisibility(GONE);
    }

    /**
     * 校正数量并刷新按钮状态与显示
     *
     * @param isDecrease 为true时数量小于1可保持为0
     */
    private void updateCount(boolean isDecrease) {
        // Example with maxCount 5: a count of 5 or more is held at 5. At 3 the plus button is
        // re-enabled and, since 3 > 1, minus is enabled too.
        if (currentCount >= maxCount) {
            currentCount = maxCount;
        } else {
            setIncreaseBtnEnable(true);
        }
        if (currentCount <= 1) {
            // setMaxCount(0) and the plus button at a zero maximum pass true and keep 0. The minus
            // button passes false, so decreasing from 1 gives 0, which is raised back to 1.
            currentCount = isDecrease && currentCount < 1 ? 0 : 1;
            setDecreaseBtnEnable(false);
        } else {
            setDecreaseBtnEnable(true);
        }
        valueText.setText(String.valueOf(currentCount));
    }

    private void setIncreaseBtnEnable(boolean enable) {
        increaseBtn.setEnabled(enable);
        increaseBtn.setImageResource(enable ? R.drawable.icon_mall_amount_increase
                                            : R.drawable.icon_mall_amount_increase_disable);
    }

    private void setDecreaseBtnEnable(boolean enable) {
        decreaseBtn.setEnabled(enable);
        decreaseBtn.setImageResource(enable ? R.drawable.icon_mall_amount_decrease
                                            : R.drawable.icon_mall_amount_decrease_disable);
    }

    /**
     * At 0 (the zero-maximum case) nothing changes. From 1 the count drops to 0 and
     * updateCount(false) raises it back to 1 with minus disabled.
     */
    private void decreaseCount() {
        if (currentCount >= 1) {
            currentCount--;
            updateCount(false);
        }
    }

    /**
     * Reaching maxCount through the increment leaves plus enabled. The next plus tap takes the
     * else branch, which disables it and re-clamps, keeping 0 when the maximum is zero.
     */
    private void increaseCount() {
        if (currentCount < maxCount) {
            currentCount++;
            updateCount(false);
        } else if (currentCount >= maxCount) {
            setIncreaseBtnEnable(false);
            updateCount(0 == maxCount);
        }
    }

    public void setBtnClickListener(OnAmountClickListener listener) {
        this.amountListener = listener;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    /**
     * Examples: 5 shows the limit text, sets count 1 and disables minus. 2000 is capped to 999. 0
     * shows the no-stock text and sets count 0. -1 hides the label and allows any count.
     */
    public void setMaxCount(int maxCount) {
        // Visibility is decided from the raw argument, before the 999 cap.
        limitCountText.setVisibility(-1 != maxCount ? VISIBLE: GONE);
        // This assigns to the parameter, which shadows the field; the field itself is only set a
        // few lines below.
        maxCount = maxCount > maxLimit ? maxLimit : maxCount;
        if(0 != maxCount){
            limitCountText.setText(String.format(getContext().getString(R.string.limit_buy_count), maxCount));
        }else {
            limitCountText.setText(getContext().getString(R.string.no_count_store));
        }
        this.maxCount = -1 == maxCount ? Integer.MAX_VALUE : maxCount;
        currentCount = 0 == maxCount ? 0 : 1;
        updateCount(0 == maxCount);
    }

    /**
     * The unit label is made visible the first time a unit is set.
     */
    public void setUnit(String unit) {
        unitText.setVisibility(VISIBLE);
        unitText.setText(unit);
    }

    public interface OnAmountClickListener {
        void onIncrease(int currentCount);
        void onDecrease(int currentCount);
    }
}
