/*
 * Loads a Mercari product page through a crawler service, shows it, and keeps the favourite,
 * translation and captcha flows in step with the view. loadDetails stores the exchange rate and
 * detail from each response. An "error" response leads either to a slide captcha, with the URL
 * remembered, or to a message. A good response is kept for translate, rendered, and followed by a
 * favourite-status query for its first commodity. validateMercari sends the captcha answer and, on
 * success, calls loadDetails again with the remembered URL.
 */
package com.prirezo.ui.mercari

import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.prirezo.R
import com.prirezo.site.MercariSite
import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import com.prirezo.util.MasaTextUtil
import com.prirezo.util.upload.ColorResolver
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.CommonListConverterFactory
import valrovik.com.provider.http.response.IdentifierItem
import valrovik.com.provider.model.NewDetailResult
import valrovik.com.provider.model.NewSimpleCommodity
import valrovik.com.provider.model.NewSiteCrawlerResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

class MercariProductDetailPresenter() :
    BasePresenter<MercariProductDetailViewer>() {
    /**
     * Set only when a slide captcha is demanded; validateMercari reloads from it, so it stays null
     * if no captcha has been seen.
     */
    private var mProductUrl: String? = null

    private var detail: NewDetailResult? = null

    /**
     * Last crawler response that had a detail result; translate returns early until this is set.
     */
    private var curResponse: NewSiteCrawlerResponse? = null

    /**
     * Overwritten by every crawler response, including ones whose index type is "error".
     */
    private var rate = 0.0

    /**
     * Passes false to the view, unlike the true that favoriteNew and unFavoriteNew pass after a
     * user action. Network errors are dropped, leaving the view's state unchanged.
     */
    private fun loadFavouriteStatus(spid: String, sortId: String) {
        addDisposable(RetrofitWrapper.getDefaultApi().checkCollectStatus(spid, sortId).subscribe({
            view?.apply {
                // A success without a favouriteId counts as not favourited.
                if (it.isSuccess && null != it.favouriteId) {
                    addFavSuccess(it.favouriteId!!, false)
                } else {
                    deleteFavSuccess(false)
                }
            }
        }) { })
    }

    /**
     * The order-sum check runs nextStep only when the server reports success; otherwise the
     * server's error text is toasted.
     */
    fun checkMercariOrderSum(mercariOrderType: Int, nextStep: () -> Unit) {
        addDisposable(
            RetrofitWrapper.getDefaultApi().checkMercariSum(mercariOrderType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe({
                    if (it.isSuccess) {
                        nextStep()
                    } else {
                        view?.showBottomToast(it.error)
                    }
                }) { }
        )
    }


    fun favoriteNew(
        sortId: String,
        spid: String,
        title: String,
        jumpUrl: String,
        previewImageUrl: String?,
        price: Int?,
        contentRatingValue: Int,
        sexualOrientationValue: Int
    ) {

        // The text fields are Base64 encoded with NO_WRAP, so no line breaks are inserted. A null
        // preview URL encodes an empty byte array, and a null price is sent as 0.
        val paramaters: HashMap<String, Any> = HashMap()
        paramaters["sortId"] = sortId
        paramaters["spid"] = spid
        paramaters["name"] = Base64.encodeToString(title.toByteArray(), Base64.NO_WRAP)
        paramaters["url"] = Base64.encodeToString(jumpUrl.toByteArray(), Base64.NO_WRAP)
        paramaters["previewImageUrl"] =
            Base64.encodeToString(previewImageUrl?.toByteArray() ?: ByteArray(0), Base64.NO_WRAP)
        paramaters["price"] = price ?: 0
        paramaters["contentRating"] = contentRatingValue
        paramaters["sexualOrientation"] = sexualOrientationValue
        paramaters["cors"] = 1

        addDisposable(RetrofitWrapper.getDefaultApi().favoriteProductNew(paramaters).subscribe({
            if (it.isSuccess && null != it.favouriteId) {
                view.addFavSuccess(it.favouriteId!!, true)
            } else {
                view.showMessage(it.error)
            }
        }) {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        })
    }

    fun getIdentifierMsg() {
        addDisposable(
            RetrofitWrapper.Builder().convertFactory(
                CommonListConverterFactory.create(
                    IdentifierItem::class.java
                )
            ).build().getApi().mainIdentifier()
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe({
                    if (it.isSuccess) {
                        view?.apply {
                            // An identifier whose id is 0 is handed to the view as null, the same
                            // as a missing one.
                            identifierComplete(it.t?.takeIf { it.id != 0L })
                        }
                    }
                }) { })
    }

    fun loadDetails(productUrl: String?) {
        // Uses a separate client aimed at the crawler base URL with timeout(1). Subscribe errors
        // go to loadDetailFailed instead of a toast.
        addDisposable(
            RetrofitWrapper.Builder().baseUrl(Constants.MERCARI_CRAWLER_URL).timeout(1).build()
                .getApi()
                .newCrawlerApi(productUrl)
                .subscribe({ response ->
                    rate = response.exchangeRate
                    // The detail is stored before the response type is checked, so an error
                    // response can replace an earlier detail.
                    detail = response.detailResult
                    view?.let { v ->
                        if (TextUtils.equals(
                                response.indexTypeValue,
                                "error"
                            )
                        ) {
                            // keep the url so the page can be reloaded once the captcha is passed
                            if (MasaTextUtil.isSlideCaptchaKey(response.message)) {
                                mProductUrl = productUrl
                                v.showCaptcha()
                            } else {
                                v.showMessage(response.message)
                            }
                        } else if (null != response.detailResult) {
                            curResponse = response
                            v.renderPage(
                                response.detailResult,
                                false
                            )
                            // Reads the first entry of simpleCommodityVOList and casts it, so the
                            // list must be non-empty and hold a NewSimpleCommodity.
                            val spid =
                                (response.detailResult.simpleCommodityVOList[0] as NewSimpleCommodity).spid
                            val sortId = response.detailResult.sortId
                            loadFavouriteStatus(spid, sortId)
                        }
                    }
                }) { view?.apply { loadDetailFailed() } })
    }

    /**
     * Only delegates to loadDetails.
     */
    fun startLoad(productUrl: String?) {
        loadDetails(productUrl)
    }

    fun translate() {
        if (curResponse == null) return
        // The whole stored response is serialized and posted back, so the translate endpoint
        // receives the same data the crawler returned.
        val json = Gson().toJson(curResponse)
        val body = json!!.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        addDisposable(
            RetrofitWrapper.Builder().baseUrl(Constants.MERCARI_CRAWLER_URL)
                .timeout(1).build().getApi().mercariTranslate(body)
                .compose(ResponseHandlers.createLoadingHandlerWithFinally(view))
                .subscribe({ response ->
                    if (!TextUtils.isEmpty(response.message)) {
                        view.translateError(response.message)
                    } else if (null != response.detailResult) {
                        // The true flag marks the render as translated; favourite status is then
                        // fetched again for the translated detail.
                        view.renderPage(
                            response.detailResult,
                            true
                        )
                        val spid =
                            (response.detailResult.simpleCommodityVOList[0] as NewSimpleCommodity).spid
                        val sortId = response.detailResult.sortId
                        loadFavouriteStatus(spid, sortId)
                    }
                }) {
                    // Network failures show the generic common_error string instead of the
                    // server's text.
                    view.translateError(ColorResolver.resolveString(R.string.common_error))
                })
    }


    /**
     * The favourite id is passed through as is, null included; on success the view gets
     * deleteFavSuccess(true).
     */
    fun unFavoriteNew(favoriteId: Long?) {
        addDisposable(RetrofitWrapper.getDefaultApi().unFavoriteProductNew(favoriteId).subscribe({
            if (it.isSuccess) {
                view.deleteFavSuccess(true)
            } else {
                view.showMessage(it.error)
            }

        }) {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        })
    }

    /**
     * Sends the captcha answer with the Mercari site code. On rejection the error is toasted and
     * the captcha shown again; on acceptance the page reloads from mProductUrl.
     */
    fun validateMercari(validate: String) {
        addDisposable(
            RetrofitWrapper.getDefaultApi()
                .getSiteVertify(MercariSite().getSiteCode(), validate)
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe({
                    if (!it.isSuccess) {
                        view?.let { v ->
                            v.showBottomToast(it.error)
                            v.showCaptcha()
                        }
                    } else {
                        loadDetails(mProductUrl)
                    }
                }, { })
        )
    }
}
