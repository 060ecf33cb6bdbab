package com.prirezo.ui.mercari

import android.content.Context
import com.prirezo.R
import com.wangjie.androidbucket.customviews.dialog.BaseDialog

/**
 * The consult choice of the flea-market item page. The page keeps a reference to it but shows
 * the consult confirmation instead, so it has no content of its own.
 */
class MercariConsultSelectDialog(context: Context) : BaseDialog(context, R.style.guys_dialog)
