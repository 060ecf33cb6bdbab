/*
 * Shows installment options in a RecyclerView and keeps one of them selected, with each item a
 * third of the screen width less 80dp. bindItem fills in the per-period price, the fee and the
 * interest-free label, and wires clicks to handleItemClick. handleItemClick moves selectedPosition
 * and notifies the old and new rows with a payload. Those rebinds pass through onBindViewHolder,
 * where updateSelection marks the row's layout and its children as selected and reports the
 * selected item to installmentSelectedListener.
 */
package com.prirezo.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.PriceCalculator
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.InstallmentListDTO

class HbFqNumsAdapter(context: Context, data: List<InstallmentListDTO>) :
    CommonRvAdapter<InstallmentListDTO>(context, data) {
    /**
     * Starts at 0, so the first item is selected before any click.
     */
    var selectedPosition = 0
    var installmentSelectedListener: InstallmentSelectedListener? = null

    /**
     * Needs a non-empty list, since selectedPosition indexes items directly.
     */
    fun getCurrentSelected(): InstallmentListDTO = items[selectedPosition]

    private fun handleItemClick(adapter: HbFqNumsAdapter, viewHolder: CommonRvViewHolder, view: View?) {
        // Both the old and the new row are notified so one is unselected and the other selected;
        // the payload values are not read in this class.
        val preSelectedPos = adapter.selectedPosition
        adapter.selectedPosition = viewHolder.bindingAdapterPosition
        adapter.notifyItemChanged(preSelectedPos, false)
        adapter.notifyItemChanged(adapter.selectedPosition, true)
    }

    private fun updateSelection(holder: CommonRvViewHolder) {
        val layoutInfo = holder.getView(R.id.hb_fq_info_ly) as LinearLayout?
        if (layoutInfo != null) {
            layoutInfo.isSelected = selectedPosition == holder.bindingAdapterPosition
            layoutInfo.children.forEach {
                it.isSelected = selectedPosition == holder.bindingAdapterPosition
            }
            // Fires on every bind of the selected row, so the listener can receive the same item
            // more than once.
            if (layoutInfo.isSelected && installmentSelectedListener != null) {
                installmentSelectedListener!!.onSelected(items[selectedPosition])
            }
        }
    }


    fun interface InstallmentSelectedListener {
        fun onSelected(currentInstallment: InstallmentListDTO)
    }

    override fun bindItem(viewHolder: CommonRvViewHolder, data: InstallmentListDTO) {
        val view = viewHolder.getConvertView()
        if (view != null) {
            val layoutInfo = view.findViewById<LinearLayout>(R.id.hb_fq_info_ly)
            val titleTv = view.findViewById<TextView>(R.id.num_info_title_tv)
            val handlingFeeTv = view.findViewById<TextView>(R.id.num_handling_tv)
            val freeLabel = view.findViewById<TextView>(R.id.interest_free_sign)
            val eachPrincipal: Double = data.eachPrincipal
            val eachHandlingFee = data.eachHandlingFee
            val nums: Int = data.num
            // The title shows the per-period total times the number of periods, with a missing fee
            // counted as 0. For example, principal 100.0, fee 2.5 and 3 periods give 102.5
            // formatted by ABTextUtil, then " X 3" and the period string.
            titleTv.text = "￥" + ABTextUtil.formatPriceInTwoDecimalPlaces(
                PriceCalculator.add(
                    eachPrincipal,
                    eachHandlingFee ?: 0.0
                ).toString()
            ) + " X " + nums + getStringRes(R.string.period)
            handlingFeeTv.text =
                "￥" + ABTextUtil.formatPriceInTwoDecimalPlaces((eachHandlingFee ?: 0.0).toString()) + "/" + getStringRes(
                    R.string.period
                )
            layoutInfo.setOnClickListener { view -> handleItemClick(this, viewHolder, view) }
            updateSelection(viewHolder)
            // INVISIBLE keeps the label's space in the layout when the item is not interest-free.
            freeLabel.visibility = if (data.interestFree) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onBindViewHolder(
        holder: CommonRvViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Called on every bind, including the payload rebinds from handleItemClick, so selection
        // state is refreshed each time.
        updateSelection(holder)

    }

    override fun createItemView(group: ViewGroup?): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_hb_fq_num_adapter, group, false)
        // three items share the screen width minus 80dp
        val width: Int = (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(80f)) / 3
        // For example, on a 1080px screen where 80dp is 240px, each item is (1080 - 240) / 3 =
        // 280px wide; integer division drops any remainder.
        view.layoutParams = RecyclerView.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        return view
    }
}
