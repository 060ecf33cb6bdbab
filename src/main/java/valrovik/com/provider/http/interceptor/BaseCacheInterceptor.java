/*
 * Rewrites cache directives on each OkHttp call according to a flag fixed at construction. When
 * the flag is set, the request asks to be served from cache within a staleness of time seconds. A
 * successful reply is then restamped with a max-age equal to time, and a 504 triggers one retry
 * that is forced to the network. When the flag is clear, every request bypasses the cache.
 */
package valrovik.com.provider.http.interceptor;

import androidx.annotation.NonNull;

import com.wangjie.androidbucket.log.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseCacheInterceptor implements Interceptor {

    private boolean isResponseToCache;
    /**
     * Seconds used both as max-stale on the request and as max-age on the rewritten response; for
     * example, 3600 yields max-stale=3600 and max-age=3600.
     */
    private long time;

    public BaseCacheInterceptor(boolean isResponseToCache, long time) {
        this.isResponseToCache = isResponseToCache;
        this.time = time;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (isResponseToCache) {
            request = request.newBuilder().
                    header("Cache-Control", "public, only-if-cached, max-stale=" + time).build();
            Response response = chain.proceed(request);
            if (response.isSuccessful() && isResponseToCache) {
                String cacheControl = String.valueOf(time);
                Logger.d("RetrofitWrapper", "has network maxAge=" + cacheControl);
                return response.newBuilder()
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, max-age=" + cacheControl)
                        .removeHeader("Pragma")
                        .build();
            }
            //缓存未命中时返回 504，改为走网络请求
            if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                // cacheControl replaces the Cache-Control header set above, so the retry no longer
                // carries only-if-cached.
                return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
            }
            return response;
        }else {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
            return chain.proceed(request);
        }
    }
}
