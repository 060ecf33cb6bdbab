package com.prirezo.ui.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;
import com.prirezo.util.StatusBarUtil;

/**
 * Moves and shrinks a CircleImageView as the AppBarLayout collapses, and shows a smaller copy
 * inside the CollapsingToolbarLayout once fully collapsed.
 */
public class AvatarBehavior extends CoordinatorLayout.Behavior<CircleImageView> {
    private static final String TAG = "AvatarBehavior";

    /**
     * 缩放进行到多少进度的时候开始平移
     */
    private final static float COLLAPSE_THRESHOLD = 0.2f;

    /**
     * appbar滚动的最大范围
     */
    private int scrollRange;

    /**
     * appbar的高度
     */
    private int appBarHeight;

    /**
     * appbar的宽度
     */
    private int appBarWidth;

    /**
     * 头像的宽度  计算缩放进度
     */
    private int avatarWidth;

    /**
     * 尾状态的大小
     */
    private int finalSize;

    private float finalX;

    private final DecelerateInterpolator decelerateInterpolator;

    private final AccelerateInterpolator accelerateInterpolator;

    private int toolbarHeight;

    /**
     * 缩放前后尺寸差的一半，用来修正缩放后的位置
     */
    private float deltaX;

    private float finalY;

    private float initialX;

    private float initialY;

    /**
     * appbar的初始位置，滚动距离的相对值也是用的这个数值
     */
    private float appBarInitialY;

    private float collapseProgress;

    private final int statusBarHeight;

    private int actionBarSize;

    /**
     * 缩小后的小图
     */
    private CircleImageView miniAvatar;

    /**
     * 小图的底边，用来和toolbar的布局底边距
     */
    private int bottomMargin;

    private final Context context;

