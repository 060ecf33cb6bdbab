/*
 * Posts the two payment method IDs to the default API's bindPayment endpoint and reports the
 * outcome to the attached viewer, registering the subscription with addDisposable so the base
 * presenter holds it.
 */
package com.prirezo.ui.me

import com.prirezo.payment.stripe.StripeCardManager
import com.prirezo.ui.base.BasePresenter
import com.prirezo.util.httperror.ResponseHandlers

import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.PaymentMethodCardDTO

class AddCreditCardPresenter : BasePresenter<AddCreditCardViewer>() {
    private lateinit var mStripeCardManager: StripeCardManager

    fun bindPayment(mpId: String, spId: String) {
        addDisposable(RetrofitWrapper
            .getDefaultApi()
            .bindPayment(PaymentMethodCardDTO(mpId, spId))
            .compose(ResponseHandlers.createErrorToastHandler(view))
            .subscribe({
                if (it.isSuccess) {
                    view.onBindPaymentSuccess()
                } else {
                    view.dismissProgress()
                    view.showMessage(it.error)
                }
            }
            ) { t: Throwable -> view.dismissProgress()
                t.printStackTrace() })
    }

    fun setStripeCardManager(stripeCardManager: StripeCardManager) {
        this.mStripeCardManager = stripeCardManager
    }

}
