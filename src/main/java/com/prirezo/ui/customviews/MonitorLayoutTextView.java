package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that reports every layout pass, so its owner can read the line count once the text
 * has been laid out.
 */
public class MonitorLayoutTextView extends AppCompatTextView {

    public interface OnLayoutListener {
        void onLayout(AppCompatTextView view);
    }

    private OnLayoutListener onLayoutListener;

    public MonitorLayoutTextView(Context context) {
        super(context);
    }

    public MonitorLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLayoutListener(OnLayoutListener listener) {
        this.onLayoutListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (onLayoutListener != null) {
            onLayoutListener.onLayout(this);
        }
    }
}
