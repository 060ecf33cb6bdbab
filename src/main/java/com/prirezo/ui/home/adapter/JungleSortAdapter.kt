/*
 * Lists JungleSort names as padded text rows and colours at most one as selected.
 * selectedItemPosition starts at -1, so no row is selected at first. A click passes the item to
 * itemClickListener, then moves the selection to that item's index in items. Only the affected
 * rows are redrawn. bindItem casts itemView to TextView, which relies on createItemView building
 * each row as a TextView.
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
import valrovik.com.provider.model.JungleSort

class JungleSortAdapter(context: Context, data: MutableList<JungleSort>) : CommonRvAdapter<JungleSort>(context, data){
    private val normalPadding = DisPlayUtils.dip2px(10F)
    /**
     * -1 means no sort is selected, and both bindItem and the click handler rely on that meaning.
     */
    private var selectedItemPosition = -1
    override fun bindItem(viewHolder: CommonRvViewHolder, data: JungleSort) {
        (viewHolder.itemView as TextView).apply {
            setText(data.name)
            if (viewHolder.absoluteAdapterPosition == selectedItemPosition) {
                setTextColor(DensityUtils.getColor(R.color._ff6868, this@JungleSortAdapter.context))
            } else {
                setTextColor(DensityUtils.getColor(R.color._333333, this@JungleSortAdapter.context))
            }
        }
        viewHolder.convertView.setOnClickListener {
            itemClickListener.onItemClick(data)
            val previousPosition = selectedItemPosition
            // The position is recomputed from the item at click time, so it reflects where the
            // item sits in the list now.
            selectedItemPosition = this.items.indexOf(data)
            if (selectedItemPosition != -1) {
                // On the first click the previous value is -1, so only the new row is redrawn. For
                // example, going from -1 to 2 redraws row 2 alone, and going from 2 to 4 redraws
                // rows 2 and 4.
                if (previousPosition != -1) notifyItemChanged(previousPosition)
                notifyItemChanged(selectedItemPosition)
            }
        }
    }

    /**
     * 10dp padding and full width come from here, and the colour of each row is set later, in
     * bindItem.
     */
    override fun createItemView(parent: ViewGroup): View {
        return TextView(parent.context, null, 0, R.style.sort_item_style).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setPadding(normalPadding, normalPadding, normalPadding, normalPadding)
        }
    }

}
