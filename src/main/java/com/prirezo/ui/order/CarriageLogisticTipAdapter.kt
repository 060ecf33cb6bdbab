/*
 * Each bound row turns its tip into text whose site links are coloured blue by
 * MasaTextUtil.buildSiteLinkText. A null tip becomes empty text.
 */
package com.prirezo.ui.order

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemCarriageLogisticTipBinding
import com.prirezo.util.DensityUtils
import com.prirezo.util.MasaTextUtil

/**
 * The tips of one logistics class, one line each; links in a tip open like the warnings' links.
 */
class CarriageLogisticTipAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val viewBinding = ItemCarriageLogisticTipBinding.bind(holder.itemView)
        // The movement method is what lets the link spans react to taps; without it the links are
        // drawn but a tap does nothing.
        viewBinding.tipText.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tipText.text = MasaTextUtil.buildSiteLinkText(context, DensityUtils.getColor(R.color.blue, context), item ?: "", false)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_carriage_logistic_tip, parent)
    }
}
