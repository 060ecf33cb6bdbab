/*
 * Fluent wrapper around a Glide RequestBuilder. Option setters accumulate into one RequestOptions,
 * which checkOption creates lazily. The listener method and some subclass setters replace
 * requestBuilder directly instead. The accumulated options are merged into the builder only inside
 * into, so every option call must come before into to affect the load. Nothing here assigns
 * requestBuilder, so a subclass constructor must set it before listener or into is used. Each
 * setter returns this for chaining.
 */
package com.valrovik.extension.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 加载Glide基类
 *
 */
public abstract class BaseGlide<T> {
    /**
     * Null until the first option setter runs; into skips applying options while it stays null.
     */
    protected RequestOptions requestOptions;
    protected RequestBuilder requestBuilder;

    /**
     * Only rejects a null context; the subclass builds the request from both arguments.
     */
    BaseGlide(Context context, T t) {
        if (context == null) {
            throw new IllegalArgumentException("Glide's context must not be null");
        }
    }

    /**
     * Creates the options on first use. RequestOptions methods return the options object to keep,
     * which is why every setter reassigns the field.
     */
    protected void checkOption() {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
        }
    }

    public BaseGlide<T> error(Drawable drawable) {
        checkOption();
        requestOptions =
                requestOptions.error(drawable);
        return this;
    }

    /**
     * Merges the accumulated options into the builder just before the load starts. The merge is
     * skipped when no option setter has run.
     */
    public BaseGlide<T> into(Target target) {
        if (requestOptions != null) {
            requestBuilder = requestBuilder.apply(requestOptions);
        }
        requestBuilder.into(target);
        return this;
    }

    public BaseGlide<T> into(ImageView imageView) {
        if (requestOptions != null) {
            requestBuilder = requestBuilder.apply(requestOptions);
        }
        requestBuilder.into(imageView);
        return this;
    }

    /**
     * Replaces the builder with one carrying the listener; this takes effect only if it is called
     * before into.
     */
    public BaseGlide<T> listener(RequestListener<? super T> requestListener) {
        requestBuilder = requestBuilder.listener(requestListener);
        return this;
    }

    /**
     * The base version only attaches the listener and starts no load; DrawableGlide overrides it
     * to also load into the view.
     */
    public BaseGlide<T> loadDefault(ImageView imageView, @Nullable
            RequestListener requestListener) {
        if (requestListener != null) {
            listener(requestListener);
        }
        return this;
    }

    public BaseGlide<T> placeholder(Drawable drawable) {
        checkOption();
        requestOptions =
                requestOptions.placeholder(drawable);
        return this;
    }


    /**
     * Resource id variant of error(Drawable), with the same lazy creation of options.
     */
    public BaseGlide<T> error(int resourceId) {
        checkOption();
        requestOptions =
                requestOptions.error(resourceId);
        return this;
    }

    /**
     * Resource id variant of placeholder(Drawable); the id is resolved by Glide when the load
     * starts.
     */
    public BaseGlide<T> placeholder(int resourceId) {
        checkOption();
        requestOptions =
                requestOptions.placeholder(resourceId);
        return this;
    }
}
