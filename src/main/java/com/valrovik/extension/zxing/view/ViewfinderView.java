/*
 * Draws a translucent mask over the whole view except the camera manager's framing rectangle, then
 * a white outline around that rectangle; drawViewfinder schedules a redraw.
 */
package com.valrovik.extension.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.valrovik.extension.zxing.camera.CameraManager;

/**
 * Overlay of the camera preview: darkens everything outside the scanning frame and outlines the
 * frame.
 */
public class ViewfinderView extends View {
    /**
     * ARGB value of black at alpha 0x60, so roughly 38% dark over the preview.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager cameraManager = CameraManager.get();
        Rect frame = cameraManager == null ? null : cameraManager.getFramingRect();
        // With no camera manager or no framing rect, nothing is drawn, not even the mask.
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four bands cover everything outside the frame: full-width bands above and below it, and
        // left and right strips limited to the frame's height, so no area is painted twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame, paint);
    }

    /**
     * Redraws the overlay.
     */
    public void drawViewfinder() {
        invalidate();
    }
}
