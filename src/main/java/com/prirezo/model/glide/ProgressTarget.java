/*
 * Turns Glide progress reports into load stages for a subclass: connecting, byte progress,
 * decoding and idle. Only reports whose URL matches the current model's URL are used, and only
 * between onLoadStarted and the end of the load. Lifecycle calls are passed on to the wrapped
 * target.
 */
package com.prirezo.model.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valrovik.extension.glide.UIProgressListener;
import com.valrovik.extension.glide.WrappingTarget;

/**
 * A target that tells a subclass how a load goes: connecting, download progress of the model's
 * URL, decoding, and idle once the load ends.
 */
public abstract class ProgressTarget<T, Z> extends WrappingTarget<Z> implements UIProgressListener {
    private T model;
    /**
     * Starts true, so progress arriving before onLoadStarted is dropped.
     */
    private boolean ignoreProgress = true;

    public ProgressTarget(Target<Z> target) {
        this(null, target);
    }

    public ProgressTarget(T model, Target<Z> target) {
        super(target);
        this.model = model;
    }

    public final T getModel() {
        return model;
    }

    public final void setModel(T model) {
        this.model = model;
    }

    /**
     * The URL whose download progress this target follows.
     */
    protected String toUrlString(T model) {
        // Subclasses override this when the model's string form is not the URL that progress is
        // reported for.
        return String.valueOf(model);
    }

    @Override
    public float getGranualityPercentage() {
        return 1.0f;
    }

    @Override
    public void onProgress(String url, long bytesRead, long expectedLength) {
        if (ignoreProgress || model == null || !toUrlString(model).equals(url)) {
            return;
        }
        // An unknown length, meaning zero or less or Long.MAX_VALUE, counts as connecting. All
        // bytes read, for example 2000 of 2000, counts as decoding, and otherwise, for example 500
        // of 2000, the bytes are passed on.
        if (expectedLength == Long.MAX_VALUE || expectedLength <= 0) {
            onConnecting();
        } else if (bytesRead == expectedLength) {
            onDecoding();
        } else {
            onProgress(bytesRead, expectedLength);
        }
    }

    protected abstract void onConnecting();

    protected abstract void onProgress(long bytesRead, long expectedLength);

    protected abstract void onDecoding();

    protected abstract void onIdle();

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The flag is cleared first so that the call below gets past the filter. Its
        // Long.MAX_VALUE length then sends the subclass to onConnecting.
        ignoreProgress = false;
        onProgress(toUrlString(model), 0, Long.MAX_VALUE);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // The flag is set before onIdle, so progress reports that arrive late cannot move the
        // subclass out of idle. The same applies to the failure and clear paths.
        ignoreProgress = true;
        onIdle();
        super.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        ignoreProgress = true;
        onIdle();
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ignoreProgress = true;
        onIdle();
        super.onLoadCleared(placeholder);
    }
}
