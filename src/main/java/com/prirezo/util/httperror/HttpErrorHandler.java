package com.prirezo.util.httperror;

/**
 * The message to show for a failed request of the Kotlin view models.
 */
public final class HttpErrorHandler {

    private HttpErrorHandler() {
    }

    public static String returnErrorMessage(Throwable throwable) {
        return ResponseHandlers.getNetworkErrorMessage(throwable);
    }
}
