/*
 * Spinner that tracks whether its dropdown is open and reports opening and closing to a listener.
 * performClick marks it open. When its window later regains focus while it is open, that is taken
 * as the dropdown closing, and dismiss sends the closed callback.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner
 */
public class CustomSpinner extends AppCompatSpinner {
    private boolean opened = false;
    private SpinnerEventsListener listener;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOpened() {
        return opened;
    }

    /** 标记为已关闭并通知监听器 */
    public void dismiss() {
        opened = false;
        if (listener != null) {
            listener.onSpinnerClosed(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasBeenOpened) {
        super.onWindowFocusChanged(hasBeenOpened);
        if (isOpened() && hasBeenOpened) {
            dismiss();
        }
    }

    @Override
    public boolean performClick() {
        // The open state is set and reported before the superclass shows the dropdown.
        opened = true;
        if (listener != null) {
            listener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    public void setSpinnerEventsListener(SpinnerEventsListener onSpinnerEventsListener) {
        this.listener = onSpinnerEventsListener;
    }

    public interface SpinnerEventsListener {

        /**
         * Callback triggered when the spinner was opened.
         */
        void onSpinnerOpened(Spinner spinner);

        /**
         * Callback triggered when the spinner was closed.
         */
        void onSpinnerClosed(Spinner spinner);

    }
}
