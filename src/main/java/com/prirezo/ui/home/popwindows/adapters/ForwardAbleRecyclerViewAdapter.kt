/*
 * Shows a row of side-by-side columns, one per stored list of SearchChild, each drawn as a nested
 * list run by an AfterFliterListAdapter whose clicks come back through eachSelectionCallback. A
 * click in the front column, the one at curShowingFirstLayerIndex, trims the trailing column and
 * may append the clicked entry's child options. A click in any other column appends the options
 * and advances with smoothToNextPage. curShowingFirstLayerIndex is shared state: it picks the
 * front column, sets column backgrounds and feeds the height rule, while height and scroll changes
 * go out through forwardAbleListener.
 */
package com.prirezo.ui.home.popwindows.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prirezo.R
import com.prirezo.databinding.DgFliterSecondFliterFirstItemBinding
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.DensityUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.selectAllChildFalse

class ForwardAbleRecyclerViewAdapter(val context: Context, mutableList: MutableList<MutableList<SearchChild>>) : CommonRvAdapter<MutableList<SearchChild>>(context, mutableList) {
    /**
     * Pixel height last computed by measureCurMaxHeight; each change is reported to
     * forwardAbleListener with the old and new values.
     */
    var maxShowingHeight = 0

    private var curShowingFirstLayerIndex = 0
    /**
     * Half of getScreenWidth() minus dp2px(15f), e.g. 1080 / 2 - 45 = 495 when dp2px(15f) returns
     * 45.
     */
    val eachItemWidth = DisPlayUtils.getScreenWidth() / 2 - DensityUtils.dp2px(15f)
    val layoutParams: LinearLayout.LayoutParams
    /**
     * Row height used by measureCurMaxHeight: a column's height is its entry count times this
     * value.
     */
    var singleItemHeight = DisPlayUtils.dip2px(37.0f)
    /**
     * One instance is given to every column adapter made in bindItem, so this single handler
     * serves clicks from all columns.
     */
    private val eachSelectionCallback = object : AfterFliterListAdapter.ItemClickCallBack {
        override fun clickWithParent(parentIndex: SearchChild?, position: Int) {
            // 这里最终是确定第二层列表（与第三层为父子相互关系）的选中状态
            parentIndex?.let {
                // position is the clicked list's index in mDatas (set as parentIndex in bindItem),
                // so this branch handles clicks in the column currently shown first.
                if (position == curShowingFirstLayerIndex) {
                    // Only one trailing entry is dropped, e.g. with the front at 0 and two lists,
                    // one is removed and one stays.
                    if (mutableList.size > (curShowingFirstLayerIndex + 1)) {
                        mutableList.removeLast()
                        this@ForwardAbleRecyclerViewAdapter.notifyItemRemoved(mutableList.size)
                    }
                    // A selected entry with a non-empty options list gets those options as a new
                    // trailing column, so the height is measured with hasRight true.
                    if (it.selected == true && it.child != null && it.child!!.options != null && it.child!!.options!!.isNotEmpty()) {
                        mDatas.add(it.child!!.options as MutableList<SearchChild>)
                        this@ForwardAbleRecyclerViewAdapter.notifyItemChanged(curShowingFirstLayerIndex + 1)
                        this@ForwardAbleRecyclerViewAdapter.measureCurMaxHeight(true)
                    } else {
                        // Otherwise selectAllChildFalse is run on the entry and the height is
                        // measured with hasRight false, so it follows the last column.
                        it.selectAllChildFalse(it)
                        this@ForwardAbleRecyclerViewAdapter.measureCurMaxHeight(false)
                    }
                    // Returning here skips the notifyItemChanged(position) at the end of the
                    // method.
                    return
                } else {
                    // Reported for every click outside the front column, before any check for
                    // child options.
                    this@ForwardAbleRecyclerViewAdapter.forwardAbleListener?.subItemClick(it)
                    if (it.selected == true && it.child != null && it.child!!.options != null && it.child!!.options!!.isNotEmpty()) {
                        addItem(it.child!!.options as MutableList<SearchChild>)
                        smoothToNextPage()
                    } else if (it.selected == false && it.child != null && it.child!!.options != null && it.child!!.options!!.isNotEmpty()) {
                        it.selected = true
                        addItem(it.child!!.options as MutableList<SearchChild>)
                        smoothToNextPage()
                    }
                }
            }
            // Rebinds the clicked column; reached when parentIndex is null or after the non-front
            // branch.
            this@ForwardAbleRecyclerViewAdapter.notifyItemChanged(position)
        }

        override fun click(data: SearchChild?) {}
    }

