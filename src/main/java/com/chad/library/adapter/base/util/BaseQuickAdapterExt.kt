package com.chad.library.adapter.base.util

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *  adapter 绑定带节流的点击事件
 *  @param id item view id
 *  @param time 点击间隔
 */
fun <T, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.addOnDebouncedChildClick(
    @IdRes id: Int, time: Long = 500, block: BaseQuickAdapter.OnItemChildClickListener<T>
) = addOnItemChildClickListener(id, object : DebouncedClickListener<T>(time) {
    // Only forwards the click to block; the interval time is handed to the DebouncedClickListener base.
    override fun onDebouncedClick(
        adapter: BaseQuickAdapter<T, *>,
        view: View,
        position: Int
    ) {
        block.onItemClick(adapter, view, position)
    }
})

/**
 *  adapter 绑定带节流的点击事件
 *  @param time 点击间隔
 */
fun <T, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.setOnDebouncedItemClick(
    time: Long = 500,
    block: BaseQuickAdapter.OnItemClickListener<T>
) = setOnItemClickListener(object : DebouncedClickListener<T>(time) {
    // Same forwarding as the id-bound variant, but registered through setOnItemClickListener without an item view id.
    override fun onDebouncedClick(
        adapter: BaseQuickAdapter<T, *>,
        view: View,
        position: Int
    ) {
        block.onClick(adapter, view, position)
    }
})
