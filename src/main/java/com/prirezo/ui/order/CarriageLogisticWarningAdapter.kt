/*
 * Shows each warning as a line of text. A warning without content shows only its title as link
 * text. A warning with content shows its title plus a tappable look-more label, which opens a
 * dialog holding that content.
 */
package com.prirezo.ui.order

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.prirezo.R
import com.prirezo.databinding.ItemCarriageLogisticWarningBinding
import com.prirezo.util.DensityUtils
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.masadialog.MasaDialog
import valrovik.com.provider.http.response.WarningVOResponse

class CarriageLogisticWarningAdapter : BaseQuickAdapter<WarningVOResponse, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, childItem: WarningVOResponse?) {
        val viewBinding = ItemCarriageLogisticWarningBinding.bind(holder.itemView)
        viewBinding.warningText.movementMethod = LinkMovementMethod.getInstance()
        val content = childItem?.content
        // Null and empty content are treated alike, and either one takes the title-only branch.
        val isContentEmpty = content == null || content?.length == 0
        if (isContentEmpty) {
            viewBinding.warningText.setText(MasaTextUtil.buildSiteLinkText(context, DensityUtils.getColor(R.color.blue, context), childItem?.title ?: "", false))
        } else {
            // SpanUtils applies setTypeface and setClickSpan to the most recently appended
            // segment. So only the look-more label, preceded by two non-breaking spaces, gets the
            // medium font, blue color and click action, while the title keeps its HTML formatting.
            val spannableBuilder = SpanUtils.with(viewBinding.warningText)
                    .append(HtmlCompat.fromHtml(childItem?.title ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
                    .append(HtmlCompat.fromHtml("&#160&#160" + context.getString(R.string.look_more), HtmlCompat.FROM_HTML_MODE_COMPACT))
                    .setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                    .setClickSpan(DensityUtils.getColor(R.color.blue,  context), false) { showInfoDialog(childItem) }
            // The builder was made with warningText, so create() writes the assembled text into
            // that view and its return value is not needed.
            spannableBuilder.create()
        }
    }

    private fun showInfoDialog(response: WarningVOResponse?) {
        // A warning with null or empty content opens no dialog.
        if (response?.content == null || response.content.isEmpty()) {
            return
        }
        MasaDialog.builder
                .setMessage(context, response.title,
                        MasaTextUtil.buildSiteLinkText(context, DensityUtils.getColor(R.color.blue, context), response.content
                                ?: "", false), context.getString(R.string.known), null)
                .show()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_carriage_logistic_warning, parent)
    }
}
