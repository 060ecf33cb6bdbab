/*
 * Binds each property of a digital product into one row of the item_digital_product_problem
 * layout, with its name in the title view and its value in the text view.
 */
package com.prirezo.ui.digital

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemDigitalProductProblemBinding
import valrovik.com.provider.model.DigitalProductProperty

/**
 * The common questions of a digital product: each property's name as the question and its value
 * as the answer.
 */
class DigitalProductProblemAdapter : BaseQuickAdapter<DigitalProductProperty, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DigitalProductProperty?) {
        // A null item, name or value binds as empty text rather than the word "null". Both views
        // are always written, so a recycled row never keeps the previous item's text.
        val binding = ItemDigitalProductProblemBinding.bind(holder.itemView)
        binding.tvTitle.text = item?.propertyName.orEmpty()
        binding.tvText.text = item?.propertyValue.orEmpty()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_digital_product_problem, parent)
    }
}
