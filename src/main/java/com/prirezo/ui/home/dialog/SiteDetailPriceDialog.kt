/*
 * Shows a bottom sheet, half the screen tall, that splits an article's price into product price,
 * handling fee and order total in yen. A caller passes a price model to bindPriceModal, which
 * fills every text view from it and the optional extra fee and then shows the dialog, and the
 * close button dismisses it.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.prirezo.databinding.DialogSiteDetailPriceBinding
import com.prirezo.ui.mercari.setStringSpan
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.SiteDetailArticlePriceModal

class SiteDetailPriceDialog(context: Context) :
    BaseBottomSheetDialog(
        context,
        R.style.bottom_sheet_transparent_dialog,
        DisPlayUtils.getPercentScreenHeight(0.5f)
    ) {
    private var addFeeJPY: Int = 0
    private var isAddFee = false
    private val binding by lazy { DialogSiteDetailPriceBinding.inflate(LayoutInflater.from(context), null, false) }

    init {
        setContentView(binding.root)

        binding.close.setOnClickListener { dismiss() }

    }

    fun bindPriceModal(modal: SiteDetailArticlePriceModal?) {
        if (modal == null)return

         // The extra-fee label and its caption appear only in the add-fee state and are hidden
         // otherwise, so the same instance can be rebound without leftover rows.
         if (isAddFee) {
             binding.addHandingFee.visibility = View.VISIBLE
             binding.addHandingFeeText.visibility = View.VISIBLE
             binding.addHandingFee.text = String.format(context.getString(R.string.add_handing_fee_with_string, addFeeJPY.toString()))
             binding.addHandingFeeText.text = String.format(context.getString(R.string.ship_type_add_handin_fee), addFeeJPY)
         } else {
             binding.addHandingFee.visibility = View.GONE
             binding.addHandingFeeText.visibility = View.GONE
         }
        val productPrice = modal.price?.japanPrice ?: 0
        binding.productPrice.text =
                String.format(context.getString(R.string.mercari_product_price_with_string), productPrice)

        // The extra fee is added only when the model has a handling fee in yen, for example 300
        // plus 200 gives 500, but if either value is null the whole amount falls back to 0 and the
        // extra fee is dropped too.
        val handlingFeeJpy = (modal.handlingFee?.japanPrice?.plus(addFeeJPY)) ?: 0
        binding.handlingFee.text =
                String.format(context.getString(R.string.mercari_product_handing_fee_with_string), handlingFeeJpy)

        // The total follows the same rule as the handling fee: it gets the extra fee when present
        // and becomes 0 when the model has no yen total.
        val orderPriceJpy = (modal.totalPrice?.japanPrice?.plus(addFeeJPY)) ?: 0
        val text = String.format(context.getString(R.string.mercari_product_order_price_with_string), orderPriceJpy)
        // highlight the trailing amount and currency unit
        binding.orderPrice.text = setStringSpan(ContextCompat.getColor(context, R.color._ff6868),
            text.length - "${orderPriceJpy}".length - context.getString(R.string.unit_jpy).length, text.length, text)

        show()
    }

}
