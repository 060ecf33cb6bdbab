/*
 * Holds a checked flag, and applyState turns it into the selected state and a tint colour. The
 * constructor applies the state, so the icon starts grey. The single-argument setChecked never
 * animates; the two-argument form plays the pop only when the value really changes to checked.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/**
 * Like/collect toggle icon: checked shows the icon in the highlight colour, unchecked in grey;
 * turning it on can play a short pop animation. Its page decides when it changes.
 */
public class ShineButton extends AppCompatImageView {

    private static final int COLOR_CHECKED = Color.parseColor("#FF6868");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private boolean checked;

    public ShineButton(Context context) {
        this(context, null);
    }

    public ShineButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShineButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Compared before the field is overwritten, so repeat calls with the same value do not
        // animate.
        boolean changed = this.checked != checked;
        this.checked = checked;
        applyState();
        // The pop grows the icon from 60% to full size over 250 ms; unchecking never animates.
        if (animate && changed && checked) {
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(250).start();
        }
    }

    private void applyState() {
        // The selected state lets state-list drawables and backgrounds follow the checked value.
        setSelected(checked);
        // A single-colour tint replaces the icon's own colours in both states.
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(checked ? COLOR_CHECKED : COLOR_NORMAL));
    }
}
