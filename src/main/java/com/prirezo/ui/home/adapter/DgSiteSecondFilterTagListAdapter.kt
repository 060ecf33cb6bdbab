/*
 * Shows SearchCondition entries as tag chips and keeps at most one tag as checked, in
 * curCheckingData. Each chip is drawn as active or inactive. A click toggles the checked tag,
 * reports the new state to the OnItemCheck listener and redraws every row. setCurCheckingData and
 * removeAllCheck change the same state from outside. Click handling is attached in bindItem only
 * when a listener is set, so setOnTagItemCheck must be called before rows are bound for the chips
 * to respond.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirezo.R
import com.prirezo.databinding.DgSiteSecondFliterTagBinding
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.http.response.SearchCondition

class DgSiteSecondFilterTagListAdapter(context: Context, val data: MutableList<SearchCondition>) :
    CommonRvAdapter<SearchCondition>(context, data) {

    private var onTagItemCheck: OnItemCheck? = null
    fun setOnTagItemCheck(onTagItemCheck: OnItemCheck?) {
        this.onTagItemCheck = onTagItemCheck
    }

    fun getOnTagItemCheck(): OnItemCheck? {
        return onTagItemCheck
    }

    /**
     * The one checked tag, or null when none is checked; bindItem and the click handler compare it
     * with == (equals).
     */
    private var curCheckingData: SearchCondition? = null
    fun setCurCheckingData(data: SearchCondition?) {
        curCheckingData = data
    }

    fun getCurCheckingData(): SearchCondition? {
        return curCheckingData
    }

    /**
     * Tags whose first control has a selected option stay highlighted after this, because bindItem
     * checks the options as well.
     */
    fun removeAllCheck() {
        curCheckingData = null
        notifyDataSetChanged()
    }

    override fun bindItem(viewHolder: CommonRvViewHolder?, data: SearchCondition?) {
        if (viewHolder == null) return
        val binding = DgSiteSecondFliterTagBinding.bind(viewHolder.itemView)
        binding.dgSiteSecondFliterTagTv.text = data?.name
        val first = data?.controls?.firstOrNull()
        // Highlighted when this tag is checked or one of its first control's options is selected
        with(first?.options?.firstOrNull { it?.selected == true }) {
            // && binds tighter than ||, so this reads as (data non-null and checked) or a selected
            // option exists; an unchecked tag with a selected option still gets the active style.
            if (data != null && data == curCheckingData || this != null) {
                binding.dgSiteSecondFliterTagTv.setTextColor(context.resources.getColor(R.color._ff6868))
                binding.dgSiteSecondFliterTagTv.setBackgroundResource(R.drawable.corner_16_ffecec)
                binding.dgSiteSecondFliterTagTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context.getDrawable(R.drawable.icon_close_ff6868_up),
                    null
                )
            } else {
                binding.dgSiteSecondFliterTagTv.setTextColor(context.resources.getColor(R.color._333333))
                binding.dgSiteSecondFliterTagTv.setBackgroundResource(R.drawable.corner_16_f4f5f7)
                binding.dgSiteSecondFliterTagTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    context.getDrawable(R.drawable.icon_close_gray_down),
                    null
                )
            }
        }
        // With no listener set, this adapter attaches no click handler to the row.
        onTagItemCheck?.let { onItemCheck ->
            viewHolder.convertView.setOnClickListener {
                // Clicking the checked tag clears it, and clicking another moves the check to that
                // tag. For example, with A checked, a click on B checks B, and A is drawn inactive
                // after the redraw below.
                curCheckingData = if (curCheckingData == data) null else data
                // isCheck is true when the tag has just become checked and false when it has just
                // been unchecked.
                onItemCheck.onItemCheck(data, curCheckingData == data)
                // Every row is redrawn because the previously checked row also changes style, and
                // its position is not tracked.
                notifyDataSetChanged()
            }
        }
    }

    override fun createItemView(parent: ViewGroup?): View {
        return DgSiteSecondFliterTagBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    override fun refreshItems(datas: MutableList<SearchCondition>?) {
        this.data.clear()
        // A null argument leaves the list empty.
        datas?.let { this.data.addAll(it) }
        notifyDataSetChanged()
    }

    interface OnItemCheck {
        fun onItemCheck(data: SearchCondition?, isCheck: Boolean)
    }
}
