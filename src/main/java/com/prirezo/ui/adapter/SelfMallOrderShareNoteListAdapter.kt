/*
 * Fills one row of an order share-note list for a self-mall favourite product, on top of a base
 * adapter that supplies the row's views. refreshViews writes the title and a colored price line,
 * then loads the product image through the base's Glide requests. It also appends small rounded
 * labels to labelsLy: one for the product's source channel and, when the present type has a label,
 * one for that. Both labels come from generateLabelTv and share one layout params object built on
 * each call.
 */
package com.prirezo.ui.adapter

import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirezo.R
import com.prirezo.enums.ProductChannel
import com.prirezo.util.DensityUtils
import com.prirezo.util.upload.ColorResolver
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.Adaptation
import com.wangjie.androidbucket.utils.DisPlayUtils
import app.keys.PresentHelper
import valrovik.com.provider.http.cookie.GlideRequests
import valrovik.com.provider.model.FavouriteProductDTO

class SelfMallOrderShareNoteListAdapter(context: Context,
                                        data: MutableList<FavouriteProductDTO>,
                                        glideRequests: GlideRequests,
                                        orderShareNoteCheckListener: AbsOrderShareNoteListAdapter.OrderShareNoteCheckListener<FavouriteProductDTO>)
    : AbsOrderShareNoteListAdapter<FavouriteProductDTO>(context, data, glideRequests, orderShareNoteCheckListener) {

    /**
     * 长度5单位
     */
    private val dip5 = DisPlayUtils.dip2px(5f)

    /**
     * Builds a 10dp, centered label with 5dp horizontal padding, red text and a red rounded
     * background; callers may replace the background afterwards.
     */
    private fun generateLabelTv(context: Context, text: String, params: LinearLayout.LayoutParams): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            this.text = text
            setTextColor(DensityUtils.getColor(R.color._ff6868, context))
            background = ColorResolver.getDrawable(R.drawable.shape_ff6868_8_conner_tv, context)
            setPadding(dip5, 0, dip5, 0)
            layoutParams = params
            gravity = Gravity.CENTER
        }

    }


    override fun refreshViews(data: FavouriteProductDTO,
                              checkBox: CheckBox,
                              productIv: ImageView,
                              bottomLy: LinearLayout,
                              dgSiteUrltv: TextView,
                              specTv: TextView,
                              titleTv: TextView,
                              itemTipTv: TextView,
                              priceTv: TextView,
                              labelsLy: LinearLayout) {
        titleTv.text = data.name
        checkBox.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the spec view still takes up its space in the row.
        specTv.visibility = View.INVISIBLE
        data.let { d ->
            if (d.isSecondPriceHasNotConfrim) {
                val colorStr = getStringRes(R.string.color_different_str)
                priceTv.text = Html.fromHtml(String.format(colorStr, "#ff6868", getStringRes(R.string.price_has_not_confrim)))
            } else {
                val colorStr = getStringRes(R.string.color_different_str)
                // Only the formatted price goes into the colored template; the currency unit is
                // appended after a space inside the HTML, outside the colored part.
                priceTv.text = Html.fromHtml(String.format(colorStr, "#ff6868", ABTextUtil.formatPrice(d.price.toString())) + " " + generateUnitByCurrencyType(d.currencyType))
            }
            getGlideRequests().load(d.imageUrl).placeholder(R.drawable.place_holder).into(productIv)
            // Labels are 15dp tall (three times dip5), with a 5dp right margin as the gap between
            // them.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip5 * 3)
            Adaptation.getInstance().setMargins(params, 0, 0, dip5, 0, false)
            context.getString(ProductChannel.labelResourceFor(d.sourceType)).let { sourceType ->
                labelsLy.addView(generateLabelTv(context,
                        text = sourceType,
                        params = params).apply {
                    // Replaces the red background set by generateLabelTv, so the channel label
                    // uses the theme-colored shape.
                    background = ColorResolver.getDrawable(R.drawable.shape_default_theme_8_corners_tv, context)
                })
            }
            d.presentType.toString().let { presentType ->
                if(PresentHelper.PresentTypeChecker.hasPresentTypeLabel(presentType)) {
                    labelsLy.addView(generateLabelTv(context = context,
                            text = PresentHelper.PresentTypeChecker.getPresentTypeLabel(context, presentType)!!,
                            params = params))
                }
            }
        }

    }


}
