/*
 * Binds each ProductTagLabel into a reused row: a newly built coloured TextView goes into
 * nameLayout, and the same name goes into describeView.
 */
package com.prirezo.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemSiteDetailGoodsTagBinding
import valrovik.com.provider.model.ProductTagLabel

/** A product's tags: each tag's name as a label in its own colour. */
class SiteDetailGoodsTagAdapter : BaseQuickAdapter<ProductTagLabel, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_site_detail_goods_tag, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProductTagLabel?) {
        val binding = ItemSiteDetailGoodsTagBinding.bind(holder.itemView)
        // Rows are recycled, so the previous tag's label is removed before this one is added.
        binding.nameLayout.removeAllViews()
        binding.nameLayout.addView(TextView(context).apply {
            text = item?.name
            // A colour string that Color.parseColor rejects is swallowed, and the label keeps its
            // default text colour; a null colour skips the call.
            item?.color?.let { runCatching { setTextColor(Color.parseColor(it)) } }
        })
        binding.describeView.text = item?.name
    }
}
