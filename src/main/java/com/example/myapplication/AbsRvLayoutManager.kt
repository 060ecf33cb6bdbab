/*
 * Provides a base RecyclerView layout manager that scrolls along one axis chosen at construction,
 * while subclasses place the children. onLayoutChildren scraps attached views, calls
 * onLayoutViews, then runs a fill pass with a zero delta. Each scroll adds its delta to
 * scrollOffset before filling. Vertical fills then recycle whatever is left in scrap, but
 * horizontal fills do not. Scroll-state changes are sent to onIdle, onDagger or onOtherState.
 */
package com.example.myapplication

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class AbsRvLayoutManager(private val context: Context, private val scrollOrientation: Int) : RecyclerView.LayoutManager() {
    protected var recycler: RecyclerView.Recycler? = null
    /**
     * Together with lastVisiblePos = -1, this starts as an empty visible range (last before
     * first).
     */
    protected var firstVisiblePos = 0
    protected var lastVisiblePos = -1
    /**
     * This is the child length along the scroll axis, and getScrollToPositionOffset multiplies it
     * by the item position.
     */
    protected var childOrientLength = 0
    /**
     * Holds the sum of every requested nonzero scroll delta in pixels, as a Long.
     */
    protected var scrollOffset: Long = 0
    protected var firstChildCompleteScrollLength = -1f
    /**
     * Holds the pixel gap between items, which setViewItemsGap stores as a whole number.
     */
    protected var normalViewGap = 0f

    /**
     * Serves as the single horizontal fill path for both layout and scroll, and it does not
     * recycle scrap afterwards.
     */
    private fun fillHorizontalHelper(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        dx: Int
    ): Int {
        return fillHorizontalLeft(recycler, state, dx)
    }

    /**
     * Places children for horizontal delta dx and returns the distance consumed, which
     * scrollHorizontallyBy passes back to RecyclerView.
     */
    abstract fun fillHorizontalLeft(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        dx: Int
    ): Int

    /**
     * Places children for vertical delta dy and returns the distance consumed, which
     * scrollVerticallyBy passes back.
     */
    abstract fun fillVerticalTop(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        dy: Int
    ): Int

    /**
     * Called by onScrollStateChanged for SCROLL_STATE_DRAGGING.
     */
    abstract fun onDagger()
    abstract fun onIdle()
    abstract fun onLayoutViews(recycler: RecyclerView.Recycler?, state: RecyclerView.State?)
    /**
     * Receives every scroll state other than idle and dragging, such as settling.
     */
    abstract fun onOtherState(newState: Int)
    /**
     * Removes and recycles every view still in scrap, and does nothing when recycler is null.
     */
    fun recycleChildren(recycler: RecyclerView.Recycler?) {
        if (recycler == null) {
            return
        }
        // Iterates over a copy, so recycling a view cannot change the list the loop indexes.
        val scrapList = recycler.scrapList.toList()
        val size = scrapList.size
        for (i in 0 until size) {
            val child: View = scrapList[i].itemView
            removeAndRecycleView(child, recycler)
        }
    }








    /**
     * @param gap view except first&last item's gap, 单位dp
     */
    fun setViewItemsGap(gap: Float) {
        // Rounds to whole pixels: for example, 8dp at density 2.0 becomes 16f.
        normalViewGap = dp2px(context, gap).roundToInt().toFloat()
    }

    override fun canScrollHorizontally(): Boolean {
        // Only one axis can scroll, and any other scrollOrientation value disables both axes.
        return scrollOrientation == ScrollOrientation.CAN_HORIZONTALLY_SCROLL
    }

    override fun canScrollVertically(): Boolean {
        return scrollOrientation == ScrollOrientation.CAN_VERTICALLY_SCROLL
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Children default to wrap_content in both directions.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * @param dp 单位dp
     */
    open fun dp2px(context: Context, dp: Float): Float {
        // Scales by display density: for example, 10dp becomes 30px at density 3.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    /**
     * Vertical counterpart of fillHorizontalHelper, which returns the consumed distance from
     * fillVerticalTop.
     */
    fun fillVerticalAndRecycle(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        dy: Int
    ): Int {
        val consumed = fillVerticalTop(recycler, state, dy)
        // Must run after fillVerticalTop, or views the fill would have reused from scrap get recycled
        // first.
        recycleChildren(recycler)
        return consumed
    }


    open fun getDecoratedMeasurementHorizontal(view: View): Int {
        // The unchecked cast requires RecyclerView.LayoutParams; for example, a decorated width of
        // 100 with margins of 8 and 8 gives 116.
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
    }

    open fun getDecoratedMeasurementVertical(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
    }


    /**
     * @return 布局区域宽度
     */
    open fun getHorizontalSpace(): Int {
        // Returns width minus horizontal padding: for example, 1080 - 16 - 16 = 1048.
        return width - paddingLeft - paddingRight
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (recycler != null) {
            // With no items, this removes every view and skips the fill. Here state!! throws if a
            // recycler arrives with a null state.
            if (state!!.itemCount == 0) {
                removeAndRecycleAllViews(recycler)
                return
            }
            // Scraps the attached views so that the fill below can reuse them.
            detachAndScrapAttachedViews(recycler)
        }
        // Runs even when recycler is null, always before the fill.
        onLayoutViews(recycler, state)
        // A zero delta lays out the current position, and an unknown orientation skips the fill.
        when (scrollOrientation) {
            ScrollOrientation.CAN_HORIZONTALLY_SCROLL -> {
                fillHorizontalHelper(recycler, state, 0)
            }
            ScrollOrientation.CAN_VERTICALLY_SCROLL -> {
                fillVerticalAndRecycle(recycler, state, 0)
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                onIdle()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                onDagger()
            }
            else -> {
                onOtherState(state)
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // A zero delta or no children returns 0 and leaves scrollOffset unchanged.
        if (dx != 0 && childCount != 0) {
            // ignore negligible scroll distances
            if (abs(dx / 1.0f) < 1e-08f) {
                return 0
            }
            // Adds the requested dx, not the amount the fill reports as consumed.
            scrollOffset += dx.toLong()
            return fillHorizontalHelper(recycler, state, dx)
        }
        return 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (dy != 0 && childCount != 0) {
            // ignore negligible scroll distances
            if (abs(dy / 1.0f) < 1e-08f) {
                return 0
            }
            scrollOffset += dy.toLong()
            return fillVerticalAndRecycle(recycler, state, dy)
        }
        return 0
    }

    /**
     * @return 布局区域高度
     */
    open fun getVerticalSpace(): Int {
        // Returns height minus vertical padding.
        return height - paddingTop - paddingBottom
    }

    /**
     * @return scrollOffset
     */


    /**
     * @return last visible position
     */

    /**
     * @return recycler
     */

    /**
     * @param position position
     * @return dx, dy
     */
    open fun getScrollToPositionOffset(position: Int): Float {
        // Assumes uniform item length plus one gap per item: with position 3, length 200, gap 16
        // and offset 300, 3 × 216 − 300 = 348.
        return position * (childOrientLength + normalViewGap) - scrollOffset.toFloat()
    }

    /**
     * Orientation values for scrollOrientation: 0 is horizontal and 1 is vertical.
     */
    companion object ScrollOrientation {
        const val CAN_HORIZONTALLY_SCROLL = 0
        const val CAN_VERTICALLY_SCROLL = 1
    }
}
