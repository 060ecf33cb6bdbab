/*
 * Lays out a RecyclerView as a card stack: the item at the current scroll position sits at the
 * bottom, offset sideways within its scroll cycle, and later items are stacked upward behind it
 * with shrinking scale and fading alpha. Horizontal scrolling moves the inherited scrollOffset,
 * and each pass of fillHorizontalLeft rebuilds every visible view from that offset alone. When
 * scrolling goes idle, onIdle may pick a focus card and animate scrollOffset toward it, calling
 * requestLayout on every frame. OnStackListener hears about each chosen position and about the end
 * of each focus animation.
 */
package com.prirezo.ui.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.AbsRvLayoutManager
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

class CardSStackLayoutManager(
    private val mContext: Context,
    private val scrollOrientation: Int
) : AbsRvLayoutManager(mContext, scrollOrientation) {

    private var minScaleOffer = 0.6f
    private val directionBackward = 0
    private val directionForward = 1
    /**
     * Holds -1 until the first layout pass has measured a child; after that it is set to the child
     * width, so measuring happens only once.
     */
    private var lastScrollOffset = -1f
    private var lastPosition = 0
    private var cycleLength = -1f//每次滚动一个周期移动的距离 = 宽度+间隔
    private var heightViewGap = 25f//后方view显示的间隔
    private var childHeight = 0
    private var normalViewHeight = 0//后方view在center之后的正常高度（没有偏移）
    private var centerLeft = -1//中心view居中时位置 = （container宽度-view宽度）/2
    private var maxViewY = -1//第一个view静止的Y坐标 = container高度-normalViewHeight
    private var focusY = 0//倒数第二个view停靠（重叠）在第一个view上方的坐标
    private var childWidth = -1//子view宽度
    private var firstPos = 0
    private var isAutoSelect = true//是否自动把距离ScrollXOffset最近的item选择为focus item
    private var scrollDirection = 0//滚动方向
    private var maxDisplayView = 2//最多显示Item数量
    private var mListener: OnStackListener? = null//focus选择的监听
    private var selectAnimator: ValueAnimator? = null//焦点部分动画


    fun setAutoSelect(autoSelect: Boolean) {
        isAutoSelect = autoSelect
    }

    fun setDisplayViewNum(num: Int) {
        maxDisplayView = num
    }

    fun setMinScaleOffer(minScaleOffer: Float) {
        this.minScaleOffer = minScaleOffer
    }

    fun setStackListener(listener: OnStackListener) {
        mListener = listener
    }//公布给外部接口的功能

    fun setVerticalGap(dp: Float) {
        // The dp value is converted to pixels and rounded to a whole pixel, so the stacked steps
        // land on whole pixels.
        heightViewGap = dp2px(mContext, dp).roundToInt().toFloat()
    }

    fun smoothScrollToPosition(position: Int) {
        // Positions outside 0 until itemCount are ignored, including the -1 that
        // findShouldSelectPosition returns before any layout.
        if(position > -1 && position < itemCount) {
            startValueAnimator(position)
            mListener?.onChangePosition(position)
        }
    }

    override fun fillHorizontalLeft(recycler: RecyclerView.Recycler?, state: RecyclerView.State?, dx: Int): Int {
        // Direction is recorded before the offset is clamped, so findShouldSelectPosition can
        // still tell which way the last drag went.
        if (dx < 0) scrollDirection = directionBackward
        if (dx > 0) {
            scrollDirection = directionForward
        } //记录方向在前
        // Clamps scrollOffset to the range 0 to maxOffset at either end, so a fling past the first
        // or last card lays out as that edge card.
        if (dx < 0 && scrollOffset < 0) //处理反向滑动到头不会重新布局的bug[0,scrollOffset]
            scrollOffset = 0
        if (dx > 0 && scrollOffset >= maxOffset) //处理正向滑动到头不会重新布局的bug[maxOffset,scrollOffset] 如果正向遇到边界值，就强行归边界值
            scrollOffset = maxOffset.toLong()
        // Every pass detaches all views and lays them out again from scratch, so nothing carries
        // over between passes except the fields.
        if (recycler != null) detachAndScrapAttachedViews(recycler)
        //            初始化信息
        if (lastScrollOffset == -1f && recycler != null) {
            //获取子View测量宽高
            val scrap = recycler.getViewForPosition(firstVisiblePos)
            measureChildWithMargins(scrap, 0, 0)
            childOrientLength = getDecoratedMeasuredWidth(scrap)
            childWidth = childOrientLength
            childHeight = getDecoratedMeasurementVertical(scrap)
            normalViewHeight = childHeight
            // maxViewY is the top edge that puts a full-height child flush against the bottom of
            // the container.
            maxViewY = -normalViewHeight + height
        }
        lastScrollOffset = (childOrientLength).toFloat()
        var isFirstChild = true
        var startOffset = minOffset + normalViewGap
        // With a child width of 300 and a gap of 20, one card step is 320 pixels of scroll.
        cycleLength = (childWidth + normalViewGap).toFloat() //一个周期步长 = 宽度+间隔 HORIZONTAL GAP

        //设置可见view的初始位置和Y坐标
        firstVisiblePos =
            floor(abs(scrollOffset / cycleLength)).toInt() //设置此时应该显示的可见范围
        // For scrollOffset 800 and cycleLength 320, firstVisiblePos is 2 and the remainder is 160,
        // so fraction is 0.5 and consumed is 160, the same as the remainder.
        val reverseOriginOffset =
            (abs(scrollOffset).toFloat() % cycleLength) //移动后
        val fraction = reverseOriginOffset / (cycleLength * 1.0f)
        val consumed = cycleLength * fraction //在一个周期内已经消耗了多少 此为偏移量【x】
        lastPosition = itemCount - 1
        val delta = consumed //偏移量[x]

        //第一次停靠时，倒数第二个view停靠（重叠）在第一个view上方的坐标
        focusY = maxViewY
        //倒数第二个view 初始位置（Y向上位移）
        var top: Int = ((maxViewY - heightViewGap + (heightViewGap) * fraction).toInt())
        
        // leastY marks the height where cards behind the front one become fully transparent: with
        // a gap of 25 and maxDisplayView 2 it lies 50 pixels above the bottom.
        val bottom = heightViewGap * (maxDisplayView)
        val leastY = height - bottom
        for (i in firstVisiblePos..lastPosition) {
//先获取缓存链中的
            val scrap = recycler!!.getViewForPosition(i)
            // Adding at index 0 puts each later position under the earlier ones in drawing order,
            // so the front card is drawn on top.
            addView(scrap, 0)
            measureChildWithMargins(scrap, 0, 0)
            //因为layoutDecorated以left和top为基准，又因为一开始的起点的偏移量是一样的，所以不受childWidth影响
            if (isFirstChild) {
                // Only the first visible card is shifted left by the consumed part of the cycle;
                // the reset after layout keeps the cards behind it at the resting left.
                startOffset -= delta
                isFirstChild = false
            }
            val eachLeft = startOffset.toInt()
            val eachTop = if (i == firstVisiblePos) {
                maxViewY
            }else{
                top + paddingTop
            }
            val eachRight = eachLeft + getDecoratedMeasurementHorizontal(scrap)
            val eachBottom = eachTop + getDecoratedMeasurementVertical(scrap)
            // Scale grows linearly with the card's bottom edge: with minScaleOffer 0.6, height
            // 1000 and bottom 900 the scale is 0.4 × 0.9 + 0.6 = 0.96, and a card whose bottom is
            // at the container bottom gets 1.
            val scale = (1 - minScaleOffer) * eachBottom / this.height + minScaleOffer
            scrap.scaleX = scale
            scrap.scaleY = scale
            //透明度
            var percent: Float
            // While the front card is shifted left of its resting position, alpha falls with how
            // far it has moved, measured against childWidth.
            percent =
                if (startOffset < minOffset) { //出现first
                    if (startOffset > 0) {
                        1f - (minOffset - startOffset) / (childWidth).toFloat()
                    } else {
                        1f - (Math.abs(startOffset) + minOffset) / (childWidth).toFloat()
                    }
                } else {
                    //下一个itemView已经出现
                    if (eachBottom < leastY) {
                        0f
                    } else {
                        if (eachBottom < height) {
                            // Between leastY and the container bottom, alpha rises linearly: with
                            // the 50-pixel band above, a bottom 25 pixels above the container
                            // bottom gives 0.5.
                            1.0f * 1.0f * (eachBottom - leastY) / (heightViewGap * (maxDisplayView)) //关键因子！，由maxDisplayView控制，而不是childWidth
                        } else {
                            1.0f
                        }
                    }
                } //出现next
            scrap.alpha = percent
            layoutDecoratedWithMargins(scrap, eachLeft, eachTop, eachRight, eachBottom)
            startOffset = minOffset + normalViewGap
            // top is not stepped after the front card, so the first card behind it uses the
            // starting top and each later card sits one gap higher.
            if (i != firstVisiblePos) top -= heightViewGap.toInt()
            // When top passes height minus paddingTop, the loop stops and lastPosition records the
            // last card laid out.
            if (top > height - paddingTop) {
                lastPosition = (i)
                break
            }
        }
        return 0
    }


    override fun fillVerticalTop(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        dy: Int
    ): Int {
        // Vertical orientation lays out nothing and reports no scroll consumed.
        return 0
    }

    override fun onDagger() {
        cancelAnimator()
    }

    private fun cancelAnimator() {
        if (selectAnimator != null && (selectAnimator!!.isStarted || selectAnimator!!.isRunning)) {
            selectAnimator!!.cancel()
        }
    }

    //计算焦点卡片
    private fun findShouldSelectPosition(): Int {
        // Returns -1 until a layout pass has set cycleLength.
        if (cycleLength == -1f || firstVisiblePos == -1) return -1
        val pos = (abs(scrollOffset) / (childWidth + normalViewGap)).toInt()
        // A forward drag selects the card after the one at the bottom, as long as that card
        // exists; otherwise the card at the bottom is kept.
        if (scrollDirection == directionForward && pos + 1 <= itemCount - 1) {
            return pos + 1
        }
        return pos
    }
    //滚动最大边界
    private val maxOffset: Float
        get() = if (childOrientLength == 0 || itemCount == 0) {
            0f
        } else ((childOrientLength + normalViewGap) * (itemCount - 1)).toFloat()
    //滚动最小边界
    private val minOffset: Float
        get() {
            if (childWidth == 0) return 0f
            // centerLeft is computed once, on the first call after childWidth is known, and is
            // reused after that.
            if (centerLeft == -1) centerLeft = (width - childWidth) / 2
            return centerLeft.toFloat()
        }

    override fun onLayoutViews(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {}

    override fun onOtherState(state: Int) {}

    override fun onIdle() {
        if (isAutoSelect) {
            val focusPos = findShouldSelectPosition()
            smoothScrollToPosition(focusPos)
        }
    }

    // 平移动画滚动到position
    private fun startValueAnimator(position: Int) {
        cancelAnimator()//停止之前的属性动画
        // 动画时间
        val targetOffset = getScrollToPositionOffset(position)
        // Duration scales with the distance in cards: with a step of 320, a move of 160 takes 200
        // × 0.5 + 100 = 200 ms, and a move of 960 takes 300 × 3 = 900 ms.
        val factor = abs(targetOffset) / (childWidth + normalViewGap)
        var duration:Long
        duration = (if (abs(targetOffset) <= childWidth + normalViewGap) {
            200L * factor + 100
        } else {
            300L * factor
        }).toLong()

        selectAnimator = ValueAnimator.ofFloat(0f, targetOffset)
        selectAnimator!!.duration = duration
        selectAnimator!!.interpolator = LinearInterpolator()
        // The starting offset is captured once and the animated value is added to it, so every
        // frame sets an absolute offset rather than adding to the last frame's.
        val fromScrollOffset = scrollOffset.toFloat()
        selectAnimator!!.addUpdateListener { animation -> updateAnimatedValue(fromScrollOffset, animation) }
        selectAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (mListener != null) {
                    // Reports firstVisiblePos as last set by a layout pass, not the position the
                    // animation was started for.
                    mListener!!.onFocusAnimEnd(firstVisiblePos)
                }
            }
        })
        selectAnimator!!.start()
    }

    private fun updateAnimatedValue(fromScrollOffset: Float, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        scrollOffset = (fromScrollOffset + value).toLong()
        // Each frame triggers a new layout pass, which rebuilds the stack at the new offset.
        requestLayout()
    }

    fun initByPos(childWidth: Int, position: Int) {
        // childOrientLength is set before the offset is computed, so the jump can be worked out
        // before the first measurement.
        childOrientLength = childWidth
        changeToPosition(position)
    }

    //position type : int ,from 0 to itemCount-1
    fun changeToPosition(position: Int) {
        if (position > -1 && position < itemCount) {
            val targetOffset = getScrollToPositionOffset(position)

            // Jumps to the target without animation and without notifying the listener.
            scrollOffset = scrollOffset + targetOffset.toLong()
            requestLayout()
        }
    }

    fun getCurrentPos(): Int {
        // A negative offset reports position 0; otherwise it reports the front card from the last
        // layout pass.
        return if (scrollOffset < 0) 0 else firstVisiblePos
    }

    interface OnStackListener {
        fun onChangePosition(position: Int)

        //当停止时的当前poi，可以根据currentPos判断哪个是前后卡
        fun onFocusAnimEnd(position: Int)
    }
}
