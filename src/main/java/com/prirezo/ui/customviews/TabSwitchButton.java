/*
 * Radio button whose text color and pixel size follow its checked state, with both pairs of values
 * read from styled attributes. Each constructor reads the attributes first and then calls
 * updateTextStyle, which applies the current state and registers the button as its own
 * check-change listener. onCheckedChanged then reapplies the pair on every toggle. CompoundButton
 * holds a single listener, so a caller setting another one replaces this one and the style stops
 * tracking the state.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.prirezo.R;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

public class TabSwitchButton extends RadioButton implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "TabSwitchButton";

    /**
     * Default to opaque white when the attribute is absent.
     */
    private int checkedColor, uncheckedColor;
    /**
     * Stored in pixels, already converted from sp by readAttributes.
     */
    private int checkedTextSize, uncheckedTextSize;

    public TabSwitchButton(Context context) {
        super(context);
        this.readAttributes(context, null, 0, 0);
        this.updateTextStyle();
    }

    public TabSwitchButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.readAttributes(context, attributeSet, 0, 0);
        this.updateTextStyle();
    }

    public TabSwitchButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.readAttributes(context, attributeSet, defStyleAttr, 0);
        this.updateTextStyle();
    }

    @TargetApi(21)
    public TabSwitchButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.readAttributes(context, attributeSet, defStyleAttr, defStyleRes);
        this.updateTextStyle();
    }

    /**
     * Depends on readAttributes having filled the fields, which is why every constructor calls it
     * second.
     */
    private void updateTextStyle() {
        setTextColor(isChecked() ? checkedColor : uncheckedColor);
        // The unit is PX because the stored sizes are already pixel values; the default sp unit
        // would scale them a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, isChecked() ? checkedTextSize : uncheckedTextSize);
        setOnCheckedChangeListener(this);
    }

    /**
     * The checked size defaults to 10sp and the unchecked size to 9sp, both converted to pixels.
     * If anything throws, the exception is logged and any field not yet assigned keeps its int
     * default of 0.
     */
    private void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TabSwitchButton, defStyleAttr, defStyleRes);
            // attribute indices: 0 checked color, 1 checked size, 2 unchecked color, 3 unchecked size
            checkedColor = typedArray.getColor(0, 0xFFFFFFFF);
            uncheckedColor = typedArray.getColor(2, 0xFFFFFFFF);
            checkedTextSize = typedArray.getDimensionPixelSize(1, ABTextUtil.sp2px(getContext(), 10.0f));
            uncheckedTextSize = typedArray.getDimensionPixelSize(3, ABTextUtil.sp2px(getContext(), 9.0f));
        } catch (Exception e) {
            Logger.e(TAG, e);
        } finally {
            // The finally block runs on both success and failure, so the pooled TypedArray is
            // returned exactly once in either case.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // b is the new checked state; this mirrors updateTextStyle but uses the passed value
        // instead of reading isChecked().
        setTextColor(b ? checkedColor : uncheckedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, b ? checkedTextSize : uncheckedTextSize);
    }

}
