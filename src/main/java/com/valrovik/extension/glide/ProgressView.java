/*
 * A horizontal progress bar for image download progress.
 */
package com.valrovik.extension.glide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar shown while an image downloads (0 to 100, or indeterminate while connecting).
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        // The horizontal style makes the default a bar instead of a spinning circle.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A maximum of 100 lets callers pass percentages directly.
        setMax(100);
    }
}
