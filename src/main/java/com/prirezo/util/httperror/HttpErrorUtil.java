package com.prirezo.util.httperror;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * The message for a failed request and the default error handling of a request.
 */
public final class HttpErrorUtil {

    private HttpErrorUtil() {
    }

    public static String getErrorMessage(Throwable throwable) {
        return ResponseHandlers.getNetworkErrorMessage(throwable);
    }

    public static <T extends HttpBaseResponse> ResponseTransformer<T> applyErrorHandler(BaseView view) {
        return ResponseHandlers.createEmailCheckHandler(view);
    }
}
