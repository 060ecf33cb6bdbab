/*
 * A bottom sheet at 60% of screen height that lists product specs as wrapping chips, shows the
 * chosen spec's prices and turns the add-to-cart button on or off. setProductSpec fills the list,
 * marks the given spec, binds it and shows the sheet. Tapping a chip rebinds and reports through
 * OnClickListener. bindSelectedSpec is the only writer of selectedItem, which the add-cart button
 * reads.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.prirezo.R
import com.prirezo.databinding.DialogSiteDetailProductSpecsBinding
import com.prirezo.ui.customviews.CustomFlexboxLayoutManager
import com.prirezo.ui.home.adapter.SiteDetailSpecsAdapter
import com.prirezo.ui.mercari.setStringSpan
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.SiteDetailProductSpec
import valrovik.com.provider.repository.AreaFunctions

class SiteDetailProductSpecsDialog(context: Context) : BaseBottomSheetDialog(context,
    R.style.bottom_sheet_transparent_dialog,
    DisPlayUtils.getPercentScreenHeight(0.6f),
    false) {
    interface OnClickListener{
        fun onSelected(spec: SiteDetailProductSpec, isEnableButton: Boolean)
        fun onAddCart(spec: SiteDetailProductSpec)
    }

    /**
     * Lazy, but init forces it at once through setContentView, so every later access reaches the
     * same view tree.
     */
    private val bindingLazy = lazy {
        DialogSiteDetailProductSpecsBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private val binding get() = bindingLazy.value

    private val specsAdapterLazy = lazy { SiteDetailSpecsAdapter() }
    private val specsAdapter get() = specsAdapterLazy.value

    private var onClickListener: OnClickListener? = null
    /**
     * Stays null until a spec is bound; while null, tapping add-cart does nothing.
     */
    private var selectedItem: SiteDetailProductSpec? = null

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.rvList.layoutManager = CustomFlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.rvList.adapter = specsAdapter
        specsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SiteDetailProductSpec?
            specsAdapter.setSelect(position)
            // Binding runs before onSelected, so the isEnabled value passed on already reflects
            // the newly tapped spec; a null item leaves the prices unchanged, disables the button
            // and skips the listener.
            bindSelectedSpec(item)
            if (item != null) {
                onClickListener?.onSelected(item, binding.btnAddCart.isEnabled)
            }
        }
        binding.btnAddCart.setOnClickListener {
            val spec = selectedItem
            if (spec != null) {
                onClickListener?.onAddCart(spec)
            }
        }
        // The price view is hidden in every branch except setChina, and the trailing call invokes
        // the built function immediately.
        AreaFunctions.Builder()
            .setChina {}
            .setElse {
                binding.tvChinaPrice.visibility = View.GONE
            }
            .build()()
    }

    private fun bindSelectedSpec(spec: SiteDetailProductSpec?) {
        selectedItem = spec
        var enable = true
        val priceModal = spec?.articlePriceModal
        priceModal?.totalPrice?.apply {
            // The span covers index 3 up to 3 plus the length of the price text, so a japanPrice
            // of 1200 gives 3 to 7.
            binding.tvJapanPrice.text = setStringSpan(
                SpannedString(String.format(context.getString(
                    R.string.japan_price), "$japanPrice")),
                20, 3, 3 + "$japanPrice".length
            )
            binding.tvChinaPrice.text = String.format(
                context.getString(R.string.china_price), "$chinaPrice")
        }

        // Purchasable only when the button of type 5000 exists and has status 3000
        if (spec?.buttonList?.find { it?.buttonType == 5000 }?.buttonStatus != 3000) {
            // A null spec, a missing buttonList or no type-5000 button all yield null, which is
            // not 3000, so each of these also disables the button.
            enable = false
        }
        binding.btnAddCart.isEnabled = enable
        if (enable) {
            binding.btnAddCart.text = context.getString(R.string.add_bucket)
        } else {
            binding.btnAddCart.text = context.getString(R.string.out_of_stock_or_cant_buy)
        }
    }

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun setProductSpec(productSpecs: List<SiteDetailProductSpec>, spec: SiteDetailProductSpec?) {
        binding.title.text = context.getString(R.string.spec_bracket).format(productSpecs.size)
        specsAdapter.submitList(productSpecs)
        // indexOf returns -1 when spec is null or absent from the list, and that value is passed
        // to setSelect unchanged.
        specsAdapter.setSelect(productSpecs.indexOf(spec))
        bindSelectedSpec(spec)
        show()
    }
}
