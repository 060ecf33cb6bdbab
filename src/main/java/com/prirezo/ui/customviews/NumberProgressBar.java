/*
 * Draws a horizontal progress bar as a reached segment and an unreached segment, both centred
 * vertically, with an optional percentage label between them. Colours, sizes, the label gap, the
 * starting progress and max come from styled attributes, falling back to dip or sp defaults, and
 * are turned into three Paint objects once at construction. Each onDraw recomputes the rectangles
 * and the label position from the current size, padding and progress. setProgress therefore only
 * stores the value and invalidates, while setMax stores its value without redrawing.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;

public class NumberProgressBar extends View{

    private static final int ZERO_VALUE = 0;
    // text
    private int textColor;
    private float textSize;
    private float textWidth;

    // reached bar (progress)
    private float reachedBarHeight;
    private int reachedBarColor;

    // unreached bar
    private float unreachedBarHeight;
    private int unreachedBarColor;

    // progress value
    private int max;
    private int progress;
    /**
     * Wrapped around the percentage to form the label, so with the defaults progress 40 of max 100
     * reads 40%.
     */
    private String suffix = "%";
    private String prefix = "";

    // default
    private final int defaultTextColor = Color.rgb(/* #4291F1 */66, 145, 241);
    private final int defaultReachedColor = Color.rgb(/* #4291F1 */66, 145, 241);
    private final int defaultUnreachedColor = Color.rgb(/* #CCC */204, 204, 204);
    private final float defaultReachedHeight;
    private final float defaultUnreachedHeight;
    private final float defaultTextSize;
    private final float defaultTextOffset ;
    /**
     * Gap in pixels between the reached bar and the label, and between the label and the unreached
     * bar; taken from the styled attributes, or 3dp by default.
     */
    private float textOffset;

    private Paint reachedBarPaint;
    private Paint unreachedBarPaint;
    private Paint textPaint;

    /**
     * Where the label is drawn; recomputed on every draw in label mode by
     * calculateDrawRectWithText.
     */
    private float textX;
    private float textY;

    private String text;

    // size
    private RectF unreachedRect = new RectF(0, 0, 0, 0);
    private RectF reachedRect = new RectF(0, 0, 0, 0);
    /**
     * Only calculateDrawRectWithText changes these flags: the reached bar is hidden at zero
     * progress, and the unreached bar is hidden when the label leaves no room for it.
     */
    private boolean drawUnreached = true;
    private boolean drawReached = true;

    private boolean textVisible = true;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The default dimensions must be assigned before initAttributes, because it reads them as
     * fallbacks. initAttributes then builds the paints, so the view can draw once this returns.
     */
    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        defaultReachedHeight = ABTextUtil.dip2px(context, 2f);
        defaultUnreachedHeight = ABTextUtil.dip2px(context, 1f);
        defaultTextSize = ABTextUtil.sp2px(context, 10f);
        defaultTextOffset = ABTextUtil.dip2px(context, 3f);

        initAttributes(context, attrs);

    }

    /**
     * calculate bar rects and text position
     *
     */
    private void calculateDrawRectWithText() {
        //percent
        String percentStr = String.format("%d", progress * 100 / max);
        // percentStr comes from integer division, so progress 2 of max 3 gives the label 66%.
        text = prefix + percentStr + suffix;
        // calculate width when draw text
        textWidth = textPaint.measureText(text);

        // At zero progress no reached bar is drawn, and the label starts at the left padding
        // instead of after a bar.
        if (progress == ZERO_VALUE) {
            drawReached = false;
            // draw text at the left padding
            textX = getPaddingLeft();
        } else {
            drawReached = true;
            reachedRect.left = getPaddingLeft();
            reachedRect.top = (getHeight() / 2) - (reachedBarHeight / 2.0f);
            // The bar's end is pulled left by textOffset so that the label, placed textOffset
            // further right, starts exactly at the progress point. Example: width 200, no padding,
            // max 100, progress 50 and offset 3 give right 97 and textX 100.
            reachedRect.right = ((getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f / max) * progress + getPaddingLeft() - textOffset;

            reachedRect.bottom = (getHeight() / 2) + (reachedBarHeight / 2.0f);

            // draw text right after the reached bar
            textX = reachedRect.right + textOffset;
        }
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent puts the baseline half a glyph height below the middle.
        textY = (getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2.0f);

        // if draw text out of screen, then adjust the position of text and rect
        if (textX + textWidth > getWidth() - getPaddingRight()) {
            // Pins the label to the right edge and shortens the reached bar so the gap is kept.
            // Example: progress 100 in the 200-pixel view gives textX 200; with a 30-pixel label
            // it moves to 170 and the bar ends at 167.
            textX = getWidth() - getPaddingRight() - textWidth;
            reachedRect.right = textX - textOffset;
        }

        // if draw text out of screen, do not draw unreached Bar
        if ((textX + textWidth + textOffset) > getWidth() - getPaddingRight()) {
            // In that example 170 + 30 + 3 exceeds 200, so the unreached bar is hidden; at
            // progress 50 it would span from 133 to 200.
            drawUnreached = false;
        } else {
            drawUnreached = true;
            unreachedRect.left = textX + textOffset+textWidth;
            unreachedRect.top = (getHeight() / 2) - (unreachedBarHeight / 2.0f);
            unreachedRect.right = getWidth() - getPaddingRight();
            unreachedRect.bottom = (getHeight() / 2) + (unreachedBarHeight / 2.0f);

        }
    }

    /**
     * Without a label, the reached bar runs from the left padding to the exact progress point and
     * the unreached bar fills the rest of the width.
     */
    private void calculateDrawRect() {
        reachedRect.left = getPaddingLeft();
        reachedRect.top = (getHeight() / 2) - (reachedBarHeight / 2.0f);
        reachedRect.right = ((getWidth() - getPaddingLeft() - getPaddingRight()) * progress * 1.0f / max) + getPaddingLeft();
        reachedRect.bottom = (getHeight() / 2) + (reachedBarHeight / 2.0f);

        unreachedRect.left = reachedRect.right;
        unreachedRect.top = (getHeight() / 2) - (unreachedBarHeight / 2.0f);
        unreachedRect.right = getWidth() - getPaddingRight();
        unreachedRect.bottom = (getHeight() / 2) + (unreachedBarHeight / 2.0f);

    }

    /**
     * Reads the colour and size fields set by initAttributes, so it must run after they are
     * assigned.
     */
    private void initPaint() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        reachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedBarPaint.setColor(reachedBarColor);

        unreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedBarPaint.setColor(unreachedBarColor);
    }

    /**
     * obtain styled attributes from xml file, and assign to our attributes
     *
     * @param context
     * @param attrs
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Every value read below has a default that is used when the attribute is absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.x1);

        reachedBarColor = attributes.getColor(6, defaultReachedColor);
        textColor = attributes.getColor(2, defaultTextColor);
        textSize = attributes.getDimension(4, defaultTextSize);

        unreachedBarColor = attributes.getColor(8, defaultUnreachedColor);

        reachedBarHeight = attributes.getDimension(7, defaultReachedHeight);
        unreachedBarHeight = attributes.getDimension(9, defaultUnreachedHeight);
        textOffset = attributes.getDimension(3, defaultTextOffset);

        // Any nonzero value of this attribute hides the label; zero or absent keeps it.
        int textVisible = attributes.getInt(5, 0);
        if (textVisible != 0) {
            this.textVisible = false;
        }

        progress = attributes.getInt(0, 0);
        // max defaults to 100 and progress to 0; the label's percentage divides by max.
        max = attributes.getInt(1, 100);

        attributes.recycle();

        initPaint();
    }

    // ===========view size===============================================================

    private int measureSize(int measureSpec, boolean isWidth) {
        // EXACTLY uses the given size. Otherwise the suggested minimum is used, and under AT_MOST
        // the width is the larger of minimum plus padding and the offered size, while the height
        // is the smaller of the two. UNSPECIFIED gets the minimum without padding.
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {     // match_parent , accurate
            result = size;
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            if (mode == MeasureSpec.AT_MOST) { // wrap_content
                if (isWidth) {
                    result = Math.max(result + getPaddingLeft() + getPaddingRight(), size);
                } else {
                    result = Math.min(result + getPaddingTop() + getPaddingBottom(), size);
                }

            }
        }
        return result;
    }

    /**
     * The largest of the text size and the two bar heights, so the label and both bars fit
     * vertically.
     */
    @Override
    protected int getSuggestedMinimumHeight() {
        return (int) Math.max(textSize, Math.max(reachedBarHeight, unreachedBarHeight));
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return (int) textSize;
    }
    // ===========view size===============================================================

    @Override
    protected void onDraw(Canvas canvas) {
        // Geometry is rebuilt on every draw, so changes to size or padding need no extra call.
        if (textVisible) {
            calculateDrawRectWithText();
        } else {
            calculateDrawRect();
        }

        if (drawReached) {
            canvas.drawRect(reachedRect, reachedBarPaint);
        }

        if (drawUnreached) {
            canvas.drawRect(unreachedRect, unreachedBarPaint);
        }

        if (textVisible) {
            canvas.drawText(text, textX, textY, textPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec, true);
        int height = measureSize(heightMeasureSpec, false);

        setMeasuredDimension(width, height);
    }

    /**
     * Only stores the value; the bar shows it after the next invalidate, such as the one
     * setProgress issues.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress=progress;
        invalidate();
    }
}
