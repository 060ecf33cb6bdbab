/*
 * Makes sure each outgoing request URL carries terminalType=ANDROID, appending it only when the
 * parameter is missing, and then passes the request down the chain.
 */
package valrovik.com.provider.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common query parameter terminalType=ANDROID to a request that does not carry it.
 */
public class ParamsInterceptor implements Interceptor {
    private static final String KEY_TERMINAL_TYPE = "terminalType";
    private static final String TERMINAL_TYPE = "ANDROID";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // An existing terminalType value is left as it is. Example: "?a=1" becomes
        // "?a=1&terminalType=ANDROID".
        if (url.queryParameter(KEY_TERMINAL_TYPE) == null) {
            url = url.newBuilder().addQueryParameter(KEY_TERMINAL_TYPE, TERMINAL_TYPE).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
