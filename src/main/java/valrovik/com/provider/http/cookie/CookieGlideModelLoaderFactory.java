/*
 * Glide factory that returns a new CookieGlideModelLoader on each build call, ignoring the
 * multi-model factory, and has nothing to release on teardown.
 */
package valrovik.com.provider.http.cookie;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class CookieGlideModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new CookieGlideModelLoader();
    }

    @Override
    public void teardown() {
    }

}
