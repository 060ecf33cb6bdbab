/*
 * Fills a package card from one CarriagePackageDetailUserDTO. setPackageDetail stores the detail,
 * resets folding and rebuilds both the express lines and the product rows. The fold toggle only
 * flips expanded and rebuilds the products. Each bind method empties its container first, so
 * rebinding never duplicates rows.
 */
package com.prirezo.ui.order.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.databinding.SelfMallExpressExpressPackDetailBinding
import com.prirezo.ui.mall.OrderProductDetailsView
import valrovik.com.provider.model.CarriagePackageDetailUserDTO

/**
 * One shipped or waiting package of a mall order: how it is sent and its latest track, its
 * products and its declared contents. At most defDisplayMaxProductNum products show until the
 * list is expanded.
 */
class SelfMallExpressPackDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = SelfMallExpressExpressPackDetailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept so the fold toggle can rebuild the products without the caller.
     */
    private var packageDetail: CarriagePackageDetailUserDTO? = null
    private var expanded = false

    init {
        binding.productLookMoreLayout.setOnClickListener {
            expanded = !expanded
            bindProducts()
        }
        binding.packDetailCustomView.setEditing(false)
    }

    fun setPackageDetail(detail: CarriagePackageDetailUserDTO?) {
        packageDetail = detail
        // A new package always starts folded.
        expanded = false
        bindExpressStatus()
        bindProducts()
        // A null detail or contents list gives the contents view an empty list.
        binding.packDetailCustomView.setContentFromCustomDtos(detail?.customContents ?: ArrayList())
    }

    private fun bindExpressStatus() {
        val layout = binding.expressStatusInfoLayout
        layout.removeAllViews()
        val detail = packageDetail ?: return
        // Joins whichever of type and code are present with a space; with neither, no express line
        // is added.
        val type = listOfNotNull(detail.logisticsType, detail.logisticsCode).joinToString(" ")
        if (type.isNotEmpty()) {
            layout.addView(infoText(context.getString(R.string.express_type_colon) + type))
        }
        // Shows only the first track entry's message, and only when there is one.
        detail.logisticsTrackList?.firstOrNull()?.message?.let {
            layout.addView(infoText(context.getString(R.string.logistics_track_colon) + it))
        }
    }

    private fun bindProducts() {
        val products = packageDetail?.carriagePackageProductList ?: emptyList()
        val layout = binding.productListLayout
        layout.removeAllViews()
        // E.g. with defDisplayMaxProductNum + 2 products, the folded card shows the first
        // defDisplayMaxProductNum and the expanded card shows all.
        val shown = if (expanded) products else products.take(defDisplayMaxProductNum)
        shown.forEach { layout.addView(OrderProductDetailsView.create(context).bindCarriagePackage(it)) }
        // A package with at most defDisplayMaxProductNum products shows no toggle.
        val foldable = products.size > defDisplayMaxProductNum
        binding.productLookMoreLayout.visibility = if (foldable) View.VISIBLE else View.GONE
        binding.expandText.text = context.getString(if (expanded) R.string.collapse_introduction else R.string.look_more)
        // Turns the icon over while expanded.
        binding.expandIcon.rotation = if (expanded) 180f else 0f
    }

    private fun infoText(text: String): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        textView.setTextColor(ContextCompat.getColor(context, R.color._333333))
        textView.text = text
        return textView
    }
}
