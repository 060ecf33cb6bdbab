/*
 * Shows a centered confirmation dialog whose tip text is rendered from an HTML string resource.
 * The positive button opens MercariActivity and then dismisses the dialog, while the negative
 * button only dismisses it.
 */
package com.prirezo.ui.main

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirezo.R
import com.prirezo.ui.customviews.RoundCornerTextView
import com.prirezo.ui.mercari.MercariActivity
import com.prirezo.util.setOnSafeClickListener
import com.wangjie.androidbucket.customviews.dialog.BaseDialog
import com.wangjie.androidbucket.utils.DisPlayUtils

class MercariGrayQualificationsDialog(context: Context) : BaseDialog(
    context,  R.style.protocol_confirm_dialog
) {
    /**
     * The lazy view lookups resolve on first use, so they must not be read before setContentView
     * in init has inflated the layout.
     */
    private val mercariQualificationTips by lazy { findViewById<TextView>(R.id.mercari_qualification_tips) }
    private val positiveButton by lazy { findViewById<RoundCornerTextView>(R.id.positive_button) }
    private val negativeButton by lazy { findViewById<TextView>(R.id.negative_button) }
    private val dialogRoot: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.dialog_root) }
    init {
        setContentView(R.layout.dialog_mercari_gray_qualification)
        window?.attributes?.apply {
            gravity = Gravity.CENTER
            // With centered gravity, y is an offset from the center, so lowering it raises the
            // dialog; on a 2000 px screen it moves up 200 px.
            y -= (DisPlayUtils.getScreenHeight() * 0.1).toInt()
        }
        mercariQualificationTips.text = Html.fromHtml(this.context.getString(R.string.mercari_gray_qualification_tips))
        positiveButton.setOnSafeClickListener {
            this.context.startActivity(MercariActivity.launcher.createIntent(this.context))
            dismiss()
        }
        negativeButton.setOnSafeClickListener {
            dismiss()
        }
    }
}
