/*
 * Shows a bottom sheet, half the screen tall, that lists free-shipping promotions and logistics
 * templates in two vertical lists. Construction sets the layout, makes the close icon dismiss the
 * sheet, and fills both adapters. A null list becomes an empty one, so each adapter always gets a
 * list. A null or empty promotions list is swapped for an empty-state text, and a null or empty
 * logistics list hides its whole section.
 */
package com.prirezo.ui.mall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.DialogMallWayExpressBinding
import com.prirezo.ui.adapter.MallExpressWayAdapter
import com.prirezo.ui.adapter.MallShippingPromotionAdapter
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.http.cookie.GlideApp
import valrovik.com.provider.http.response.FreeShippingPromotions
import valrovik.com.provider.http.response.LogisticsTemplate

/**
 * The sheet height is the screen height times 0.5, truncated to an Int: a 1921 px screen gives
 * 960.
 */
class MallExpressWayDialog(
    context: Context,
    logisticsList: List<LogisticsTemplate>?,
    promotionsList: List<FreeShippingPromotions>?
) : BaseBottomSheetDialog(
    context,
    R.style.bottom_sheet_transparent_dialog,
    (DisPlayUtils.getScreenHeight() * 0.5f).toInt()
) {
    /**
     * The binding is lazy, but setContentView in init reads it first, so the layout is inflated
     * during construction.
     */
    private val binding by lazy {
        DialogMallWayExpressBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        setContentView(binding.root)
        binding.closeIcon.setOnClickListener { onCloseClick(it) }

        // 快递优惠。满减、满返优惠
        val datas = promotionsList ?: arrayListOf()
        val promotionAdapter = MallShippingPromotionAdapter(context, datas)
        binding.expressPromotionList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.expressPromotionList.adapter = promotionAdapter

        // This checks the original argument, not datas, so a null list and an empty list both show
        // the empty text.
        if (!promotionsList.isNullOrEmpty()) {
            binding.emptyText.visibility = View.GONE
            binding.expressPromotionList.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.VISIBLE
            binding.expressPromotionList.visibility = View.GONE
        }

        // 运费模板
        binding.logisticsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.logisticsList.adapter = MallExpressWayAdapter(context, logisticsList ?: arrayListOf(), GlideApp.with(context))
        if (!logisticsList.isNullOrEmpty()) {
            binding.logisticRoot.visibility = View.VISIBLE
        } else {
            binding.logisticRoot.visibility = View.GONE
        }
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }
}
