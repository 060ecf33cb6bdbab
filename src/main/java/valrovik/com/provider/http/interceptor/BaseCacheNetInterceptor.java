package valrovik.com.provider.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network half of BaseCacheInterceptor. When isResponseToCache is set, a successful response is
 * marked cacheable for time seconds, whatever the server sent; otherwise it is marked not to be
 * stored.
 */
public class BaseCacheNetInterceptor implements Interceptor {

    private final boolean isResponseToCache;
    private final long time;

    public BaseCacheNetInterceptor(boolean isResponseToCache, long time) {
        this.isResponseToCache = isResponseToCache;
        this.time = time;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            return response;
        }
        if (isResponseToCache) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + time)
                    .build();
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "no-store")
                .build();
    }
}
