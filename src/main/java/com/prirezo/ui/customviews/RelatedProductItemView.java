/*
 * Card for one related product that fills the inflated layout's views with an image loaded through
 * the app's Glide helper, an optional price and a name.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;

public class RelatedProductItemView extends LinearLayout {

    private ImageView imageView;
    private TextView nameTv, priceTv;

    public RelatedProductItemView(Context context) {
        super(context);
        initViews();
    }

    public RelatedProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RelatedProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RelatedProductItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Every constructor runs this; the three views must be in the layout.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_related_products_item, this);
        imageView = findViewById(R.id.view_related_products_item_iv);
        nameTv = findViewById(R.id.view_related_products_item_name_tv);
        priceTv = findViewById(R.id.view_related_products_item_price_tv);
    }

    public void bind(String imgUrl, int price, String name) {
        // No fade-in, and the placeholder shows until the image loads.
        AppGlide.createContextGlide(getContext(), imgUrl)
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(imageView);
        // A zero or negative price hides the price view; 1200 is shown as "1200" followed by the
        // unit string.
        if (price > 0) {
            priceTv.setVisibility(VISIBLE);
            priceTv.setText(price + getContext().getString(R.string.unit_jpy));
        } else {
            priceTv.setVisibility(GONE);
        }
        // The name is set as given; a null name shows empty text.
        nameTv.setText(name);
    }
}
