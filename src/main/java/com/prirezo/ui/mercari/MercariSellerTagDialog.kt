/*
 * Bottom sheet that lists seller tags: construction inflates the layout, wires the close icon to
 * dismiss, and feeds the tags to a vertical MercariSllereTagAdapter list.
 */
package com.prirezo.ui.mercari

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.R
import com.prirezo.databinding.DialogMercariSellerTagBinding
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils
import valrovik.com.provider.model.MercariTag

/**
 * The sheet height is half the screen height, truncated to Int; e.g. 1921 px gives 960.
 */
class MercariSellerTagDialog(context: Context, tags: MutableList<MercariTag>?) :
    BaseBottomSheetDialog(
        context,
    R.style.bottom_sheet_transparent_dialog,
    (DisPlayUtils.getScreenHeight() * 0.5f).toInt()
) {

    private val binding by lazy {DialogMercariSellerTagBinding.inflate(LayoutInflater.from(context), null, false)}

    init {
        setContentView(binding.root)
        binding.closeIcon.setOnClickListener(::dismissOnClick)
        binding.list.layoutManager= LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        // A null tag list becomes an empty list, so the sheet opens with no rows.
        binding.list.adapter= MercariSllereTagAdapter(context, tags ?: arrayListOf())

    }

    private fun dismissOnClick(view: View?) {
        dismiss()
    }
}
