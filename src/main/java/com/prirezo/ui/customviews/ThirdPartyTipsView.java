/*
 * Panel describing a third-party seller's product. At construction it inflates its layout, caches
 * five text views and fills the policy line with a link built from an HTML anchor whose target
 * comes from Constants. bindProductInfo then writes four label/value rows through buildLabelText,
 * which colors the label black and the value dark gray. All four rows stay visible whatever the
 * values are.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.util.MasaTextUtil;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;

public class ThirdPartyTipsView extends LinearLayout {

    private TextView sellerNameTv;

    private TextView productNameTv;

    private TextView conditionTv;

    private TextView descTv;

    private TextView policyTv;

    /**
     * Delegates so that both constructors reach initViews exactly once.
     */
    public ThirdPartyTipsView(Context context) {
        this(context, null);
    }

    public ThirdPartyTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_third_party, this);
        sellerNameTv = findViewById(R.id.view_third_party_seller_name_tv);
        productNameTv = findViewById(R.id.view_third_party_product_name_tv);
        conditionTv = findViewById(R.id.view_third_party_condition_tv);
        descTv = findViewById(R.id.view_third_party_desc_tv);
        policyTv = findViewById(R.id.view_third_party_policy_tv);
        // Without LinkMovementMethod, taps on link spans in this TextView are not dispatched and
        // the link would not respond.
        policyTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The anchor markup is assembled by string concatenation and then passed to
        // MasaTextUtil.buildSiteLinkText with the blue color and false.
        String text = getContext().getResources().getString(R.string.third_party_policy) + "<a href="
                + Constants.getThirdPartyTip() + ">" + getResources().getString(R.string.third_party_policy_detail)
                + "</a>";
        CharSequence linked = MasaTextUtil.buildSiteLinkText(getContext(), getResources().getColor(R.color.blue), text, false);
        policyTv.setText(linked);
    }


    /**
     * The condition row shows getRemark and the description row shows getConditionNote. A null
     * value is concatenated as the text "null", and the row remains visible.
     */
    public void bindProductInfo(OrderThirdPartyProductInfo info) {
        sellerNameTv.setText(buildLabelText(getResources().getString(R.string.seller_name), info.getMerchantName()));
        productNameTv.setText(buildLabelText(getResources().getString(R.string.product_name), info.getName()));
        conditionTv.setText(buildLabelText(getResources().getString(R.string.condition), info.getRemark()));
        descTv.setText(buildLabelText(getResources().getString(R.string.seller_desc), info.getConditionNote()));
    }

    /**
     * For the label "Seller: " (8 chars) and the value "Shop", the string has length 12: black
     * covers [0,8) and dark gray covers [8,12). With an empty value the gray range is [8,8) and
     * colors nothing.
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
