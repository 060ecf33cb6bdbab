package valrovik.com.provider.http;

import com.wangjie.androidbucket.log.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <p/>HTTP日志拦截器 </p>
 * 使用方法：
 * <pre>
OkHttpClient.Builder builder = new OkHttpClient.Builder();
builder.addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY));
 * </pre>
 *
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    private static final String TAG = "HttpLogger";

    /**
     * Logs a request to an HTTP server.
     */
    @Override
    public void log(String message) {
        // Every line the OkHttp logging interceptor emits is written at debug level under one tag,
        // so filtering by TAG shows all HTTP traffic.
        Logger.d(TAG, message);
    }
}
