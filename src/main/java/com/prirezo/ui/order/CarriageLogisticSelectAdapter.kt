package com.prirezo.ui.order

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemCarriageLogisticSelectBinding
import valrovik.com.provider.http.response.LogisticsVOS

/**
 * The logistics options of one class, each a check box with the option's name. The owner listens
 * for clicks on R.id.cb_logistic_name and keeps one option checked.
 */
class CarriageLogisticSelectAdapter : BaseQuickAdapter<LogisticsVOS, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LogisticsVOS?) {
        val viewBinding = ItemCarriageLogisticSelectBinding.bind(holder.itemView)
        viewBinding.logisticCheckBox.text = item?.name ?: ""
        viewBinding.logisticCheckBox.isChecked = item?.isChecked == true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_carriage_logistic_select, parent)
    }
}
