/*
 * Mercari screen view contract: BaseViewer plus a callback for showing special-tip info.
 */
package com.prirezo.ui.mercari

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.MercariTipInfoResponse

interface MercariActivityViewer : BaseViewer {
    fun showSpecialTip(info: MercariTipInfoResponse)
}
