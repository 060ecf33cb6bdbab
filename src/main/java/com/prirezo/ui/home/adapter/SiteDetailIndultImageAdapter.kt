/*
 * Shows a site's detail images as fixed-size tiles with rounded corners and a thin border, and
 * opens a full-screen photo view when one is tapped. createItemView builds each tile in code, with
 * no layout file, as a ShapeableImageView. bindItem then loads the item's image URL into that view
 * through the supplied Glide request manager. It also wires the click that hands that URL to
 * PhotoActivity.
 */
package com.prirezo.ui.home.adapter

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
import com.prirezo.ui.tenso.PhotoActivity
import com.prirezo.util.DensityUtils
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.http.response.SiteDetailImg

/**
 * Items come from the list handed to CommonRvAdapter, and images load through the caller's Glide
 * requests rather than a Glide instance the adapter gets itself.
 */
class SiteDetailIndultImageAdapter(context: Context, datas: List<SiteDetailImg>, private val requestManager: GlideRequests) :
    CommonRvAdapter<SiteDetailImg>(context, datas) {


    override fun bindItem(viewHolder: CommonRvViewHolder, data: SiteDetailImg) {
        // The item view is the ShapeableImageView built in createItemView, so this cast holds for
        // every holder.
        val imageView = viewHolder.getItemView() as ImageView
        // The placeholder stays visible until the URL loads, so a recycled tile doesn't keep
        // showing the previous item's image.
        requestManager.load(
                data.imageUrl
        ).placeholder(
                R.drawable.place_holder
        ).into(imageView)

        // The listener is set on every bind, so a recycled holder always opens the image of the
        // item it currently shows.
        viewHolder.itemView.setOnClickListener {
            startPhotoActivity(data, it)
        }
    }

    override fun createItemView(parent: ViewGroup?): View {
        val imageView = ShapeableImageView(parent?.context)
        // Each tile is 102dp square with LinearLayout params, which assumes the parent lays tiles
        // out as LinearLayout children.
        val params = LinearLayout.LayoutParams(DensityUtils.dpToPx(102F), DensityUtils.dpToPx(102F))
        // The right and bottom margins of 10dp are the only spacing between tiles; there is none
        // on the left or top.
        params.setMargins(0, 0, DensityUtils.dpToPx(10F), DensityUtils.dpToPx(10F))
        // The 4dp corner radius is converted to pixels first, because setAllCornerSizes takes an
        // absolute pixel size.
        imageView.shapeAppearanceModel = ShapeAppearanceModel
                .Builder()
                .setAllCorners(RoundedCornerTreatment())
                .setAllCornerSizes(DensityUtils.dpToPx(4F).toFloat())
                .build()
        imageView.layoutParams = params
        // FIT_CENTER keeps the whole image visible inside the square, leaving empty bands for
        // images that aren't square.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // the stroke is drawn inside the content padding of the same width
        val strokeSize = DensityUtils.dpToPx(1F)
        imageView.strokeWidth = strokeSize.toFloat()
        imageView.setContentPadding(strokeSize, strokeSize, strokeSize, strokeSize)
        imageView.setStrokeColorResource(R.color._f0f0f0)
        return imageView
    }

    private fun startPhotoActivity(data: SiteDetailImg, it: View) {
        // The activity is started from the clicked view's context, while the intent is built with
        // the adapter's context.
        it.context.startActivity(PhotoActivity.newIntent(context, data.imageUrl, false))
    }
}
