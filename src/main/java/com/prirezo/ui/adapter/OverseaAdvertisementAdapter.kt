/*
 * Shows a list of index banners with one image per item. createItemView builds a full-width
 * ShapeableImageView that is 120dp tall with 4dp rounded corners. bindItem then loads the banner's
 * imageUrl into that view through the supplied GlideRequests, showing a placeholder while it
 * loads.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.prirezo.R
import com.prirezo.ui.base.adapter.CommonRvAdapter
import com.prirezo.ui.base.adapter.CommonRvViewHolder
import com.prirezo.util.DensityUtils

import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.IndexBannerDTO

class OverseaAdvertisementAdapter(context: Context, datas: List<IndexBannerDTO>, private val requestManager: GlideRequests) : CommonRvAdapter<IndexBannerDTO>(context, datas) {
    override fun bindItem(viewHolder: CommonRvViewHolder, data: IndexBannerDTO) {
        // The cast holds because createItemView always returns a ShapeableImageView.
        requestManager.load(data.imageUrl).placeholder(R.drawable.place_holder).into(viewHolder.convertView as ImageView)
    }

    override fun createItemView(parent: ViewGroup?): View {
        return ShapeableImageView(parent?.context).apply {
            this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(120f)).apply {
                // The 12dp margins on both sides and 15dp below keep each banner inset and spaced
                // from the next one.
                setMargins(DensityUtils.dpToPx(12f), 0, DensityUtils.dpToPx(12f), DensityUtils.dpToPx(15f))
            }
            shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(DensityUtils.dpToPx(4f).toFloat())
                    .build()
            // FIT_XY stretches the image to fill the fixed 120dp box, so a picture with another
            // aspect ratio is distorted.
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }
}
