package com.prirezo.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each response body in a ProgressResponseBody, so the listener hears the download's
 * progress and speed while the body is read.
 */
public class ProgressInterceptor implements Interceptor {
   private final ProgressListener listener;

   public ProgressInterceptor(ProgressListener listener) {
      this.listener = listener;
   }

   @Override
   public Response intercept(Chain chain) throws IOException {
      Response response = chain.proceed(chain.request());
      if (response.body() == null) {
         return response;
      }
      return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
   }
}
