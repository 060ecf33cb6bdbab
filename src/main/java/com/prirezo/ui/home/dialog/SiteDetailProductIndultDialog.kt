/*
 * Shows a bottom sheet, 60 percent of the screen tall, that lists indult entries as selectable
 * items in a flexbox-laid-out list with the product's prices and an add-to-cart button.
 * showIndultInfo fills the title, link-enabled introduction, list, preselected position and spec
 * details, then shows the dialog. Taps on an item update both the dialog's own selection and the
 * adapter's highlight and are reported through OnClickListener, and the cart button reports the
 * last tapped item.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.prirezo.R
import com.prirezo.databinding.DialogSiteDetailProductIndultBinding
import com.prirezo.ui.customviews.CustomFlexboxLayoutManager
import com.prirezo.ui.home.adapter.SiteDetailIndultSelectAdapter
import com.prirezo.ui.mercari.setStringSpan
import com.prirezo.util.DensityUtils
import com.prirezo.util.MasaTextUtil
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.response.SiteDetailIndultInfo
import valrovik.com.provider.http.response.SiteDetailIndultList
import valrovik.com.provider.http.response.SiteDetailProductSpec

class SiteDetailProductIndultDialog(context: Context) :
    BaseBottomSheetDialog(
        context,
        R.style.bottom_sheet_transparent_dialog,
        DisPlayUtils.getPercentScreenHeight(0.6f),
        false,
    ) {
    private val specsAdapter by lazy {
        SiteDetailIndultSelectAdapter()
    }
    private val binding by lazy {
        DialogSiteDetailProductIndultBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }
    private var productSpec: SiteDetailProductSpec? = null
    private var onClickListener: OnClickListener? = null
    /**
     * Set only by tapping a list item, never by showIndultInfo, so the cart button reports nothing
     * until the user taps an entry in this dialog.
     */
    private var selectedItem: SiteDetailIndultList? = null

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }
        binding.rvList.layoutManager = CustomFlexboxLayoutManager(context, 0, 1)
        binding.rvList.adapter = specsAdapter
        // Each tap stores the item and moves the adapter highlight to that position before
        // notifying the listener, and a null item still moves the highlight but sends no callback.
        specsAdapter.setOnItemClickListener { _, _, position ->
            val item = specsAdapter.getItem(position)
            selectedItem = item
            specsAdapter.selectedPosition = position
            item?.let {
                onClickListener?.onSelected(it)
            }
        }

        binding.btnAddCart.setOnClickListener {
            selectedItem?.let {
                onClickListener?.onAddCart(it)
            }
        }
    }

    private fun setProductSpec(spec: SiteDetailProductSpec?) {
        productSpec = spec
        // The price texts are replaced only when the spec has a total price, so with none they
        // keep whatever an earlier call set.
        spec?.articlePriceModal?.totalPrice?.let { totalPrice ->
            binding.tvJapanPrice.text =
                setStringSpan(
                    SpannedString(String.format(context.getString(R.string.japan_price), totalPrice.japanPrice.toString())),
                    sizeStartIndex = 3,
                    sizeEndIndex = "${totalPrice.japanPrice}".length + 3,
                    size = 20
                )
            binding.tvChinaPrice.text =
                String.format(context.getString(R.string.china_price), totalPrice.chinaPrice.toString())
        }

        // The button is enabled only if the spec has a button entry of type 5000 with status 3000,
        // and a null spec, missing list or absent entry leaves it disabled with the unavailable
        // label.
        val button = spec?.buttonList?.find { it?.buttonType == 5000 }
        val enable = button?.buttonStatus == 3000
        binding.btnAddCart.isEnabled = enable
        if (enable) {
            binding.btnAddCart.text = context.getString(R.string.add_bucket)
        } else {
            binding.btnAddCart.text = context.getString(R.string.out_of_stock_or_cant_buy)
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun showIndultInfo(
        indultInfo: SiteDetailIndultInfo?,
        selectedIndultListItem: SiteDetailIndultList?,
        spec: SiteDetailProductSpec?
    ) {
        // A null info gives an empty list, so the title shows a count of 0 and the adapter is
        // cleared.
        val list = indultInfo?.indultList ?: arrayListOf()
        binding.title.text = String.format(context.getString(R.string.indult_event_bracket), list.size)
        binding.tvIntroduce.apply {
            // LinkMovementMethod is needed so the link spans built for the introduction react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = MasaTextUtil.buildSiteLinkText(context, DensityUtils.getColor(R.color.blue, context), indultInfo?.indultIntroduce, false)
        }
        specsAdapter.submitList(list)
        // indexOf returns -1 when the preselected item is null or not in the list, so no entry is
        // highlighted then.
        specsAdapter.selectedPosition = list.indexOf(selectedIndultListItem)
        setProductSpec(spec)
        show()
    }

    /**
     * onSelected fires on each tap with the tapped entry, and onAddCart fires with the most
     * recently tapped entry when the cart button is pressed.
     */
    interface OnClickListener {
        fun onSelected(spec: SiteDetailIndultList)
        fun onAddCart(spec: SiteDetailIndultList)
    }
}
