/*
 * Fills an inflated product card from a ProductDisplayInfo. setData loads the image through Glide,
 * sets the name, shows or hides the property line, rebuilds the label row and formats the price.
 * initViews runs once from the constructor and caches the child views that setData writes into.
 * setData can therefore be called again on the same view to show another product.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cart.ProductDisplayInfo;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;

public class ProductDisplayView extends LinearLayout {

    private ImageView imageView;
    private TextView nameText;
    private TextView propertyText;
    private LinearLayout labelsLayout;
    private TextView priceText;

    public ProductDisplayView(Context context) {
        this(context, null);
    }

    public ProductDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Inflates into this layout itself, so the five children are looked up under this view;
     * setData writes to all of them and needs each lookup to have found its view.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.view_product_display, this);
        imageView = findViewById(R.id.view_product_display_iv);
        nameText = findViewById(R.id.view_product_display_name_tv);
        propertyText = findViewById(R.id.view_product_display_property_tv);
        labelsLayout = findViewById(R.id.view_product_display_labels_ll);
        priceText = findViewById(R.id.view_product_display_price_tv);
    }

    public void setData(ProductDisplayInfo productDisplayInfo) {
        // 图片
        GlideApp.with(getContext())
                .load(productDisplayInfo.getImageUrl())
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(imageView);

        nameText.setText(productDisplayInfo.getName());
        // 属性
        CharSequence propertyStr = productDisplayInfo.getProperty();
        if (!TextUtils.isEmpty(propertyStr)) {
            // Html.fromHtml followed by toString keeps only the plain text and drops markup and
            // spans, so a value wrapped in bold tags shows its words without the tags.
            propertyText.setVisibility(VISIBLE);
            // 有可能是html，处理一下再显示
            propertyText.setText(Html.fromHtml(propertyStr.toString()).toString());
        } else {
            propertyText.setVisibility(GONE);
        }
        // 标签
        labelsLayout.removeAllViews();
        // The row is cleared just above so repeated calls don't pile up labels; this one params
        // object is passed to every label, so each gets the same 5dp margin.
        LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Adaptation.getInstance().setMargins(params, 0, 0,
                ABTextUtil.dip2px(getContext(), 5), 0, false);
        List<String> labels = productDisplayInfo.getLabels();
        if (!ABTextUtil.isEmpty(labels)) {
            for (String s : labels) {
                labelsLayout.addView(com.prirezo.util.labelutils.NewLabelTvUtils.getNormalStrLabel(s), params);
            }
            // The 4dp top padding is applied only when at least one label was added; an empty or
            // missing list leaves the padding as it already was.
            labelsLayout.setPadding(0, ABTextUtil.dip2px(getContext(), 4), 0, 0);
            this.requestLayout();
        }

        // 价格
        if (!TextUtils.isEmpty(productDisplayInfo.getPrice())) {
            // The unit string is appended, and the span ranges come from the combined length:
            // everything but the last character is red at 16dp, and the last character alone is
            // black at 18dp. For price "980" and a one-character unit, indices 0 to 2 get the
            // first pair and index 3 the second.
            SpannableString totalPriceSpan = new SpannableString(productDisplayInfo.getPrice()
                    + getContext().getString(R.string.unit_jpy));
            totalPriceSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0,
                    totalPriceSpan.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceSpan.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0,
                    totalPriceSpan.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceSpan.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 18)),
                    totalPriceSpan.length() - 1, totalPriceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalPriceSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),
                    totalPriceSpan.length() - 1,
                    totalPriceSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setText(totalPriceSpan);
        } else {
            // An empty price clears any text left from an earlier call.
            priceText.setText("");
        }
    }
}
