/*
 * Screen contract for showing one product note's detail from a DgProductNoteVO.
 */
package com.prirezo.ui.community

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.model.DgProductNoteVO

interface ProductNoteDetailViewer : BaseViewer {
    fun displayDetail(productNoteVO: DgProductNoteVO)
}
