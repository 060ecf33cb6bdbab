/*
 * Shows JungleCategory names as padded text rows and keeps one row highlighted as the selection.
 * Each bind colors the row by comparing its adapter position to selectedItemPosition. It also
 * installs a click handler that first reports the item to itemClickListener, then moves the
 * selection and redraws the old and new rows.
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
import valrovik.com.provider.model.JungleCategory

class JungleKindsAdapter(context: Context, data: List<JungleCategory>) : CommonRvAdapter<JungleCategory>(context, data) {
    /**
     * Starts at 0, so the first row is drawn highlighted before any click.
     */
    private var selectedItemPosition = 0
    private val normalPadding = DisPlayUtils.dip2px(10F)

    override fun createItemView(parent: ViewGroup): View {
        return TextView(parent.context, null, 0, R.style.sort_item_style).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(normalPadding, normalPadding, normalPadding, normalPadding)
        }
    }

    override fun bindItem(holder: CommonRvViewHolder, item: JungleCategory) {
        (holder.itemView as TextView).apply {
            text = item.name
            setTextColor(
                    if (holder.absoluteAdapterPosition == selectedItemPosition) {
                        ColorUtils.getColor(R.color._ff6868, this@JungleKindsAdapter.context)
                    } else {
                        ColorUtils.getColor(R.color._333333, this@JungleKindsAdapter.context)
                    }
            )
        }
        // Set on every bind, so a recycled row's handler captures the item it currently shows.
        holder.getConvertView().setOnClickListener {
            itemClickListener.onItemClick(item)
            val lastSelected = selectedItemPosition
            // indexOf finds the first equal item, so with equal categories at positions 1 and 3,
            // clicking row 3 highlights row 1.
            selectedItemPosition = items.indexOf(item)
            if (selectedItemPosition != -1 && selectedItemPosition != -1) {
                notifyItemChanged(lastSelected)
                notifyItemChanged(selectedItemPosition)
            }
        }
    }
}
