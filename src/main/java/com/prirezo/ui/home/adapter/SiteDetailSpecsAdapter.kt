/*
 * Lists the specs of a site product as selectable names and greys out the ones that can't be
 * chosen. Each spec's state comes from its button list. A button of type 5000 decides the colour
 * through its status, and a spec without such a button is always shown disabled. Selection is kept
 * by list position in a SparseBooleanArray. setSelect replaces it and redraws every row, so
 * onBindViewHolder reads it back.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemSiteDetailSpecsBinding
import com.prirezo.util.DensityUtils
import valrovik.com.provider.http.response.SiteDetailProductSpec

class SiteDetailSpecsAdapter : BaseQuickAdapter<SiteDetailProductSpec, QuickViewHolder>(){

    /**
     * Maps list position to selected; setSelect clears it first, so it never holds more than one
     * selected position.
     */
    private val selectStatus = SparseBooleanArray()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SiteDetailProductSpec?) {
        val binding = ItemSiteDetailSpecsBinding.bind(holder.itemView)
        // Rows are recycled, so the status marker is hidden first and shown again only by the
        // disabled branches.
        binding.statusView.visibility = View.GONE
        binding.specNameView.text = item?.specName
        // A position never passed to setSelect reads as false.
        val isSelected = selectStatus.get(position)
        binding.specNameView.isSelected = isSelected
        // the spec is only usable when it carries a button of type 5000
        val activeButton = item?.buttonList?.find {
            it?.buttonType == 5000
        }
        if (activeButton == null) {
            binding.specNameView.setTextColor(DensityUtils.getColor(R.color._e1e1e1, context))
            binding.statusView.visibility = View.VISIBLE
        } else {
            // Status 3000 is the only case where selection changes the colour (red when selected,
            // e.g. after setSelect(2) only row 2 turns red); 2000 greys the name like a missing
            // button, and any other status shows plain dark text.
            when (activeButton.buttonStatus) {
                3000 -> {
                    if (isSelected) {
                        binding.specNameView.setTextColor(DensityUtils.getColor(R.color._ff6868, context))
                    } else {
                        binding.specNameView.setTextColor(DensityUtils.getColor(R.color._333333, context))
                    }
                }
                2000 -> {
                    binding.specNameView.setTextColor(
                        DensityUtils.getColor(
                            R.color._e1e1e1,
                            context
                        )
                    )
                    binding.statusView.visibility = View.VISIBLE
                }
                else -> {
                    binding.specNameView.setTextColor(DensityUtils.getColor(R.color._333333, context))
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_site_detail_specs, parent)
    }

    /**
     * Selection is tied to a position, not to a spec, so it stays on the same index even if the
     * list contents change.
     */
    fun setSelect(position: Int) {
        selectStatus.clear()
        selectStatus.put(position, true)
        notifyDataSetChanged()
    }

}
