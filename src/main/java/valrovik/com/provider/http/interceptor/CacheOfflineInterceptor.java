package valrovik.com.provider.http.interceptor;

import androidx.annotation.NonNull;

import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheOfflineInterceptor implements Interceptor {

    private boolean isResponseToCache;

    public CacheOfflineInterceptor(boolean isResponseToCache){
        this.isResponseToCache = isResponseToCache;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (isResponseToCache) {
            if (!ABAppUtil.isOnline(ABApplication.getInstance())) {
                //无网络时只读取缓存，最长可用28天
                int cachedSeconds = 60 * 60 * 24 * 28;
                String cacheControl = "public, only-if-cached, max-stale=" + cachedSeconds;
                //移除头部的Pragma消息头，因为Pragma可以设置不存数据
                request = request.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl)
                        .build();
            }
        }else {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        Response response = chain.proceed(request);
        // Online requests keep their original headers, so this restamps any successful result
        // whether it came from the network or from the cache.
        if (response.isSuccessful() && isResponseToCache) {
            //Max-Age 没有网络配置无效，有网络通过配置控制缓存
            final int cachedTime = 60 * 60 * 2;
            String cacheControl = String.valueOf(cachedTime);
            //移除头部的Pragma消息头，因为Pragma可以设置不存数据（一般的“PRAGMA”和“Cache-Control”都为“no-cache”：什么时候要求都要访问服务器，没有缓存，而不是每次判断更新）；
            Logger.d("RetrofitWrapper", "has network maxAge=" + cacheControl);
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + cachedTime)
                    .removeHeader("Pragma")
                    .build();
        }else if(response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT){
            //缓存未命中时返回 504，改为走网络请求
            response.close();
            return chain.proceed(request.newBuilder()
                    .removeHeader("Pragma")
                    .cacheControl(CacheControl.FORCE_NETWORK).build());
        }
        return response;
    }
}
