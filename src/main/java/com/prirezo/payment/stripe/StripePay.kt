/*
 * Starts a Stripe payment from a "clientSecret:tradeNo" string, which is either passed to the
 * constructor or fetched through a StripeQueryString inside the activity's lifecycleScope. The
 * client secret goes to StripeUtil.createPay along with the PaymentLauncher, tradeNo is kept on
 * the object, and fetch errors or exceptions are passed to onPayListener.
 */
package com.prirezo.payment.stripe

import androidx.lifecycle.lifecycleScope
import com.prirezo.payment.Pay
import com.prirezo.payment.PayTypeFactory
import com.prirezo.ui.base.BaseActivity
import com.prirezo.util.httperror.ResponseHandlers
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import valrovik.com.provider.http.response.PayQueryStringResponse
import valrovik.com.provider.http.response.ShipmentPayQueryStringResponse
import app.stripe.StripeUtil
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class StripePay(activityRef: WeakReference<BaseActivity<*>>?, paymentLauncher: PaymentLauncher,
                private val queryFunc : StripeQueryString? = null, private val queryString: String? = null)
    : Pay(activityRef) {

    private val paymentLauncher = paymentLauncher;

    /**
     * Set this before pay() so that errors are reported; while it is null, they are dropped.
     */
    var onPayListener : PayTypeFactory.FactoryStripeListener? = null;

    /**
     * Filled by getQueryString and stays empty until a secret has been parsed.
     */
    var tradeNo = "";
    override fun pay() {

        // A preset queryString takes priority, so queryFunc and the network fetch are skipped.
        queryString?. let {
            getQueryString(queryString);
            return;
        }

        (activityRef.get() as BaseActivity<*>).lifecycleScope.launch(StripeCoroutineExceptionHandler(onPayListener)) {
            // Only the two known response types are handled, so any other result does nothing.
            queryFunc?. let { func ->
                when(val res = func.getQueryString()) {
                    is PayQueryStringResponse -> {
                        if(res.isSuccess) getQueryString(res.queryString) else onPayListener?.onSuccess(res.error)
                    }
                    is ShipmentPayQueryStringResponse -> {
                        if(res.isSuccess) getQueryString(res.queryString) else onPayListener?.onSuccess(res.error)
                    }
                }
            }
        }
    }

    // The query string has the form "clientSecret:tradeNo"
    private fun getQueryString(secret: String) {
        // For "abc:42", clientSecret is "abc" and tradeNo is "42"; text after a second colon is
        // ignored, and a string without a colon makes list[1] throw.
        val list = secret.split(":");
        val clientSecret = list[0];
        tradeNo = list[1];
        StripeUtil.createPay(clientSecret, paymentLauncher)
    }

    class StripeCoroutineExceptionHandler(private val onPayListener: PayTypeFactory.FactoryStripeListener? = null) : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Converts the throwable into a message and passes it to the listener.
            val msg = ResponseHandlers.getNetworkErrorMessage(exception)
            onPayListener?.onSuccess(msg)
        }
    }
}
