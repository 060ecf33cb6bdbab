/*
 * Renders one row per logistics group, each with the group's class name, a special-area notice on
 * the first row only, a two-column grid of selectable options, and warnings followed by tips.
 * Tapping an option unchecks every option in every group, checks the tapped one, reports it to the
 * listener and rebinds all rows, so only one option across the whole list stays checked.
 */
package com.prirezo.ui.order

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemCarriageLogisticBinding
import com.prirezo.ui.divider.SpacingDecoration
import com.prirezo.util.DensityUtils
import com.prirezo.util.MasaTextUtil
import valrovik.com.provider.http.response.LogisticsVOS
import valrovik.com.provider.http.response.SupportLogisticsVOS

class CarriageLogisticAdapter : BaseQuickAdapter<SupportLogisticsVOS, QuickViewHolder>() {
    private var listener: OnLogisticChangeListener? = null
    /**
     * Text for the first row's notice; it is read whenever row 0 binds, so a change shows only
     * after that row rebinds.
     */
    private var specialAreaMsg: String? = ""

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, childItem: SupportLogisticsVOS?) {
        val viewBinding = ItemCarriageLogisticBinding.bind(holder.itemView)
        viewBinding.classifyName.text = childItem?.logisticsClassName
        //只在第一个显示特殊地区提示
        if (position == 0) {
            viewBinding.specialAreaTips.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.specialAreaTips.text = MasaTextUtil.buildSiteLinkText(context, DensityUtils.getColor(R.color.blue, context), specialAreaMsg, false);
        } else {
            // Recycled rows may still hold the notice text from row 0, so other rows clear it
            // explicitly.
            viewBinding.specialAreaTips.text = ""
        }

        val adapter = CarriageLogisticSelectAdapter()
        // Rows are recycled and rebound, so the spacing decoration is added only once per inner
        // list; adding it on every bind would stack the 15dp gaps.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(SpacingDecoration(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), false))
        }
        viewBinding.recyclerView.layoutManager = QuickGridLayoutManager(context, 2)
        viewBinding.recyclerView.adapter = adapter
        adapter.submitList(childItem?.logisticsVOS)

        val warningAdapter = CarriageLogisticWarningAdapter()
        val tipAdapter = CarriageLogisticTipAdapter()
        // Warnings and tips share one list: the helper places the tip adapter after the warning
        // adapter, so all warnings appear before any tip.
        val concatAdapter = QuickAdapterHelper.Builder(warningAdapter).build()
        concatAdapter.addAfterAdapter(tipAdapter)
        viewBinding.warnTipRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.warnTipRecyclerView.adapter = concatAdapter.adapter
        warningAdapter.submitList(childItem?.warningVOS)
        tipAdapter.submitList(childItem?.tips)

        // Inside this handler, adapter and position refer to the inner grid, while items is the
        // outer list of groups.
        adapter.addOnItemChildClickListener(R.id.cb_logistic_name) { adapter, view, position ->
            items.forEach { vos ->
                vos?.logisticsVOS?.forEach {
                    it?.setChecked(false)
                }
            }
            adapter.getItem(position)?.apply {
                setChecked(true)
            }
            listener?.onItemClick(adapter.getItem(position))
            // Rebinding every row rebuilds each inner grid from the updated checked flags, which
            // is how the old selection disappears on screen.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_carriage_logistic, parent)
    }

    interface OnLogisticChangeListener {
        fun onItemClick(childItem: LogisticsVOS?)
    }

    fun setOnLogisticChangeListener(listener: OnLogisticChangeListener?) {
        this.listener = listener
    }

    fun setSpecialAreaMsg(specialAreaMsg: String?) {
        this.specialAreaMsg = specialAreaMsg
    }
}
