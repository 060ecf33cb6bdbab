/*
 * Contract for suspending fetchers of a payment query-string response.
 */
package com.prirezo.payment.stripe

interface StripeQueryString {

    suspend fun getQueryString() : Any

}
