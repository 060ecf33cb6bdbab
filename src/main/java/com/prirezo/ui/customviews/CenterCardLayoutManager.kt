/*
 * Lays out RecyclerView items as a horizontal row of cards where the card nearest the middle is
 * full size and drawn on top, and others shrink with distance from the center. Scrolling is
 * tracked as one scrollOffset, which fillHorizontalLeft turns into a first visible position and a
 * pixel shift before placing and scaling each card. When scrolling goes idle, onIdle snaps to a
 * chosen card with a ValueAnimator that rewrites scrollOffset each frame and requests layout. When
 * that animation finishes without being cancelled, the OnListener receives firstVisiblePos.
 */
package com.prirezo.ui.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.AbsRvLayoutManager
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

class CenterCardLayoutManager(mContext: Context, scrollOrientation: Int, animationEndListener: OnListener) :
    AbsRvLayoutManager(mContext, scrollOrientation) {
    /**
     * Decorated height of the first measured child, used as the row height that every card is
     * aligned and shifted against.
     */
    var childHeight = 0
    /**
     * Set from the sign of dx (LEFT for dx < 0, RIGHT for dx > 0) and kept while dx is 0;
     * findShouldSelectPosition rounds toward it.
     */
    private var scrollDirection = 0
    private val LEFT = 0
    private val RIGHT = 1
    var selectAnimator: ValueAnimator? = null

    /**
     * 是否支持滑动结束后自动选中
     */
    var isAutoSelect = true
    /**
     * -1 until the first fill has measured a child; afterwards it holds the scroll length of one
     * step in the current region.
     */
    var onceCompleteScrollLength = -1f
    var animationEndListener: OnListener
    /**
     * Jumps in a single layout pass without animation; out-of-range positions are ignored.
     */
    fun smoothScrollToPosition(position: Int) {
        if (position > -1 && position < itemCount) {
            val toPositionOffset = getScrollToPositionOffset(position)
            scrollOffset += toPositionOffset.toLong()
            requestLayout()
        }
    }

    /**
     * Rounds scrollOffset to whole steps of card plus gap, e.g. card 400, gap 20 and offset 630
     * give 1.5, rounded to 2.
     */
    fun getCurrentPos(): Int {
        if (scrollOffset < 0) {
            return 0
        }
        val currentIndex =
            (abs(scrollOffset) / (childOrientLength + normalViewGap)).roundToInt()
        return currentIndex
    }

    /**
     * Offset at which the last card is centered, e.g. 5 cards of 400 with gap 20 give 4 * 420 =
     * 1680.
     */
    fun getMaxOffset(): Float {
        if (childOrientLength == 0 || itemCount == 0) {
            return 0f
        }
        return (childOrientLength + normalViewGap) * (itemCount - 1)
    }

    /**
     * Left edge that centers a card, e.g. width 1000 and card 400 give 300.
     */
    fun getMinOffset(): Float {
        return if (childOrientLength == 0) {
            0f
        } else ((width - childOrientLength) / 2).toFloat()
    }

    fun initByPos(childWidth: Int, position: Int) {
        childOrientLength = childWidth
        // Reset first so the position offset is not added to an earlier scroll.
        scrollOffset = 0
        smoothScrollToPosition(position)
    }

    override fun fillHorizontalLeft(recycler: RecyclerView.Recycler?, state: RecyclerView.State?, dx: Int): Int {
        // Clamps scrollOffset to 0 when moving left and to getMaxOffset when moving right.
        if (dx < 0) {
            scrollDirection = LEFT
            if (scrollOffset < 0) {
                scrollOffset = 0
            }
        }
        if (dx > 0) {
            scrollDirection = RIGHT
            if (scrollOffset >= getMaxOffset()) {
                scrollOffset = getMaxOffset().toLong()
            }
        }
        var firstVisibleView: View? = null
        var firstVisiblePosition = -1
        if (recycler != null) {
            detachAndScrapAttachedViews(recycler)
        }
        // Measures only while the sentinel is -1; later passes reuse childOrientLength and
        // childHeight.
        if (onceCompleteScrollLength == -1f) {
            firstVisiblePosition = firstVisiblePos
            firstVisibleView = recycler!!.getViewForPosition(firstVisiblePosition)
            measureChildWithMargins(firstVisibleView, 0, 0)
            childOrientLength = getDecoratedMeasurementHorizontal(firstVisibleView)
            childHeight = getDecoratedMeasurementVertical(firstVisibleView)
        }
        // Half the view plus half a card, e.g. 500 + 200 = 700 for width 1000 and card 400.
        firstChildCompleteScrollLength = (width / 2 + childOrientLength / 2).toFloat()
        val leftOffset: Float
        val consumed: Float
        // Below 700 the first card starts at the centered offset and one step is 700; beyond it
        // each step is card plus gap. Offset 840 gives firstVisiblePos floor(140 / 420) + 1 = 1
        // and consumed 140, so card 1 sits at 20 - 140 = -120 and card 2 at 300, centered.
        if (scrollOffset >= firstChildCompleteScrollLength) {
            leftOffset = normalViewGap
            onceCompleteScrollLength = childOrientLength + normalViewGap
            firstVisiblePos = floor(
                abs(scrollOffset - firstChildCompleteScrollLength) / onceCompleteScrollLength
            ).toInt() + 1
            consumed = abs(scrollOffset - firstChildCompleteScrollLength)
        } else {
            firstVisiblePos = 0
            leftOffset = getMinOffset()
            onceCompleteScrollLength = firstChildCompleteScrollLength
            consumed = abs(scrollOffset).toFloat()
        }
        // Fraction of the current step already scrolled: offset 420 in the first region gives 420
        // / 700 = 0.6, a shift of 420, so card 0 sits at -120 and card 1 at 300.
        val mPercentage = consumed % onceCompleteScrollLength / (onceCompleteScrollLength * 1.0f)
        lastVisiblePos = itemCount - 1
        val scaleOffset = (onceCompleteScrollLength * mPercentage)
        var currentViewX = leftOffset
        var firstViewStartOffset = true
        for (i in firstVisiblePos .. lastVisiblePos) {
            val view: View
            if (i == firstVisiblePosition && firstVisibleView != null) {
                view = firstVisibleView
            } else {
                view = recycler!!.getViewForPosition(i)
            }
            //将第一个item显示在最顶层
            if (i < abs(scrollOffset).toFloat() / (childOrientLength + normalViewGap)) {
                addView(view)
            } else if (i == findShouldSelectPosition()) {
                addView(view)
            } else {
                addView(view, 0)
            }
            //获取view的尺寸
            measureChildWithMargins(view, 0, 0)
            if (firstViewStartOffset) {
                currentViewX -= scaleOffset
                firstViewStartOffset = false
            }
            val actualWidth = getDecoratedMeasurementHorizontal(view)
            val left = currentViewX.toInt()
            val right = left + actualWidth
            val currentCenterX = (left + right) / 2
            // Distance of the card center from the view center over half the width, e.g. center 80
            // in width 1000 gives 0.84.
            val centerOffsetXRatio = if (currentCenterX <= width / 2) {
                (width / 2 - currentCenterX).toFloat() / (width / 2 * 1.0f)
            } else {
                (currentCenterX - width / 2).toFloat() / (width / 2 * 1.0f)
            }
            // Ratio 0 gives 1.0 and ratio 0.84 with minimum 0.8 gives 0.832; ratios above 1 go
            // below the minimum.
            val scale = 1.0f - (1.0f - currentMinScale) * centerOffsetXRatio
            view.scaleX = scale
            view.scaleY = scale
            // At scale 1 a full-height card spans 0 to childHeight; smaller scales push both edges
            // down by childHeight * (1 - scale) / 2.
            val top = (childHeight - getDecoratedMeasurementVertical(view) + childHeight * (1 - scale) / 2f).toInt()
            val bottom = (childHeight + childHeight * (1 - scale) / 2f).roundToInt()
            layoutDecoratedWithMargins(view, left, top, right, bottom)
            currentViewX += childOrientLength + normalViewGap
            //越界检测
            if (currentViewX > width - paddingRight) {
                // Cards past the right edge are not added, and lastVisiblePos keeps the last one
                // that was.
                lastVisiblePos = i
                break
                //超出右边界不再布局
            }
        }
        return 0
    }

    override fun fillVerticalTop(recycler: RecyclerView.Recycler?, state: RecyclerView.State?, dy: Int): Int {
        TODO("Not yet implemented")
    }

    override fun onLayoutViews(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {}
    override fun onOtherState(state: Int) {}
    override fun onIdle() {
        if (isAutoSelect) {
            changeToPosition(findShouldSelectPosition())
        }
    }

    /**
     * Stops a running snap so its frame updates no longer overwrite scrollOffset.
     */
    override fun onDagger() {
        cancelAnimator()
    }

    /**
     * 线性插值 平移到指定的item
     */
    fun changeToPosition(position: Int) {
        if (position > -1 && position < itemCount) {
            startValueAnimator(position)
        }
    }

    private fun cancelAnimator() {
        if (selectAnimator != null) {
            if (selectAnimator!!.isStarted || selectAnimator!!.isRunning) {
                selectAnimator!!.cancel()
            }
        }
    }

    fun startValueAnimator(position: Int) {
        cancelAnimator()
        val toPositionOffset = getScrollToPositionOffset(position)
        val itemRatio = abs(toPositionOffset) / (childOrientLength + normalViewGap)
        // 不超过一个item的距离时带有100ms的基础时长
        val duration = (if (abs(toPositionOffset) <= childOrientLength + normalViewGap) {
            100 + 200 * itemRatio
        } else {
            300 * itemRatio
        }).toLong()
        selectAnimator = ValueAnimator.ofFloat(0f, toPositionOffset)
        selectAnimator!!.duration = duration
        selectAnimator!!.interpolator = LinearInterpolator()
        // Captured once so each frame sets the start plus the animated distance rather than
        // accumulating.
        val oldScrollOffset = scrollOffset.toFloat()
        selectAnimator!!.addUpdateListener { animation ->
            scrollOffset = (oldScrollOffset + (animation.animatedValue as Float)).toLong()
            requestLayout()
        }
        selectAnimator!!.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so this flag keeps a cancelled snap from
            // reporting.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Reports firstVisiblePos from the latest layout, once the animation completes.
                if (!cancelled) {
                    animationEndListener.onFocusAnimEnd(firstVisiblePos)
                }
            }
        })
        selectAnimator!!.start()
    }

    /**
     * 找到应该选择的位置
     */
    private fun findShouldSelectPosition(): Int {
        // -1 until a layout has run; otherwise truncates to whole steps, e.g. offset 500 with step
        // 420 gives 1, or 2 after a rightward scroll.
        if (onceCompleteScrollLength == -1f || firstVisiblePos == -1) {
            return -1
        }
        val currentItemPos = (abs(scrollOffset).toFloat() / (childOrientLength + normalViewGap)).toInt()
        if (scrollDirection == RIGHT && currentItemPos + 1 <= itemCount - 1) {
            return currentItemPos + 1
        }
        return currentItemPos
    }

    fun setMinScale(currentMinScale: Float) {
        this.currentMinScale = currentMinScale
    }

    interface OnListener {
        fun onFocusAnimEnd(position: Int)
    }

    /**
     * Scale reached by a card whose center is half the view width away from the center.
     */
    var currentMinScale: Float = 0.0f

    init {
        onceCompleteScrollLength = -1f
        this.animationEndListener = animationEndListener
        currentMinScale = 0.8f
    }
}
