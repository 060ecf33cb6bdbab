/*
 * A TextView whose background is replaced by a GradientDrawable with rounded corners, so fill,
 * radius and an optional border come from XML attributes or setters. Each constructor ends in
 * loadAttributes, which reads radius, stroke width and stroke color and builds the drawable.
 * setBackgroundColor and setRoundCornerSize rebuild or reshape that drawable using the stored
 * cornerRadius.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.prirezo.R;

public class RoundCornerTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private float cornerRadius;        // 圆角半径
    private int strokeColor;           // 描边颜色
    private int strokeWidth;          // 描边宽度


    public RoundCornerTextView(@NonNull Context context) {
        super(context);
        // Runs before loadAttributes, so cornerRadius is still 0 here. loadAttributes then finds a
        // GradientDrawable rather than a ColorDrawable, so it falls back to the default color
        // resource and replaces this background.
        setBackgroundColor(ContextCompat.getColor(context, R.color._ffe2e2));
        setTextSize(12);
        setTextColor(ContextCompat.getColor(context, R.color._ff6868));
        setPadding(12,4,12 ,4);
        loadAttributes(context, null);
    }

    public RoundCornerTextView(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }


    public RoundCornerTextView(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(@NonNull Context context,
                                @Nullable AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundCornerTextView);
        // Styleable index 2 is read as the radius (default 10 px), index 1 as the stroke width in
        // whole pixels (default 0), and index 0 as the stroke color (default transparent).
        cornerRadius = typedArray.getDimension(2,10);
        strokeWidth = typedArray.getDimensionPixelSize(1, 0);
        strokeColor = typedArray.getColor(0, Color.TRANSPARENT);

        typedArray.recycle();

        // A plain-color background from XML keeps its color; any other background, including one
        // already rounded, gets the default color resource.
        int backgroundColor = (getBackground() instanceof ColorDrawable)
                ? ((ColorDrawable) getBackground()).getColor()
                : ContextCompat.getColor(context, R.color._ffe2e2);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(backgroundColor);
        shape.setCornerRadius(cornerRadius);
        // A transparent stroke color means no border, whatever width was read.
        if (strokeColor != Color.TRANSPARENT){
            shape.setStroke(strokeWidth, strokeColor);
        }
        setBackground(shape);

    }

    /**
     * Builds a fresh rounded drawable with no stroke, so a border read from attributes is dropped
     * whenever this is called.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(cornerRadius);
        setBackground(shape);
    }




    public void setRoundCornerSize(float cornerSize){
        cornerRadius = cornerSize;
        // Requires the current background to be a GradientDrawable; any other type makes this cast
        // throw ClassCastException.
        GradientDrawable drawable = (GradientDrawable)getBackground();
        drawable.setCornerRadius(cornerSize);
        setBackground(drawable);
    }
}
