/*
 * Renders a digital product's specs as chips and keeps one selected position, which is set from
 * outside through setSelectedPosition. The chip's text colour and status mark depend on both that
 * selection and the item's enableBuy flag.
 */
package com.prirezo.ui.digital

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemSiteDetailSpecsBinding
import com.prirezo.util.DensityUtils
import valrovik.com.provider.model.SonProductVO

/**
 * The specs of a digital product as chips. One position is selected (-1 for none); a spec that
 * cannot be bought is greyed out and shows its status mark.
 */
class DigitalProductSpecsAdapter : BaseQuickAdapter<SonProductVO?, QuickViewHolder>() {

    /**
     * Starts at -1, which matches no adapter position, so no chip is selected until
     * setSelectedPosition is called.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SonProductVO?) {
        val binding = ItemSiteDetailSpecsBinding.bind(holder.itemView)
        binding.specNameView.text = item?.specName
        val selected = position == selectedPosition
        binding.specNameView.isSelected = selected
        // Only an explicit true counts as buyable, so a null item or a false enableBuy takes the
        // grey branch. A spec at the selected position that cannot be bought keeps isSelected true
        // but still shows grey text.
        if (item?.enableBuy == true) {
            binding.statusView.visibility = View.GONE
            binding.specNameView.setTextColor(DensityUtils.getColor(if (selected) R.color._ff6868 else R.color._333333, context))
        } else {
            binding.statusView.visibility = View.VISIBLE
            binding.specNameView.setTextColor(DensityUtils.getColor(R.color._e1e1e1, context))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_site_detail_specs, parent)
    }

    /**
     * Rebinds every row, because the previously selected chip must lose its selected state as well
     * as the new one gaining it.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
