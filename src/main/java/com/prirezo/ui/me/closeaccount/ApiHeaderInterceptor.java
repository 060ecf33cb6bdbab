package com.prirezo.ui.me.closeaccount;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the Sobot open-API access token (kept by TokenManager) as the "token" header of every
 * request of the account-closing ticket client. The token request itself goes out before a token
 * is stored and then carries no header.
 */
public class ApiHeaderInterceptor implements Interceptor {
    private static final String HEADER_TOKEN = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = TokenManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(HEADER_TOKEN, token).build());
    }
}
