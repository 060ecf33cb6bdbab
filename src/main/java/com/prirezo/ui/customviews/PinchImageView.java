/*
 * Draws the image through three matrices. baseMatrix fits the drawable into the view, either
 * fit-centre or fit-width at the top. userMatrix holds the zoom and pan from gestures. drawMatrix
 * is the product of the two and is what gets drawn. Every touch goes to a pinch detector and a
 * tap/drag detector; each gesture changes userMatrix and then calls applyMatrix, which combines
 * the matrices, keeps the image in place and sets the image matrix. updateBaseMatrix runs when the
 * size, the drawable or the fit-top mode changes. A user scale above 1.01 counts as zoomed.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be zoomed with two fingers (between 1x and 4x of its fitted size), zoomed in
 * and out again with a double tap, and moved while zoomed. The image is fitted inside the view and
 * centred, or, with fit-top, fitted to the view's width and aligned to its top (for long images).
 * Pinch and double tap can each be switched off; a single tap is a click.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Fit of the drawable to the view's content area; it is rebuilt from scratch each time and
     * never changed by gestures.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan from gestures. It only receives uniform scales and translations, so its x scale
     * is the zoom factor.
     */
    private final Matrix userMatrix = new Matrix();
    /**
     * Scratch matrix for baseMatrix followed by userMatrix, plus the position correction; it is
     * what gets drawn.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private boolean canDoubleTap = true;
    private boolean canPinchScale = true;
    private boolean fitTop;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls super directly because this class's own setScaleType ignores every call, and
        // drawing through a matrix needs the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!canPinchScale) {
                    return false;
                }
                float current = getUserScale();
                float factor = detector.getScaleFactor();
                // The result is clamped to 1x through 4x, and the factor is recomputed so the
                // matrix lands exactly on the limit. Example: at 3.5 with a factor of 1.5 the
                // target is 4, so the applied factor is 4/3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                // Pinching back to 1x also drops any pan, so the image returns to its base fit.
                if (target <= 1f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                }
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event lets onTouchEvent consume it, so the view
                // keeps receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout has passed, so a double tap does not
                // also count as a click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!canDoubleTap) {
                    return false;
                }
                // Toggles the zoom: when zoomed it goes back to base size; otherwise it doubles
                // the size around the tap point, and applyMatrix then pulls the image back so it
                // has no gaps.
                if (getUserScale() > 1.01f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At base size a one-finger drag is not used, which leaves it free for a scrolling
                // parent.
                if (getUserScale() <= 1.01f) {
                    return false;
                }
                // The detector gives the previous position minus the current one, so the values
                // are negated to move the image with the finger.
                userMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    public void setCanDoubleTap(boolean canDoubleTap) {
        this.canDoubleTap = canDoubleTap;
    }

    public void setCanPinchScale(boolean canPinchScale) {
        this.canPinchScale = canPinchScale;
    }

    /** Fit the image to the view's width and align it to the top instead of centring it. */
    public void setFitTop(boolean fitTop) {
        this.fitTop = fitTop;
        updateBaseMatrix();
    }

    /** Drops any zoom and movement. */
    public void reset() {
        userMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view always draws through its own matrix.
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // setImageDrawable can run inside the superclass constructor, before this class's fields
        // are assigned. userMatrix is still null at that point, so the work is skipped until the
        // constructor finishes.
        if (userMatrix != null) {
            userMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // With fit-top and a height that is not fixed, the height comes from the image's aspect
        // ratio. Example: width 1080 and an image 750×3000 give 1080×3000/750 = 4320.
        if (fitTop && drawable != null && drawable.getIntrinsicWidth() > 0
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector always sees the event, and the gesture detector is called before the
        // || operator, so it also sees every event.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getParent() != null) {
            // While zoomed or with two fingers down, the parent may not intercept, so pans and
            // pinches stay here; at base size one-finger drags can go to the parent.
            getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1.01f || event.getPointerCount() > 1);
        }
        return handled || super.onTouchEvent(event);
    }

    private float getUserScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        // Also reached from the superclass constructor via setImageDrawable before the fields
        // exist.
        if (baseMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            if (fitTop) {
                // Fit-top scales to the width with no offset, so the image starts at the top-left
                // and may be taller than the view.
                float scale = viewWidth / dw;
                baseMatrix.setScale(scale, scale);
            } else {
                // Example: a 1000×800 area and a 2000×1000 image give min(0.5, 0.8) = 0.5, so the
                // image is drawn at 1000×500 and moved down by (800−500)/2 = 150.
                float scale = Math.min(viewWidth / dw, viewHeight / dh);
                baseMatrix.setScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
            }
        }
        // Reapplies so the drawn matrix picks up the new base and the existing zoom.
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null && userMatrix != null) {
            // Keeps the zoomed image covering the view where it can, so it is never dragged away.
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(userMatrix);
            // Maps the drawable's bounds through the combined matrix to get where the image lands
            // in the view.
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            int width = getWidth();
            int height = getHeight();
            // An image narrower than the view is centred horizontally; a wider one has its edge
            // pulled back so no gap shows. Example: view width 1000 and an image at left 50, right
            // 2050 give dx = −50.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                // With fit-top, an image shorter than the view stays at the top instead of being
                // centred.
                dy = (fitTop ? 0 : (height - rect.height()) / 2f) - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction is stored only when zoomed. Adding it to userMatrix as well lets
            // later gestures start from the corrected position; at base size the base placement is
            // drawn unchanged.
            if (getUserScale() > 1.01f) {
                userMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
            setImageMatrix(drawMatrix);
        }
    }
}
