/*
 * An image view that clips its drawn content to a rectangle with selectively rounded corners, and
 * that can size itself to a width-to-height ratio. The corner pattern lives in cornerRadii, built
 * from a radius and a position code by the attribute constructor, setCornerRadii or setPosition.
 * onDraw renders the image offscreen, builds a matching mask with createCornerMask and composites
 * the two through the shared paint. onMeasure resizes whichever side is not exact to match either
 * the drawable's ratio, when adjustViewBounds is on, or the ratio from setAspect, within the min
 * and max values the setters record.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.math.MathUtils;

import com.prirezo.R;

@Deprecated
public class CornerImageView extends AppCompatImageView {
    private Path clipPath;
    private static final float DEFAULT_ASPECT_RATIO_DO_NOT_RESIZE = -1.0F;
    /**
     * Any value at or below zero turns aspect sizing off; setAspect stores -1 for it.
     */
    private float aspectRatio = DEFAULT_ASPECT_RATIO_DO_NOT_RESIZE;
    private boolean adjustViewBounds = false;
    private int minWidth = 0;
    private int minHeight = 0;
    /**
     * Local copies of the superclass limits, updated only by the overridden setters below and read
     * by onMeasure's resizable branch.
     */
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private float radius;
    /**
     * Holds an x and a y radius per corner, eight entries in all; all zeros means square corners.
     */
    private float[] cornerRadii = new float[8]; // 左上 右上 右下 左下

    /**
     * Flag 1 turns on anti-aliasing so the curved mask edge is smoothed. One paint draws the mask
     * path, the mask bitmap and the content, so its xfermode must be null except while the content
     * is drawn.
     */
    private final Paint paint = new Paint(1);
    /**
     * SRC_IN keeps each source pixel only where the layer beneath already has alpha, so content
     * outside the mask vanishes.
     */
    private final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    private final Canvas contentCanvas = new Canvas();
    private final Canvas maskCanvas = new Canvas();
    private RectF bounds;
    Bitmap maskBitmap;

    public CornerImageView(Context context) {
        // This constructor and the three-argument one read no attributes, so cornerRadii stays all
        // zeros and corners stay square until setCornerRadii is called.
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute index 1 gives the radius in pixels, defaulting to 10, and index 0 gives the
        // position code, defaulting to 0, which rounds all four corners.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.n0);
        radius = array.getDimensionPixelSize(1, 10);
        int position = array.getInt(0, 0);
        // Position codes: 0 rounds every corner, 1 the top two, 2 the bottom two, 3 top-left, 5
        // top-right, 6 bottom-right, 4 bottom-left, and any other code none. For example radius 10
        // with code 1 gives {10,10,10,10,0,0,0,0}.
        cornerRadii = new float[]{
                (0 == position || 1 == position || 3 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 3 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 5 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 5 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 6 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 6 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 4 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 4 == position) ? this.radius : 0.0F};
        array.recycle();
    }


    /**
     * Changes radius only; cornerRadii, which the mask is drawn from, picks the new value up on
     * the next setPosition call.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public float getAspect() {
        return aspectRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = this.getWidth();
        int h = this.getHeight();
        // When either side is zero there is nothing to mask, so no offscreen bitmaps are made.
        if (w == 0 || h == 0)
            super.onDraw(canvas);
        else {
            // The normal image drawing goes into this full-size bitmap instead of the screen, so
            // it can be masked afterward.
            Bitmap contentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            contentCanvas.setBitmap(contentBitmap);
            super.onDraw(contentCanvas);
            maskBitmap = createCornerMask(w, h);
            // The offscreen layer gives SRC_IN a destination holding only the mask, not whatever
            // the parent already drew beneath this view.
            int sc = canvas.saveLayer(0.0F, 0.0F, (float) w, (float) h, null, Canvas.ALL_SAVE_FLAG);
            canvas.drawBitmap(maskBitmap, 0.0F, 0.0F, this.paint);
            this.paint.setXfermode(xfermode);
            canvas.drawBitmap(contentBitmap, 0.0F, 0.0F, this.paint);
            // Both bitmaps are made fresh on each draw and recycled here once composited.
            contentBitmap.recycle();
            maskBitmap.recycle();
            // Reset before restoring so the next mask is drawn with normal blending.
            this.paint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        boolean widthResizeable = false;
        boolean heightResizeable = false;
        float viewAspectRatio = 0.0F;
        // Decides which sides may change and the target ratio: with a drawable, adjustViewBounds
        // wins and uses its intrinsic ratio, otherwise the setAspect ratio applies. A side is
        // resizable only when its spec is not EXACTLY.
        Drawable d = this.getDrawable();
        int drawableWidth = 0;
        int drawableHeight = 0;
        if (d == null) {
            if (this.aspectRatio > 0.0F) {
                widthResizeable = widthMode != MeasureSpec.EXACTLY;
                heightResizeable = heightMode != MeasureSpec.EXACTLY;
                viewAspectRatio = this.aspectRatio;
            }
        } else {
            drawableWidth = d.getIntrinsicWidth();
            drawableHeight = d.getIntrinsicHeight();
            // Intrinsic sizes of -1, reported by drawables without a size, or 0 become 1, so the
            // ratio below never divides by zero.
            if (drawableWidth <= 0) {
                drawableWidth = 1;
            }

            if (drawableHeight <= 0) {
                drawableHeight = 1;
            }

            if (this.adjustViewBounds) {
                widthResizeable = widthMode != MeasureSpec.EXACTLY;
                heightResizeable = heightMode != MeasureSpec.EXACTLY;
                viewAspectRatio = (float) drawableWidth / (float) drawableHeight;
            } else if (this.aspectRatio > 0.0F) {
                widthResizeable = widthMode != MeasureSpec.EXACTLY;
                heightResizeable = heightMode != MeasureSpec.EXACTLY;
                viewAspectRatio = this.aspectRatio;
            }
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int resolvedWidth;
        int resolvedHeight;
        // Neither side can change, so each is content plus padding, raised to the suggested
        // minimum and resolved against its spec.
        if (!widthResizeable && !heightResizeable) {
            int desiredWidth = Math.max(drawableWidth + paddingLeft + paddingRight, getSuggestedMinimumWidth());
            int desiredHeight = Math.max(drawableHeight + paddingTop + paddingBottom, getSuggestedMinimumHeight());
            resolvedWidth = resolveSizeAndState(desiredWidth, widthMeasureSpec, 0);
            resolvedHeight = resolveSizeAndState(desiredHeight, heightMeasureSpec, 0);
        } else {
            int desiredWidth = resolveMeasureSize(drawableWidth + paddingLeft + paddingRight, minWidth, this.maxWidth, widthMeasureSpec);
            int desiredHeight = resolveMeasureSize(drawableHeight + paddingTop + paddingBottom, minHeight, this.maxHeight, heightMeasureSpec);
            resolvedWidth = desiredWidth;
            resolvedHeight = desiredHeight;
            // Worked example: aspect 2, no drawable or padding, width EXACTLY 400, height AT_MOST
            // 1000. Width stays 400 and height first resolves to 0; a content height of 0 makes
            // the current ratio infinite, so the height branch computes 400 / 2 = 200, which fits,
            // giving 400 x 200.
            if (viewAspectRatio != 0.0F) {
                float contentHeight = (float) (desiredHeight - paddingTop - paddingBottom);
                float actualViewAspect = (float) (desiredWidth - paddingLeft - paddingRight) / contentHeight;
                // Sizes are left alone when the current content ratio already matches within a
                // tiny tolerance.
                if (Math.abs(actualViewAspect - viewAspectRatio) > 1.0E-7D) {
                    boolean setDimensions = false;
                    // Width is tried first: it is derived from the content height and kept only if
                    // it fits its spec and bounds.
                    if (widthResizeable) {
                        int actualWidth = (int) (viewAspectRatio * contentHeight) + paddingLeft + paddingRight;
                        if (fitsMeasureSpec(actualWidth, minWidth, this.maxWidth, widthMeasureSpec)) {
                            resolvedWidth = actualWidth;
                            setDimensions = true;
                        }
                    }

                    // Otherwise height is derived from the settled width. When width is fixed,
                    // desiredHeight is re-resolved from that value, so a height that does not fit
                    // falls back to its nearest allowed size and not the drawable's.
                    if (!setDimensions && heightResizeable) {
                        int actualHeight = (int) ((float) (resolvedWidth - paddingLeft - paddingRight) / viewAspectRatio) + paddingTop + paddingBottom;
                        if (!widthResizeable) {
                            desiredHeight = resolveMeasureSize(actualHeight, minHeight, this.maxHeight, heightMeasureSpec);
                        }

                        boolean setHeight = fitsMeasureSpec(actualHeight, minHeight, this.maxHeight, heightMeasureSpec);
                        resolvedHeight = setHeight ? actualHeight : desiredHeight;
                    }
                }
            }
        }

        this.setMeasuredDimension(resolvedWidth, resolvedHeight);
    }

    /**
     * Returns whether a size can be used as is: under UNSPECIFIED it must lie within min and max,
     * under AT_MOST it must also not exceed the spec size, and under EXACTLY it must equal the
     * spec size.
     */
    private boolean fitsMeasureSpec(int desiredSize, int min, int max, int measureSpec) {
        boolean fitsMeasureSpec;
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                fitsMeasureSpec = desiredSize <= max && desiredSize >= min;
                break;
            case MeasureSpec.AT_MOST:
                int specSize = MeasureSpec.getSize(measureSpec);
                fitsMeasureSpec = desiredSize <= specSize && desiredSize >= min && desiredSize <= max;
                break;
            case MeasureSpec.EXACTLY:
                int specSize1 = MeasureSpec.getSize(measureSpec);
                fitsMeasureSpec = desiredSize == specSize1;
                break;
            default:
                fitsMeasureSpec = true;
        }

        return fitsMeasureSpec;
    }

    /**
     * Clamps to min and max, then caps at the spec size for AT_MOST; EXACTLY returns the spec size
     * and ignores the bounds. For example desired 600, bounds 0 to 500 and AT_MOST 450 gives 450.
     */
    private static int resolveMeasureSize(int desiredSize, int min, int max, int measureSpec) {
        int result;
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                result = MathUtils.clamp(desiredSize, min, max);
                break;
            case MeasureSpec.AT_MOST:
                int specSize = MeasureSpec.getSize(measureSpec);
                result = Math.min(MathUtils.clamp(desiredSize, min, max), specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = MeasureSpec.getSize(measureSpec);
                break;
            default:
                result = desiredSize;
        }

        return result;
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        super.setAdjustViewBounds(adjustViewBounds);
        this.adjustViewBounds = adjustViewBounds;
    }

    /**
     * The ratio is width over height, so 2 means twice as wide as tall. Layout is requested
     * because the ratio feeds onMeasure, not drawing.
     */
    public void setAspect(float value) {
        if (value > 0.0F) {
            this.aspectRatio = value;
        } else {
            this.aspectRatio = -1.0F;
        }
        this.requestLayout();
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        super.setMaxHeight(maxHeight);
        this.maxHeight = maxHeight;
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        super.setMaxWidth(maxWidth);
        this.maxWidth = maxWidth;
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
        this.minHeight = minHeight;
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
        this.minWidth = minWidth;
    }

    /**
     * Sets the radius, rebuilds cornerRadii with the same position rules as the attribute
     * constructor, then redraws.
     */
    public void setCornerRadii(int radius, int position) {
        this.radius = radius;
        this.cornerRadii = new float[]{
                (0 == position || 1 == position || 3 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 3 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 5 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 5 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 6 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 6 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 4 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 4 == position) ? this.radius : 0.0F};
        invalidate();
    }

    /**
     * Rebuilds cornerRadii for a new position code from the current radius, using the table in the
     * attribute constructor.
     */
    public void setPosition(int position) {
        this.cornerRadii = new float[]{
                (0 == position || 1 == position || 3 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 3 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 5 == position) ? this.radius : 0.0F,
                (0 == position || 1 == position || 5 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 6 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 6 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 4 == position) ? this.radius : 0.0F,
                (0 == position || 2 == position || 4 == position) ? this.radius : 0.0F};
        invalidate();
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 按指定宽高 创建 圆角矩形遮罩
    private Bitmap createCornerMask(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas.setBitmap(bitmap);

        Path path = new Path();

        // The rectangle covers the whole view, padding included, so the outline follows the view's
        // edges.
        path.addRoundRect(new RectF(0, 0, w, h), cornerRadii, Path.Direction.CW);

        // 必须得绘制颜色
        paint.setColor(Color.GREEN);

        // Only the mask's alpha matters to the later SRC_IN draw, and the hue never shows; outside
        // the path the bitmap stays transparent.
        maskCanvas.drawPath(path, paint);
        return bitmap;
    }
}
