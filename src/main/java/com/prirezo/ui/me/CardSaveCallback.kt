/*
 * Receives the result of creating a Stripe payment method. On success it stores the new id in a
 * shared holder, then binds it with the stored id once both are set. On failure it ends loading
 * and reports the upload failure.
 */
package com.prirezo.ui.me

import android.util.Base64
import com.prirezo.R
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.PaymentMethod
import kotlin.jvm.internal.Ref

class CardSaveCallback(
    private val activity: AddCreditCardActivity,
    private val paymentMethodId: Ref.ObjectRef<String>,
    private val storedMethodId: Ref.ObjectRef<String>
) : ApiResultCallback<PaymentMethod> {
    override fun onSuccess(result: PaymentMethod) {
        // NO_WRAP keeps the encoded id on one line with no trailing newline.
        paymentMethodId.element = Base64.encodeToString(
            result.id?.toByteArray(),
            Base64.NO_WRAP
        )
        // Bind only once both payment method ids are available
        if (paymentMethodId.element.isNullOrEmpty() || storedMethodId.element.isNullOrEmpty()) return
        activity.presenter.bindPayment(paymentMethodId.element, storedMethodId.element)
    }

    override fun onError(e: kotlin.Exception) {
        activity.hideLoading()
        activity.showBottomToast(activity.getString(R.string.upload_credit_card_failed))
    }
}
