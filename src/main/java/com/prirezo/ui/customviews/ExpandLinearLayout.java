/*
 * Caps the measured height of a vertical box at a limit while it is collapsed. An optional
 * indicator image stays in step with this: it shows only when the content exceeds the limit, and
 * its icon follows the expanded state. Tapping the indicator flips the state and measures again.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * A vertical box that, when its content is taller than the limit height, shows only the limit
 * height until expanded. The indicator view toggles between collapsed and expanded, shows the
 * matching icon, and is hidden when the content fits.
 */
public class ExpandLinearLayout extends LinearLayout {

    /**
     * Zero by default, so nothing is capped until a limit is set.
     */
    private int limitHeight;
    private boolean expanded;
    private ImageView indicator;
    @DrawableRes
    private int collapsedIcon;
    @DrawableRes
    private int expandedIcon;

    public ExpandLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Height shown while collapsed, in pixels; 0 or less means no limit. */
    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
        requestLayout();
    }

    public void setExpandIndicator(ImageView indicator, @DrawableRes int collapsedIcon, @DrawableRes int expandedIcon) {
        this.indicator = indicator;
        this.collapsedIcon = collapsedIcon;
        this.expandedIcon = expandedIcon;
        if (indicator != null) {
            indicator.setOnClickListener(v -> setExpanded(!expanded));
        }
        // Starts hidden as if the content fits; the next measure pass shows it if the content is
        // taller.
        updateIndicator(false);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring first gives the full content height, which is compared with the limit before
        // any cap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean overLimit = limitHeight > 0 && getMeasuredHeight() > limitHeight;
        if (overLimit && !expanded) {
            // Example: limit 300 and content 450 give a 300-pixel box while collapsed and 450 once
            // expanded; content of 200 is never capped.
            setMeasuredDimension(getMeasuredWidth(), limitHeight);
        }
        updateIndicator(overLimit);
    }

    private void updateIndicator(boolean overLimit) {
        if (indicator == null) {
            return;
        }
        int visibility = overLimit ? View.VISIBLE : View.GONE;
        if (indicator.getVisibility() != visibility) {
            // The visibility change is posted so it happens after this measure pass, and only when
            // it differs, so it does not set off layout again and again.
            post(() -> indicator.setVisibility(visibility));
        }
        int icon = expanded ? expandedIcon : collapsedIcon;
        if (icon != 0) {
            indicator.setImageResource(icon);
        }
    }
}
