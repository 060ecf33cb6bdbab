/*
 * Draws a rounded grey track across the view, then a thumb scaled from the attached RecyclerView's
 * horizontal scroll range, extent and offset. The scroll listener only invalidates, so onDraw
 * redraws the thumb from the list's current values after each scroll.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll indicator under a horizontal list: a grey track with a thumb whose length is the visible
 * share of the list and whose position follows the list's scroll offset.
 */
public class YahooRecommendIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            invalidate();
        }
    };

    public YahooRecommendIndicator(Context context) {
        this(context, null);
    }

    public YahooRecommendIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YahooRecommendIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E1E1E1"));
        thumbPaint.setColor(Color.parseColor("#FF6868"));
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // Removing the listener from the previous list stops that list from redrawing this view.
        // Passing null leaves only the track drawn.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // A radius of half the height gives fully round ends.
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // With no range, or with all content visible, the thumb covers the whole track.
        if (range <= 0 || extent >= range) {
            canvas.drawRoundRect(rect, radius, radius, thumbPaint);
            return;
        }
        // The thumb's length follows the visible share of the list but is never shorter than the
        // height, so it stays at least a round dot. Example: width 200, height 4, range 1000 and
        // extent 250 give a 50 px thumb.
        float thumbWidth = Math.max(height, width * (float) extent / range);
        float maxOffset = range - extent;
        // The scroll offset maps linearly onto the track space the thumb can move through. In the
        // example, maxOffset is 750, so an offset of 375 puts the thumb's left edge at (200 - 50)
        // * 375 / 750 = 75.
        float left = maxOffset <= 0 ? 0 : (width - thumbWidth) * offset / maxOffset;
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
