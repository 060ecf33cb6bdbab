package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import valrovik.com.provider.model.PlusSearchData

/**
 * Past searches, each a chip with its title (or its link when it has none). In edit mode each chip
 * shows a delete mark and a tap removes it.
 */
class SiteSearchHistoryAdapter : BaseQuickAdapter<PlusSearchData, QuickViewHolder>() {
    private var editMode = false

    fun isEditMode(): Boolean = editMode

    fun toggleEditMode() {
        editMode = !editMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(TextView(context).apply {
            setBackgroundResource(R.drawable.corner_16_f4f5f7)
            setPadding(24, 8, 24, 8)
            maxLines = 1
        })
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PlusSearchData?) {
        val text = if (item?.title.isNullOrEmpty()) item?.url else item?.title
        (holder.itemView as TextView).apply {
            this.text = text
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if (editMode) R.drawable.icon_closed else 0, 0)
        }
    }
}
