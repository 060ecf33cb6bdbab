package valrovik.com.provider.http.interceptor;

import androidx.annotation.NonNull;

import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!ABAppUtil.isOnline(ABApplication.getInstance())) {
            //这里判断网络连接状态，仅有无网络状态才使用缓存数据
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        if (response.isSuccessful()) {
            //2小时，60秒*60分*2小时
            final int cachedTime = 60 * 60 * 2;
            String cacheControl = String.valueOf(cachedTime);
            //移除头部的Pragma消息头，因为Pragma可以设置不存数据（一般的“PRAGMA”和“Cache-Control”都为“no-cache”：什么时候要求都要访问服务器，没有缓存，而不是每次判断更新）；
            Logger.d("RetrofitWrapper", "has network maxAge=" + cacheControl);
            // header replaces any Cache-Control the server sent, so the 7200-second lifetime
            // applies whatever the server asked for.
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + cachedTime)
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }
}
