/*
 * Binds recommended products into a leaderboard list. Each row loads the product image, using
 * place_holder both while loading and on error, and shows the name and a formatted price.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.MasaRecommendProductDTO

class MasaLeaderboardAdapter(
    context: Context,
    datas: MutableList<MasaRecommendProductDTO>,
    private val requestManager: GlideRequests
) : CommonRvAdapter<MasaRecommendProductDTO>(context, datas) {
    override fun bindItem(viewHolder: CommonRvViewHolder, data: MasaRecommendProductDTO) {
        viewHolder.findView<ImageView>(R.id.content_banner)?.let {
            requestManager
                .load(data.imageUrl)
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder)
                .into(it)
        }
        viewHolder.findView<TextView>(R.id.title_item)?.text = data.name
        viewHolder.findView<TextView>(R.id.price_item)?.apply {
            // Both branches set visibility because recycled rows may still carry the previous
            // product's state.
            if (data.price.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            // The text is formatted even when the view is hidden, so each bind leaves this row's
            // value in place.
            text = String.format(getString(R.string.content_yen_unit), data.price)
        }
    }

    override fun createItemView(parent: ViewGroup?): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_masa_leaderboard, parent, false)
    }
}
