/*
 * Stand-in for ViewTooltip (com.github.florent37.viewtooltip, not served by the registry): only the
 * members this project calls, written from its callers; not the library's code.
 */
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A text bubble shown next to a view, above it by default. */
public class ViewTooltip {
    private final Activity activity;
    private final View target;
    private final TooltipView tooltipView;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
        this.tooltipView = new TooltipView(activity);
    }

    public static ViewTooltip on(Activity activity, View target) {
        return new ViewTooltip(activity, target);
    }

    public ViewTooltip autoHide(boolean autoHide, long durationMillis) {
        tooltipView.autoHide = autoHide;
        tooltipView.duration = durationMillis;
        return this;
    }

    public ViewTooltip corner(int corner) {
        tooltipView.corner = corner;
        return this;
    }

    public ViewTooltip color(Paint paint) {
        tooltipView.bubblePaint = paint;
        return this;
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    public ViewTooltip animation(TooltipAnimation animation) {
        tooltipView.animation = animation;
        return this;
    }

    public ViewTooltip shadowColor(int color) {
        tooltipView.shadowColor = color;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.textView.setText(text);
        return this;
    }

    public ViewTooltip textSize(int unit, float size) {
        tooltipView.textView.setTextSize(unit, size);
        return this;
    }

    /** Adds the bubble to the activity's window, placed against the target view. */
    public TooltipView show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(tooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltipView.post(() -> tooltipView.placeAgainst(target));
        return tooltipView;
    }

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public interface TooltipAnimation {
        void animateEnter(View view);

        void animateExit(View view, Runnable onEnd);
    }

    public static class FadeTooltipAnimation implements TooltipAnimation {
        private static final long DURATION = 400L;

        @Override
        public void animateEnter(View view) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(DURATION);
        }

        @Override
        public void animateExit(View view, Runnable onEnd) {
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(onEnd);
        }
    }

    public static class TooltipView extends FrameLayout {
        final TextView textView;
        boolean autoHide = true;
        long duration = 4000L;
        int corner = 30;
        Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Position position = Position.TOP;
        int shadowColor = Color.TRANSPARENT;
        TooltipAnimation animation;
        private final RectF rect = new RectF();

        TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad * 2, pad, pad * 2, pad);
            setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void placeAgainst(View target) {
            int[] targetLoc = new int[2];
            int[] parentLoc = new int[2];
            target.getLocationOnScreen(targetLoc);
            ((View) getParent()).getLocationOnScreen(parentLoc);
            float x = targetLoc[0] - parentLoc[0];
            float y = targetLoc[1] - parentLoc[1];
            switch (position) {
                case LEFT:
                    setX(x - getWidth());
                    setY(y + (target.getHeight() - getHeight()) / 2f);
                    break;
                case RIGHT:
                    setX(x + target.getWidth());
                    setY(y + (target.getHeight() - getHeight()) / 2f);
                    break;
                case BOTTOM:
                    setX(x + (target.getWidth() - getWidth()) / 2f);
                    setY(y + target.getHeight());
                    break;
                case TOP:
                default:
                    setX(x + (target.getWidth() - getWidth()) / 2f);
                    setY(y - getHeight());
                    break;
            }
            if (animation != null) animation.animateEnter(this);
            if (autoHide) postDelayed(this::close, duration);
        }

        /**
         * Only a rounded box with a shadow is drawn, with no arrow pointing at the target.
         * ViewTooltip, by contrast, draws an arrow from the bubble toward the view.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            float inset = getPaddingLeft();
            rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            bubblePaint.setShadowLayer(inset, 0, 0, shadowColor);
            canvas.drawRoundRect(rect, corner, corner, bubblePaint);
            super.onDraw(canvas);
        }

        /** Removes the bubble, after the exit animation when there is one. */
        public void close() {
            Runnable remove = () -> {
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) parent.removeView(this);
            };
            if (animation != null && getParent() != null) {
                animation.animateExit(this, remove);
            } else {
                remove.run();
            }
        }
    }
}
