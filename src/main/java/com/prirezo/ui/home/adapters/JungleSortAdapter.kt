/*
 * Renders JungleSort names as padded text rows, with at most one highlighted as the chosen sort.
 * Binding colors a row by whether its adapter position equals selectedItemPosition. A click
 * reports the item to itemClickListener, then moves the selection and refreshes only the
 * previously and newly selected rows.
 */
package com.prirezo.ui.home.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.ColorUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.JungleSort

/**
 * 丛林页面排序的适配器
 */
class JungleSortAdapter(context: Context, data: MutableList<JungleSort>) : CommonRvAdapter<JungleSort>(context, data) {
    private val normalPadding = DisPlayUtils.dip2px(10F)
    /**
     * Starts at -1, so no row is highlighted until the first click.
     */
    private var selectedItemPosition = -1

    override fun createItemView(parent: ViewGroup): View {
        // Text appearance comes from the sort_item_style style, and 10dp converted to pixels pads
        // every side.
        return TextView(parent.context, null, 0, R.style.sort_item_style).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(normalPadding, normalPadding, normalPadding, normalPadding)
        }
    }

    override fun bindItem(holder: CommonRvViewHolder, item: JungleSort) {
        (holder.itemView as TextView).apply {
            text = item.name
            setTextColor(
                if (holder.absoluteAdapterPosition == selectedItemPosition) {
                    ColorUtils.getColor(R.color._ff6868, this@JungleSortAdapter.context)
                } else {
                    ColorUtils.getColor(R.color._333333, this@JungleSortAdapter.context)
                }
            )
        }
        holder.getConvertView().setOnClickListener {
            itemClickListener.onItemClick(item)//回调点击
            val lastSelected = selectedItemPosition//记录最后选中的位置
            selectedItemPosition = items.indexOf(item)//获取新选中的位置
            //选中的位置有效，刷新这两项
            if (selectedItemPosition != -1) {
                // Skipped on the first click, when lastSelected is still -1 and there is no row to
                // redraw; clicking the already selected row refreshes the same position twice.
                if (lastSelected != -1) notifyItemChanged(lastSelected)
                notifyItemChanged(selectedItemPosition)
            }
        }
    }
}
