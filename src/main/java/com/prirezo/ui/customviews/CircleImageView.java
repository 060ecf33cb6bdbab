/*
 * Draws the drawable itself rather than letting ImageView draw it: onDraw never calls super, so
 * the image appears only through a BitmapShader on bitmapPaint, or as a flat fill when the
 * drawable is a ColorDrawable. Every image setter ends in initBitmap, which turns the current
 * drawable into a bitmap and a shader. updateShaderMatrix then scales and places that bitmap for
 * the current size and border, and it runs again whenever either of them changes. The ring is a
 * stroke drawn last, in the band between the inner circle and the outer edge.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its drawable center-cropped inside a circle, with an optional ring
 * (border) of the given width and colour drawn around it.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only for ColorDrawable content, which has no bitmap to shade.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    private int borderColor = Color.WHITE;
    /**
     * In pixels; the ring is drawn inside the content bounds, so a wider border shrinks the image
     * circle.
     */
    private int borderWidth = 0;
    private Bitmap bitmap;
    private BitmapShader shader;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        // The scale type only matters to ImageView's own drawing, which onDraw skips; the crop
        // itself is done by updateShaderMatrix.
        setScaleType(ScaleType.CENTER_CROP);
        initBitmap();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        // Skipping an equal value avoids a needless redraw; the colour reaches borderPaint only in
        // onDraw, so no matrix update is needed.
        if (this.borderColor == borderColor) {
            return;
        }
        this.borderColor = borderColor;
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (this.borderWidth == borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        // The border width changes the inner diameter, so the image must be rescaled.
        updateShaderMatrix();
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        initBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        initBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        initBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The matrix depends on the view's size, so it is recomputed on each size change.
        updateShaderMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getPaddingLeft() + contentWidth() / 2f;
        float cy = getPaddingTop() + contentHeight() / 2f;
        // Half the smaller content side; for example, content of 100 × 120 with a border of 4
        // gives outer 50 and inner 46.
        float outer = Math.min(contentWidth(), contentHeight()) / 2f;
        // Nothing is drawn before layout or when the padding takes up all the space.
        if (outer <= 0) {
            return;
        }
        float inner = outer - borderWidth;
        Drawable drawable = getDrawable();
        // A bitmap shader takes precedence over the colour fill; with neither, only the ring is
        // drawn.
        if (shader != null) {
            canvas.drawCircle(cx, cy, inner, bitmapPaint);
        } else if (drawable instanceof ColorDrawable) {
            fillPaint.setColor(((ColorDrawable) drawable).getColor());
            canvas.drawCircle(cx, cy, inner, fillPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so a radius of outer - width/2 places it between
            // inner and outer; with outer 50 and width 4, the circle is at 48 and the ring covers
            // 46 to 50.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void initBitmap() {
        if (bitmapPaint == null) {
            // Called from the super constructor, before this class's fields exist; the
            // constructor calls it again afterwards.
            return;
        }
        bitmap = toBitmap(getDrawable());
        if (bitmap == null) {
            shader = null;
            bitmapPaint.setShader(null);
        } else {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(shader);
        }
        updateShaderMatrix();
        invalidate();
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // A ColorDrawable gets no bitmap and is painted with fillPaint; null clears the shader.
        if (drawable == null || drawable instanceof ColorDrawable) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used directly, without rasterizing.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size, such as one reporting -1, is rasterized at 2 × 2.
        if (w <= 0 || h <= 0) {
            w = 2;
            h = 2;
        }
        try {
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bm;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** Scales the bitmap so it covers the inner circle and centres it (center crop). */
    private void updateShaderMatrix() {
        if (shader == null || bitmap == null) {
            return;
        }
        // The image fills only the inner circle, so the border is taken off both sides.
        float diameter = Math.min(contentWidth(), contentHeight()) - 2f * borderWidth;
        if (diameter <= 0) {
            return;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // The larger ratio makes the shorter bitmap side match the diameter and crops the longer
        // side; for example, a diameter of 92 and a 200 × 100 bitmap give max(0.46, 0.92) = 0.92,
        // or 184 × 92.
        float scale = Math.max(diameter / bw, diameter / bh);
        // Centres the scaled bitmap on the content area; with 100 × 100 content, that 184 × 92
        // bitmap starts 42 px left of and 4 px below the padded corner, so the circle spanning 4
        // to 96 just meets its top and bottom.
        float left = getPaddingLeft() + (contentWidth() - bw * scale) / 2f;
        float top = getPaddingTop() + (contentHeight() - bh * scale) / 2f;
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(left, top);
        shader.setLocalMatrix(shaderMatrix);
    }
}