    /**
     * 初始化变量，部分变量在外面xml里配置，这里从外面获取
     */
    public AvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.decelerateInterpolator = new DecelerateInterpolator();
        this.accelerateInterpolator = new AccelerateInterpolator();
        this.actionBarSize = 0;
        this.statusBarHeight = StatusBarUtil.getStatusBarHeight(context);

        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }

        if (null != attrs) {
            // Dimensions left at 0 here are filled with defaults in initValues.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.w);
            finalSize = (int) a.getDimension(1, 0f);
            finalX = a.getDimension(2, 0f);
            toolbarHeight = (int) a.getDimension(7, 0f);
            a.recycle();
        }
    }

    /**
     * 当avatar第一次找到依赖的view的时候才初始化这部分
     */
    private void initValues(final CircleImageView avatar, View appBarLayout) {
        // Each field is read once, with 0 meaning not yet set; a measurement that really is 0 is
        // read again on every callback.
        if (0 == appBarHeight) {
            appBarHeight = appBarLayout.getHeight();
            appBarInitialY = appBarLayout.getY();
        }

        if (0 == scrollRange) {
            scrollRange = ((AppBarLayout) appBarLayout).getTotalScrollRange();
        }

        if (0 == avatarWidth) {
            avatarWidth = avatar.getWidth();
        }

        if (0 == finalSize) {
            finalSize = context.getResources().getDimensionPixelSize(R.dimen.avatar_final_size);
        }

        if (0 == appBarWidth) {
            appBarWidth = appBarLayout.getWidth();
        }

        if (0f == initialX) {
            initialX = avatar.getX();
        }

        if (0f == finalX) {
            finalX = actionBarSize;
        }

        if (0f == initialY) {
            initialY = avatar.getY();
        }

        if (0f == finalY) {
            if (0 == toolbarHeight) {
                toolbarHeight = actionBarSize;
            }

            int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            // Centers the final-size avatar inside the toolbar, below the status bar, using
            // integer division. Example: toolbar 56, final size 32, status bar 24 and appbar at 0
            // give 12 + 0 + 24 = 36.
            finalY = (toolbarHeight - finalSize) / 2 + appBarInitialY + statusBarHeight;
        }

        if (0f == deltaX) {
            // Scaling keeps the view's centre fixed, so the drawn edge moves in by half the size
            // difference; subtracting deltaX from both targets compensates. Example: 80 to 32
            // gives 24.
            this.deltaX = (avatarWidth - finalSize) * 1.0f / 2;
        }

        if (0 == bottomMargin) {
            // The same centering gap as in finalY, used as the small copy's bottom margin.
            bottomMargin = (toolbarHeight - finalSize) / 2;
        }
    }

    /**
     * 提供给外部该行为的接口实现
     */
    public static AvatarBehavior findBehavior(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Throws IllegalArgumentException unless the view sits in a CoordinatorLayout and carries
        // this behavior.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof AvatarBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ForkBehavior");
        }
        return (AvatarBehavior) behavior;
    }

    public static void scaleView(View imageView, float startSize, float endSize, float scrollProgress) {
        // Scale is relative to startSize. Example: 80 to 32 at progress 0.5 gives 56, a scale of
        // 0.7.
        float step = (endSize - startSize) * scrollProgress + startSize;
        float scaleValue = step / startSize;
        imageView.setScaleX(scaleValue);
        imageView.setScaleY(scaleValue);
    }

    /**
     * 只依赖AppBarLayout
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, CircleImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    /**
     * 依赖变化后的回调，在这里处理头像的位移和缩放
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, CircleImageView child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            // initValues runs first so the progress below has its reference values. Progress is
            // the appbar's travel over scrollRange minus the status bar height and is not clamped.
            // Example: range 400, status bar 24 and travel 188 give 0.5.
            initValues(child, dependency);

            // 上滑动作导致头像缩小，手指上滑屏幕y是往下变大的
            collapseProgress = (appBarInitialY - dependency.getY()) * 1.0f / (scrollRange - statusBarHeight);

            // 位置变化的插值进度
            final float positionInterpolator = decelerateInterpolator.getInterpolation(collapseProgress);

            // 根据因变量设置Y
            setInterpolatedY(child, initialY, finalY - deltaX, positionInterpolator);

            // 超过阈值后，把剩余进度映射到0-1区间，做缩放和平移
            if (collapseProgress > COLLAPSE_THRESHOLD) {
                // Example: progress 0.6 maps to (0.6 - 0.2) / 0.8 = 0.5.
                final float mappedProgress = (collapseProgress - COLLAPSE_THRESHOLD) / (1 - COLLAPSE_THRESHOLD);

                // 平移使用加速插值
                final float mappedProgressInterpolator = accelerateInterpolator.getInterpolation(mappedProgress);

                // Scale follows the linear mapped progress; only X uses the accelerating curve.
                scaleView(child, avatarWidth, finalSize, mappedProgress);

                // 根据因变量设置X
                setInterpolatedX(child, initialX, finalX - deltaX, mappedProgressInterpolator);
            } else {
                // 未达到阈值时保持初始的位置和缩放
                setInterpolatedX(child, initialX, finalX - deltaX, 0f);
                scaleView(child, avatarWidth, finalSize, 0f);
            }

            if (null != miniAvatar) {
                // The copy shows only when the position curve is exactly 1, which the decelerating
                // curve reaches at progress 1.
                if (1f == positionInterpolator) {
                    miniAvatar.setVisibility(View.VISIBLE);
                } else {
                    miniAvatar.setVisibility(View.GONE);
                }
            }
        } else if (dependency instanceof CollapsingToolbarLayout) {
            // 在CollapsingToolbarLayout里添加缩小后的小图
            if (null == miniAvatar) {
                // Waits until the final size, X and margin are known; until then each callback
                // tries again.
                if (0 != finalSize &&
                        0 != finalX &&
                        0 != bottomMargin) {
                    miniAvatar = new CircleImageView(context);
                    miniAvatar.setVisibility(View.GONE);
                    ((CollapsingToolbarLayout) dependency).addView(miniAvatar);
                    // CollapsingToolbarLayout is a FrameLayout, so addView gives
                    // FrameLayout.LayoutParams.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) miniAvatar.getLayoutParams();
                    params.height = params.width = finalSize;
                    params.gravity = Gravity.BOTTOM;
                    params.leftMargin = (int) finalX;
                    params.bottomMargin = bottomMargin;
                    miniAvatar.setLayoutParams(params);
                    miniAvatar.setImageDrawable(child.getDrawable());

                    miniAvatar.setBorderColor(child.getBorderColor());
                    // The border scales with the size ratio and is truncated. Example: 80 to 32
                    // with a 5 px border gives 2.
                    int borderWidth = (int) ((finalSize * 1.0f) / avatarWidth * child.getBorderWidth());
                    miniAvatar.setBorderWidth(borderWidth);
                }
            }

            if (null != miniAvatar &&
                    0 != finalSize &&
                    0 != finalX &&
                    0 != bottomMargin) {
                // Copied again on every callback so a new image on the large avatar reaches the
                // copy.
                miniAvatar.setImageDrawable(child.getDrawable());
            }
        }
        // Always reports a change, for both dependency types.
        return true;
    }

    /**
     * appbar完全展开时同步头像状态
     */
    public void syncWithAppBar(CoordinatorLayout parent, ImageView child, AppBarLayout appBarLayout) {
        // Runs only with the appbar at y 0 and after initValues has measured the avatar. The cast
        // throws ClassCastException for a plain ImageView.
        if (0f == appBarLayout.getY() && 0 != avatarWidth) {
            this.onDependentViewChanged(parent, (CircleImageView) child, appBarLayout);
        }
    }

    /**
     * 根据插值比例计算当前X坐标
     */
    public void setInterpolatedX(View child, float startX, float endX, float progress) {
        child.setX((endX - startX) * progress + startX);
    }

    /**
     * 根据插值比例计算当前Y坐标
     */
    public void setInterpolatedY(View child, float startY, float endY, float progress) {
        child.setY((endY - startY) * progress + startY);
    }
}
