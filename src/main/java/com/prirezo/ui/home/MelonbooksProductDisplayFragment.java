/*
 * Fills in the site-specific parts of a product detail screen through two hooks of
 * ProductDisplayFragment. bindDetailSpecifics hides two checkboxes and renders the shipping note
 * with clickable links, after removing one paragraph wrapper. onDetailBannerBound adds one
 * image-and-text row for each indult entry and then shows the release description when there is
 * one.
 */
package com.prirezo.ui.home;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.util.ListTagHandler;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.MelonbooksIndultVO;

public class MelonbooksProductDisplayFragment extends ProductDisplayFragment {

    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse bean) {
        // INVISIBLE rather than GONE, so both checkboxes keep their space in the layout.
        separateOrderCb.setVisibility(View.INVISIBLE);
        welfareCb.setVisibility(View.INVISIBLE);
        //给海淘说明处理下
        if (!TextUtils.isEmpty(bean.getShipChargeReference())) {
            StringBuilder strBuilder = new StringBuilder(bean.getShipChargeReference());
            // Both searches use lastIndexOf, so the last "<p>" and the last "</p>" are removed.
            // For "<p>a</p><p>b</p>", the "<p>" at 8 goes first, then the end tag, leaving
            // "<p>a</p>b".
            int firstZero = strBuilder.lastIndexOf("<p>");
            int lastZero = strBuilder.lastIndexOf("</p>");
            if (-1 != firstZero && -1 != lastZero && lastZero > firstZero) {
                strBuilder.replace(firstZero, firstZero + 3, "");
                // Looked up again because removing "<p>" shifted every later index by 3.
                lastZero = strBuilder.lastIndexOf("</p>");
                if (-1 != lastZero) {
                    strBuilder.replace(lastZero, lastZero + 4, "");
                }
            }
            // The cleaned text is written back into the bean before it is rendered.
            bean.setShipChargeReference(strBuilder.toString());
            carriageTv.setMovementMethod(LinkMovementMethod.getInstance());
            carriageTv.setText(TextLinkHelper.formatLinks(getActivity(), getResources().getColor(R.color.blue), bean.getShipChargeReference(), false));
        }
    }

    @Override
    protected void onDetailBannerBound(ProductDetailInfoResponse productDetailBean) {
        List<MelonbooksIndultVO> list = productDetailBean.getIndultVOList();

        // The container starts hidden and is shown only when at least one entry exists.
        indultLl.setVisibility(View.GONE);
        if (!ABTextUtil.isEmpty(list)) {
            indultLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each image is 100x125 dp. The text has zero width and weight 1, so it fills what is
            // left after the image and a 10 dp gap.
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ABTextUtil.dip2px(getContext(), 100), ABTextUtil.dip2px(getContext(), 125));
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvParams.weight = 1;
            tvParams.leftMargin = ABTextUtil.dip2px(getContext(), 10);
            for (MelonbooksIndultVO bean : list) {
                LinearLayout layout = new LinearLayout(getContext());
                TextView tv = new TextView(getContext());
                ImageView img = new ImageView(getContext());
                tv.setText(Html.fromHtml(bean.getIndultString(), null, new ListTagHandler()));
                tv.setTextColor(getResources().getColorStateList(R.color.brown));
                tv.setTextSize(12);
                // An entry without an image passes a null URL, and the placeholder is shown
                // instead.
                AppGlide.createGlide(getContext(), null == bean.getIndultImage() ? null : bean.getIndultImage().getImageUrl()).placeholder(R.drawable.place_holder).loadDefault(img, null);
                layout.addView(img, imgParams);
                layout.addView(tv, tvParams);
                indultLl.addView(layout, llp);
            }
        }

        //处理发售信息
        TextView releaseDateTv = (TextView) rootView.findViewById(R.id.fragment_product_detail_display_release_date_tv);
        // The release text comes from the detailResponse field, not the parameter. It is shown
        // with 5 dp padding and 10 dp margins on every side.
        if (!TextUtils.isEmpty(detailResponse.getReleaseDesc())) {
            int padding = DisPlayUtils.dip2px(5);
            int margin = padding * 2;
            releaseDateTv.setVisibility(View.VISIBLE);
            releaseDateTv.setPadding(padding, padding, padding, padding);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) releaseDateTv.getLayoutParams();
            Adaptation.getInstance().setMargins(params, margin, margin, margin, margin, false);
            releaseDateTv.setText(detailResponse.getReleaseDesc());
        }
    }
}
