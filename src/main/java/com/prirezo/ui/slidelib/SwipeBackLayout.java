/*
 * Wraps the activity content and drives a left-edge drag with a ViewDragHelper. attachToActivity
 * moves the decor's child in here. onInterceptTouchEvent filters where a touch may start, and
 * DragCallback captures the content only on an edge touch. Each move stores contentLeft and
 * scrollPercent, notifies both listener lists, reports the threshold once per drag and reports
 * completion at full width. A release settles either off screen or back to 0, continued frame by
 * frame in computeScroll, while onLayout keeps the content at contentLeft and drawChild paints the
 * scrim left of it.
 */
package com.prirezo.ui.slidelib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;
import androidx.viewpager.widget.ViewPager;


import java.util.ArrayList;
import java.util.List;

/**
 * Holds an activity's content and lets the user drag it off to the right from the left edge;
 * once the content has moved past the threshold (or was flung), it slides out and the listeners
 * are told, which finishes the activity. A shadow of the uncovered part dims with the progress.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Aliases of the helper's constants, so callers can pass edges and compare states without the
     * helper.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;

    /**
     * Share of the width the content must be dragged for a slow release to finish; e.g. 324 px of
     * 1080.
     */
    private static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;
    /**
     * In dp per second. The constructor multiplies it by density; e.g. 1200 px/s at density 3.
     */
    private static final int MIN_FLING_VELOCITY = 400;
    private static final int FULL_ALPHA = 255;
    /**
     * drawChild scales its alpha by scrimOpacity and keeps the color channels.
     */
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;

    /** Callbacks of the swipe progress, as used by the activity-finishing listener. */
    public interface SwipeListener {
        void onScroll(int edgeFlag, float scrollPercent);

        void onScrollFinished();

        void onEdgeTouched();

        void onScrollStateChanged(int state);
    }

    /** Callbacks of the swipe progress in the form of the weak-activity listener. */
    public interface SwipeBackListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onScrollOverThreshold();

        void onEdgeTouch(int edgeFlag);

        void onContentViewSwipedBack();
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<SwipeBackListener> swipeBackListeners = new ArrayList<>();
    /**
     * Reused by contains on each ACTION_DOWN check.
     */
    private final Rect tmpRect = new Rect();

    private Activity activity;
    private View contentView;
    private ViewPager viewPager;
    private View dragView;
    private View addinRuleView;
    /**
     * When false, both touch methods fall back to FrameLayout's handling.
     */
    private boolean enableGesture = true;
    /**
     * True during onLayout, so requestLayout calls made while placing children are dropped.
     */
    private boolean inLayout;
    /**
     * The content's left offset from the last drag move. onLayout applies it, so a relayout during
     * a swipe keeps the content where it is.
     */
    private int contentLeft;
    /**
     * Left offset divided by content width: 0 at rest and 1 once moved a full width.
     */
    private float scrollPercent;
    private float scrimOpacity;
    private int edgeFlags = EDGE_LEFT;
    /**
     * Reset on each capture, so onScrollOverThreshold fires once per drag.
     */
    private boolean overThresholdReported;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
        float density = getResources().getDisplayMetrics().density;
        // The helper treats slower releases as velocity 0.
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY * density);
        setWillNotDraw(false);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    /** Swipes are left to this pager unless it shows its first page. */
    public void setmViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Touches that start on this view never start a swipe. */
    public void setmDragView(View dragView) {
        this.dragView = dragView;
    }

    /** Touches that start on this view may start a swipe even over the pager. */
    public void setAddinRule(View view) {
        this.addinRuleView = view;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * Sets how far from the edge a touch still counts as an edge touch, as a share (0..1) of the
     * screen width.
     */
    public void setSensitivity(Context context, float sensitivity) {
        // Clamped to 0..1, then turned into pixels; e.g. 0.1 on a 1080 px screen is 108.
        float s = Math.max(0f, Math.min(1f, sensitivity));
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int size = (int) (screenWidth * s);
        try {
            java.lang.reflect.Field field = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            field.setAccessible(true);
            // Writes the helper's edge size by field name. Math.max lets it only grow, so a share
            // smaller than the default changes nothing.
            field.setInt(dragHelper, Math.max(size, field.getInt(dragHelper)));
        } catch (Exception ignored) {
            // The helper keeps its default edge size.
        }
    }

    public void addSwipeListener(SwipeListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !swipeListeners.contains(listener)) {
            swipeListeners.add(listener);
        }
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void addSwipeBackListener(SwipeBackListener listener) {
        if (listener != null && !swipeBackListeners.contains(listener)) {
            swipeBackListeners.add(listener);
        }
    }

    public void removeSwipeBackListener(SwipeBackListener listener) {
        swipeBackListeners.remove(listener);
    }

    /**
     * Moves the activity's content into this layout, puts this layout in its place in the decor
     * view, and finishes the activity when a swipe completes.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // With no content, or when this layout is already attached, the decor is left as it is.
        if (decorChild == null || decorChild == this) {
            return;
        }
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        // Only a content view without a background gets one: the theme's windowBackground
        // resource, or white when the theme names none.
        if (decorChild.getBackground() == null) {
            if (background != 0) {
                decorChild.setBackgroundResource(background);
            } else {
                decorChild.setBackgroundColor(Color.WHITE);
            }
        }
        // A view may have only one parent, so the child leaves the decor before being added here;
        // this layout then takes its place.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
        addSwipeListener(new com.prirezo.ui.slidelib.app.SwipeBackListener(activity));
    }

    /** Slides the content out to the right, which then finishes the activity. */
    public void scrollToFinishActivity() {
        // Without content there is nothing to slide, so completion is reported at once.
        if (contentView == null) {
            notifyFinished();
            return;
        }
        // 10 px past the width puts the content fully off screen. The helper's position callbacks
        // then reach a scrollPercent above 1, which reports completion; e.g. 1090 / 1080.
        int left = contentView.getWidth() + 10;
        dragHelper.smoothSlideViewTo(contentView, left, 0);
        // Starts the computeScroll loop that moves the view.
        invalidate();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The first child ever added becomes the content, whether it comes from XML or from
        // attachToActivity.
        if (contentView == null) {
            contentView = child;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return super.onInterceptTouchEvent(event);
        }
        // Only ACTION_DOWN is filtered. A touch that may not start a swipe also cancels the
        // helper, so it keeps no stale pointer.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !mayStartSwipe(event)) {
            dragHelper.cancel();
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return super.onTouchEvent(event);
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    private boolean mayStartSwipe(MotionEvent event) {
        // Raw screen coordinates, compared with each view's on-screen rectangle in contains.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // Checked in priority order: dragView refuses, addinRuleView allows, the pager allows only
        // on its first page, and anywhere else allows. E.g. a touch on the pager at page 2 is
        // refused.
        if (dragView != null && dragView.isShown() && contains(dragView, x, y)) {
            return false;
        }
        if (addinRuleView != null && addinRuleView.isShown() && contains(addinRuleView, x, y)) {
            return true;
        }
        if (viewPager != null && viewPager.isShown() && contains(viewPager, x, y)) {
            return viewPager.getCurrentItem() == 0;
        }
        return true;
    }

    private boolean contains(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        tmpRect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return tmpRect.contains(rawX, rawY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (contentView != null) {
            // The content is offset by contentLeft; other children sit at the top left, ignoring
            // padding and gravity.
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != contentView) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawn = super.drawChild(canvas, child, drawingTime);
        // Painted only while dragging or settling, and only over the strip left of the content.
        if (child == contentView && scrimOpacity > 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            int baseAlpha = (DEFAULT_SCRIM_COLOR & 0xff000000) >>> 24;
            // The base alpha 0x99 is 153; e.g. scrollPercent 0.4 gives opacity 0.6 and alpha 91.
            int alpha = (int) (baseAlpha * scrimOpacity);
            int color = alpha << 24 | (DEFAULT_SCRIM_COLOR & 0xffffff);
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(color);
            canvas.restore();
        }
        return drawn;
    }

    @Override
    public void computeScroll() {
        // Recomputed on every frame, so the scrim fades as the content moves out.
        scrimOpacity = 1 - scrollPercent;
        // True while settling, so the next frame is posted until the slide ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private void notifyFinished() {
        // Loops over copies, so a listener may remove itself while being called.
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onScrollFinished();
        }
        for (SwipeBackListener listener : new ArrayList<>(swipeBackListeners)) {
            listener.onContentViewSwipedBack();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        private boolean edgeTouched;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Captures only the content, and only when the touch began at a tracked edge.
            // Listeners are told EDGE_LEFT whatever the flags are.
            boolean edge = dragHelper.isEdgeTouched(edgeFlags, pointerId);
            if (edge && child == contentView) {
                edgeTouched = true;
                overThresholdReported = false;
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    listener.onEdgeTouched();
                }
                for (SwipeBackListener listener : new ArrayList<>(swipeBackListeners)) {
                    listener.onEdgeTouch(EDGE_LEFT);
                }
                return true;
            }
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // Equals EDGE_LEFT when left tracking is on and 0 otherwise. The helper counts a
            // horizontal drag only when this range is above 0.
            return edgeFlags & EDGE_LEFT;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            int width = contentView == null ? 0 : contentView.getWidth();
            // Guarded against a zero width; e.g. left 540 of width 1080 gives 0.5.
            scrollPercent = width == 0 ? 0 : Math.abs((float) left / width);
            contentLeft = left;
            invalidate();
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onScroll(EDGE_LEFT, scrollPercent);
            }
            for (SwipeBackListener listener : new ArrayList<>(swipeBackListeners)) {
                listener.onScrollStateChange(dragHelper.getViewDragState(), scrollPercent);
            }
            // Uses >=, so exactly 0.3 counts here.
            if (!overThresholdReported && scrollPercent >= DEFAULT_SCROLL_THRESHOLD) {
                overThresholdReported = true;
                for (SwipeBackListener listener : new ArrayList<>(swipeBackListeners)) {
                    listener.onScrollOverThreshold();
                }
            }
            if (scrollPercent >= 1) {
                notifyFinished();
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int childWidth = releasedChild.getWidth();
            // Any rightward velocity finishes, and leftward velocity always returns. With no
            // velocity, a position past 0.3 finishes; e.g. 0.35 slides out and 0.25 returns. The
            // comparison is strict here, so exactly 0.3 returns.
            int left = (xvel > 0 || (xvel == 0 && scrollPercent > DEFAULT_SCROLL_THRESHOLD)) ? childWidth + 10 : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // The drag stays between 0 and one width; settling to width + 10 does not pass through
            // this clamp.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Both lists hear every state change; the back listeners also get the current percent.
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onScrollStateChanged(state);
            }
            for (SwipeBackListener listener : new ArrayList<>(swipeBackListeners)) {
                listener.onScrollStateChange(state, scrollPercent);
            }
            if (state == STATE_IDLE) {
                edgeTouched = false;
            }
        }
    }
}
