/*
 * Fills a sectioned RecyclerView of HomePageProduct entries by overriding the base adapter's hooks
 * for creating item views, binding items and binding headers. A tap on a header's show-all link
 * goes through openCategoryList. That method logs an analytics event, matches the header text to
 * an Amazon kind, and on a match starts MainDescListActivity. bindItem turns each product into a
 * ProductDisplayInfo, with tag labels and an HTML description assembled from its fields.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.customviews.ProductDisplayView;
import com.prirezo.ui.home.MainDescListActivity;
import com.prirezo.util.AnalyticsUtil;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import app.cart.ProductDisplayInfo;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.HomePageProduct;

/**
 * Sectioned product list. Section headers are plain strings from the SectionTitleProvider, and
 * each item is a full-width ProductDisplayView card.
 */
public class AmazonTabDisplayRvAdapter extends SectionCommonRvAdapter<HomePageProduct> {

    private static final String TAG = "AmazonTabDisplayRvAdapter";

    /**
     * The list and the header provider go straight to the base class; this class keeps no copy of
     * either.
     */
    public AmazonTabDisplayRvAdapter(Context context, List<HomePageProduct> data, @NonNull SectionTitleProvider<HomePageProduct> sectionHeaderProvider) {
        super(context, data, sectionHeaderProvider);
    }

    /**
     * The header view must contain both the name and show-all TextViews, because setText and
     * setOnClickListener are called on the lookup results without null checks.
     */
    @Override
    protected void bindSectionHeader(final CommonRvViewHolder sectionHeaderViewHolder, final String sectionHeaderData) {
        View headerItemView = sectionHeaderViewHolder.getItemView();
        TextView sectionNameTv = headerItemView.findViewById(R.id.view_product_section_header_name_tv);
        sectionNameTv.setText(sectionHeaderData);

        TextView moreTv = headerItemView.findViewById(R.id.view_product_section_header_showall_tv);
        // The lambda captures this bind's header string, so a recycled header holder gets a fresh
        // listener and opens the category it currently shows.
        moreTv.setOnClickListener((View v) -> {
            openCategoryList(sectionHeaderData, v);
        });
    }

    /**
     * The header text is compared against five string resources in order, and the first match sets
     * kind. For example, a header equal to the amazon_game text yields Constants.AmazonKind.GAME.
     */
    private void openCategoryList(String sectionHeaderData, View v) {
        // Logged before matching, with category id fixed at "1" for every header in this adapter,
        // so the event fires even when nothing opens.
        AnalyticsUtil.trackEvent(context, context.getString(R.string.event_pslist_all), Pair.create("categoryID", "1"));
        String kind = null;
        if (LanguageUtils.compareStringWithTwoLanguage(context, R.string.amazon_comics, sectionHeaderData)) {
            kind = Constants.AmazonKind.COMIC;
        } else if (LanguageUtils.compareStringWithTwoLanguage(context, R.string.amazon_figure, sectionHeaderData)) {
            kind = Constants.AmazonKind.MODEL;
        } else if (LanguageUtils.compareStringWithTwoLanguage(context, R.string.amazon_game, sectionHeaderData)) {
            kind = Constants.AmazonKind.GAME;
        } else if (LanguageUtils.compareStringWithTwoLanguage(context, R.string.amazon_music, sectionHeaderData)) {
            kind = Constants.AmazonKind.MUSIC;
        } else if (LanguageUtils.compareStringWithTwoLanguage(context, R.string.amazon_animation, sectionHeaderData)) {
            kind = Constants.AmazonKind.ANIM;
        }
        // A header that matches none of the five resources leaves kind null, and the tap then does
        // nothing beyond the analytics event.
        if (kind != null) {
            // The header text becomes the title of the opened list, and 103 is passed unchanged to
            // createIntentWithTitle.
            context.startActivity(MainDescListActivity.createIntentWithTitle(context, kind, 103, sectionHeaderData));
        }
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        ProductDisplayView view = new ProductDisplayView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    protected void bindItem(CommonRvViewHolder itemViewHolder, HomePageProduct itemData) {
        // The cast relies on every item holder's view coming from createItemView, which always
        // returns a ProductDisplayView.
        ProductDisplayView displayView = (ProductDisplayView) itemViewHolder.getItemView();
        List<String> desc = new ArrayList<>();
        // Tags are added in a fixed order, reservation before second hand, and each only when its
        // type equals 2000. A product meeting both conditions gets two entries.
        if (itemData.getReservationType() == 2000) {
            desc.add(getString(R.string.reservation));
        }
        if (itemData.getUsedType() == 2000) {
            desc.add(getString(R.string.second_hand));
        }

        List<String> featuredDesc = itemData.getProps();
        // Puts <br/> before every prop. For example, props ["A", "B"] build "<br/>A<br/>B", and
        // the trim below yields "A<br/>B".
        StringBuilder htmlStr = new StringBuilder();
        if (!ABTextUtil.isEmpty(featuredDesc)) {
            for (String str : featuredDesc) {
                htmlStr.append("<br/>").append(str);
            }
        }
        String featuredDescStr = htmlStr.toString();
        // substring(5) removes exactly the leading five-character <br/>. The length check keeps it
        // from throwing when ABTextUtil.isEmpty reported no props and the string is empty.
        if (featuredDescStr.length() > 0) {
            featuredDescStr = featuredDescStr.substring(5);
        }
        // The price is passed as its String.valueOf text; no currency or decimal formatting is
        // applied here.
        ProductDisplayInfo productCardData = new ProductDisplayInfo(itemData.getImageUrl(), itemData.getName(), featuredDescStr, desc, String.valueOf(itemData.getPrice()), itemData.getUrl());
        displayView.setData(productCardData);
    }
}
