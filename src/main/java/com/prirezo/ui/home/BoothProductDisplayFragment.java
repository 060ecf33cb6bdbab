/*
 * Adapts the product-detail fragment for items sold in several specs. It hides the separate-order
 * and welfare checkboxes, shows fixed shipping texts, and lays out the response's spec list as
 * tappable tags, three per row. The tag whose spid matches detailResponse is highlighted. Tapping
 * a tag copies that spec's spid, price, fees, stock and other fields into the shared
 * detailResponse, then rebinds both ProductDetailActivity and this fragment so every view shows
 * the chosen spec.
 */
package com.prirezo.ui.home;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.BoothArticleSpecVO;

public class BoothProductDisplayFragment extends ProductDisplayFragment {
    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse response) {
        // INVISIBLE keeps both checkboxes' space in the layout while hiding them.
        separateOrderCb.setVisibility(View.INVISIBLE);
        welfareCb.setVisibility(View.INVISIBLE);
        carriageTv.setText(getString(R.string.booth_ship_detail_checked));
        TextView carriageExtra = (TextView) rootView.findViewById(R.id.fragment_product_detail_display_carriage_tv_extra);
        carriageExtra.setVisibility(View.VISIBLE);
        carriageExtra.setText(R.string.booth_ship_detail_description);
    }

    @Override
    protected void onDetailInfoBound(ProductDetailInfoResponse response) {
        // 5 dp is the base unit: rows get a 5 dp bottom margin, and the container padding below is
        // 15 dp left, 10 dp top and right, 5 dp bottom.
        int smallMargin = ABTextUtil.dip2px(getContext(), 5);
        LinearLayout.LayoutParams paramsCodeParent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Adaptation.getInstance().setMargins(paramsCodeParent, 0, 0, 0, smallMargin, false);
        // Reads from the detailResponse field, which onBoothArticleSelected updates, not from the
        // method argument.
        List<BoothArticleSpecVO> articleSpecVOList = detailResponse.getMobileArticleSpecVOList();
        if (!ABTextUtil.isEmpty(articleSpecVOList)) {
            LinearLayout allSizeRl = (LinearLayout) rootView.findViewById(R.id.fragment_product_detail_display_all_size_ll);
            // Clears earlier tags so that binding again after a spec tap does not stack duplicate
            // rows.
            allSizeRl.removeAllViews();
            int paddingStart = smallMargin * 3;
            int paddingEnd = smallMargin * 2;
            allSizeRl.setPadding(paddingStart, paddingEnd, paddingEnd, smallMargin);
            allSizeRl.setVisibility(View.VISIBLE);
            int count = articleSpecVOList.size();
            // At 1080 px width and 3x density, smallMargin is 15 and paddingStart is 45. That
            // gives (1080 - 45 - 30 - 45) / 3 = 320 px per tag, and each tag also carries a 15 px
            // right margin.
            int itemWidth = (ABAppUtil.getDeviceWidth(getContext()) - allSizeRl.getPaddingLeft() - allSizeRl.getPaddingRight() - paddingStart) / 3;
            LinearLayout.LayoutParams paramsItem = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            Adaptation.getInstance().setMargins(paramsItem, 0, 0, smallMargin, 0, false);
            LinearLayout codeRowItem = new LinearLayout(getContext());
            codeRowItem.setLayoutParams(paramsCodeParent);
            codeRowItem.setOrientation(LinearLayout.HORIZONTAL);
            // 每行最多放 3 个规格
            int rotate = 0;
            for (int i = 0; i < count; i++) {
                // Once three slots are used, the full row is attached and a fresh one started
                // before the current spec is placed.
                if (rotate == 3) {
                    allSizeRl.addView(codeRowItem);
                    codeRowItem = new LinearLayout(getContext());
                    codeRowItem.setLayoutParams(paramsCodeParent);
                    codeRowItem.setOrientation(LinearLayout.HORIZONTAL);
                    rotate = 0;
                }
                BoothArticleSpecVO articleSpecVO = articleSpecVOList.get(i);
                rotate++;
                View stringItem = createSpecView(articleSpecVO, itemWidth);
                if (stringItem != null) {
                    codeRowItem.addView(stringItem, paramsItem);
                }
            }
            // The last row is attached only if it holds at least one tag, so a trailing row of
            // skipped specs adds nothing.
            if (codeRowItem.getChildCount() > 0) {
                allSizeRl.addView(codeRowItem);
            }
        }
    }

    /**
     * A spec with an empty sort label gets no tag and null is returned. Otherwise the tag is
     * highlighted when its spid equals detailResponse's spid.
     */
    private View createSpecView(BoothArticleSpecVO boothArticle, int itemWidth) {
        String sort = boothArticle.getCommoditySort();
        if (!TextUtils.isEmpty(sort)) {
            boolean isCheck = boothArticle.getSpid().equals(detailResponse.getSpid());
            TextView stringItem = createTagView(isCheck);
            stringItem.setText(sort);
            stringItem.setOnClickListener((v) -> {
                onSpecClick(boothArticle, v);
            });
            return stringItem;
        }
        return null;
    }

    /**
     * detailResponse must be updated first, because the activity rebind and the fragment rebind
     * both read the newly selected spec's values from it.
     */
    private void onSpecClick(BoothArticleSpecVO boothArticle, View v) {
        onBoothArticleSelected(boothArticle);
        ((ProductDetailActivity) getActivity()).bindDetailInfo(detailResponse);
        bindDetail(detailResponse);
    }

    /**
     * Selected tags get white text on the 0xff6868 colour, and unselected ones get that colour as
     * text on light pink.
     */
    private TextView createTagView(boolean isCheck) {
        TextView stringItem = new TextView(getContext());
        stringItem.setClickable(true);
        stringItem.setBackgroundColor(isCheck ? getResources().getColor(R.color._ff6868) : getResources().getColor(R.color.light_pink));
        stringItem.setTextColor(isCheck ? getResources().getColor(R.color.white) : getResources().getColor(R.color._ff6868));
        int tagPadding = ABTextUtil.dip2px(getContext(), 5);
        stringItem.setPadding(tagPadding, tagPadding, tagPadding, tagPadding);
        stringItem.setGravity(Gravity.CENTER);
        return stringItem;
    }

    /**
     * Overwrites the purchase-related fields of the shared detailResponse with this spec's values
     * and keeps the spec object itself for later reads.
     */
    @Override
    public void onBoothArticleSelected(BoothArticleSpecVO boothArticleSpecVO) {
        detailResponse.setBoothArticleSpecVO(boothArticleSpecVO);
        detailResponse.setSpid(boothArticleSpecVO.getSpid());
        detailResponse.setPrice(boothArticleSpecVO.getPrice());
        detailResponse.setHandlingFee(boothArticleSpecVO.getHandlingFee());
        detailResponse.setEnableBuy(boothArticleSpecVO.isEnableBuy());
        detailResponse.setStockDesc(boothArticleSpecVO.getStockDesc());
        detailResponse.setExpressType(boothArticleSpecVO.getExpressType());
        detailResponse.setReservationType(boothArticleSpecVO.getReservationType());
        detailResponse.setQzl(boothArticleSpecVO.getQzl());
        detailResponse.setReleaseDesc(boothArticleSpecVO.getReleaseDesc());
        detailResponse.setShipCharge(boothArticleSpecVO.getShipCharge());
    }
}
