/*
 * Binds per-product coin deductions into rows built entirely in code. onCreateViewHolder makes a
 * horizontal row with the product text first and the amount text second. onBindViewHolder finds
 * them again by those child positions, so both methods must keep that order.
 */
package com.prirezo.ui.order

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.util.DensityUtils
import valrovik.com.provider.http.response.ProductDeductDetailDTOs

/**
 * The coins used on each product of an order, one row per product: the product and its amount.
 * A deduction list shows the amount in the deduction format; a refund list (refund = true) shows
 * the bare number, like the refund total above it.
 */
class ProductCoinDeductionAdapter @JvmOverloads constructor(private val refund: Boolean = false) :
    BaseQuickAdapter<ProductDeductDetailDTOs, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProductDeductDetailDTOs?) {
        // Relies on the row from onCreateViewHolder: child 0 is the product, child 1 the amount.
        val row = holder.itemView as LinearLayout
        val productText = row.getChildAt(0) as TextView
        val amountText = row.getChildAt(1) as TextView
        // Shows the product id, not a name; a null item or id leaves it blank.
        productText.text = item?.productId?.toString() ?: ""
        // A missing item or deduction reads as 0.
        val amount = (item?.coinDeduction ?: 0).toString()
        // E.g. 120 shows as plain 120 in a refund list, or through the deduct_jpy format
        // otherwise.
        amountText.text = if (refund) amount else String.format(context.getString(R.string.deduct_jpy), amount)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 4 dp above and below, converted to pixels.
        val padding = DensityUtils.dp2px(4f)
        row.setPadding(0, padding, 0, padding)
        val productText = TextView(context)
        productText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        productText.setTextColor(ContextCompat.getColor(context, R.color._999999))
        // Weight 1 with zero width lets the product take all the space the amount text leaves.
        row.addView(productText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val amountText = TextView(context)
        amountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        amountText.setTextColor(ContextCompat.getColor(context, R.color._999999))
        amountText.gravity = Gravity.END
        row.addView(amountText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return QuickViewHolder(row)
    }
}
