/*
 * Shows a bottom sheet, half the screen height, with a title, an optional title icon and body text
 * whose site links can be tapped. The binding is created lazily and first used in init, where it
 * becomes the content view and gets filled in; the close button dismisses the sheet.
 */
package com.prirezo.ui.home.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.prirezo.R
import com.prirezo.databinding.DialogSiteDetailTextBinding
import com.prirezo.util.DensityUtils
import com.prirezo.util.MasaTextUtil
import com.wangjie.androidbucket.customviews.dialog.BaseBottomSheetDialog
import com.wangjie.androidbucket.utils.DisPlayUtils

class SiteDetailTextDialog(
    context: Context,
    title: String?,
    content: String?,
    @DrawableRes titleIcon: Int?
) : BaseBottomSheetDialog(
    context,
    R.style.bottom_sheet_transparent_dialog,
    DisPlayUtils.getPercentScreenHeight(0.5f)
) {

    private val viewBinding by lazy {
        DialogSiteDetailTextBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        setContentView(viewBinding.root)

        // Inside with(viewBinding) `this` is the binding, so the dialog is saved here for the
        // close listener to dismiss.
        val currInstance = this

        with(viewBinding) {
            close.setOnClickListener {
                currInstance.dismiss()
            }
            this.title.text = title
            // With a null titleIcon the icon view keeps whatever image the layout gives it.
            titleIcon?.also(this.ivTitleIcon::setImageResource)
            // The link spans built below only respond to taps when this movement method is set.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = MasaTextUtil.buildSiteLinkText(
                context,
                DensityUtils.getColor(R.color.blue, context),
                content ?: "",
                false
            )
        }
    }
}
