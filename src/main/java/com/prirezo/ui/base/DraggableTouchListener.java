/*
 * Lets a view be dragged by touch and then either pins it where it was dropped or slides it to the
 * nearer horizontal screen edge. On down it records the raw touch point, its offset from the
 * view's left and top, and the screen size. On move it clamps the new bounds to the screen and
 * calls layout. On up it clamps again, hands off to animateToEdge, and reports a tap if the finger
 * moved less than 5dp. The clamped left, top, right and bottom fields are shared by onTouch,
 * animateToEdge and each animation frame, and the final spot is written into the view's margins so
 * a later layout pass keeps it.
 */
package com.prirezo.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

public class DraggableTouchListener implements View.OnTouchListener {
    private float downRawX; // 按下时的x
    private float downRawY; // 按下时的y
    private int screenWidth; // 屏幕宽度（px）
    private int screenHeight; // 屏幕高度（px）
    private float touchOffsetX; // 触摸点在view中的x
    private float touchOffsetY; // 触摸点在view中的y
    private int left; // view的左边，相对于父布局
    private int right; // view的右边，相对于父布局
    private int top; // view的上边，相对于父布局
    private int bottom; // view的底边，相对于父布局
    private int minLeft; // view的左边的限制
    private int maxRight;
    private int minTop;
    private int maxBottom;
    private DragListener callback;
    private boolean snapToEdge;
    /**
     * -1 means no resource; when set, this drawable must be an AnimationDrawable, because it is
     * cast to one and started while the snap runs.
     */
    @DrawableRes
    private int animationBackground = -1;
    /**
     * -1 means no resource; when set, the running AnimationDrawable background is stopped when the
     * snap ends and replaced by this one.
     */
    @DrawableRes
    private int restoreBackground = -1;
    /**
     * How far the snapped view sits past the screen edge: it is subtracted from 0 on the left side
     * and added on the right side, so a positive value pushes the view partly off screen.
     */
    private float edgeMargin = 0;
    /**
     * Pixels kept free above the bottom of the screen; together with topMargin these bound the
     * vertical drag range.
     */
    private int bottomMargin;
    private int topMargin = 0;
    /**
     * Width used for the snap target; it is taken from the view on the first snap and reused for
     * every later one.
     */
    private float cachedWidth = -1;




    /**
     * Callbacks fired from onTouch and animateToEdge; onDragStateChanged gets true on finger down
     * and false on finger up.
     */
    public interface DragListener {
        void onViewClicked(View v, MotionEvent event);
        void onSnapped(View v, int left, int top);
        void onDragStart(View v);
        void onDragStateChanged(boolean typingAllowed);
    }

    public DraggableTouchListener setAnimationBackground(@DrawableRes int animationBackground) {
        this.animationBackground = animationBackground;
        return this;
    }

    public DragListener getCallback() {
        return callback;
    }

    public boolean getSnapToEdge() {
        return snapToEdge;
    }

    public DraggableTouchListener setEdgeMargin(float edgeMargin) {
        this.edgeMargin = edgeMargin;
        return this;
    }

    public DraggableTouchListener setSnapToEdge(boolean snapToEdge) {
        this.snapToEdge = snapToEdge;
        return this;
    }

    public void setCallback(DragListener callback) {
        this.callback = callback;
    }

    public DraggableTouchListener(boolean snapToEdge) {
        this.snapToEdge = snapToEdge;
    }

    public DraggableTouchListener() {
    }

