/*
 * Shows a package's details as a two-page pager. Page 0 is a vertical RecyclerView whose sections
 * come from a ConcatAdapter, and page 1 is a TensoEntryPackageInfoView. Each view is created
 * lazily and cached in a field. loadAllMessage stores the data and rebinds whichever views already
 * exist, and instantiateItem replays stored data into a view when it is created, so data and views
 * can arrive in either order.
 */
package com.prirezo.ui.tenso

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.prirezo.ui.customviews.TensoEntryPackageInfoView
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.model.TensoPackageNewVO

/**
 * cancelHelper is handed only to the photo section adapter.
 */
class TensoPackageDetailPageAdapter(
    private val cancelHelper: TensoPackagePhotoAdapter.CancelHelper
) : PagerAdapter() {
    private var mRecyclerView: RecyclerView? = null
    private var mPackageInfoView: TensoEntryPackageInfoView? = null
    private var data: TensoPackageNewVO? = null

    /**
     * Only the view references are cleared and the stored data is kept, so later page
     * instantiation builds new views and rebinds them from that data.
     */
    fun destroy() {
        mPackageInfoView = null
        mRecyclerView = null
    }

    /**
     * Each call builds a fresh ConcatAdapter that replaces the previous one. Sections are appended
     * in a fixed order: package info, unbox record, inspection photos, refund record, related
     * order. Each section is added only when its source is non-null. If page 0 has not been
     * created yet, only the data is stored here.
     */
    fun loadAllMessage(data: TensoPackageNewVO) {
        this.data = data
        mRecyclerView?.let {
            val adapter = ConcatAdapter()
            data.tensoPackageVO?.let { packageVO ->
                adapter.addAdapter(
                    TensoPackageInfoAdapter(
                        it.context,
                        listOf(packageVO),
                        GlideApp.with(it.context)
                    )
                )
            }
            data.tensoUnboxVO?.let { unboxVO ->
                adapter.addAdapter(
                    TensoPackageUnboxRecordAdapter(
                        it.context,
                        listOf(unboxVO),
                        GlideApp.with(it.context)
                    )
                )
            }
            // An empty inspection list adds no photo section.
            data.tensoInspectionVOS?.let { inspections ->
                if (inspections.isNotEmpty()) {
                    adapter.addAdapter(
                        TensoPackagePhotoAdapter(
                            it.context,
                            inspections,
                            GlideApp.with(it.context),
                            cancelHelper
                        )
                    )
                }
            }
            // The refund section also receives the domestic order number.
            data.tensoUnusualVO?.let { unusualVO ->
                adapter.addAdapter(
                    TensoRefundRecordAdapter(
                        it.context,
                        listOf(unusualVO),
                        GlideApp.with(it.context),
                        data.tensoPackageVO.domesticOrderNo
                    )
                )
            }
            // The related-order section is always the last one, and the item decoration relies on
            // that when it checks the second-to-last position.
            data.tensoPackageVO.domesticOrderNo?.let { domesticOrderNo ->
                if (domesticOrderNo.isNotEmpty()) {
                    adapter.addAdapter(
                        TensoRelateOrderAdapter(
                            it.context,
                            listOf(data.tensoPackageVO.domesticOrderNo)
                        )
                    )
                }
            }
            it.adapter = adapter
        }
        mPackageInfoView?.let {
            it.bind(data.tensoEntryVO)
        }

    }

    /**
     * The page count is fixed at two whether or not data has been loaded.
     */
    override fun getCount(): Int = 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return if (position == 0) {
            if (mRecyclerView == null) {
                mRecyclerView = RecyclerView(container.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Together with clipToPadding = false, the 20dp bottom padding lets the list
                    // scroll into that space instead of clipping it.
                    setPadding(0, 0, 0, DisPlayUtils.dip2px(20f))
                    clipToPadding = false
                    layoutManager = LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    if (itemDecorationCount == 0) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                // By default every item gets a 10dp gap below it.
                                outRect.bottom = DisPlayUtils.dip2px(10f)
                                val lm = parent.layoutManager as LinearLayoutManager
                                val position = lm.getPosition(view)
                                // For example, with 5 items the item at position 3 matches. When
                                // the related-order row is present as position 4, position 3 loses
                                // its gap and sits flush against it.
                                val coverLast =
                                    position != RecyclerView.NO_POSITION && lm.getPosition(view) == lm.itemCount - 2
                                // No gap above the related-order section when it is shown
                                data?.let { vo ->
                                    val code = vo.tensoPackageVO.domesticOrderNo
                                    if (!code.isNullOrEmpty() && coverLast) {
                                        outRect.bottom = 0
                                    }
                                }
                            }
                        })
                    }
                }
            }
            // The section adapters are rebuilt every time page 0 is instantiated, even when the
            // cached view is reused.
            data?.let {
                loadAllMessage(it)
            }
            // A cached view is added back only after destroyItem has removed it from the
            // container.
            container.addView(mRecyclerView)
            mRecyclerView!!
        } else {
            if (mPackageInfoView == null) {
                mPackageInfoView = TensoEntryPackageInfoView(container.context)
            }
            data?.let {
                mPackageInfoView?.bind(it.tensoEntryVO)
            }
            container.addView(mPackageInfoView)
            mPackageInfoView!!
        }
    }

    /**
     * Each page's key object is the page view itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Only the view is detached from the container; the cached fields still hold it for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
