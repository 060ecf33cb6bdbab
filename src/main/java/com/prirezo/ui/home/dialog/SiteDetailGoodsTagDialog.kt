/*
 * Shows a bottom sheet at half the screen height that lists the product tag labels passed to the
 * constructor. They appear in a vertical RecyclerView backed by SiteDetailGoodsTagAdapter. The
 * list is submitted once in init, and the close button dismisses the sheet.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.R
import com.prirezo.databinding.DialogSiteDetailGoodsTagBinding
import com.prirezo.ui.home.adapter.SiteDetailGoodsTagAdapter
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.ProductTagLabel

class SiteDetailGoodsTagDialog(context: Context, tags: List<ProductTagLabel?>?) :
    BaseBottomSheetDialog(
        context,
        R.style.bottom_sheet_transparent_dialog,
        DisPlayUtils.getPercentScreenHeight(
            0.5f
        )
    ) {
    private val binding by lazy {
        DialogSiteDetailGoodsTagBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }


        // Vertical, top-to-bottom order.
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val adapter = SiteDetailGoodsTagAdapter()
        binding.rvList.adapter = adapter
        // Shows the tags exactly as given, with no filtering of null entries.
        adapter.submitList(tags)
    }

}
