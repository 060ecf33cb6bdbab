/*
 * A plus/minus quantity stepper tied to one CartDTO. Each click saves the old count in lastCount
 * and steps currentCount. updateButtons then clamps the count and enables or disables the buttons,
 * the count is written into the cart item, and the listener gets the old and new values. The floor
 * is 1 and the ceiling maxCount defaults to 999.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirezo.R;

import valrovik.com.provider.http.response.CartDTO;

public class CartAmountView extends LinearLayout {

    private TextView countText;

    private int maxCount = 999;
    private int currentCount = 1;
    private CartDTO cartDTO;

    private CountChangeListener countChangeListener;

    private View decreaseView;
    private View increaseView;
    /**
     * Count before the latest click. updateButtons uses it to undo a step that went past maxCount.
     */
    private int lastCount = 1;

    public CartAmountView(Context context) {
        this(context, null);
    }

    /**
     * Example: from 1, the count drops to 0, and updateButtons lifts it back to 1 and disables the
     * minus button.
     */
    private void decreaseCount() {
        if (currentCount >= 1) {
            currentCount--;
            updateButtons();
        } else {
            countChangeListener.onMinReached(currentCount, cartDTO);
        }
    }

    /**
     * onMaxReached fires when the count reaches or passes maxCount. updateButtons may then pull it
     * back.
     */
    private void increaseCount() {
        currentCount++;
        if (currentCount >= maxCount && countChangeListener != null) {
            countChangeListener.onMaxReached(currentCount, cartDTO);
        }
        updateButtons();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_cart_count_new, this);
        decreaseView = findViewById(R.id.cart_count_view_decrease);
        increaseView = findViewById(R.id.cart_count_view_increase);
        countText = findViewById(R.id.cart_count_view_count_tv);
        decreaseView.setOnClickListener(clickListener);
        increaseView.setOnClickListener(clickListener);
        updateButtons();
    }

    private final OnClickListener clickListener = this::onClick;

    /**
     * The listener's callback runs after updateButtons, so it reports the clamped count.
     */
    private void onClick(View v) {
        lastCount = currentCount;
        if (R.id.cart_count_view_decrease == v.getId()) {
            decreaseCount();
        } else {
            increaseCount();
        }
        if (cartDTO != null) {
            cartDTO.setQuantity(currentCount);
        }
        if (countChangeListener != null) {
            countChangeListener.onCountChanged(lastCount, currentCount, cartDTO);
        }
    }

    /**
     * Example with maxCount 5: a plus click from 5 gives 6, lastCount 5 is lower and 6 is not 5,
     * so the count returns to 5 and plus is disabled. Stepping from 4 to exactly 5 leaves the plus
     * button's state as it was.
     */
    private void updateButtons() {
        if (currentCount >= maxCount) {
            if (lastCount < currentCount && currentCount != maxCount) {
                currentCount = lastCount;
                increaseView.setEnabled(false);
            }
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
     * The quantity is copied into both counters, so the next click compares against the cart's own
     * quantity.
     */
    public void setCurrentCart(CartDTO cartDTO) {
        this.cartDTO = cartDTO;
        this.currentCount = cartDTO.getQuantity();
        this.lastCount = cartDTO.getQuantity();
        updateButtons();
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        updateButtons();
    }

    /**
     * A value of -1 keeps the current maximum. A value of 0 sets the count to 0, which
     * updateButtons then raises to 1.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = -1 == maxCount ? this.maxCount : maxCount;
        this.currentCount = 0 == maxCount ? 0 : currentCount;
        updateButtons();
    }

    public void setOnCountChangedListener(CountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public CartAmountView(Context context,
                          @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Callbacks for count changes and for the lower and upper limits, each given the current
     * CartDTO.
     */
    interface CountChangeListener {
        void onCountChanged(int lastCount, int currentCount, CartDTO cartDTO);
        void onMinReached(int currentCount, CartDTO cartDTO);
        void onMaxReached(int currentCount, CartDTO cartDTO);
    }
}
