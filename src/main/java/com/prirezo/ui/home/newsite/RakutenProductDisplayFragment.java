/*
 * Product detail fragment that fills ProductDisplayFragment's hooks for crawler-based sites. When
 * crawler data is bound it tidies the shipping-charge text, shows or hides the welfare and
 * separate-order checkboxes by product type, and lays out the commodity specs as rows of up to
 * three buttons. Tapping a spec stores it in the inherited simpleCommodity field and rebinds the
 * crawler response through the hosting ProductDetailActivity and this fragment.
 * getDefaultSimpleCommodity then returns that choice.
 */
package com.prirezo.ui.home.newsite;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.site.CrawlerSite;
import com.prirezo.site.SiteInfo;
import com.prirezo.site.LashinbangSite;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.ui.home.ProductDisplayFragment;
import com.prirezo.util.TextLinkHelper;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.NewSimpleCommodity;
import valrovik.com.provider.model.NewSiteCrawlerResponse;

public class RakutenProductDisplayFragment extends ProductDisplayFragment {

    /**
     * Selected buttons get a filled _ff6868 background with white text; unselected ones get light
     * pink with _ff6868 text. The padding is 5dp on every side.
     */
    private TextView createSpecButton(boolean selected) {
        TextView tv = new TextView(getContext());

        tv.setClickable(true);

        tv.setBackgroundColor(selected ?
                getResources().getColor(R.color._ff6868)
                : getResources().getColor(R.color.light_pink));

        tv.setTextColor(selected ? getResources().getColor(R.color.white) : getResources().getColor(R.color._ff6868));
        int pad = DisPlayUtils.dip2px(5.0F);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);

