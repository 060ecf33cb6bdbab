/*
 * Fills one row of an order-share note list from a DgProductNoteVO, inside the refreshViews hook
 * that AbsOrderShareNoteListAdapter calls with that row's views. It shows the checkbox and writes
 * the title, the spec and an HTML-coloured price with its currency unit, then loads the product
 * image. It appends labels (a plus icon in the China area and a site-name label) and writes an
 * order-date tip for DgPlus notes. Last, it shows or hides the bottom layout depending on whether
 * the note has a URL.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirezo.R
import com.prirezo.util.LabelTvUtils
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils

import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.DgProductNoteVO
import valrovik.com.provider.repository.AreaFunctions
import valrovik.com.provider.utlis.ABTimeUtil

class OverSeaOrderShareNoteListAdapter(
        context: Context,
        data: MutableList<DgProductNoteVO>,
        glideRequests: GlideRequests,
        orderShareNoteCheckListener: AbsOrderShareNoteListAdapter.OrderShareNoteCheckListener<DgProductNoteVO>
) : AbsOrderShareNoteListAdapter<DgProductNoteVO>(context, data, glideRequests, orderShareNoteCheckListener) {

    override fun refreshViews(data: DgProductNoteVO, checkBox: CheckBox, productIv: ImageView, bottomLy: LinearLayout,
                              dgSiteUrltv: TextView, specTv: TextView, titleTv: TextView, itemTipTv: TextView,
                              priceTv: TextView, labelsLy: LinearLayout) {
        checkBox.visibility = View.VISIBLE
        titleTv.text = data.name
        specTv.text = data.spec
        // The format string takes the colour and the formatted price, and Html.fromHtml on the
        // next line turns that markup into styled text followed by a space and the unit for
        // currencyType.
        val price = String.format(getString(R.string.color_different_str), "#FF6868", ABTextUtil.formatPrice(data.price.toString()))
        priceTv.text = Html.fromHtml(price + " " + generateUnitByCurrencyType(data.currencyType))

        itemTipTv.visibility = View.VISIBLE
        getGlideRequests()
                .load(data.imageUrl)
                .placeholder(R.drawable.place_holder)
                .into(productIv)

        // Only the China branch is supplied, so the plus icon is added only when the builder runs
        // that branch.
        AreaFunctions.Builder()
                .setChina {
                    if (data.isNyaaPlus) {
                        // With 5dp as the unit the icon is 15dp tall with a 5dp gap on its right;
                        // at a density of 2 that is 30px tall and 10px apart.
                        val sideLength = DisPlayUtils.dip2px(5f)
                        val imageView = ImageView(mContext)
                        imageView.setImageResource(R.drawable.icon_neko_plus_item)
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, sideLength * 3)
                        Adaptation.getInstance().setMargins(layoutParams, 0, 0, sideLength, 0, false)
                        imageView.layoutParams = layoutParams
                        labelsLy.addView(imageView)
                    }
                }
                .build().invoke()

        if (data.isDgPlus) {
            val timestamp = data.createTime
            // A createTime of 0 counts as missing, so no date tip is written for it.
            if (timestamp != 0L) {
                var orderTimeStr = getString(R.string.order_share_note_price_tip_str)
                orderTimeStr = String.format(orderTimeStr, ABTimeUtil.millisToStringShortDate(timestamp))
                itemTipTv.text = orderTimeStr
            }
        }

        val siteName = data.sourceSiteName
        if (!TextUtils.isEmpty(siteName)) {
            labelsLy.addView(LabelTvUtils.getSiteNameLabelTx(mContext, siteName))
        }

        val site = data.url
        // A null or empty URL shows the bottom layout and any non-empty URL hides it, while the
        // URL text is set either way.
        if (TextUtils.isEmpty(site)) {
            bottomLy.visibility = View.VISIBLE
        } else {
            bottomLy.visibility = View.GONE
        }
        dgSiteUrltv.text = site
    }
}
