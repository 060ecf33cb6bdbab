/*
 * Stand-in for the Stripe Android SDK (com.stripe.android): payments-core is served but its runtime
 * closure is not, so these are plain stand-ins with the members this project calls; no payment is
 * made through them. Not the SDK's code.
 */
package com.stripe.android;

import android.content.Context;

import androidx.annotation.NonNull;

/** The app-wide publishable key that launchers are made with; empty until init is called. */
public final class PaymentConfiguration {

    private static volatile PaymentConfiguration instance;

    @NonNull
    private final String publishableKey;

    private PaymentConfiguration(@NonNull String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(@NonNull Context context, @NonNull String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    @NonNull
    public static PaymentConfiguration getInstance(@NonNull Context context) {
        PaymentConfiguration current = instance;
        return current == null ? new PaymentConfiguration("") : current;
    }

    @NonNull
    public String getPublishableKey() {
        return publishableKey;
    }
}
