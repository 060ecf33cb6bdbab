/*
 * Shows a product's variants in a bottom-sheet dialog as a wrapping row of chips, and reports
 * which variant the user picks and buys. The caller registers a listener, then calls
 * setProductSpec, which fills the list, preselects the variant whose productCode matches,
 * refreshes the price labels and button, and shows the dialog. A tap on a chip marks that position
 * in the adapter, refreshes the same views through updateSelection and tells the listener.
 * selectedItem links selection to the buy button, which forwards whatever variant was last
 * selected.
 */
package com.prirezo.ui.digital

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.prirezo.R
import com.prirezo.databinding.DialogSiteDetailProductSpecsBinding
import com.prirezo.ui.customviews.CustomFlexboxLayoutManager
import com.prirezo.ui.mercari.setStringSpan
import com.prirezo.util.PriceCalculator
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.ABTextUtil
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.DigitalProductResponse
import valrovik.com.provider.model.CurrencyType
import valrovik.com.provider.model.SonProductVO

/**
 * The sheet height is fixed at 60% of the screen height.
 */
class DigitalProductSpecsDialog(context: Context, private val data: DigitalProductResponse?) : BaseBottomSheetDialog(context,
    R.style.bottom_sheet_transparent_dialog, DisPlayUtils.getPercentScreenHeight(0.6f), false) {

    private var onClickListener:OnClickListener?= null

    private val specsAdapter: DigitalProductSpecsAdapter by lazy { DigitalProductSpecsAdapter() }

    private val binding: DialogSiteDetailProductSpecsBinding by lazy {
        DialogSiteDetailProductSpecsBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Stays null when no variant matched the requested code, so the buy button then does nothing.
     */
    private var selectedItem:SonProductVO?= null

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.rvList.layoutManager = CustomFlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.rvList.adapter = specsAdapter
        specsAdapter.setOnItemClickListener  { adapter, _, position ->
            val item = adapter.getItem(position) as SonProductVO?
            specsAdapter.setSelectedPosition(position)
            // This runs before the callback, so the isEnabled value passed on already reflects the
            // tapped variant's enableBuy.
            updateSelection(item)
            item?.let { onClickListener?.onSelected(it, binding.btnAddCart.isEnabled) }
        }
        binding.btnAddCart.setOnClickListener { selectedItem?.let { onClickListener?.onBuyNow(it) } }
    }

    private fun updateSelection(item:SonProductVO?) {
        selectedItem = item
        item?.apply {
            // A missing price is shown and converted as 0.
            val price = item.price ?: 0
            if (data?.currencyType == CurrencyType.日元.value) {
                // Yen price converted to yuan at the response's exchange rate
                val convertedPrice = PriceCalculator.calculatePrice(price, data?.exchangeRate?.toDouble() ?: 0.0, 1.0)
                val cnyPrice = ABTextUtil.formatPrice(convertedPrice.toString())
                binding.tvJapanPrice.text =
                    setStringSpan(SpannedString(String.format(context.getString(R.string.japan_price), price.toString())), 20, 3, price.toString().length + 3)
                binding.tvChinaPrice.text = String.format(context.getString(R.string.china_price), "$cnyPrice")
            } else {
                binding.tvChinaPrice.visibility = View.GONE
                binding.tvJapanPrice.text = String.format(context.getString(R.string.string_with_cny), price.toString())
            }
        }
        // A null item takes this branch, so with no selection the button is disabled and shows the
        // out-of-stock text.
        if (item?.enableBuy == true) {
            binding.btnAddCart.isEnabled = true
            binding.btnAddCart.text = context.getString(R.string.buy_now)
        } else {
            binding.btnAddCart.isEnabled = false
            binding.btnAddCart.text = context.getString(R.string.out_of_stock_or_cant_buy)
        }
    }

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun setProductSpec(productSpecs:List<SonProductVO?>, specProductCode:String?) {
        binding.title.text = String.format(context.getString(R.string.spec_bracket), productSpecs.size)
        specsAdapter.submitList(productSpecs)
        // If no code matches, firstOrNull gives null and indexOf(null) returns the first null
        // entry's index, or -1 when the list holds none. With duplicate codes, the first match
        // wins.
        specsAdapter.setSelectedPosition(productSpecs.indexOf(productSpecs.firstOrNull { it?.productCode ==specProductCode }))
        updateSelection(productSpecs.firstOrNull { it?.productCode ==specProductCode })
        // The dialog is shown only after the title, list, prices and button are filled.
        show()
    }

    interface OnClickListener {
        fun onSelected(item:SonProductVO, isEnableButton:Boolean)
        fun onBuyNow(item:SonProductVO)
    }
}
