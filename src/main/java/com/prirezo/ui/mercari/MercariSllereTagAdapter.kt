package com.prirezo.ui.mercari

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirezo.R
import com.prirezo.databinding.ItemMercariSellerTagBinding
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.model.MercariTag

/**
 * Fills one row per MercariTag with its name, description and an icon chosen by img.
 */
class MercariSllereTagAdapter(context: Context, data: MutableList<MercariTag>) :
    CommonRvAdapter<MercariTag>(context, data) {

    override fun bindItem(viewHolder: CommonRvViewHolder, data: MercariTag) {
        // Binds to the recycled row view from createItemView, creating a new binding on every
        // bind.
        val binding = ItemMercariSellerTagBinding.bind(viewHolder.itemView)
        binding.name.text= data.name
        binding.describe.text=data.describe
        // Only img values "1" and "2" map to icons; any other value clears the image
        // view.
        if (data.img == "1"){
            binding.image.setImageResource(R.drawable.icon_seller_auth)
        }else if(data.img == "2"){
            binding.image.setImageResource(R.drawable.icon_seller_fast_delivery)
        }else{
            binding.image.setImageDrawable(null)
        }
    }

    override fun createItemView(parent: ViewGroup): View? {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_mercari_seller_tag, parent, false)
    }
}