        return tv;
    }

    /**
     * Returns null for a commodity without a name, so the caller must skip it. The button is
     * marked selected when its spid equals the current selection's spid.
     */
    private View createCommodityView(NewSimpleCommodity simpleCommodity) {
        String spec = simpleCommodity.getName();
        if (TextUtils.isEmpty(spec)) {
            return null;
        }
        TextView tv = createSpecButton(TextUtils.equals(this.simpleCommodity.getSpid(), simpleCommodity.getSpid()));
        tv.setText(spec);
        tv.setOnClickListener(v -> onCommodityClick(simpleCommodity, v));
        return tv;
    }

    /**
     * Rebinding happens only while the fragment is attached to its activity; without it the choice
     * is stored but nothing is redrawn.
     */
    private void onCommodityClick(NewSimpleCommodity simpleCommodity, View v) {
        setSelectedCommodity(simpleCommodity);
        ProductDetailActivity activity = (ProductDetailActivity) getActivity();
        if (activity != null) {
            activity.bindCrawlerInfo(crawlerResponse);
            bindCrawler(crawlerResponse);
        }
    }

    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse detail) {

    }

    private void onSeparateOrderChecked(CompoundButton b, boolean checked) {
        showSeparateOrderTips(checked);
    }

    /**
     * Rebuilds the tip text on every toggle, filling the string with the Lashinbang carriage-fee
     * address and showing it as a link, then toggles only the visibility of the surrounding
     * layout.
     */
    private void showSeparateOrderTips(boolean needShow) {
        LinearLayout separateOrderTipsRoot = rootView.findViewById(R.id.order_separately_root);
        TextView separateOrderTipsTV = rootView.findViewById(R.id.order_separately_des);
        separateOrderTipsTV.setMovementMethod(LinkMovementMethod.getInstance());
        separateOrderTipsTV.setText(TextLinkHelper.createLinkText(getContext(),
                ColorResolver.resolveColor(R.color.blue, getContext()),
                String.format(getString(R.string.lashinbang_order_seperate_tips), Constants.getSiteCarriageFee("#lashinbang")), false));
        if (!needShow) {
            separateOrderTipsRoot.setVisibility(View.GONE);
        } else {
            separateOrderTipsRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCrawlerPriceDetailBound(NewSiteCrawlerResponse crawlerResponse) {
        // Strips the last "<p>" and the last "</p>" from the shipping note. For example
        // "<p>A</p><p>B</p>" becomes "<p>A</p>B" when the second "<p>" is removed and then
        // "<p>A</p>B", once the last "</p>" is found again.
        if (crawlerResponse.getDetailResult() != null && !TextUtils.isEmpty(crawlerResponse.getDetailResult().getShipChargeReference())) {
            StringBuilder builder = new StringBuilder(crawlerResponse.getDetailResult().getShipChargeReference());
            int prefixA = builder.lastIndexOf("<p>");
            int suffixA = builder.lastIndexOf("</p>");
            if (-1 != prefixA && -1 != suffixA && suffixA > prefixA) {
                builder.replace(prefixA, prefixA + "<p>".length(), "");
                // Searched again because removing "<p>" moved every later index three places to
                // the left.
                suffixA = builder.lastIndexOf("</p>");
                if (-1 != suffixA) {
                    builder.replace(suffixA, suffixA + "</p>".length(), "");
                }
            }
            // The cleaned text is written back into the response, so later reads of the same
            // object see it without the tags.
            crawlerResponse.getDetailResult().setShipChargeReference(builder.toString());

            carriageTv.setMovementMethod(LinkMovementMethod.getInstance());
            carriageTv.setText(TextLinkHelper.createLinkText(
                    getActivity(),
                    getResources().getColor(R.color.blue),
                    crawlerResponse.getDetailResult().getShipChargeReference(), false));
        }
    }

    @Override
    protected void onCrawlerBannerBound(NewSiteCrawlerResponse crawlerResponse) {
        // The checkbox only displays the welfare flag and never takes input. INVISIBLE rather than
        // GONE keeps its space in the layout.
        welfareCb.setEnabled(false);
        welfareCb.setClickable(false);
        if (crawlerResponse.getDetailResult().isIndult()
                && productType != new CrawlerSite().getKind()
                && productType != new SiteInfo().getKind()) {
            welfareCb.setChecked(crawlerResponse.getDetailResult().isIndult());
            welfareCb.setVisibility(View.VISIBLE);
        } else {
            welfareCb.setVisibility(View.INVISIBLE);
        }
        // Only product type 117 binds the present list from the detail result.
        if (productType == 117) {
            bindPresentList(crawlerResponse.getDetailResult().getComiIndutVOList());
        }
    }

    @Override
    protected void onCrawlerPriceBound() {
        // The separate-order checkbox appears only for the Lashinbang site kind, and checking it
        // shows or hides the carriage tip.
        if (productType == new LashinbangSite().getKind()) {
            separateOrderCb.setVisibility(View.VISIBLE);
            separateOrderCb.setOnCheckedChangeListener(this::onSeparateOrderChecked);
        } else {
            separateOrderCb.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCrawlerInfoBound(NewSiteCrawlerResponse crawlerResponse) {
        super.onCrawlerInfoBound(crawlerResponse);
        if (null == this.crawlerResponse || null == this.crawlerResponse.getDetailResult() || ABTextUtil.isEmpty(this.crawlerResponse.getDetailResult().getSimpleCommodityVOList())) {
            return;
        }
        List<NewSimpleCommodity> simpleCommodityVOList = this.crawlerResponse.getDetailResult().getSimpleCommodityVOList();
        if (ABTextUtil.isEmpty(simpleCommodityVOList)) return;
        // Removes commodities with an empty spid from the response's own list; the i-- steps back
        // so the element shifted into slot i is checked too.
        for (int i = 0; i < simpleCommodityVOList.size(); i++) {
            if (TextUtils.isEmpty(simpleCommodityVOList.get(i).getSpid())) {
                simpleCommodityVOList.remove(i);
                i--;
            }
        }
        // With exactly one commodity left there is nothing to choose, so no spec grid is built;
        // with none left the empty check below skips it.
        if (1 == simpleCommodityVOList.size()) return;
        int paddingSize = DisPlayUtils.dip2px(5.0F);
        LinearLayout.LayoutParams rootLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each row gets a bottom margin of one padding unit; the same LayoutParams object is
        // shared by every row.
        Adaptation.getInstance().setMargins(rootLp, 0, 0, 0, paddingSize, false);
        if (!ABTextUtil.isEmpty(simpleCommodityVOList)) {
            LinearLayout allSizeLL = rootView.findViewById(R.id.fragment_product_detail_display_all_size_ll);
            allSizeLL.removeAllViews();
            allSizeLL.setPadding(paddingSize * 3, paddingSize * 2, paddingSize * 2, paddingSize);
            allSizeLL.setVisibility(View.VISIBLE);
            int size = simpleCommodityVOList.size();
            // Width for three buttons per row. For example, if 5dp is 15 px and the device is 1080
            // px wide: (1080 - 45 - 30 - 45) / 3 = 320 px each.
            int itemWidth = (ABAppUtil.getDeviceWidth(getContext()) - allSizeLL.getPaddingLeft() - allSizeLL.getPaddingRight() - paddingSize * 3) / 3;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            Adaptation.getInstance().setMargins(lp, 0, 0, paddingSize, 0, false);
            LinearLayout currentLL = new LinearLayout(getContext());
            currentLL.setLayoutParams(rootLp);
            currentLL.setOrientation(LinearLayout.HORIZONTAL);
            // j counts slots in the current row; when three are used, the row is added and a new
            // one started. Seven commodities give rows of 3, 3 and 1. A commodity without a name
            // still uses a slot but adds no button.
            for (int i = 0, j = 0; i < size; i++) {
                if (j % 3 == 0 && j > 0) {
                    allSizeLL.addView(currentLL);
                    currentLL = new LinearLayout(getContext());
                    currentLL.setLayoutParams(rootLp);
                    currentLL.setOrientation(LinearLayout.HORIZONTAL);
                    j = 0;
                }
                NewSimpleCommodity commodity = simpleCommodityVOList.get(i);
                j++;
                View v = createCommodityView(commodity);
                if (v != null) {
                    currentLL.addView(v, lp);
                }
            }
            // Adds the last, partly filled row; a row with no buttons is left out.
            if (currentLL.getChildCount() > 0) {
                allSizeLL.addView(currentLL);
            }
        }
    }

    public void setSelectedCommodity(NewSimpleCommodity commodity) {
        simpleCommodity = commodity;
    }

    @Override
    protected NewSimpleCommodity getDefaultSimpleCommodity() {
        return simpleCommodity;
    }
}
