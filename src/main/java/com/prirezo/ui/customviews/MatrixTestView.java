/*
 * A plain View subclass with the four standard constructors, each passing its arguments straight
 * to the matching View constructor. It adds no drawing, sizing or state of its own, and the
 * four-argument form is marked for API 21.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MatrixTestView extends View {
    public MatrixTestView(Context context) {
        super(context);
    }

    public MatrixTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatrixTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MatrixTestView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
