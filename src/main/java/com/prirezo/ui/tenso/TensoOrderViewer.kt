package com.prirezo.ui.tenso

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.PointResponse

/**
 * View side of the domestic order screen of a forwarded package.
 */
interface TensoOrderViewer : BaseViewer {
    fun getUserPointSuccess(pointResponse: PointResponse)
}
