/*
 * Stand-in for the path drawable of SmartRefreshHeader 1.x (com.scwang.smartrefresh.header), which
 * the registry does not serve: only the members this project calls, written from its callers; not
 * the library's code.
 */
package com.scwang.smartrefresh.header.internal.pathview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

/** Draws SVG path data, scaled from its original box to the drawable's bounds. */
public class PathsDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    private int[] colors = new int[]{0xFF000000};
    private final RectF original = new RectF();

    /**
     * Parses the path data. Returns true when every path parsed and their union gives a non-empty
     * original box; otherwise the caller declares the box with declareOriginal.
     */
    public boolean parserPaths(String... data) {
        paths.clear();
        RectF union = new RectF();
        boolean ok = true;
        for (String d : data) {
            Path path = null;
            try {
                path = PathParser.createPathFromPathData(d);
            } catch (RuntimeException e) {
                path = null;
            }
            if (path == null) {
                ok = false;
                continue;
            }
            paths.add(path);
            RectF r = new RectF();
            path.computeBounds(r, true);
            union.union(r);
        }
        if (ok && !union.isEmpty()) {
            original.set(union);
            setBounds(0, 0, Math.round(union.width()), Math.round(union.height()));
            return true;
        }
        return false;
    }

    public void declareOriginal(int left, int top, int width, int height) {
        original.set(left, top, left + width, top + height);
        setBounds(0, 0, width, height);
    }

    public void parserColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }
    }

    /** Scales to the given width, keeping the original aspect ratio. */
    public void setGeometricWidth(int width) {
        float ratio = original.width() > 0 ? original.height() / original.width() : 1f;
        Rect b = getBounds();
        setBounds(b.left, b.top, b.left + width, b.top + Math.round(width * ratio));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (paths.isEmpty() || original.width() <= 0 || original.height() <= 0) return;
        Rect b = getBounds();
        int save = canvas.save();
        canvas.translate(b.left, b.top);
        canvas.scale(b.width() / original.width(), b.height() / original.height());
        canvas.translate(-original.left, -original.top);
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(colors[Math.min(i, colors.length - 1)]);
            canvas.drawPath(paths.get(i), paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
