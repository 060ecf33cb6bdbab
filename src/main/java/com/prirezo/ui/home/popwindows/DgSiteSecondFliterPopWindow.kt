/*
 * A popup window that shows the options of a search condition's first control and reports
 * selections, confirm and reset to a SecondFliterClickListener. If no option has a child, the
 * options appear as one vertical list; otherwise they appear as horizontally paged layers.
 * initData must run before the window is useful: it picks the mode, wires the bottom buttons and
 * installs an adapter. A one-shot global layout listener and changeSelectionHeight keep the list's
 * bottom edge no lower than maxBottom. dismiss clears the stored condition, cancels any running
 * height animation and restores wrap-content height, so refreshItems does nothing after dismissal.
 */
package com.prirezo.ui.home.popwindows

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.DgSiteFliterSecondFliterWindowBinding
import com.prirezo.ui.home.popwindows.adapters.AfterFliterListAdapter
import com.prirezo.ui.home.popwindows.adapters.ForwardAbleRecyclerViewAdapter
import com.prirezo.util.TransitionUtils
import com.prirezo.util.ViewClickUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.SearchChild
import valrovik.com.provider.http.response.SearchCondition

class DgSiteSecondFliterPopWindow constructor(
    context: Context
) : AbsDgProPopWindows(context) {

    private var binding: DgSiteFliterSecondFliterWindowBinding? = null
    /**
     * Holds the condition's controls. Only the first control's options are ever read.
     */
    private var curSecondFilterList: MutableList<SearchChild>? = null
    /**
     * Kept so refreshItems can rebuild the content. Cleared in dismiss.
     */
    private var curCondition: SearchCondition? = null
    var clickListener: SecondFliterClickListener? = null
    private var animation: ValueAnimator? = null
    /**
     * Taken from the first control. In single-layer mode it decides whether the bottom buttons
     * stay visible.
     */
    private var isMutilSelect = false
    /**
     * Stays true unless some top-level option has a non-null child.
     */
    private var isOnlyOneLayer = true
    /**
     * Lowest allowed bottom coordinate for the list, computed once at construction.
     */
    val maxBottom = DisPlayUtils.getPercentScreenHeight(0.5f)
    /**
     * The listener removes itself before doing anything, so each registration in initData gives
     * exactly one pass. Example: maxBottom 1000, top 200, bottom 1300 gives a height of 800. A
     * bottom above maxBottom resets the height to wrap content, and a bottom exactly at maxBottom
     * changes nothing.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding?.fliterWindowSelectionRv?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            if ((binding?.fliterWindowSelectionRv?.bottom ?: 0) > maxBottom) {
                val params = binding?.fliterWindowSelectionRv?.layoutParams
                params?.let {
                    it.height = maxBottom - (binding?.fliterWindowSelectionRv?.top ?: 0)
                }

                binding?.fliterWindowSelectionRv?.layoutParams = params
            } else if ((binding?.fliterWindowSelectionRv?.bottom ?: 0) < maxBottom) {
                val params = binding?.fliterWindowSelectionRv?.layoutParams
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.fliterWindowSelectionRv?.layoutParams = params
            }

        }
    }

    /**
     * Created on first access and then reused for every later single-layer initData. It is null
     * when there is no context. initData overwrites the default callback set here.
     */
    private val onlyOneLayerAdapterDelegate = lazy {
        this@DgSiteSecondFliterPopWindow.context?.let {
            AfterFliterListAdapter(it, mutableListOf()).apply {
                this.callback = object : AfterFliterListAdapter.ItemClickCallBack {
                    override fun clickWithParent(selection: SearchChild?, parentPosition: Int) {
                    }

                    override fun click(selection: SearchChild?) {
                        binding?.confirmAppbtn?.performClick()
                    }
                }
                this.isEnableBGColor = false
            }
        }
    }

    private val onlyOneLayerAdapter: AfterFliterListAdapter?
        get() = onlyOneLayerAdapterDelegate.value

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dg_site_fliter_second_fliter_window, null)
        binding = DgSiteFliterSecondFliterWindowBinding.bind(view)
        setContentView(view)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Replaced by initData according to the chosen mode.
        binding?.fliterWindowSelectionRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Cancels a running animation first so two animators never write the same params. Clamp
     * example: maxBottom 1000, top 300 and a requested 900 give 700.
     */
    private fun changeSelectionHeight(height: Int) {
        if (binding?.fliterWindowSelectionRv == null) {
            return
        }
        if (animation?.isRunning == true) {
            animation?.cancel()
        }
        val top = binding?.fliterWindowSelectionRv?.top ?: 0
        val layoutParams = binding?.fliterWindowSelectionRv?.layoutParams
        // the list may not grow past maxBottom
        val targetHeight = if (top + height > maxBottom) {
            maxBottom - top
        } else {
            height
        }
        // Animates from whatever height the params currently hold. Each frame writes the value
        // back and reassigns the params so the list re-lays out.
        animation = layoutParams?.height?.let { ValueAnimator.ofInt(it, targetHeight) }
        animation?.duration = 200
        animation?.interpolator = DecelerateInterpolator()
        animation?.addUpdateListener {
            if (layoutParams != null) {
                layoutParams.height = it.animatedValue as Int
                binding?.fliterWindowSelectionRv?.layoutParams = layoutParams
            }
        }
        animation?.start()
    }

    /**
     * Returns null without a context. A height change in a layer resizes the list, a sub-item
     * click goes to clickListener.onItemClick, and a scroll request updates the back button before
     * scrolling.
     */
    private fun createForwardAbleRecyclerViewAdapter(dataList: MutableList<MutableList<SearchChild>>) : ForwardAbleRecyclerViewAdapter? {
        return context?.let {
            ForwardAbleRecyclerViewAdapter(it, dataList).apply {
                forwardAbleListener = object: ForwardAbleRecyclerViewAdapter.ForwardAbleListener {
                    override fun curShowingMaxHeightChange(layer: Int, height: Int) {
                        changeSelectionHeight(height)
                    }

                    override fun subItemClick(child: SearchChild?) {
                        clickListener?.onItemClick(child)
                    }

                    override fun smoothToPostion(position: Int) {
                        binding?.apply {
                            // Positions 0 and 1 hide the back button. Position 2 and beyond show
                            // it.
                            if (position < 2) {
                                TransitionUtils.setVisibility(filterWindowSelectionBackIb, false, null)
                            } else {
                                TransitionUtils.setVisibility(filterWindowSelectionBackIb, true, null)
                            }
                            fliterWindowSelectionRv.smoothScrollToPosition(position)
                        }
                    }
                }

            }
        }
    }

    /**
     * Restoring wrap content here means the next show starts from the natural height, not a
     * clamped or animated one.
     */
    override fun dismiss() {
        super.dismiss()
        curCondition = null
        if (animation?.isRunning == true) {
            animation?.cancel()
        }
        val layoutParams = binding?.fliterWindowSelectionRv?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding?.fliterWindowSelectionRv?.layoutParams = layoutParams
        }
    }

    /**
     * The back button starts hidden and only reappears through smoothToPostion.
     */
    fun initData (ddcData: SearchCondition?) {
        binding?.filterWindowSelectionBackIb?.visibility = View.GONE
        curCondition = ddcData
        curSecondFilterList = ddcData?.getControls() as MutableList<SearchChild>?
        if (curSecondFilterList?.getOrNull(0)?.options == null) {
            binding?.fliterWindowSelectionRv?.adapter = null
            curSecondFilterList = null
            return
        }
        val options = curSecondFilterList?.first()?.options
        isMutilSelect = curSecondFilterList?.first()?.isMutilSelection() == true
        isOnlyOneLayer = true
        // One option with a child is enough to switch to paged mode.
        for (child in options!!) {
            if (child?.child != null) {
                isOnlyOneLayer = false
                break
            }
        }
        binding?.bottomBtnLy?.visibility = View.VISIBLE
        // Both listeners are replaced on every call. Reset reports the condition passed in this
        // call.
        binding?.confirmAppbtn?.setOnClickListener { clickListener?.confirm() }
        binding?.resetAppbtn?.setOnClickListener { clickListener?.reset(ddcData) }
        // Added on every call. It removes itself after its first layout pass.
        binding?.fliterWindowSelectionRv?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        if (!isOnlyOneLayer) {
            // nested options are shown as horizontally paged layers
            binding?.fliterWindowSelectionRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding?.fliterWindowSelectionRv?.touchEnable = true
            // The first page is always the top-level options. Only one more page is preloaded: the
            // child options of the first selected option that has any.
            val dataList = mutableListOf<MutableList<SearchChild>>().apply {
                add(options as MutableList<SearchChild>)
            }
            for (child in options) {
                if (child.selected == true && child.child?.options != null) {
                    dataList.add(child.child?.options as MutableList<SearchChild>)
                    break
                }
            }

            val adapter = createForwardAbleRecyclerViewAdapter(dataList)
            binding?.fliterWindowSelectionRv?.adapter = adapter
            binding?.filterWindowSelectionBackIb?.let {
                // Goes back one page inside the paged adapter.
                ViewClickUtils.setOnClickListener(it) { adapter?.smoothToPrePage() }
            }
        } else {
            binding?.fliterWindowSelectionRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding?.fliterWindowSelectionRv?.touchEnable = false
            // In single select, the buttons are hidden and tapping an item simulates the confirm
            // button, so the selection is confirmed at once. In multi select, the buttons stay and
            // item clicks are not forwarded because the callback is null.
            if (!isMutilSelect) {
                binding?.bottomBtnLy?.visibility = View.GONE
                onlyOneLayerAdapter?.callback = object: AfterFliterListAdapter.ItemClickCallBack {
                    override fun clickWithParent(selection: SearchChild?, parentPosition: Int) {
                    }

                    override fun click(selection: SearchChild?) {
                        binding?.confirmAppbtn?.performClick()
                    }

                }

            } else {
                binding?.bottomBtnLy?.visibility = View.VISIBLE
                onlyOneLayerAdapter?.callback = null
            }

            onlyOneLayerAdapter?.setData(options as MutableList<SearchChild>)
            // Passing true makes RecyclerView remove and recycle the views of the previous
            // adapter.
            binding?.fliterWindowSelectionRv?.swapAdapter(onlyOneLayerAdapter, true)
        }
    }

    /**
     * Rebuilds the content from the stored condition. Before initData or after dismiss it is a
     * no-op.
     */
    fun refreshItems() {
        if (curCondition != null)
            initData(curCondition!!)
    }

    /**
     * Implemented by the owner of the popup. Confirm and reset come from the bottom buttons, and
     * onItemClick comes from paged-mode sub-items.
     */
    interface SecondFliterClickListener {
        fun confirm()
        fun reset(listSort: SearchCondition?)
        fun onItemClick(child: SearchChild?)
    }
}
