/*
 * Panel for a third-party product that inflates its own layout and caches five text views. The
 * policy line gets a clickable link assembled from an HTML anchor whose target comes from
 * Constants. bindProductInfo fills four label/value rows via buildLabelText, with the label in
 * black and the value in dark gray. The condition and description rows are hidden when their
 * source value is empty; the seller and product rows always stay visible.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.util.MasaTextUtil;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;

public class ThirdPartyTipsViewText extends LinearLayout {

    private TextView sellerNameTv;

    private TextView productNameTv;

    private TextView conditionTv;

    private TextView descTv;

    private TextView policyTv;

    public ThirdPartyTipsViewText(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the views are looked up before any call to bindProductInfo
     * can use them.
     */
    public ThirdPartyTipsViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_third_party_text, this);
        sellerNameTv = findViewById(R.id.view_third_party_seller_name_tv_);
        productNameTv = findViewById(R.id.view_third_party_product_name_tv_);
        conditionTv = findViewById(R.id.view_third_party_condition_tv_);
        descTv = findViewById(R.id.view_third_party_desc_tv_);
        policyTv = findViewById(R.id.view_third_party_policy_tv_);
        // Link spans in policyTv only react to taps once this movement method is set.
        policyTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds raw anchor markup by concatenation; MasaTextUtil.buildSiteLinkText receives it
        // along with the blue color and false.
        String text = getContext().getResources().getString(R.string.third_party_policy) + "<a href="
                + Constants.getThirdPartyTip() + ">" + getResources().getString(R.string.third_party_policy_detail)
                + "</a>";
        CharSequence linked = MasaTextUtil.buildSiteLinkText(getContext(), getResources().getColor(R.color.blue), text, false);
        policyTv.setText(linked);
    }

    public void bindProductInfo(OrderThirdPartyProductInfo info) {
        sellerNameTv.setText(buildLabelText(getResources().getString(R.string.seller_name), info.getMerchantName()));
        productNameTv.setText(buildLabelText(getResources().getString(R.string.product_name), info.getName()));
        conditionTv.setText(buildLabelText(getResources().getString(R.string.condition), info.getRemark()));
        // TextUtils.isEmpty treats both null and "" as empty. The text is set first, so a null
        // remark still yields the label followed by "null", but the row is then hidden.
        conditionTv.setVisibility(TextUtils.isEmpty(info.getRemark()) ? GONE : VISIBLE);
        descTv.setText(buildLabelText(getResources().getString(R.string.seller_desc), info.getConditionNote()));
        // Same rule as the condition row, applied to getConditionNote.
        descTv.setVisibility(TextUtils.isEmpty(info.getConditionNote()) ? GONE : VISIBLE);
    }

    /**
     * For a 6-character label and a 3-character value, black spans [0,6) and dark gray spans
     * [6,9); an empty value gives the empty gray range [6,6).
     */
    public CharSequence buildLabelText(String label, String value) {
        SpannableString spannableString = new SpannableString(label + value);
        int length = label.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.black));
        spannableString.setSpan(colorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan valueColorSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.dark_gray));
        spannableString.setSpan(valueColorSpan, length, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
