/*
 * Adds the parts of the product detail screen that are specific to this product source.
 * onDetailBannerBound turns each promotion entry in the detail response into a horizontal row,
 * with a fixed-size image beside styled HTML text, and appends the rows to indultLl.
 * bindDetailSpecifics hides two check boxes and fills the shipping line. Both override
 * ProductDisplayFragment hooks that take the same ProductDetailInfoResponse, and they only change
 * views the parent class holds.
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

public class MeikidoProductDisplayFragment extends ProductDisplayFragment {

    @Override
    protected void onDetailBannerBound(ProductDetailInfoResponse response) {
        List<MelonbooksIndultVO> indultVOS = response.getIndultVOList();
        // The container is hidden first, so an empty list leaves it collapsed; it is shown again
        // only when there are entries to add.
        indultLl.setVisibility(View.GONE);
        if (!ABTextUtil.isEmpty(indultVOS)) {
            indultLl.setVisibility(View.VISIBLE);
            // These three params objects are built once and shared by every row. Rows fill the
            // container width, and images are a fixed 100 by 125 dp converted to pixels.
            LinearLayout.LayoutParams indultDisplayLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                    ABTextUtil.dip2px(getContext(), 100.0F),
                    ABTextUtil.dip2px(getContext(), 125.0F)
            );
            // Width 0 with weight 1 lets the text take whatever width is left after the image and
            // the 10 dp left margin.
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textLayoutParams.weight = 1;
            textLayoutParams.leftMargin = ABTextUtil.dip2px(getContext(), 10.0F);
            for (MelonbooksIndultVO indultVO : indultVOS) {
                LinearLayout layout = new LinearLayout(getContext());
                TextView tvIndultTips = new TextView(getContext());
                ImageView imgIndultImage = new ImageView(getContext());
                // The text is parsed as HTML with no image getter, and ListTagHandler handles the
                // tags the framework parser does not know.
                tvIndultTips.setText(Html.fromHtml(indultVO.getIndultString(), null, new ListTagHandler()));
                tvIndultTips.setTextColor(getResources().getColorStateList(R.color.brown));
                tvIndultTips.setTextSize(12.0F);
                // A missing image object becomes a null URL instead of a null dereference, and the
                // place_holder drawable is set for the load.
                AppGlide.createGlide(getContext(), indultVO.getIndultImage() != null ? indultVO.getIndultImage().getImageUrl() : null)
                        .placeholder(R.drawable.place_holder)
                        .loadDefault(imgIndultImage, null);
                layout.addView(imgIndultImage, imageLayoutParams);
                layout.addView(tvIndultTips, textLayoutParams);
                indultLl.addView(layout, indultDisplayLayoutParams);
            }
        }
    }

    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse response) {
        // INVISIBLE hides both boxes but keeps their space in the layout, unlike GONE.
        separateOrderCb.setVisibility(View.INVISIBLE);
        welfareCb.setVisibility(View.INVISIBLE);
        // The ship charge is turned into a string with String.valueOf and passed as the argument
        // to the meikido_ship_detail_checked format string.
        carriageTv.setText(String.format(getString(R.string.meikido_ship_detail_checked), String.valueOf(response.getShipCharge())));
    }
}
