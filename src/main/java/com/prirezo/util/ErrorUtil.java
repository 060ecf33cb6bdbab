package com.prirezo.util;

import com.prirezo.util.httperror.ResponseHandlers;

/**
 * The message to show for a failed request.
 */
public final class ErrorUtil {

    private ErrorUtil() {
    }

    public static String getErrorMessage(Throwable throwable) {
        return ResponseHandlers.getNetworkErrorMessage(throwable);
    }

    /** The same message, for the callers that reach it as ErrorUtil.ErrorMessageUtil. */
    public static final class ErrorMessageUtil {

        private ErrorMessageUtil() {
        }

        public static String getErrorMessage(Throwable throwable) {
            return ResponseHandlers.getNetworkErrorMessage(throwable);
        }

        public static void showError(String error) {
            com.prirezo.util.ErrorMessageUtil.showError(error);
        }
    }
}
