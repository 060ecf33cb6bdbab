/*
 * Shows one product, with a title and a preview image, inside an inflated item_last_reward layout.
 * The constructor inflates the layout into this view and looks up its children, so bindProduct can
 * be called right after construction, and again to show a different product.
 */
package com.prirezo.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.LuckyDrawResponse;

public class LuckyDrawLastRewardView extends FrameLayout {

    private AppCompatTextView productTitle;
    private ShapeableImageView productImage;
    private RelativeLayout rootLayout;

    public LuckyDrawLastRewardView(@NonNull Context context) {
        super(context);
        View.inflate(context, R.layout.item_last_reward, this);
        initViews();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.last_reward_root);
        productImage = findViewById(R.id.product_image);
        productTitle = findViewById(R.id.product_title);
    }

    @SuppressLint("RestrictedApi")
    public void bindProduct(LuckyDrawResponse.BlindBoxRootProductsBean boxRootProductsBean) {
        // The title uses uniform auto-sizing between 10 and 16 dp in 2 dp steps, so a long product
        // title shrinks to fit instead of being cut off.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(productTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        productTitle.setAutoSizeTextTypeUniformWithConfiguration(
                10,16, 2,
                TypedValue.COMPLEX_UNIT_DIP);
        productTitle.setText(boxRootProductsBean.getTitle());
        // The image loads through the generated GlideApp API, tied to this view's lifecycle.
        GlideApp.with(this).load(boxRootProductsBean.getPreviewImageUrl()).into(productImage);
    }
}
