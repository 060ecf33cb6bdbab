/*
 * Fills in the Horin variant of the product detail screen on top of ProductDisplayFragment, which
 * calls the two overridden hooks with the loaded detail response. The first hook hides two
 * checkboxes and prints the ship charge. The second builds one row per indult entry inside
 * indultLl, pairing a fixed-size image with HTML text.
 */
package com.prirezo.ui.home;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.util.ListTagHandler;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.MelonbooksIndultVO;

public class HorinProductDisplayFragment extends ProductDisplayFragment {
    /**
     * Hides both order checkboxes with INVISIBLE rather than GONE, so they still take their space
     * and the layout around them does not shift; the ship charge is formatted into a string
     * resource.
     */
    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse detailResponse) {
        separateOrderCb.setVisibility(View.INVISIBLE);
        welfareCb.setVisibility(View.INVISIBLE);
        carriageTv.setText(String.format(getString(R.string.horin_shipcharge_tip), detailResponse.getShipCharge()));
    }

    /**
     * Builds the indult rows in code rather than from a layout; with a null or empty list the
     * container just stays hidden.
     */
    @Override
    protected void onDetailBannerBound(ProductDetailInfoResponse detailResponse) {
        List<MelonbooksIndultVO> indultVOList = detailResponse.getIndultVOList();
        // Hidden first, so a response without entries leaves no visible container.
        indultLl.setVisibility(View.GONE);
        if (!ABTextUtil.isEmpty(indultVOList)) {
            indultLl.setVisibility(View.VISIBLE);
            int textSize = 12;
            LinearLayout.LayoutParams baseLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every image gets the same 100x125 dp box, converted to pixels for the current screen
            // density.
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ABTextUtil.dip2px(getContext(), 100), ABTextUtil.dip2px(getContext(), 125));
            // Zero width with weight 1 makes the text fill whatever width the image and its 10 dp
            // left margin leave over.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.weight = 1;
            textParams.leftMargin = ABTextUtil.dip2px(getContext(), 10);
            for (MelonbooksIndultVO vo : indultVOList) {
                LinearLayout itemLayout = new LinearLayout(getContext());
                TextView tv = new TextView(getContext());
                ImageView iv = new ImageView(getContext());
                tv.setText(Html.fromHtml(vo.getIndultString(), null, new ListTagHandler()));
                tv.setTextColor(getResources().getColorStateList(R.color.brown));
                tv.setTextSize(textSize);
                // A missing indult image passes a null URL, so only the placeholder drawable is
                // shown.
                AppGlide.createGlide(getContext(), vo.getIndultImage() != null ? vo.getIndultImage().getImageUrl() : null).placeholder(R.drawable.place_holder).loadDefault(iv, null);
                itemLayout.addView(iv, imageParams);
                itemLayout.addView(tv, textParams);
                indultLl.addView(itemLayout, baseLayoutParams);
            }
        }
    }

}