    public void setVerticalMargins(int topMargin, int bottomMargin) {
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    public DraggableTouchListener setRestoreBackground(int restoreBackground) {
        this.restoreBackground = restoreBackground;
        return this;
    }

    /**
     * 获取屏幕宽高
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event returns true, so the view keeps receiving the move and up events of the same
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 刚按下时
                screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                screenHeight = v.getResources().getDisplayMetrics().heightPixels;
                //获得触摸点在子view中的位置坐标
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset mixes screen coordinates with the parent-relative left, so a later
                // left = rawX - offset moves the view by the finger's travel: a down at rawX 400
                // with left 100 gives an offset of 300, and a move to rawX 450 puts left at 150.
                touchOffsetX = event.getRawX() - v.getLeft();
                touchOffsetY = event.getRawY() - v.getTop();
                if (callback != null) {
                    callback.onDragStateChanged(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // view在父布局中的移动距离，就是Margin
                int marginLeft = (int) (event.getRawX() - touchOffsetX);
                int marginTop = (int) (event.getRawY() - touchOffsetY);
                // view相对于父布局的左右上下的坐标
                left = marginLeft;
                top = marginTop;
                right = marginLeft + v.getWidth();
                bottom = marginTop + v.getHeight();
                // 左右限制
                if (left < minLeft) {
                    left = minLeft;
                    right = left + v.getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }
                if (top < topMargin) {
                    top = topMargin;
                    bottom = top + v.getHeight();
                }
                if (bottom > screenHeight - bottomMargin) {
                    bottom = screenHeight - bottomMargin;
                    top = bottom - v.getHeight();
                }
                // 告诉view自己要移动到新的位置
                v.layout(left, top, right, bottom);
                break;
            case MotionEvent.ACTION_UP:
                // 拖放结束
                int dropMarginLeft = (int) (event.getRawX() - touchOffsetX);
                int dropMarginTop = (int) (event.getRawY() - touchOffsetY);
                // view相对于父布局的左右上下的坐标
                left = dropMarginLeft;
                top = dropMarginTop;
                right = dropMarginLeft + v.getWidth();
                bottom = dropMarginTop + v.getHeight();
                // 左右限制
                if (left < minLeft) {
                    left = minLeft;
                    right = left + v.getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }
                if (top < topMargin) {
                    top = topMargin;
                    bottom = top + v.getHeight();
                }
                if (bottom > screenHeight - bottomMargin) {
                    bottom = screenHeight - bottomMargin;
                    top = bottom - v.getHeight();
                }
                // The snap starts before the tap check, so even a tap goes through animateToEdge
                // and produces a snap callback.
                animateToEdge(v, (ViewGroup.MarginLayoutParams) v.getLayoutParams());
                // 移动距离小于5dp时视为点击
                if (Math.abs(event.getRawX() - downRawX) < DisPlayUtils.dip2px(5.0f) && Math.abs(event.getRawY() - downRawY) < DisPlayUtils.dip2px(5.0f)) {
                    if (callback != null) {
                        callback.onViewClicked(v, event);
                    }
                    v.performClick();
                }
                if (callback != null) {
                    callback.onDragStateChanged(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * One frame of the snap. The left edge follows the animated value and the right edge keeps the
     * width, while top and bottom keep the clamped drag values. The margins are rewritten so the
     * position survives a relayout.
     */
    private void applyAnimatedLayout(View v, ViewGroup.MarginLayoutParams lp, ValueAnimator animation) {
        float currentXPosition = (float) animation.getAnimatedValue();
        int intValue = (int) currentXPosition;
        v.layout(intValue, top, intValue + v.getWidth(), bottom);
        Adaptation.getInstance().setMargins(lp,
                intValue, top, 0, 0, false);
        v.setLayoutParams(lp);
    }

    private void animateToEdge(View v, ViewGroup.MarginLayoutParams lp) {
        // The cast requires the view's parent to be a FrameLayout; clearing the gravity makes the
        // margins written below place the view from its top-start corner.
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) lp;
        frameParams.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY;
        float finalLeft;
        // Without snapping, the clamped drop bounds are applied and stored in the margins at once,
        // and onSnapped reports them.
        if (!snapToEdge) {
            v.layout(left, top, right, bottom);
            Adaptation.getInstance().setMargins(lp,
                    left, top, 0, 0, false);
            v.setLayoutParams(lp);
            if (callback != null) {
                callback.onSnapped(v, left, top);
            }
            return;
        } else if (callback != null) {
            callback.onDragStart(v);
        }

        if (cachedWidth == -1) {
            cachedWidth = v.getWidth();
        }
        // The view's centre decides the side. With screenWidth 1080 and a width of 200, left 300
        // gives a centre of 400, which is below 540, so the target is -edgeMargin. Left 500 gives
        // a centre of 600, so the target is 880 + edgeMargin.
        finalLeft = left + cachedWidth / 2 < screenWidth / 2 ? 0 - edgeMargin : screenWidth - cachedWidth + edgeMargin;
        ValueAnimator animator = ValueAnimator.ofFloat(left, finalLeft);
        animator.setInterpolator(new DecelerateInterpolator());
        // Only the left edge animates; each frame rebuilds the layout from the current value and
        // the clamped top and bottom.
        animator.addUpdateListener(animation -> applyAnimatedLayout(v, lp, animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null) {
                    callback.onSnapped(v, (int) finalLeft, top);
                }
                // This assumes the current background is still the AnimationDrawable that was set
                // when the snap started.
                if (-1 != restoreBackground) {
                    ((AnimationDrawable) v.getBackground()).stop();
                    v.setBackgroundResource(restoreBackground);
                }
            }
        });
        // The slide takes 400 ms and decelerates, so the view slows as it reaches the edge.
        animator.setDuration(400);
        animator.start();
        // The animated background is set right after start, in the same call, so it runs for the
        // whole slide.
        if (-1 != animationBackground) {
            v.setBackgroundResource(animationBackground);
            ((AnimationDrawable) v.getBackground()).start();
        }
    }
}
