package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.sackcentury.shinebuttonlib.R;

/**
 * Helper class to create PorterDuff effects simply by drawing a shape above the image.
 */
public class PorterShapeImageView extends PorterImageView {
    /** The shape to draw on top */
    private Drawable shape;

    /** A matrix to fit the bitmap shape to the given view size */
    private Matrix scaleMatrix;
    private Matrix fitMatrix;

    /**
     * Every constructor runs initAttributes, so scaleMatrix exists even when no attributes are
     * given.
     */
    public PorterShapeImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Reads the shape drawable from the attributes. With no AttributeSet, shape stays null, and
     * drawShape draws nothing until setShape is called.
     */
    private void initAttributes(Context context, AttributeSet set, int defStyle) {
        if (set != null) {
            TypedArray attr = context.obtainStyledAttributes(set, R.styleable.H, defStyle, 0);
            this.shape = attr.getDrawable(0);  // index 0 holds the shape drawable
            attr.recycle();
        }

        this.scaleMatrix = new Matrix();
    }

    /**
     * Builds a uniform scale that fits the shape inside the view, then centers it. For example, a
     * 200x100 view and a 50x50 shape give scale = min(4, 2) = 2. The scaled shape is 100x100, so
     * the offsets are (50, 0).
     */
    private void updateMatrix(int width, int height) {
        this.fitMatrix = null;
        final int drawableWidth = shape.getIntrinsicWidth(),
                drawableHeight = shape.getIntrinsicHeight();
        // A drawable with no intrinsic size reports -1, so there is nothing to scale from.
        if (drawableWidth <= 0 || drawableHeight <= 0) return;

        boolean fits = width == drawableWidth && height == drawableHeight;
        if (fits) return;

        // The bounds stay at the intrinsic size, so the matrix alone does the scaling.
        shape.setBounds(0, 0, drawableWidth, drawableHeight);

        // Fit the shape to the view size by scale and translate a matrix
        float scale = Math.min(
                (float) width / (float) drawableWidth,
                (float) height / (float) drawableHeight
        );
        this.scaleMatrix.setScale(scale, scale);
        // Center the scaled shape, offsets rounded to whole pixels
        scaleMatrix.postTranslate(
                (int) (0.5f + ((width - drawableWidth * scale) * 0.5f)),
                (int) (0.5f + ((height - drawableHeight * scale) * 0.5f))
        );
        this.fitMatrix = this.scaleMatrix;
    }

    @Override
    protected void drawShape(Canvas canvas, Paint paint, int meta_size, int meta_color) {
        Drawable shape = this.shape;
        if (shape != null) {
            if (shape instanceof BitmapDrawable) {
                updateMatrix(getWidth(), getHeight());
                Matrix fitMatrix = this.fitMatrix;

                // We have a bitmap shape and we need to fit it to the proper size
                if (fitMatrix != null) {
                    // Restoring to the saved count undoes the concat, so the matrix does not
                    // affect anything drawn later.
                    int saveCount = canvas.getSaveCount();
                    canvas.save();
                    canvas.concat(this.scaleMatrix);
                    shape.draw(canvas);
                    canvas.restoreToCount(saveCount);
                    return;
                }
            }

            // Otherwise the shape is stretched to the full view bounds, without keeping its aspect
            // ratio.
            shape.setBounds(0, 0, getWidth(), getHeight());
            shape.draw(canvas);
        }
    }

    void setShape(Drawable shape) {
        this.shape = shape;
        // Redraws so the new shape takes effect.
        invalidate();
    }
}
