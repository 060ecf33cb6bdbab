/*
 * Stand-in for the Stripe Android SDK (com.stripe.android): payments-core is served but its runtime
 * closure is not, so these are plain stand-ins with the members this project calls; no payment is
 * made through them. Not the SDK's code.
 */
package com.stripe.android.model;

import androidx.annotation.NonNull;

/** What a new payment method is made from; here always a card. */
public class PaymentMethodCreateParams {
    @NonNull
    private final CardParams card;

    private PaymentMethodCreateParams(@NonNull CardParams card) {
        this.card = card;
    }

    @NonNull
    public static PaymentMethodCreateParams createCard(@NonNull CardParams card) {
        return new PaymentMethodCreateParams(card);
    }

    @NonNull
    public CardParams getCard() {
        return card;
    }
}
