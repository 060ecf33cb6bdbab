/*
 * Clears the field when a finger lifts over its end drawable; every other touch, and a lift
 * elsewhere, goes through the normal edit text handling.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose end drawable is a button: a tap on that drawable clears the text.
 */
public class CustomClickableEditText extends AppCompatEditText {

    public CustomClickableEditText(Context context) {
        super(context);
    }

    public CustomClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomClickableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Index 2 of the relative drawables is the end one, which sits on the left in a
            // right-to-left layout, so the hit area flips there.
            Drawable end = getCompoundDrawablesRelative()[2];
            boolean onLeft = end != null && getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            if (end == null) {
                // Falls back to the plain right drawable, which is tested on the right side
                // whatever the layout direction.
                end = getCompoundDrawables()[2];
            }
            if (end != null) {
                // Left edge of the right-side hit area: with width 500, right padding 20 and a
                // 40-pixel drawable, a lift at x 440 or more clears the text.
                float start = getWidth() - getPaddingRight() - end.getBounds().width();
                if (onLeft ? event.getX() <= getPaddingLeft() + end.getBounds().width() : event.getX() >= start) {
                    setText("");
                    // Consuming the lift keeps the edit text from handling it further.
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
