/*
 * Shows related products as cards in a list: createItemView inflates each card, and bindItem fills
 * it with the subtitle, an optional yen price and an image loaded through AppGlide.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valrovik.extension.glide.AppGlide
import com.prirezo.R
import com.prirezo.databinding.ItemSiteDetailRelatedProductBinding
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.ProductDetailItemBox

class MercariRelatedProductAdapter(context: Context, data: List<ProductDetailItemBox>) : CommonRvAdapter<ProductDetailItemBox>(context, data) {

    override fun bindItem(viewHolder: CommonRvViewHolder, data: ProductDetailItemBox) {
        val binding = ItemSiteDetailRelatedProductBinding.bind(viewHolder.itemView)

        // three items per row, 70dp of horizontal spacing in total
        val imageHeight = (DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(70f)) / 3
        // Only the height is fixed; for example, on a 1080px-wide screen where 70dp is 210px, each
        // image is (1080 - 210) / 3 = 290px tall.
        binding.imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight)

        binding.nameView.text = data.subTitle
        // A missing price object or japanPrice becomes -1, so missing, zero and negative prices
        // all hide the price view.
        val price = data.priceObject?.japanPrice ?: -1
        if (price > 0) {
            // Visibility is set in both branches so that a reused view holder never keeps the
            // state from its previous item.
            binding.priceView.visibility = View.VISIBLE
            binding.priceView.text = getString(R.string.string_with_jpy).format(price)
        } else binding.priceView.visibility = View.GONE

        AppGlide.createContextGlide(context, data.imageUrl)
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(binding.imageView)
    }

    override fun createItemView(group: ViewGroup?): View {
        // Passing the parent lets the layout's root params resolve against it, while attachToRoot
        // false leaves adding the view to the list.
        return LayoutInflater.from(context).inflate(R.layout.item_site_detail_related_product, group, false)
    }

}
