/*
 * Glide model loader that fetches any GlideUrl through OkHttp. It uses a copy of the wrapper's
 * shared client with every application and network interceptor removed. Each load builds a fresh
 * client, so the copy keeps the shared client's other settings but none of its interceptors, and
 * the URL itself serves as the cache key.
 */
package valrovik.com.provider.http.cookie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.List;

import valrovik.com.provider.http.OkHttpWrapper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class CookieGlideModelLoader implements ModelLoader<GlideUrl, InputStream> {

    private static final String TAG = "CookieGlideModelLoader";

    CookieGlideModelLoader() {
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        // Accepts every GlideUrl, so once registered this loader takes all such loads.
        return true;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        OkHttpClient okHttpClient = OkHttpWrapper.getInstance().getOkHttpClient(-1L, false);
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        // The builder holds its own interceptor lists, so clearing them leaves the shared client's
        // interceptors untouched.
        List<Interceptor> interceptors = builder.interceptors();
        if(interceptors!=null){
            interceptors.clear();
        }
        List<Interceptor> networkInterceptors = builder.networkInterceptors();
        if(networkInterceptors!=null){
            networkInterceptors.clear();
        }
        // ObjectKey over the GlideUrl means identical URLs share cache entries.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new OkHttpStreamFetcher(builder.build(), model));
    }


}
