/*
 * Stand-in for the Stripe Android SDK (com.stripe.android): payments-core is served but its runtime
 * closure is not, so these are plain stand-ins with the members this project calls; no payment is
 * made through them. Not the SDK's code.
 */
package com.stripe.android.model;

import androidx.annotation.NonNull;

/** The parameters that confirm one payment intent, known by its client secret. */
public class ConfirmPaymentIntentParams {
    @NonNull
    private final String clientSecret;

    private ConfirmPaymentIntentParams(@NonNull String clientSecret) {
        this.clientSecret = clientSecret;
    }

    @NonNull
    public String getClientSecret() {
        return clientSecret;
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public static ConfirmPaymentIntentParams create(@NonNull String clientSecret) {
            return new ConfirmPaymentIntentParams(clientSecret);
        }
    }
}
