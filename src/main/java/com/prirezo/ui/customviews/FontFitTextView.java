/*
 * Shrinks single-line text to fit the view's width: whenever the view is measured, resized or its
 * text changes, fitTextSize measures the text with a scratch Paint copied from the view's paint.
 * It then sets the largest fitting pixel size it finds, never above the size captured at
 * construction.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class FontFitTextView extends AppCompatTextView {
    /**
     * Size captured once at construction; every fit starts from it, so shorter text can grow back
     * to it after an earlier shrink.
     */
    private float originalTextSize;
    private Paint initPaint;

    public FontFitTextView(Context context) {
        super(context);
        initPaint();
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint(){
        initPaint = new Paint();
        initPaint.set(getPaint());
        originalTextSize = getTextSize();
    }

    private void fitTextSize(String content, int width){
        // While the view has no width yet, as before its first layout, nothing is measured.
        if(width <= 0 || content.isEmpty()){
            return;
        }
        final int availableWidth = width - getPaddingLeft() - getPaddingRight();
        if(availableWidth <= 2){ // if the width is too small, let the content display as much as possible
            return;
        }
        // Copying the live paint each time keeps typeface and other attributes current; only the
        // size is then varied.
        initPaint.set(getPaint());
        initPaint.setTextSize(originalTextSize);
        float textWidth = initPaint.measureText(content);
        if(textWidth <= availableWidth){ // the text size is satisfied
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            return;
        }
        // Binary search between 2px and the original size until the gap is at most 0.5px; for 40px
        // that takes 7 halvings (38, 19, 9.5 ... 0.297). lower only moves to sizes whose width
        // stayed below the available width, so it ends at the largest such size found, or 2px if
        // none fits.
        float upper = originalTextSize;
        float lower = 2F;
        while (upper - lower > 0.5F){
            float middle = (upper + lower) / 2f;
            initPaint.setTextSize(middle);
            textWidth = initPaint.measureText(content);
            if(textWidth >= availableWidth){
                upper = middle;
            }else{
                lower = middle;
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lower);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = getMeasuredHeight();
        fitTextSize(getText().toString(), parentWidth);
        setMeasuredDimension(parentWidth, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if(w != oldw || h != oldh){
            fitTextSize(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        fitTextSize(text.toString(), getWidth());
    }
}
