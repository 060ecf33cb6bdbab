/*
 * Shows a list of MercariTag in a bottom sheet whose height is half the screen. The init block
 * sets the lazily inflated binding as content, wires the close button, and fills a vertical
 * RecyclerView through MercariGoodsTagAdapter.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.DialogSiteDetailGoodsTagBinding
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.MercariTag

class MercariGoodsTagDialog(context: Context, tags: MutableList<MercariTag>?)
    : BaseBottomSheetDialog(context, R.style.bottom_sheet_transparent_dialog, DisPlayUtils.getPercentScreenHeight(0.5f)) {

    /**
     * The first access, in setContentView below, inflates the layout, and every later access
     * reuses that same instance.
     */
    private val binding: DialogSiteDetailGoodsTagBinding by lazy {
        DialogSiteDetailGoodsTagBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener { view -> onCloseClicked(this, view) }
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A null tag list becomes an empty list, so the dialog opens with no rows.
        binding.rvList.adapter = MercariGoodsTagAdapter(context, tags ?: mutableListOf() )
    }

    /**
     * The listener always passes this dialog; the view argument is not used.
     */
    private fun onCloseClicked(dialog: MercariGoodsTagDialog, view: View?) {
        dialog.dismiss()
    }
}
