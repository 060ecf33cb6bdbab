/*
 * Stand-in for the Stripe Android SDK (com.stripe.android): payments-core is served but its runtime
 * closure is not, so these are plain stand-ins with the members this project calls; no payment is
 * made through them. Not the SDK's code.
 */
package com.stripe.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A card as typed by the user: number, expiry month and year, and CVC. */
public class CardParams {
    @NonNull
    private final String number;
    private final int expMonth;
    private final int expYear;
    @Nullable
    private final String cvc;

    public CardParams(@NonNull String number, int expMonth, int expYear, @Nullable String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    @NonNull
    public String getNumber() {
        return number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    @Nullable
    public String getCvc() {
        return cvc;
    }
}
