/*
 * A RelativeLayout item that inflates layout_cart_item_view into itself and shows an image with
 * two text views. Every constructor calls initView, so the child views exist before bind, which
 * loads the image through AppGlide and sets both texts.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;

public class CartItemView extends RelativeLayout {
    private ImageView image;
    private TextView infoText, countText;

    public CartItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.layout_cart_item_view, this);
        image = findViewById(R.id.cart_item_view_info_iv);
        infoText = findViewById(R.id.cart_item_view_info_tv);
        countText = findViewById(R.id.cart_item_view_count_tv);
    }

    /**
     * Both ints go to TextView.setText(int), which treats them as string resource ids, so a plain
     * number must not be passed. The image loads without animation and shows place_holder until it
     * is ready.
     */
    public void bind(String url, int countText, int infoText) {
        AppGlide.createGlide(getContext(), url)
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .loadDefault(image, null);
        this.infoText.setText(infoText);
        this.countText.setText(countText);
    }

    public CartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public CartItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
