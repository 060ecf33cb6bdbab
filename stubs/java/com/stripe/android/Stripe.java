/*
 * Stand-in for the Stripe Android SDK (com.stripe.android): payments-core is served but its runtime
 * closure is not, so these are plain stand-ins with the members this project calls; no payment is
 * made through them. Not the SDK's code.
 */
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Makes payment methods with a publishable key. There is no payment service behind this stand-in:
 * every request fails, except one per id that a test's own call to succeedNextPaymentMethod(id) queues.
 */
public class Stripe {
    private static final java.util.ArrayDeque<String> nextPaymentMethodIds = new java.util.ArrayDeque<>();

    @NonNull
    private final String publishableKey;

    public Stripe(@NonNull Context context, @NonNull String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** Answers on the main thread, like the SDK. */
    public void createPaymentMethod(@NonNull PaymentMethodCreateParams params,
                                    @NonNull ApiResultCallback<PaymentMethod> callback) {
        final String id;
        synchronized (Stripe.class) {
            id = nextPaymentMethodIds.poll();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null) {
                callback.onSuccess(new PaymentMethod(id));
            } else {
                callback.onError(new IllegalStateException("No payment service: payment method not created"));
            }
        });
    }

    /** For tests only: one more createPaymentMethod (of any Stripe, in order) succeeds with this id. */
    public static synchronized void succeedNextPaymentMethod(@NonNull String id) {
        nextPaymentMethodIds.add(id);
    }
}
