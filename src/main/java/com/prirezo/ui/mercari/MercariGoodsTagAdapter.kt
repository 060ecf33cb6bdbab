/*
 * Shows each MercariTag as a row that holds its description text and a label view built by
 * LabelTvUtils. bindItem wraps the given item view in a view binding on every call and rebuilds
 * the label container.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirezo.R
import com.prirezo.databinding.ItemSiteDetailGoodsTagBinding
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.LabelTvUtils
import valrovik.com.provider.model.MercariTag

class MercariGoodsTagAdapter(context: Context, data: MutableList<MercariTag>) : CommonRvAdapter<MercariTag>(context,data) {

    /**
     * Reassigned on every bindItem call, so it only ever refers to the row bound most recently.
     */
    private var binding: ItemSiteDetailGoodsTagBinding? = null
    override fun bindItem(viewHolder: CommonRvViewHolder, data: MercariTag) {
        binding = ItemSiteDetailGoodsTagBinding.bind(viewHolder.itemView)
        binding?.apply {
            describeView.text = data.describe
            // Rows are reused, so the old label is removed first; otherwise every rebind would add
            // another label view to the same container.
            nameLayout.removeAllViews()
            nameLayout.addView(LabelTvUtils.getMercariLabelTv(mContext, data.name))
        }
    }

    override fun createItemView(parent: ViewGroup): View? {
        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        return LayoutInflater.from(parent.context).inflate(R.layout.item_site_detail_goods_tag, parent, false)
    }
}
