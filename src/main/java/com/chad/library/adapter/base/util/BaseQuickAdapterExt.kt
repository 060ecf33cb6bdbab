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
fun <T, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.a(
    @IdRes id: Int, time: Long = 500, block: BaseQuickAdapter.c_2<T>
) = n(id, object : b_2<T>(time) {
    // Only forwards the click to block; the interval time is handed to the b_2 base.
    override fun c(
        adapter: BaseQuickAdapter<T, *>,
        view: View,
        position: Int
    ) {
        block.b(adapter, view, position)
    }
})

/**
 *  adapter 绑定带节流的点击事件
 *  @param time 点击间隔
 */
fun <T, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.c(
    time: Long = 500,
    block: BaseQuickAdapter.e_2<T>
) = j0(object : b_2<T>(time) {
    // Same forwarding as the id-bound variant, but registered through j0 without an item view id.
    override fun c(
        adapter: BaseQuickAdapter<T, *>,
        view: View,
        position: Int
    ) {
        block.a(adapter, view, position)
    }
})
