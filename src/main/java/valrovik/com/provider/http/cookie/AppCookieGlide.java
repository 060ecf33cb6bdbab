/*
 * Glide request wrapper for a GlideUrl model; after the superclass constructor runs, it assigns
 * the inherited requestBuilder a Glide load of the model for the given context.
 */
package valrovik.com.provider.http.cookie;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.valrovik.extension.glide.DrawableGlide;

public class AppCookieGlide extends DrawableGlide<GlideUrl>{

    /**
     * 唯一构造方法
     *
     * @param context        Context 上下文
     * @param model          T 要进行请求的模型层数据
     */
    public AppCookieGlide(Context context, GlideUrl model) {
        super(context, model);
        this.requestBuilder = Glide.with(context).load(model);
    }
}
