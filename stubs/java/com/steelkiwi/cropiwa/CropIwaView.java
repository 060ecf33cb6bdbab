/*
 * Stand-in for CropIwa (com.steelkiwi.cropiwa, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code.
 */
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.steelkiwi.cropiwa.config.CropIwaImageViewConfig;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image fitted into the view with a crop frame of the configured aspect ratio centred over
 * it; crop() writes the part of the image inside the frame and reports the result through
 * CropIwaResultReceiver.
 */
public class CropIwaView extends FrameLayout {
    private final ImageView imageView;
    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::invalidate);
    private final CropIwaImageViewConfig imageConfig = new CropIwaImageViewConfig(this::invalidate);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private Uri imageUri;
    private int imageWidth;
    private int imageHeight;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    public void setImageUri(Uri uri) {
        imageUri = uri;
        imageView.setImageURI(uri);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = uri == null ? null : getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            bounds.outWidth = 0;
        }
        imageWidth = Math.max(bounds.outWidth, 0);
        imageHeight = Math.max(bounds.outHeight, 0);
        invalidate();
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    /**
     * In this stub the image config is only stored and triggers a redraw: its settings are never
     * read, so the image cannot be zoomed or moved, unlike CropIwa, whose image config controls
     * scaling and translation of the image by gesture.
     */
    public CropIwaImageViewConfig configureImage() {
        return imageConfig;
    }

    /** The rectangle the fitted image takes in this view. */
    private RectF imageRect() {
        float w = getWidth();
        float h = getHeight();
        if (imageWidth <= 0 || imageHeight <= 0 || w <= 0 || h <= 0) return new RectF(0, 0, w, h);
        float scale = Math.min(w / imageWidth, h / imageHeight);
        float iw = imageWidth * scale;
        float ih = imageHeight * scale;
        return new RectF((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
    }

    /** The largest frame of the aspect ratio that fits inside the fitted image, centred. */
    private RectF frameRect() {
        // The frame is always the largest centred one of the aspect ratio, and the view handles no
        // touches. In CropIwa the user can drag and resize the crop area and pan or pinch the
        // image, so the cropped region depends on those gestures.
        RectF image = imageRect();
        float ratio = overlayConfig.getAspectRatio().getRatio();
        float fw = image.width();
        float fh = fw / ratio;
        if (fh > image.height()) {
            fh = image.height();
            fw = fh * ratio;
        }
        float cx = image.centerX();
        float cy = image.centerY();
        return new RectF(cx - fw / 2, cy - fh / 2, cx + fw / 2, cy + fh / 2);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        RectF frame = frameRect();
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        framePaint.setStrokeWidth(overlayConfig.getBorderStrokeWidth());
        canvas.drawRect(frame, framePaint);
        if (overlayConfig.shouldDrawGrid()) {
            framePaint.setStrokeWidth(1f);
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, framePaint);
                canvas.drawLine(frame.left, y, frame.right, y, framePaint);
            }
        }
    }

    /** Writes the framed part of the image to the save config's Uri, then broadcasts the outcome. */
    public void crop(CropIwaSaveConfig saveConfig) {
        Context context = getContext();
        RectF image = imageRect();
        RectF frame = frameRect();
        new Thread(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source == null) throw new IllegalStateException("image could not be decoded: " + imageUri);
                float scale = source.getWidth() / Math.max(image.width(), 1f);
                int left = Math.max(0, Math.round((frame.left - image.left) * scale));
                int top = Math.max(0, Math.round((frame.top - image.top) * scale));
                int width = Math.min(source.getWidth() - left, Math.round(frame.width() * scale));
                int height = Math.min(source.getHeight() - top, Math.round(frame.height() * scale));
                Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(width, 1), Math.max(height, 1));
                try (OutputStream out = context.getContentResolver().openOutputStream(saveConfig.getDstUri())) {
                    cropped.compress(saveConfig.getCompressFormat(), saveConfig.getQuality(), out);
                }
                post(() -> CropIwaResultReceiver.onCropCompleted(context, saveConfig.getDstUri()));
            } catch (Exception e) {
                post(() -> CropIwaResultReceiver.onCropFailed(context, e));
            }
        }).start();
    }
}
