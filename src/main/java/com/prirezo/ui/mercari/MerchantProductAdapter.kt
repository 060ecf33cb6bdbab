/*
 * Adapter for nullable merchant items. Each bind loads the image through the supplied
 * GlideRequests and fills the title, yen price, like count and sold-out badge from the item.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemMerchantProductBinding
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.MerchantItem

class MerchantProductAdapter(private var requestManager: GlideRequests) :
    BaseQuickAdapter<MerchantItem?, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_merchant_product, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MerchantItem?
    ) {
        val binding = ItemMerchantProductBinding.bind(holder.itemView)
        // The placeholder drawable is used both while loading and on error, with no fade animation
        // or transformation.
        requestManager.load(item?.imgUrl)
            .placeholder(R.drawable.place_holder).dontAnimate()
            .dontTransform()
            .error(R.drawable.place_holder)
            .into(binding.productImage)
        binding.productTitle.text = item?.title
        binding.productPrice.text = String.format(
            context.getString(R.string.string_with_jpy),
            item?.priceObject?.japanPrice
        )
        // A missing item or like count counts as 0 and hides the label; e.g. likeNum 3 shows "3",
        // and likeNum 0 hides it.
        val likeNum = item?.likeNum ?: 0
        binding.productLikeNum.visibility = if (likeNum > 0) View.VISIBLE else View.GONE
        binding.productLikeNum.text = item?.likeNum.toString()
        // The sold-out badge shows only when isSold is exactly true; null or false hides it.
        binding.soldOut.visibility = if (item?.isSold == true) View.VISIBLE else View.GONE

    }
}
