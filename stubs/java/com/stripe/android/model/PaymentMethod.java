/*
 * Stand-in for the Stripe Android SDK (com.stripe.android): payments-core is served but its runtime
 * closure is not, so these are plain stand-ins with the members this project calls; no payment is
 * made through them. Not the SDK's code.
 */
package com.stripe.android.model;

import androidx.annotation.Nullable;

/** A saved payment method, known by its id. */
public class PaymentMethod {
    @Nullable
    private final String id;

    public PaymentMethod(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getId() {
        return id;
    }
}
