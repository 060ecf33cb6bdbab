/*
 * Works like CardSaveCallback except for argument order: the new id goes second to bindPayment,
 * after the stored one, and the check is an if block rather than an early return.
 */
package com.prirezo.ui.me

import android.util.Base64
import com.prirezo.R
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.PaymentMethod
import kotlin.jvm.internal.Ref

class CardSaveSwappedCallback(
    private val activity: AddCreditCardActivity,
    private val paymentMethodId: Ref.ObjectRef<String>,
    private val storedMethodId: Ref.ObjectRef<String>
) : ApiResultCallback<PaymentMethod> {
    override fun onSuccess(result: PaymentMethod) {
        // This is written before the check, so the holder keeps the encoded id even when binding
        // must wait for storedMethodId.
        paymentMethodId.element = Base64.encodeToString(
            result.id?.toByteArray(),
            Base64.NO_WRAP
        )
        // Bind only once both payment method ids are available
        if (!storedMethodId.element.isNullOrEmpty() && !paymentMethodId.element.isNullOrEmpty()) {
            activity.presenter.bindPayment(storedMethodId.element, paymentMethodId.element)
        }
    }

    override fun onError(e: kotlin.Exception) {
        activity.hideLoading()
        activity.showBottomToast(activity.getString(R.string.upload_credit_card_failed))
    }
}
