/*
 * Shows a list of logistics track entries, each with a timestamp, a message and a marker circle,
 * and can collapse the list to one entry. The fold flag drives getItemCount, so while folded the
 * base adapter binds only the first entry plus its extra rows. Changing fold restyles the footer's
 * toggle button and redraws the whole list. Optional vertical connector lines are hidden at the
 * two ends of the list.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.fixTextSelection
import com.prirezo.util.setEndDrawable
import valrovik.com.provider.http.response.LogisticsTrackDTO
import valrovik.com.provider.utlis.ABTimeUtil

class CarriageLogisticTrackAdapter(
    context: Context,
    datas: List<LogisticsTrackDTO>,
    footView: View?,
    private val showVerticalLine: Boolean = false
) :
    CommonRvAdapter<LogisticsTrackDTO>(
        context,
        datas,
        null,
        footView
    ) {

    companion object {
        /**
         * Number of data rows shown while folded.
         */
        const val minNum = 1
    }

    var fold = true
        set(value) {
            // The field is stored before the footer is touched, so the checks below read the new
            // value: unfolding shows the up icon and the shrink label.
            field = value
            footerView?.findViewById<TextView>(R.id.folder_button)?.apply {
                setEndDrawable(
                    if (!fold) R.drawable.icon_999999_up else R.drawable.icon_999999_down
                )
                setText(
                    if (!fold) R.string.shrink else R.string.check_all_logistic_track_info
                )
            }
            // A full refresh is needed because the item count itself changes with fold.
            notifyDataSetChanged()
        }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: LogisticsTrackDTO) {
        viewHolder.setText(
            R.id.create_time_tv,
            ABTimeUtil.millisToSimpleStringDate(data.createTime)
        )
        viewHolder.findView<TextView>(R.id.message_tv)?.apply {
            text = data.message
            fixTextSelection()
        }
        viewHolder
            .findView<View>(R.id.circle_view)
            .setBackgroundResource(
                if (viewHolder.bindingAdapterPosition == 0) {
                    R.drawable.circle_bg_ff6868
                } else {
                    R.drawable.circle_bg_f0f0f0
                }
            )

        // 隐藏或显示
        if (showVerticalLine) {
            // When has the first row hide line 1 and the last hide line 2. A single row (itemCount
            // - extraCount - 1 == 0) matches 0 first, so it keeps line 2.
            when (viewHolder.bindingAdapterPosition) {
                0 -> {
                    viewHolder.setVisibility(R.id.vertical_line_1, View.GONE)
                    viewHolder.setVisibility(R.id.vertical_line_2, View.VISIBLE)
                }
                // While folded this is (1 + extraCount) - extraCount - 1 = 0, so the single shown
                // row takes the first branch.
                itemCount - extraCount - 1 -> {
                    viewHolder.setVisibility(R.id.vertical_line_1, View.VISIBLE)
                    viewHolder.setVisibility(R.id.vertical_line_2, View.GONE)
                }
                else -> {
                    viewHolder.setVisibility(R.id.vertical_line_1, View.VISIBLE)
                    viewHolder.setVisibility(R.id.vertical_line_2, View.VISIBLE)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Folded gives 1 plus the base class's extraCount, however many entries datas holds;
        // unfolded defers to the base count.
        return if (fold) minNum + extraCount else super.getItemCount()
    }

    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_carriage_logistic_track, parent, false)
    }
}
