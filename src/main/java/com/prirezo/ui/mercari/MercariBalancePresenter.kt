/*
 * Drives a Mercari payment screen: it loads the yen balance, the yen exchange rate, a coin-pay
 * offer and an Alipay event message, and sends consult updates and order payments. Each request is
 * an RxJava stream whose subscription goes to addDisposable, and its results reach the
 * MercariBalanceViewer. Some state is shared across calls. accountBalanceResponse caches the
 * balance for later getAccountBalance calls, getRateSuccess holds the last rate outcome that
 * canUseAliPay reports, and orderId keeps the first id sent to payConsultOrder.
 */
package com.prirezo.ui.mercari

import android.text.TextUtils
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers
import io.reactivex.Observable
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.AccountBalanceResponse
import valrovik.com.provider.http.response.CoinPayDTO
import valrovik.com.provider.http.response.RateResponse
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.model.MercariCreateOrderResponse
import valrovik.com.provider.model.MercariOrderPayDTO
import valrovik.com.provider.service.Api
import java.util.concurrent.TimeUnit

class MercariBalancePresenter : BasePresenter<MercariBalanceViewer>() {

    /**
     * Set only inside getAccountBalance's success callback. Once its jpyBalance is non-null, later
     * calls emit this cached object instead of hitting the network.
     */
    var accountBalanceResponse: AccountBalanceResponse? = null

    var orderId: String? = null

    /**
     * Rewritten by every loadExchangeRate outcome and false until the first one arrives.
     */
    var getRateSuccess: Boolean = false

    /** Alipay pays in yuan, so it can be used only once the yen rate has been loaded. */
    fun canUseAliPay(): Boolean = getRateSuccess

    // Falls back to an empty response when the request fails
    private fun loadAccountBalance(): Observable<AccountBalanceResponse> {
        return RetrofitWrapper.getDefaultApi().accountBalance
            .onErrorReturnItem(AccountBalanceResponse())
    }

    fun getAccountBalance() {
        // Reuses the cached balance when it already holds a JPY balance
        val request = if (accountBalanceResponse?.jpyBalance != null) {
            Observable.just(accountBalanceResponse)
        } else {
            loadAccountBalance()
        }
        addDisposable(request.subscribe({
            // The fallback in loadAccountBalance emits an empty response rather than an error. A
            // failed load therefore lands in the else branch and is cached, and the next call
            // requests again if its jpyBalance is null.
            if (it == null) {
                view.showToastResId(R.string.common_network_exception)
            } else {
                accountBalanceResponse = it
                val jpyBalance = it.jpyBalance
                view.showAccountLeft(jpyBalance)
            }
        }, {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }))
    }

    fun loadAliPayEventMessage() {
        // Using the String converter makes data the message text. Both an unsuccessful response
        // and a request error report null, so the view handles them the same way.
        addDisposable(RetrofitWrapper.Builder()
            .convertFactory(RestfulConverterFactory.create(String::class.java))
            .build().api.alipayEventMessage
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                if (it.isSuccess) {
                    view.onGetAlipayEventMessage(it.data)
                } else {
                    view.onGetAlipayEventMessage(null)
                }
            }, {
                view.onGetAlipayEventMessage(null)
            }))
    }

    fun loadExchangeRate() {
        addDisposable(RetrofitWrapper.getDefaultApi().getRate().subscribe({
            // Success needs both the flag and a non-null jpyRate. Any other result, including an
            // error, resets getRateSuccess, so canUseAliPay turns false even after an earlier
            // success.
            if (it.isSuccess && it.jpyRate != null) {
                view?.getRateSuccess(it.jpyRate.toDouble())
                getRateSuccess = true
            } else {
                view?.getRateFailed()
                getRateSuccess = false
            }
        }, {
            view?.getRateFailed()
            getRateSuccess = false
        }))
    }

    fun loadCoinPay() {
        // userCoinPay is called with 1000 through a CoinPayDTO converter.
        val request = RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(CoinPayDTO::class.java))
            .build().api
            .userCoinPay(1000)
        addDisposable(request.subscribe({
            // Unsuccessful or empty responses are dropped silently; only request errors show a
            // toast.
            if (it.isSuccess && it.data != null) {
                view?.getCoinPaySuccess(it.data)
            }
        }, {
            it.printStackTrace()
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
        }))
    }

    fun changeConsultContent(id: Long, content: String) {
        val map = hashMapOf<String, Any>("content" to content)
        // throttleFirst passes only the first emission in each one-second window.
        addDisposable(restfulApi.updateConsult(id, map)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    if (it.isSuccess) {
                        view.changeConsultSuccess()
                    } else {
                        view.showBottomToast(it.message)
                    }
                }, {
                    it.printStackTrace()
                    view.dismissProgress()
                    view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
                }, {
                    // This method never shows progress itself, but dismissProgress runs on both
                    // error and completion, so any indicator is hidden whatever the outcome.
                    view.dismissProgress()
                })
        )
    }

    /**
     * Built lazily on first use, then shared by changeConsultContent, payConsultOrder and
     * createAndPayOrder.
     */
    private val restfulApi: Api by lazy {
        RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(MercariCreateOrderResponse::class.java))
            .build().api
    }

    fun payConsultOrder(request: MercariOrderPayDTO) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading))
        // ids[0] is read before the request is sent, so an empty ids fails here and nothing is
        // sent.
        orderId = request.ids[0]
        addDisposable(restfulApi.mercariOrderPay(request)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                if (it.isSuccess) {
                    // On success the progress indicator stays up and the view gets the response's
                    // queryString to continue payment.
                    view.onCreateAndPayOrderSuccess(it.data.queryString)
                } else {
                    view.dismissProgress()
                    view.showBottomToast(it.message)
                }
            }, {
                it.printStackTrace()
                view.dismissProgress()
                view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
            }))
    }

    fun createAndPayOrder(request: MercariOrderPayDTO) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading))
        addDisposable(restfulApi.createMercariOrder(request)
            .compose(ResponseHandlers.createRestfulHandler(view))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                if (it.isSuccess) {
                    orderId = orderId
                    view.onCreateAndPayOrderSuccess(it.data.queryString)
                } else if (!TextUtils.isEmpty(it.message)) {
                    view.dismissProgress()
                    view.showBottomToast(it.message)
                }
            }, {
                it.printStackTrace()
                view.dismissProgress()
                view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(it))
            }))
    }
}