    /**
     * 这里是计算右边滑动窗口中的最大高度，以供父容器设定高度；
     */
    private fun measureCurMaxHeight(hasRight: Boolean) {
        // Kept for comparison, so the listener fires only when the height actually changes.
        val originHeight = maxShowingHeight
        maxShowingHeight = when (mDatas.size) {
            0 -> 0
            1 -> mDatas.get(0).size * singleItemHeight
            else -> {
                if (!hasRight) {
                    // 如果没有兄弟节点，则以最后一个列表的高度为准；
                    singleItemHeight * mDatas.get(mDatas.size - 1).size
                } else {
                    // 有兄弟节点  如果子节点数目较大 则以之为准，反之以兄弟节点为准；
                    if (mDatas.get(mDatas.size - 1).size > mDatas.get(mDatas.size - 2).size)
                        // E.g. with singleItemHeight 100 and last two columns of 2 and 6 entries
                        // the result is 600; with 5 and 3 it falls back to the column at
                        // curShowingFirstLayerIndex.
                        singleItemHeight * mDatas.get(mDatas.size - 1).size
                    else
                        singleItemHeight * mDatas.get(curShowingFirstLayerIndex).size
                }
            }
        }
        if (originHeight != maxShowingHeight) {
            forwardAbleListener?.curShowingMaxHeightChange(originHeight, maxShowingHeight)
        }
    }

    var forwardAbleListener: ForwardAbleListener? = null
    override fun bindItem(viewHolder: CommonRvViewHolder?, data: MutableList<SearchChild>?) {
        if (viewHolder == null) {
            return
        }
        val binding = DgFliterSecondFliterFirstItemBinding.bind(viewHolder.itemView)
        // The same LayoutParams instance is given to every column.
        binding.itemList.layoutParams = layoutParams
        if (data == null) {
            binding.root.setBackgroundColor(mContext.resources.getColor(R.color._f4f5f7));
            binding.itemList.adapter = null
        }
        if (data != null) {
            val newAdapter = AfterFliterListAdapter(mContext, data)
            newAdapter.callback = eachSelectionCallback
            newAdapter.isEnableBGColor = true
            // indexOf compares lists by content, so a list equal to an earlier one gets the
            // earlier index.
            newAdapter.parentIndex = mDatas.indexOf(data)
            // Passing false keeps the current item views instead of removing and recycling them.
            binding.itemList.swapAdapter(newAdapter, false)
            // The front column and the first column are white; all others are grey, like the empty
            // slot.
            binding.root.setBackgroundColor(
                    mContext.resources.getColor(
                            if (curShowingFirstLayerIndex == mDatas.indexOf(data) || mDatas.indexOf(data) == 0) R.color.white else R.color._f4f5f7
                    )
            )
        }
    }

    /**
     * Implemented by the owner: resize to the new height, react to an entry click outside the
     * front column, and scroll the column strip to a position.
     */
    interface ForwardAbleListener {
        fun curShowingMaxHeightChange(oldHeight: Int, newHeight: Int)
        fun subItemClick(data: SearchChild?)
        fun smoothToPostion(pos: Int)
    }

    fun smoothToNextPage() {
        // Called right after a column is appended, so the last index is the new column that gets
        // rebound and scrolled to.
        curShowingFirstLayerIndex++
        notifyItemChanged(mDatas.size - 1)
        forwardAbleListener?.smoothToPostion(mDatas.size - 1)
        measureCurMaxHeight(true)
    }

    fun smoothToPrePage() {
        // At the first column nothing is removed; the scroll and notifications below run after
        // a removal or while more than one list remains.
        val removing = curShowingFirstLayerIndex > 0
        if (removing) {
            curShowingFirstLayerIndex--
            mDatas.removeLast()
        }
        if (removing || mDatas.size > 1) {
            forwardAbleListener?.smoothToPostion(curShowingFirstLayerIndex)
            // After the removal, mDatas.size equals the old last index, which is the position
            // announced as removed.
            notifyItemRemoved(mDatas.size)
            notifyItemChanged(curShowingFirstLayerIndex + 1)
        }
        measureCurMaxHeight(true)
    }

    override fun getItemCount(): Int {
        // Reports one position more than there are stored lists; bindItem paints a slot bound with
        // null data as a grey, empty column.
        return super.getItemCount() + 1
    }

    /**
     * Returns null when no parent is given.
     */
    override fun createItemView(parent: ViewGroup?): View? {
        parent?.apply {
            return DgFliterSecondFliterFirstItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }
        return null
    }

    override fun refreshItems(datas: MutableList<MutableList<SearchChild>>?) {
        // Resetting the front to 0 keeps it inside the new lists; a null argument becomes an empty
        // list.
        curShowingFirstLayerIndex = 0
        replaceItemList(datas ?: mutableListOf())
        notifyDataSetChanged()
    }

    /**
     * Runs after the property initializers above it, so eachItemWidth is already computed.
     */
    init {
        // WRAP_CONTENT, so each column's height follows its own list.
        layoutParams = LinearLayout.LayoutParams(eachItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
