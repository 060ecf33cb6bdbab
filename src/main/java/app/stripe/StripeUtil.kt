/*
 * Confirms a payment intent through a PaymentLauncher, with the given key as the client secret.
 */
package app.stripe

import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import kotlin.jvm.JvmStatic
import rx.Observable

class StripeUtil {
    companion object {
        @JvmStatic
        fun createPay(key: String, paymentLauncher: PaymentLauncher) {
            // The block runs during subscribe(), on the calling thread, since no scheduler is set.
            Observable.create<Unit> {
                paymentLauncher.confirm(ConfirmPaymentIntentParams.Companion.create(key))
                it.onNext(Unit)
            }.subscribe()
        }
    }
}
