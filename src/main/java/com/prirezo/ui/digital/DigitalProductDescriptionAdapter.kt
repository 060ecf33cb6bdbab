/*
 * Binds each string to one line of item_digital_product_description, with a number taken from its
 * position in the list.
 */
package com.prirezo.ui.digital

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemDigitalProductDescriptionBinding

/**
 * The numbered notes of a digital product (release day and buying tips), one line each.
 */
class DigitalProductDescriptionAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val binding = ItemDigitalProductDescriptionBinding.bind(holder.itemView)
        // position starts at zero, so the first note shows "1.".
        binding.title.text = "${position + 1}."
        // A null note shows as empty text rather than "null".
        binding.text.text = item.orEmpty()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_digital_product_description, parent)
    }
}
