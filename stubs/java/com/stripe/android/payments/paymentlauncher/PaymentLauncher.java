/*
 * Stand-in for the Stripe Android SDK (com.stripe.android): payments-core is served but its runtime
 * closure is not, so these are plain stand-ins with the members this project calls; no payment is
 * made through them. Not the SDK's code.
 */
package com.stripe.android.payments.paymentlauncher;

import androidx.annotation.NonNull;

import com.stripe.android.model.ConfirmPaymentIntentParams;

/** Confirms a payment intent; the host that creates the launcher receives the result. */
public interface PaymentLauncher {
    void confirm(@NonNull ConfirmPaymentIntentParams params);

    /** Receives the outcome of each confirm, on the main thread. */
    interface PaymentResultCallback {
        void onPaymentResult(@NonNull PaymentResult paymentResult);
    }

    /**
     * Makes launchers. There is no payment service behind this stand-in: every confirm answers
     * Canceled (unpaid), except the one after a test's own call to completeNextConfirm().
     */
    final class Companion {
        private static boolean completeNext;

        private Companion() {
        }

        @NonNull
        public static PaymentLauncher create(@NonNull androidx.activity.ComponentActivity activity,
                                             @NonNull String publishableKey,
                                             @androidx.annotation.Nullable String stripeAccountId,
                                             @NonNull PaymentResultCallback callback) {
            return params -> {
                final PaymentResult result;
                synchronized (Companion.class) {
                    result = completeNext ? PaymentResult.Completed.INSTANCE : PaymentResult.Canceled.INSTANCE;
                    completeNext = false;
                }
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onPaymentResult(result));
            };
        }

        /** For tests only: the next confirm of any launcher answers Completed. */
        public static synchronized void completeNextConfirm() {
            completeNext = true;
        }
    }
}
