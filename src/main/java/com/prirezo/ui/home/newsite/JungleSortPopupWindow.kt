/*
 * Shows a full-width, content-high popup that lists sort kinds in a RecyclerView from
 * R.layout.layout_jungle_sort. Callers set a CommonRvAdapter first and then an item click
 * listener. The listener is handed to whichever adapter is held at that moment.
 */
package com.prirezo.ui.home.newsite

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter

class JungleSortPopupWindow<T>(private val mContext: Context) : PopupWindow(mContext) {

    /**
     * Lazy because contentView is only assigned in init; an eager lookup would run before the
     * layout is inflated.
     */
    private val mSortKinds by lazy { contentView.findViewById<RecyclerView>(R.id.sort_kinds) }

    private var mAdapter: CommonRvAdapter<T>? = null
    private var mClickListener: CommonRvAdapter.OnItemClickListener<T>? = null

    init {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_jungle_sort, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置可以获取点击事件
        this.isOutsideTouchable = true
        this.isFocusable = true
        //keyboard
        this.inputMethodMode = INPUT_METHOD_NEEDED

        // Transparent, so only the inflated layout's own background shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun getAdapter(): CommonRvAdapter<T>? {
        return mAdapter
    }

    fun setAdapter(adapter: CommonRvAdapter<T>?) {
        mSortKinds.adapter = adapter
        mAdapter = adapter
    }

    /**
     * The listener reaches only an adapter that is already set; an adapter set later does not
     * receive the stored listener.
     */
    fun setOnItemClickListener(onItemClickListener: CommonRvAdapter.OnItemClickListener<T>) {
        mClickListener = onItemClickListener
        mAdapter?.setOnItemClickListener(onItemClickListener)
    }


}
