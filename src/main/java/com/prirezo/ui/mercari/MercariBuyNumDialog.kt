package com.prirezo.ui.mercari

import android.content.Context
import com.prirezo.R
import com.prirezo.util.masadialog.MasaDialog

/**
 * Explains, from the flea-market item page, how many orders may be placed for an item (consult
 * or direct buy).
 */
class MercariBuyNumDialog(private val context: Context) {

    fun show() {
        MasaDialog.createSingleButtonDialog(
            context,
            context.getString(R.string.hint),
            context.getString(R.string.mercari_direct_buy_tips),
            context.getString(R.string.confirm),
            null
        ).showDialog()
    }
}
