/*
 * Combines a SmartRefreshLayout, a RecyclerView and an EmptyView from one layout into a
 * pull-to-refresh, load-more list. Callers hand setAdapter an adapter and a NormalRefreshListener.
 * Gestures reach the listener, and the listener's finishLoad calls back here to stop both
 * indicators. An adapter observer swaps the list and the empty view.
 */
package com.prirezo.ui.customviews

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.mall.EmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

//通用下拉上拉加载更多的列表
class NormalRefreshList(context: Context) : FrameLayout(context) {

    private val refreshRoot: SmartRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.refresh_root)
    }
    private val listRoot: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.list_root)
    }
    private val emptyView: EmptyView by lazy {
        findViewById<EmptyView>(R.id.empty_view)
    }
    /**
     * Only onChanged is overridden, so item-range notifications leave visibility unchanged.
     */
    private val observer: RecyclerView.AdapterDataObserver

    init {
        // Must run before listRoot is first read, because the lazy lookups search the inflated
        // children.
        View.inflate(context, R.layout.list_normal_refresh, this)

        listRoot.layoutManager = LinearLayoutManager(context)

        observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // Elvis binds tighter than ==, so having no adapter counts as empty.
                if (listRoot.adapter?.itemCount ?: 0 == 0) {
                    listRoot.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                } else {
                    listRoot.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                }
            }
        }
    }

    fun autoRefresh() {
        refreshRoot.autoRefresh()
    }

    /**
     * Stops both indicators on the calling thread, without the UI-thread hop.
     */
    fun destroy() {
        refreshRoot.finishLoadMore()
        refreshRoot.finishRefresh()
    }

    fun finishRefreshOrLoad() {
        (context as FragmentActivity).runOnUiThread {
            refreshRoot.finishLoadMore()
            refreshRoot.finishRefresh()
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>, refreshListener: NormalRefreshListener) {
        // Detaching from the previous adapter keeps it from toggling visibility.
        listRoot.adapter?.unregisterAdapterDataObserver(observer)
        listRoot.adapter = adapter
        adapter.registerAdapterDataObserver(observer)
        refreshRoot.setOnRefreshListener {
            refreshListener.onRefresh()
        }
        refreshRoot.setOnLoadMoreListener {
            refreshListener.onLoadMore()
        }
        refreshListener.setFunc {
            finishRefreshOrLoad()
        }
    }

    fun setNoMoreData(noMore: Boolean) {
        refreshRoot.setNoMoreData(noMore)
    }

    abstract class NormalRefreshListener() {

        abstract fun onRefresh()
        abstract fun onLoadMore()

        private var func: (() -> Unit)? = null

        /**
         * Does nothing until setAdapter has called setFunc.
         */
        fun finishLoad() {
            func?.apply {
                func?.invoke()
            }
        }

        fun setFunc(newFunc: () -> Unit) {
            func = newFunc
        }

    }
}
