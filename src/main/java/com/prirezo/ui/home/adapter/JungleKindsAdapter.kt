/*
 * Lists JungleCategory names as padded text rows and colours one row, tracked by its position, as
 * selected. The first row starts out selected because selectedItemPosition begins at 0. On a
 * click, the item is passed to itemClickListener first. The selection then moves to that item's
 * index in items, and only the old and new rows are redrawn. bindItem casts itemView to TextView,
 * which holds because createItemView builds the row as a TextView.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.DensityUtils
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.JungleCategory

class JungleKindsAdapter(context: Context, data: List<JungleCategory>) : CommonRvAdapter<JungleCategory>(context, data){
    private var selectedItemPosition = 0
    /**
     * 10dp converted to pixels once, when the adapter is built, and reused for all four sides of
     * every row.
     */
    private val normalPadding = DisPlayUtils.dip2px(10F)
    override fun bindItem(viewHolder: CommonRvViewHolder, data: JungleCategory) {
        (viewHolder.itemView as TextView).apply {
            setText(data.name)
            if (viewHolder.absoluteAdapterPosition == selectedItemPosition) {
                setTextColor(DensityUtils.getColor(R.color._ff6868, this@JungleKindsAdapter.context))
            } else {
                setTextColor(DensityUtils.getColor(R.color._333333, this@JungleKindsAdapter.context))
            }
        }
        viewHolder.convertView.setOnClickListener {
            itemClickListener.onItemClick(data)
            val previousPosition = selectedItemPosition
            // The index is looked up at click time rather than captured at bind, so it matches the
            // item's current place. indexOf returns the first equal item. Example: with row 0
            // selected, clicking row 3 redraws rows 0 and 3.
            selectedItemPosition = this.items.indexOf(data)
            if (selectedItemPosition != -1 && selectedItemPosition != -1) {
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedItemPosition)
            }
        }
    }

    override fun createItemView(parent: ViewGroup): View {
        // The style is passed as defStyleRes, so its attributes apply without a theme attribute.
        return TextView(parent.context, null, 0, R.style.sort_item_style).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(normalPadding, normalPadding, normalPadding, normalPadding)
        }
    }

}
