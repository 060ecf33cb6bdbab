/*
 * Extends ProgressTarget, handing it the wrapped Glide target, and shows a load's stage in a
 * progress view, an image's drawable level and a status text. Each hook sets those views for one
 * stage: connecting, downloading, decoding or idle.
 */
package com.prirezo.model.glide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.valrovik.extension.glide.ProgressView;

public class GlideProgressTarget<Z> extends ProgressTarget<String, Z>  {

    private final ProgressView progressView;
    private final ImageView imageView;
    private final TextView statusText;

    public GlideProgressTarget(Target<Z> target,
                               ProgressView progressBar,
                               ImageView imageView,
                               TextView statusText) {
        super(target);
        this.progressView = progressBar;
        this.imageView = imageView;
        this.statusText = statusText;
    }

    @Override
    protected void onConnecting() {
        progressView.setIndeterminate(true);
        progressView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(0);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("connecting");
    }

    @Override
    protected void onIdle() {
        progressView.setVisibility(View.INVISIBLE);
        imageView.setImageLevel(0);
        statusText.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDecoding() {
        progressView.setIndeterminate(true);
        imageView.setImageLevel(10000);
        statusText.setText("decoding and transforming");
    }

    @Override
    protected void onProgress(long current, long total) {
        progressView.setIndeterminate(false);
        progressView.setProgress((int) (100L * current / total));
        // Both ratios are computed in long before the cast, so large byte counts don't overflow;
        // 2,500,000 of 10,000,000 gives progress 25 and level 2500 on the 0 to 10000 drawable
        // level scale. A total of zero would make the long division throw.
        imageView.setImageLevel((int) (10000L * current / total));
        // Sizes are in decimal megabytes, so the same case prints downloading 2.50/10.00 MB 25.0%,
        // with separators from the default locale.
        statusText.setText(String.format("downloading %.2f/%.2f MB %.1f%%",
                current / 1e6,
                total / 1e6,
                (float) current * 100 / total));
    }
    @Override
    public float getGranualityPercentage() {
        return 0.1f;
    }

}
