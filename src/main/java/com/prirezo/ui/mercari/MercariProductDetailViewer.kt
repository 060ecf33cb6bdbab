package com.prirezo.ui.mercari

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.MercariTipInfoResponse
import valrovik.com.provider.model.NewDetailResult
import valrovik.com.provider.http.response.IdentifierItem

/**
 * The flea-market item page as MercariProductDetailPresenter's view.
 */
interface MercariProductDetailViewer : BaseViewer {
    /** The user's default real-name record, or null when there is none. */
    fun identifierComplete(item: IdentifierItem?)

    /** The item is not (or no longer) a favourite; true shows the success toast. */
    fun deleteFavSuccess(showSuccessTost: Boolean)

    /** The item is a favourite under this id; true shows the success toast. */
    fun addFavSuccess(favoriteId: Long, showSuccessTost: Boolean)

    fun translateError(msg: String)

    /** The item detail, translated or not. */
    fun renderPage(newDetailResult: NewDetailResult?, translate: Boolean)

    fun showSpecialTip(response: MercariTipInfoResponse?)

    /** The site asks for a slide captcha before the item can be read. */
    fun showCaptcha()

    fun showAlignCenterDialog(title: String, message: String)

    fun loadDetailFailed()
}
