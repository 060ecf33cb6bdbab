/*
 * Shows a compact product card with image, name, price, weight and a single site label, filled by
 * bind from a GdProduct. Tapping the card first offers the product URL to the app router, then
 * falls back to a web page. It has no check box, logistics or status parts. Each constructor
 * inflates item_gd_product_signal through initViews, so the cached fields exist before bind.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prirezo.R;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.LabelTvUtils;

import app.route.UrlRouter;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.GdProduct;

public class GdProductSignalItemView extends FrameLayout {

    private TextView title;
    private TextView price;
    private TextView weight;
    private LinearLayout labels;
    private ImageView banner;

    public GdProductSignalItemView(@NonNull Context context) {
        super(context);
        initViews();
    }


    private void initViews() {
        inflate(getContext(), R.layout.item_gd_product_signal, this);
        banner = findViewById(R.id.banner);
        title = findViewById(R.id.title);
        price = findViewById(R.id.price);
        weight = findViewById(R.id.weight_product);
        labels = findViewById(R.id.labels);
    }

    /**
     * If routeUrl reports that the router did not take the URL, a web page opens with the URL kept
     * as given.
     */
    private void onProductClick(GdProduct product, View view) {
        if (!UrlRouter.getInstance().routeUrl(product.getEscapeUrl())) {
            getContext().startActivity(WebCommonActivity.newIntentKeepUrl(getContext(), product.getEscapeUrl()));
        }
    }

    /**
     * Safe to call again on a reused view, because the texts, label and click listener are
     * replaced each time.
     */
    public GdProductSignalItemView bind(GdProduct product) {
        GlideApp.with(banner).load(product.getPreviewImageUrl()).placeholder(R.drawable.place_holder).into(banner);
        title.setText(product.getName());
        // Fills the joined format resources with #FF6868 and the price combined with the handling
        // fee, rendered as HTML.
        price.setText(Html.fromHtml(String.format(getResources().getString(R.string.color_different_str) + getContext().getString(R.string.jp_m),
                "#FF6868", product.getPrice() + product.getHandlingFee())));
        // A null weight shows un_weighted; otherwise the value gets "g", e.g. 80 becomes "80g".
        weight.setText(product.getWeight() == null ? getContext().getString(R.string.un_weighted) : product.getWeight() + "g");
        // Removing old labels first keeps exactly one site label after a rebind.
        this.labels.removeAllViews();
        this.labels.addView(LabelTvUtils.getLabelTv(getContext(), product.getSourceSite().getSiteName()));
        this.setOnClickListener(v -> onProductClick(product, v));
        return this;
    }

    public GdProductSignalItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GdProductSignalItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdProductSignalItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
