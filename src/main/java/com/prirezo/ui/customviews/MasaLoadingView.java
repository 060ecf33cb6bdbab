package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * Full-area loading state: a spinner centred on the page, shown while the page's first data
 * loads; the page hides it with setVisibility.
 */
public class MasaLoadingView extends FrameLayout {

    public MasaLoadingView(Context context) {
        this(context, null);
    }

    public MasaLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MasaLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        setClickable(true);
    }
}
