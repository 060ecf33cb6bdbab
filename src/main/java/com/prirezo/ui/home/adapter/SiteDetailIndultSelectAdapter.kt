/*
 * Lists gifts by title and marks one as selected through the row's selected state; the selection
 * is held in the adapter, not in the items.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemSiteDetailSelectIndultBinding
import valrovik.com.provider.http.response.SiteDetailIndultList

/** The gifts (indults) a product may come with; the one at selectedPosition is shown selected. */
class SiteDetailIndultSelectAdapter : BaseQuickAdapter<SiteDetailIndultList, QuickViewHolder>() {

    /** -1 selects none. */
    var selectedPosition: Int = -1
        set(value) {
            // Every row is redrawn, because both the old and the new selected row change.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_site_detail_select_indult, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SiteDetailIndultList?) {
        val binding = ItemSiteDetailSelectIndultBinding.bind(holder.itemView)
        binding.nameView.text = item?.title
        // Compares the bound position, so the selection stays on that index when the items change.
        binding.nameView.isSelected = position == selectedPosition
    }
}
