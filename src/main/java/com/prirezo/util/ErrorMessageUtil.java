package com.prirezo.util;

import android.text.TextUtils;

import com.prirezo.ui.base.BaseView;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.httperror.ResponseTransformer;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * Error texts and the default error handling of requests.
 */
public final class ErrorMessageUtil {

    private ErrorMessageUtil() {
    }

    /** The message to show for a failed request: a connection problem or a general network error. */
    public static String getErrorMessage(Throwable throwable) {
        return ResponseHandlers.getNetworkErrorMessage(throwable);
    }

    /**
     * The default handling of a request: an unbound e-mail asks the user to bind one, a network
     * error is shown as a toast on the view.
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> handleError(BaseView view) {
        return ResponseHandlers.createEmailCheckHandler(view);
    }

    /** Shows the server's error text as a toast; an empty text shows nothing. */
    public static void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            MasaToastUtil.showToast(error);
        }
    }
}
