/*
 * Screen callbacks: loadSucceed receives the fetched carriage detail response, and loadFailed
 * reports that loading did not succeed.
 */
package com.prirezo.ui.order

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.MallCarriageDetailResponse

interface MallCarriageDetailOnlyViewer : BaseViewer {
    fun loadSucceed(mallCarriageDetailResponse : MallCarriageDetailResponse)
    fun loadFailed()
}
