package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text line of a rule dialog that shows how many items a rule counts; its dialog sets the text.
 */
public class RuleCountView extends AppCompatTextView {

    public RuleCountView(Context context) {
        super(context);
    }

    public RuleCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RuleCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
