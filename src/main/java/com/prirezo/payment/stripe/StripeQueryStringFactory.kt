/*
 * Picks the StripeQueryString implementation that matches the calling activity's runtime class. It
 * returns a new instance on each call, or null for any other screen.
 */
package com.prirezo.payment.stripe

import com.prirezo.ui.account.BalanceChargeActivity
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.buyee.YahooBalanceActivity
import com.prirezo.ui.order.PayCarriageActivity
import com.prirezo.ui.order.PayOrderActivity

class StripeQueryStringFactory {

    companion object {
        fun getQueryStringFunc(activity: BaseActivity<*>) : StripeQueryString? {
            val static = activity.javaClass;
            // Exact class equality is used, so subclasses of these activities also get null.
            return when {
                static == PayOrderActivity::class.java -> PayOrderQuery();
                static == YahooBalanceActivity::class.java -> YahooPayOrderQuery();
                static == PayCarriageActivity::class.java -> PayCarriageQuery();
                static == BalanceChargeActivity::class.java -> BalanceChargeQuery();
                else -> null;
            }
        }
    }
}
