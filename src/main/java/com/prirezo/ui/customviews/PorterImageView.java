/*
 * Cuts the view's normal image drawing to a shape drawn by the subclass, using two view-sized
 * offscreen bitmaps. Each frame the image is drawn into one bitmap and the shape into the other.
 * The image is then composited onto the shape with SRC_IN, which keeps image pixels only where the
 * shape has alpha, and the result is drawn to the screen. The bitmaps are created on the first
 * draw and dropped on a size change, so the next draw creates them at the new size.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is cut to a shape: the subclass draws the shape (the mask) and
 * only the part of the picture under the shape is shown.
 */
public abstract class PorterImageView extends AppCompatImageView {

    /**
     * Paint passed to drawShape. Only the alpha it leaves in the mask matters, because SRC_IN
     * takes the mask's alpha and the image's colour.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint drawablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap maskBitmap;
    private Bitmap drawableBitmap;

    public PorterImageView(Context context) {
        super(context);
        init();
    }

    public PorterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PorterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        maskPaint.setColor(Color.BLACK);
        // SRC_IN multiplies the image by the alpha already in the mask bitmap; transparent mask
        // pixels stay transparent.
        drawablePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /** Draws the shape; where it is opaque the picture shows. */
    protected abstract void drawShape(Canvas canvas, Paint paint, int width, int height);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Old bitmaps have the old size; dropping them forces new ones to be created in the next
        // onDraw.
        maskBitmap = null;
        drawableBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Both bitmaps are created together, so checking one covers both.
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // The bitmaps are reused from frame to frame, so the previous frame's pixels are cleared
        // first.
        maskBitmap.eraseColor(Color.TRANSPARENT);
        drawableBitmap.eraseColor(Color.TRANSPARENT);
        Canvas drawableCanvas = new Canvas(drawableBitmap);
        // The superclass draws the image, with its scale type and padding, into the offscreen
        // bitmap instead of onto the screen.
        super.onDraw(drawableCanvas);
        Canvas maskCanvas = new Canvas(maskBitmap);
        drawShape(maskCanvas, maskPaint, width, height);
        // The order matters: the shape must already be in the mask before the image is composited
        // onto it.
        maskCanvas.drawBitmap(drawableBitmap, 0, 0, drawablePaint);
        canvas.drawBitmap(maskBitmap, 0, 0, null);
    }
}
