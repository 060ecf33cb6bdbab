/*
 * Fills a product detail screen from one of two response shapes, a product detail response or a
 * site crawler response, into one inflated layout. A setter stores the response and binds it at
 * once if onFirstVisible has already run initViews; otherwise onFirstVisible binds it later. Each
 * bind path fills the banner and tags, then the name, notes and release date, then the price, then
 * the related products, and calls empty protected hooks between steps that subclasses can
 * override. The JPY total, the derived RMB total and the exchange rate are kept in fields that the
 * region-specific price display reads. Tapping the price row opens a breakdown dialog that
 * recomputes its numbers from the stored response.
 */
package com.prirezo.ui.home;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.ui.home.adapters.RelatedProductAdapter;
import com.prirezo.ui.home.dialog.SiteSelectPresentDialog;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.TextLinkHelper;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.BoothArticleSpecVO;
import valrovik.com.provider.model.HomePageBannerInfo;
import valrovik.com.provider.model.HuxueProductDetailImage;
import valrovik.com.provider.model.NewArticlePriceModal;
import valrovik.com.provider.model.NewAttribute;
import valrovik.com.provider.model.NewDetailImage;
import valrovik.com.provider.model.NewIndultVO;
import valrovik.com.provider.model.NewItemBox;
import valrovik.com.provider.model.NewItemBoxFrame;
import valrovik.com.provider.model.NewSimpleCommodity;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.model.PriceObj;
import valrovik.com.provider.model.ProductDetailItemBox;
import valrovik.com.provider.model.ProductDetailItemBoxWrapper;
import valrovik.com.provider.model.ProductTagTd;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

/**
 * Shows either a detail response or a crawler response in one shared layout. Binding waits until
 * onFirstVisible has set up the views.
 */
public abstract class ProductDisplayFragment extends BaseFragment {

    private static final String TAG = "ProductDisplayFragment";

    /**
     * Null until initViews runs, which is why onDestroyView checks it before stopping auto scroll.
     */
    protected HomeBannerView bannerView;
    protected CheckBox separateOrderCb;
    protected CheckBox welfareCb;
    protected TextView totalPriceTv;
    protected TextView carriageTv;
    protected LinearLayout indultLl;
    /**
     * Set by setProductSource and handed to every RelatedProductAdapter this fragment creates.
     */
    protected ProductDetailOption productOption;
    protected LinearLayout nyaaPlusSupportRoot;
    protected TextView nyaaPlusDetailsTv;
    protected TextView nyaaPlusWarningTv;
    /**
     * Set to true by onFirstVisible only after initViews has looked up the views. Both response
     * setters read it to decide whether to bind now or leave it to onFirstVisible.
     */
    protected boolean viewsInitialized;
    /**
     * Read outside the detail path too: by buildBuyTips, showPriceDetailDialog, getResponse and
     * the release-date override in bindCrawlerInfo.
     */
    protected ProductDetailInfoResponse detailResponse;
    protected NewSiteCrawlerResponse crawlerResponse;
    /**
     * Copied from productOption in setProductSource and 0 until then. Binding compares it with
     * 100, 103 and 113 for the release text and with 116 for the carriage tip.
     */
    protected int productType;
    /**
     * Overwritten by each price bind. showChinaPrice prints it as the current rate.
     */
    protected double exchangeRate;
    /**
     * The JPY total times the exchange rate, rounded up. For example, 3300 JPY at a rate of 0.048
     * gives 158.4, which becomes 159. It stays 0 until a price has been bound.
     */
    private int rmbPrice;
    /**
     * Product price plus handling fee, in JPY, from whichever response was bound last.
     */
    private int jpyPrice;
    /**
     * The first entry of the crawler detail result's commodity list, or null when there is none.
     * It is the only price source for the crawler path and the price dialog's fallback.
     */
    protected NewSimpleCommodity simpleCommodity;
    /**
     * Hidden by bindCrawlerPrice when the crawler commodity has no price. initViews makes it open
     * the price breakdown dialog when tapped.
     */
    private RelativeLayout priceLayout;
    private LinearLayout priceContainerTitle;
    protected LinearLayout presentInfoRoot;
    /**
     * Created anew by each bindPresentList call with a non-empty list, and null before that.
     */
    protected SiteSelectPresentDialog presentDialog;

    /**
     * Starts as the first present in bindPresentList and changes whenever the dialog reports a
     * selection. getSelectedIndult exposes it.
     */
    private NewIndultVO selectedIndult = null;

    /**
     * Reached only through the title click listener that bindPresentList installs after creating
     * presentDialog, so the dialog exists by then. Taps while the dialog is already showing do
     * nothing. The current selection is handed over after show().
     */
    private void showPresentDialog(View v) {
        if (!presentDialog.isShowing()) {
            presentDialog.show();
            presentDialog.setCurrPresent(selectedIndult);
        }
    }

    /**
     * Turns each detail image into a banner entry whose display index is its list position, so a
     * null or empty image list yields an empty banner list. The tag row is rebuilt in this same
     * step, so onDetailBannerBound runs after both banner and tags.
     */
    private void bindDetailBanner(ProductDetailInfoResponse displayResponse) {
        List<HuxueProductDetailImage> detailImages = displayResponse.getDetailImgList();
        List<HomePageBannerInfo> bannerInfos = new ArrayList<>();
        if (!ABTextUtil.isEmpty(detailImages)) {
            for (int i = 0; i < detailImages.size(); i++) {
                HuxueProductDetailImage detailImage = detailImages.get(i);
                HomePageBannerInfo bannerInfo = new HomePageBannerInfo();
                bannerInfo.setDisplayIndex(i);
                bannerInfo.setImageUrl(detailImage.getImageUrl());
                bannerInfos.add(bannerInfo);
            }
        }

        bannerView.setBanners(bannerInfos, ImageView.ScaleType.FIT_CENTER);
        bindDetailTags(displayResponse);
    }

    /**
     * Returns early without touching banner or tags when the crawler response has no detail
     * result. Otherwise it mirrors bindDetailBanner using the crawler image list and crawler tags.
     */
    private void bindCrawlerBanner(NewSiteCrawlerResponse displayResponse) {
        if (displayResponse.getDetailResult() == null) return;
        List<NewDetailImage> detailImages = displayResponse.getDetailResult().getDetailImgList();
        List<HomePageBannerInfo> bannerInfos = new ArrayList<>();
        if (!ABTextUtil.isEmpty(detailImages)) {
            for (int i = 0; i < detailImages.size(); i++) {
                NewDetailImage detailImage = detailImages.get(i);
                HomePageBannerInfo bannerInfo = new HomePageBannerInfo();
                bannerInfo.setDisplayIndex(i);
                bannerInfo.setImageUrl(detailImage.getImageUrl());
                bannerInfos.add(bannerInfo);
            }
        }

        bannerView.setBanners(bannerInfos, ImageView.ScaleType.FIT_CENTER);
        bindCrawlerTags(displayResponse);
    }

    /**
     * Sets the HTML title, rebuilds the notes row from the response's property entries, then picks
     * a release text. An empty title leaves whatever text the name view already had.
     */
    private void bindDetailInfo(ProductDetailInfoResponse displayResponse) {
        TextView displayNameTv = rootView.findViewById(R.id.fragment_product_detail_display_name_tv);
        if (!TextUtils.isEmpty(displayResponse.getTitle())) {
            displayNameTv.setText(Html.fromHtml(displayResponse.getTitle()));
        }

        // 5dp converted to pixels. It is the base unit here: it pads the note icons and release
        // text, and twice it is the release text margin.
        int verticalPadding = ABTextUtil.dip2px(getContext(), 5f);

        // Each entry is matched by its property name. Only three names matter, and all others are
        // ignored.
        List<ProductTagTd> productDetailTagTds = displayResponse.getTds();
        String releaseDateStr = null;

        // The notes row can be removed from its parent further down. After that, findViewById on
        // rootView no longer finds it and returns null, and this check skips the whole notes step
        // on later binds.
        LinearLayout notesLL = rootView.findViewById(R.id.fragment_product_detail_display_notes_ll);
        if (notesLL != null) {
            notesLL.removeAllViews();
            // One LayoutParams instance, carrying a 10dp margin, is shared by every note view
            // added in the loop.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Adaptation.getInstance().setMargins(layoutParams, 0, 0, ABTextUtil.dip2px(getContext(), 10), 0, false);
            if (!ABTextUtil.isEmpty(productDetailTagTds)) {
                notesLL.setVisibility(View.VISIBLE);

                // setCompoundDrawables draws a drawable using its own bounds, so the bounds are
                // set to the intrinsic size first. The same drawable instance is shared by every
                // note view.
                Drawable deep_red_dot_dr = getResources().getDrawable(R.drawable.red_circle);
                if (deep_red_dot_dr != null) {
                    deep_red_dot_dr.setBounds(0, 0, deep_red_dot_dr.getIntrinsicWidth(), deep_red_dot_dr.getIntrinsicHeight());
                }

                for (ProductTagTd productDetailTagTd : productDetailTagTds) {
                    // Names are compared exactly against localized string resources. An entry
                    // whose name matches none of the three adds nothing.
                    if (TextUtils.equals(productDetailTagTd.getPropertyName(), getString(R.string.societies))) {
                        // The HTML value is parsed and then flattened with toString(), so markup
                        // tags are stripped and no styling is kept.
                        Spanned circleTagValue = Html.fromHtml(productDetailTagTd.getPropertyValue());
                        TextView circleTagTv = new TextView(getContext());
                        circleTagTv.setTextColor(getResources().getColor(R.color.brown));
                        circleTagTv.setCompoundDrawables(deep_red_dot_dr, null, null, null);
                        circleTagTv.setCompoundDrawablePadding(verticalPadding);
                        circleTagTv.setText(circleTagValue.toString());
                        // Capped at half the device width on one line and ellipsized at the end,
                        // so a long value cannot push later notes off the row.
                        circleTagTv.setMaxWidth(ABAppUtil.getDeviceWidth(getContext()) / 2);
                        circleTagTv.setSingleLine(true);
                        circleTagTv.setEllipsize(TextUtils.TruncateAt.END);
                        notesLL.addView(circleTagTv, layoutParams);
                    } else if (TextUtils.equals(productDetailTagTd.getPropertyName(), getString(R.string.category_and_size))) {
                        CharSequence categoryTagValue = Html.fromHtml(productDetailTagTd.getPropertyValue());
                        TextView categoryTagTv = new TextView(getContext());
                        categoryTagTv.setTextColor(getResources().getColor(R.color.brown));
                        // The category note differs from the societies note only in its 80% alpha
                        // and in having no width cap or single-line limit.
                        categoryTagTv.setAlpha(0.8f);
                        categoryTagTv.setCompoundDrawables(deep_red_dot_dr, null, null, null);
                        categoryTagTv.setCompoundDrawablePadding(verticalPadding);
                        categoryTagTv.setText(categoryTagValue.toString());
                        notesLL.addView(categoryTagTv, layoutParams);
                    } else if (TextUtils.equals(productDetailTagTd.getPropertyName(), getString(R.string.hu_xue_sell_data))) {
                        // Not shown as a note. It becomes the release text, and if several entries
                        // match, the last one wins.
                        releaseDateStr = productDetailTagTd.getPropertyValue();
                    }
                }

                // Gets its 10dp margin only when at least one note was added. With no notes the
                // row is removed from the hierarchy, not just hidden, so it takes no space at all.
                if(notesLL.getChildCount() > 0) {
                    LinearLayout.LayoutParams notesLayoutParams = (LinearLayout.LayoutParams) notesLL.getLayoutParams();
                    Adaptation.getInstance().setMargins(notesLayoutParams, 0, ABTextUtil.dip2px(getContext(), 10), 0, 0, false);
                } else {
                    ((ViewGroup) notesLL.getParent()).removeView(notesLL);
                }
            }
        }

        // For these three product types the release text comes from the stored detail response and
        // replaces any value taken from the entries above.
        if (productType == 103 ||
                productType == 100 ||
                productType == 113) {
            releaseDateStr = detailResponse.getReleaseDesc();
        }
        TextView releaseDateTv = rootView.findViewById(R.id.fragment_product_detail_display_release_date_tv);

        // The release view is only ever made visible here. An empty release text leaves its
        // current visibility as it is.
        if (!TextUtils.isEmpty(releaseDateStr)) {
            releaseDateTv.setVisibility(View.VISIBLE);
            releaseDateTv.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) releaseDateTv.getLayoutParams();
            // Twice the 5dp unit, giving a 10dp margin on each side.
            Adaptation.getInstance().setMargins(layoutParams, verticalPadding * 2, verticalPadding * 2, verticalPadding * 2, verticalPadding * 2, false);
            releaseDateTv.setText(releaseDateStr);
        }

        applyNyaaPlusSupport(displayResponse.isSupportNyaaExpPlus());

        // bindBuyTips reads the stored detailResponse field rather than this argument.
        bindBuyTips();

        onDetailInfoBound(displayResponse);
    }

    /**
     * Mirrors bindDetailInfo for the crawler shape: title, key/value attributes and the support
     * flag come from the detail result. bindCrawler returns before calling this when that result
     * is null.
     */
    private void bindCrawlerInfo(NewSiteCrawlerResponse displayResponse) {
        TextView displayNameTv = rootView.findViewById(R.id.fragment_product_detail_display_name_tv);
        displayNameTv.setText(Html.fromHtml(displayResponse.getDetailResult().getTitle()));

        int verticalPadding = ABTextUtil.dip2px(getContext(), 5f);

        List<NewAttribute> newAttributes = displayResponse.getDetailResult().getAttributes();
        String releaseDateStr = null;

        // Same rebuild-or-remove handling of the notes row as bindDetailInfo, including the null
        // check once the row has been removed.
        LinearLayout notesLL = rootView.findViewById(R.id.fragment_product_detail_display_notes_ll);
        if (notesLL != null) {
            notesLL.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Adaptation.getInstance().setMargins(layoutParams, 0, 0, ABTextUtil.dip2px(getContext(), 10), 0, false);
            if (!ABTextUtil.isEmpty(newAttributes)) {
                notesLL.setVisibility(View.VISIBLE);

                Drawable deep_red_dot_dr = getResources().getDrawable(R.drawable.red_circle);
                if (deep_red_dot_dr != null) {
                    deep_red_dot_dr.setBounds(0, 0, deep_red_dot_dr.getIntrinsicWidth(), deep_red_dot_dr.getIntrinsicHeight());
                }

                // Attribute keys are matched against the same three string resources as the detail
                // path's property names.
                for (NewAttribute newAttribute : newAttributes) {
                    if (TextUtils.equals(newAttribute.getKey(), getString(R.string.societies))) {
                        Spanned circleTagValue = Html.fromHtml(newAttribute.getValue());
                        TextView circleTagTv = new TextView(getContext());
                        circleTagTv.setTextColor(getResources().getColor(R.color.brown));
                        circleTagTv.setCompoundDrawables(deep_red_dot_dr, null, null, null);
                        circleTagTv.setCompoundDrawablePadding(verticalPadding);
                        circleTagTv.setText(circleTagValue.toString());
                        circleTagTv.setMaxWidth(ABAppUtil.getDeviceWidth(getContext()) / 2);
                        circleTagTv.setSingleLine(true);
                        circleTagTv.setEllipsize(TextUtils.TruncateAt.END);
                        notesLL.addView(circleTagTv, layoutParams);
                    } else if (TextUtils.equals(newAttribute.getKey(), getString(R.string.category_and_size))) {
                        CharSequence categoryTagValue = Html.fromHtml(newAttribute.getValue());
                        TextView categoryTagTv = new TextView(getContext());
                        categoryTagTv.setTextColor(getResources().getColor(R.color.brown));
                        categoryTagTv.setAlpha(0.8f);
                        categoryTagTv.setCompoundDrawables(deep_red_dot_dr, null, null, null);
                        categoryTagTv.setCompoundDrawablePadding(verticalPadding);
                        categoryTagTv.setText(categoryTagValue.toString());
                        notesLL.addView(categoryTagTv, layoutParams);
                    } else if (TextUtils.equals(newAttribute.getKey(), getString(R.string.hu_xue_sell_data))) {
                        releaseDateStr = newAttribute.getValue();
                    }
                }

                if(notesLL.getChildCount() > 0) {
                    LinearLayout.LayoutParams notesLayoutParams = (LinearLayout.LayoutParams) notesLL.getLayoutParams();
                    Adaptation.getInstance().setMargins(notesLayoutParams, 0, ABTextUtil.dip2px(getContext(), 10), 0, 0, false);
                } else {
                    ((ViewGroup) notesLL.getParent()).removeView(notesLL);
                }
            }
        }

        if (productType == 103 ||
                productType == 100 ||
                productType == 113) {
            releaseDateStr = detailResponse.getReleaseDesc();
        }
        TextView releaseDateTv = rootView.findViewById(R.id.fragment_product_detail_display_release_date_tv);

        if (!TextUtils.isEmpty(releaseDateStr)) {
            releaseDateTv.setVisibility(View.VISIBLE);
            releaseDateTv.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) releaseDateTv.getLayoutParams();
            Adaptation.getInstance().setMargins(layoutParams, verticalPadding * 2, verticalPadding * 2, verticalPadding * 2, verticalPadding * 2, false);
            releaseDateTv.setText(releaseDateStr);
        }

        // The crawler flag comes from the detail result, not from the top-level response.
        applyNyaaPlusSupport(displayResponse.getDetailResult().isSupportNyaaExpPlus());

        bindBuyTips();

        onCrawlerInfoBound(displayResponse);
    }

    /**
     * Hides the related section first and shows it only when the response carries an item box
     * frame. The frame's list goes to the grid as it is, even when it is empty.
     */
    private void bindDetailRelated(ProductDetailInfoResponse displayResponse) {
        TextView relatedTitleTv = rootView.findViewById(R.id.fragment_product_detail_display_related_products_tv);
        LinearLayout ll = rootView.findViewById(R.id.fragment_product_detail_display_related_ll);
        ll.setVisibility(View.GONE);
        ProductDetailItemBoxWrapper itemBoxFrame = displayResponse.getItemBoxFrame();
        if (itemBoxFrame != null) {
            ll.setVisibility(View.VISIBLE);
            relatedTitleTv.setText(getString(R.string.relate_product));
            List<ProductDetailItemBox> goodsInfoApis = itemBoxFrame.getItemBoxList();
            showRelatedProducts(goodsInfoApis);
        }
    }

    /**
     * Only the first frame of the crawler detail result is used. Hiding the section first means a
     * missing result or an empty frame list leaves it hidden.
     */
    private void bindCrawlerRelated(NewSiteCrawlerResponse displayResponse) {
        TextView relatedTitleTv = rootView.findViewById(R.id.fragment_product_detail_display_related_products_tv);
        LinearLayout ll = rootView.findViewById(R.id.fragment_product_detail_display_related_ll);
        ll.setVisibility(View.GONE);
        NewItemBoxFrame itemBoxFrame = null;
        if (displayResponse.getDetailResult() != null && !ABTextUtil.isEmpty(displayResponse.getDetailResult().getItemBoxFrameList())) {
            itemBoxFrame = displayResponse.getDetailResult().getItemBoxFrameList().get(0);
        }

        if (itemBoxFrame != null) {
            ll.setVisibility(View.VISIBLE);
            relatedTitleTv.setText(getString(R.string.relate_product));
            List<NewItemBox> goodsInfoApis = itemBoxFrame.getItemBoxList();
            // Each crawler item is mapped into the detail item type so that one adapter serves
            // both paths. The image, URL and title (stored as the subtitle) are copied, and only
            // the Japan price is carried into a new PriceObj.
            List<ProductDetailItemBox> displayGoodsInfoApis = SetUtil.boxToAnotherWithOutConstructor(
                    goodsInfoApis,
                    ProductDetailItemBox.class,
                    new Function<NewItemBox, ProductDetailItemBox>() {
                        @Override
                        public ProductDetailItemBox apply(NewItemBox input) {
                            ProductDetailItemBox productDetailItemBox = new ProductDetailItemBox();
                            // A null input still yields an empty ProductDetailItemBox, so the
                            // mapped list has as many entries as the source.
                            if (input != null) {
                                productDetailItemBox.setImageUrl(input.getImageUrl());
                                productDetailItemBox.setSubTitle(input.getTitle());
                                productDetailItemBox.setUrl(input.getUrl());
                                PriceObj priceObj = new PriceObj();
                                if (input.getPriceObject() != null) {
                                    // Any exception while reading the price is printed and
                                    // swallowed, leaving the PriceObj at its defaults while the
                                    // item is still shown.
                                    try {
                                        priceObj.setJapanPrice(input.getPriceObject().getJapanPrice());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                productDetailItemBox.setPriceObject(priceObj);
                            }
                            return productDetailItemBox;
                        }
                    });
            showRelatedProducts(displayGoodsInfoApis);
        }
    }

    /**
     * Stores the exchange rate, sets the carriage tip, computes both totals, lets the region
     * choose how to show them, mirrors the welfare flag into its checkbox, and finally hands off
     * to the subclass.
     */
    private void bindDetailPrice(ProductDetailInfoResponse displayResponse) {
        exchangeRate = displayResponse.getExchangeRate();

        TextView carriage_tip = rootView.findViewById(R.id.fragment_product_detail_display_carriage_tip_tv);

        // Types above 116 keep the tip's layout text. A productType never set through
        // setProductSource is 0 and falls into this branch.
        if (productType <= 116) {
            carriage_tip.setMovementMethod(LinkMovementMethod.getInstance());
            // The ship-fee template is filled from Constants and linkified in blue.
            // LinkMovementMethod is what makes those links react to taps.
            carriage_tip.setText(TextLinkHelper.linkify(getContext(), getResources().getColor(R.color.blue), String.format(getString(R.string.ship_fee_remark), Constants.getTransNeed(), Constants.simulationCarriageNative), false));
        }

        // Example: a price of 3000 plus a handling fee of 300 gives jpyPrice 3300.
        jpyPrice = displayResponse.getPrice() + displayResponse.getHandlingFee();
        // Math.ceil always rounds up before the int cast, so any fraction of a yuan counts as a
        // whole one.
        rmbPrice = (int) Math.ceil(exchangeRate * jpyPrice);
        // China shows the RMB estimate with the rate; Asia and every other region show only the
        // JPY total. The lambdas return Kotlin Unit because the display methods do, to fit the
        // builder's function types.
        new AreaFunctions.Builder()
                .setChina(() -> showChinaPrice())
                .setAsia(() -> showAsiaPrice())
                .setOther(() -> showAsiaPrice())
                .build()
                .invoke();

        welfareCb.setChecked(displayResponse.isIndult());

        // Called last, so a subclass already sees exchangeRate, jpyPrice, rmbPrice and the welfare
        // checkbox state.
        bindDetailSpecifics(displayResponse);
    }

    /**
     * Uses the first commodity chosen by setCrawlerResponse or onFirstVisible. With no commodity
     * or no price model, the price row and its title are hidden and neither price hook runs.
     */
    private void bindCrawlerPrice(NewSiteCrawlerResponse displayResponse) {
        Object crawlerPrice = simpleCommodity != null && simpleCommodity.getArticlePriceModal() != null ? simpleCommodity.getArticlePriceModal().getPrice() : null;
        if (crawlerPrice == null) {
            priceLayout.setVisibility(View.GONE);
            priceContainerTitle.setVisibility(View.GONE);
            return;
        }

        exchangeRate = displayResponse.getExchangeRate();

        TextView carriage_tip = rootView.findViewById(R.id.fragment_product_detail_display_carriage_tip_tv);
        // The carriage tip is hidden once a crawler price exists; this path never shows it.
        carriage_tip.setVisibility(View.GONE);

        // Both the price and the handling fee are read as Japan prices and summed, the same way
        // bindDetailPrice sums its two fields.
        jpyPrice = simpleCommodity.getArticlePriceModal().getPrice().getJapanPrice() + simpleCommodity.getArticlePriceModal().getHandlingFee().getJapanPrice();
        rmbPrice = (int) Math.ceil(exchangeRate * jpyPrice);

        new AreaFunctions.Builder()
                .setChina(() -> showChinaPrice())
                .setAsia(() -> showAsiaPrice())
                .setOther(() -> showAsiaPrice())
                .build()
                .invoke();

        // The hook receiving the response runs before the argument-free one.
        onCrawlerPriceDetailBound(displayResponse);
        onCrawlerPriceBound();
    }

    /**
     * Hides the tips view when buildBuyTips returns an empty string. Otherwise it styles it as a
     * light-pink box with 20dp left, 10dp top and 5dp right and bottom padding, and a 15dp margin
     * on each side.
     */
    protected void bindBuyTips() {
        String buyTipsMessage = buildBuyTips();
        TextView buy_tips = rootView.findViewById(R.id.fragment_product_detail_display_buy_tips_tv);

        if (TextUtils.isEmpty(buyTipsMessage)) {
            buy_tips.setVisibility(View.GONE);
        } else {
            buy_tips.setVisibility(View.VISIBLE);
            int verticalPadding = ABTextUtil.dip2px(getContext(), 5f);
            buy_tips.setPadding(verticalPadding * 4, verticalPadding * 2, verticalPadding, verticalPadding);
            buy_tips.setBackgroundColor(getResources().getColor(R.color.light_pink));
            LinearLayout.LayoutParams buy_tips_lp = (LinearLayout.LayoutParams) buy_tips.getLayoutParams();
            Adaptation.getInstance().setMargins(buy_tips_lp, verticalPadding * 3, verticalPadding * 3, verticalPadding * 3, verticalPadding * 3, false);
            buy_tips.setText(buyTipsMessage);
        }
    }

    /**
     * Order matters: banner and tags, banner hook, info (which also fills the buy tips), price
     * with the subclass specifics, related products, then the related hook.
     */
    protected void bindDetail(ProductDetailInfoResponse displayResponse) {
        bindDetailBanner(displayResponse);

        onDetailBannerBound(displayResponse);

        bindDetailInfo(displayResponse);

        bindDetailPrice(displayResponse);

        bindDetailRelated(displayResponse);

        onDetailRelatedBound(displayResponse);
    }

    /**
     * The two checkboxes are made invisible before the null check, so they stay hidden and still
     * take their space even when there is no detail result to bind.
     */
    protected void bindCrawler(NewSiteCrawlerResponse displayResponse) {
        separateOrderCb.setVisibility(View.INVISIBLE);
        welfareCb.setVisibility(View.INVISIBLE);
        if (displayResponse.getDetailResult() == null) return;
        bindCrawlerBanner(displayResponse);

        onCrawlerBannerBound(displayResponse);

        bindCrawlerInfo(displayResponse);

        bindCrawlerPrice(displayResponse);

        bindCrawlerRelated(displayResponse);
    }

    /**
     * The response is always stored, so onFirstVisible can bind it later. It is bound at once only
     * after initViews has run.
     */
    public void setDetailResponse(ProductDetailInfoResponse displayResponse) {
        detailResponse = displayResponse;
        if (viewsInitialized) {
            bindDetail(displayResponse);
        }
    }

    /**
     * The first simple commodity becomes the one whose price the crawler path shows. It stays null
     * when there is no detail result or the list is empty. Binding waits until onFirstVisible if views
     * are not ready yet.
     */
    public void setCrawlerResponse(NewSiteCrawlerResponse displayResponse) {
        crawlerResponse = displayResponse;
        // Picks the first commodity, or null when the detail result or its list is missing.
        // onFirstVisible repeats the same choice when it binds later.
        simpleCommodity = (crawlerResponse.getDetailResult() == null
                || ABTextUtil.isEmpty(crawlerResponse.getDetailResult().getSimpleCommodityVOList())) ?
                null : crawlerResponse.getDetailResult().getSimpleCommodityVOList().get(0);
        if (crawlerResponse != null && viewsInitialized) {
            bindCrawler(displayResponse);
        }
    }

    /**
     * Passes the flag with a weak reference to the support row, so the call does not keep the row
     * strongly reachable.
     */
    protected void applyNyaaPlusSupport(boolean flag) {
        CountryDataRepository.hideViewInElseArea(flag, new WeakReference<>(nyaaPlusSupportRoot));
    }

    /**
     * Must run before binding, since productType drives the release-date and carriage-tip branches
     * and productOption goes to the related-products adapter.
     */
    public void setProductSource(ProductDetailOption productSource) {
        this.productOption = productSource;
        this.productType = productSource.getProductType();
    }

    /**
     * A null or empty list returns without touching the present section. Otherwise it shows the
     * section, linkifies the tips text and builds a new selection dialog with the first present
     * preselected and shown as the title.
     */
    protected void bindPresentList(List<NewIndultVO> presents) {
        if (SetUtil.isEmpty(presents)) return;
        presentInfoRoot.setVisibility(View.VISIBLE);
        final TextView title = rootView.findViewById(R.id.current_present_title_tv);
        TextView presentTits = rootView.findViewById(R.id.present_tips_tv);

        presentTits.setMovementMethod(LinkMovementMethod.getInstance());
        presentTits.setText(TextLinkHelper.linkify(getContext(),
                ColorResolver.resolve(R.color.blue, getContext()),
                String.format(getString(R.string.comi_present_tips), "https://comicomi-studio.com/news/?category=001004"), false));
        // Each call builds a fresh dialog, replacing any earlier one along with its listener.
        presentDialog = new SiteSelectPresentDialog(getContext());
        presentDialog.setSitePresents(presents);
        selectedIndult = presents.get(0);
        title.setText(selectedIndult.getIndultString());
        // Choosing a present closes the dialog, then updates both the stored selection and the
        // title text.
        presentDialog.setSelectedChangeListener(new SiteSelectPresentDialog.OnSelectChangeListener() {
            @Override
            public void onSelect(@NonNull NewIndultVO indult) {
                presentDialog.dismiss();
                selectedIndult = indult;
                title.setText(selectedIndult.getIndultString());
            }
        });
        if (presents.size() > 0) {
            title.setOnClickListener((v) -> showPresentDialog(v));
        }
    }

    /**
     * Runs initViews before setting the flag, so setters called from here on bind straight away.
     * If both responses are stored, both paths bind into the same views and the crawler path runs
     * last, so it overwrites the shared views.
     */
    @Override
    public void onFirstVisible() {
        initViews();
        viewsInitialized = true;
        if (detailResponse != null) {
            bindDetail(detailResponse);
        }
        if (crawlerResponse != null) {
            // Recomputed here because setCrawlerResponse may have run before this point and must
            // have the same commodity choice in place before bindCrawler.
            simpleCommodity = (crawlerResponse.getDetailResult() == null
                    || ABTextUtil.isEmpty(crawlerResponse.getDetailResult().getSimpleCommodityVOList())) ?
                    null : crawlerResponse.getDetailResult().getSimpleCommodityVOList().get(0);
            bindCrawler(crawlerResponse);
        }
    }

    /**
     * Runs after the related products are bound. Empty by default, like the other on...Bound hooks
     * below.
     */
    protected void onDetailRelatedBound(ProductDetailInfoResponse displayResponse) {
    };

    protected void onDetailInfoBound(ProductDetailInfoResponse displayResponse) {
    }

    protected void onCrawlerInfoBound(NewSiteCrawlerResponse displayResponse) {
    }

    protected void onDetailBannerBound(ProductDetailInfoResponse displayResponse) {
    };

    protected void onCrawlerBannerBound(NewSiteCrawlerResponse displayResponse) {
    };

    protected void onCrawlerPriceDetailBound(NewSiteCrawlerResponse displayResponse) {
    }

    protected void onCrawlerPriceBound() {
    };

    /**
     * Called at the end of bindDetailPrice, after the prices and exchange rate are set.
     */
    protected abstract void bindDetailSpecifics(ProductDetailInfoResponse displayResponse);

    /**
     * Collects each warning as a line prefixed with a newline, so an empty builder means there are
     * no tips. With only a crawler response, detailResponse is null and the result is empty.
     */
    protected String buildBuyTips() {
        StringBuilder result = new StringBuilder();
        if (detailResponse != null) {
            if (!detailResponse.isSupport()) {
                result.append("\n").append(getString(R.string.not_support_product_buy));
            }
        }
        // An empty result makes bindBuyTips hide the tips view.
        if (result.toString().length() == 0) return "";
        // substring(1) drops the first newline, so the heading string is followed directly by the
        // first warning, and any further warnings start on new lines.
        return getString(R.string.buy_before_know) + result.substring(1);
    }

    /**
     * Returns null here. Subclasses may override it.
     */
    protected NewSimpleCommodity getDefaultSimpleCommodity() {
        return null;
    }

    /**
     * 0 until a price bind has run.
     */
    public int getRmbPrice() {
        return rmbPrice;
    }

    public void onBoothArticleSelected(BoothArticleSpecVO articleSpecVO) {
    }

    public NewIndultVO getSelectedIndult() {
        return selectedIndult;
    }

    /**
     * Only inflates the layout and binds ButterKnife, keeping the result in unbinder. The views
     * used here are looked up later, in initViews from onFirstVisible.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_detail_display, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first. bannerView is still null if the fragment was never first
        // visible.
        super.onDestroyView();
        if (bannerView != null) {
            bannerView.stopAutoScroll();
        }
    }

    /**
     * Returns the detail response when one is stored, otherwise the crawler response, which may
     * also be null.
     */
    public Object getResponse() {
        return detailResponse !=  null ? detailResponse : crawlerResponse;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Has the shape of a click handler, so it can be used from the close icon's lambda. The view
     * argument is ignored.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Returns without logging or showing anything when neither a detail response nor a crawler
     * price model is present. Values from the detail response take priority over the crawler
     * commodity for both the price and the fee.
     */
    private void showPriceDetailDialog(View view) {
        if (detailResponse == null && (simpleCommodity == null || simpleCommodity.getArticlePriceModal() == null)) return;


        int price = 0;
        int handFee = 0;
        NewArticlePriceModal newArticlePriceModal = simpleCommodity != null ? simpleCommodity.getArticlePriceModal() : null;
        if (detailResponse != null) {
            price = detailResponse.getPrice();
        } else if (newArticlePriceModal != null) {
            price = newArticlePriceModal.getPrice().getJapanPrice();
        }
        if (detailResponse != null) {
            handFee = detailResponse.getHandlingFee();
        } else if (newArticlePriceModal != null) {
            handFee = newArticlePriceModal.getHandlingFee().getJapanPrice();
        }

        AnalyticsUtil.logEvent(getContext(), getString(R.string.event_psdetails_price));
        View priceInfoContentView = LayoutInflater.from(getContext()).inflate(R.layout.view_product_display_price_info, null);
        // Cancelable, so the dialog can also be closed without the close icon.
        AlertDialog priceInfoDialog = new AlertDialog.Builder(getContext())
                .setView(priceInfoContentView)
                .setCancelable(true)
                .create();

        priceInfoContentView.findViewById(R.id.view_product_display_price_info_close_iv).setOnClickListener((clickView) -> dismissDialog(priceInfoDialog, clickView));

        TextView productPriceTV = priceInfoContentView.findViewById(R.id.view_product_display_price_info_price_tv);

        // All three lines use the same format with a label and an integer. Example: a price of
        // 3000 and a fee of 300 give lines for 3000, 300 and a total of 3300.
        String productPriceString = String.format(getString(R.string.price_detail_dialog_tip), getString(R.string.product_price), price);
        SpannableString productPriceInfo = new SpannableString(productPriceString);

        // setSpan rejects a negative start or end, so the formatted text must contain "JPY" and
        // the number's digits, or the span calls below throw.
        int jpyTagStartIndex = productPriceString.indexOf("JPY");
        // indexOf finds the first run of these digits, which marks where the bold value begins.
        int productPriceValueStartIndex = productPriceString.indexOf(String.valueOf(price));

        // The label part before "JPY" is brown at 16dp, the value is bold up to the last three
        // characters, and those last three characters are set at 10dp.
        productPriceInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brown)), 0, jpyTagStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        productPriceInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0, jpyTagStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        productPriceInfo.setSpan(new StyleSpan(Typeface.BOLD), productPriceValueStartIndex, productPriceInfo.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        productPriceInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), productPriceInfo.length() - 3, productPriceInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        productPriceTV.setText(productPriceInfo);

        TextView handFeeTV = priceInfoContentView.findViewById(R.id.view_product_display_price_info_handFee_tv);

        String handFeeString = String.format(getString(R.string.price_detail_dialog_tip), getString(R.string.hand_fee), handFee);
        SpannableString handFeeInfo = new SpannableString(handFeeString);

        // The handling-fee line reuses the same index variable and the same span pattern as the
        // price line.
        jpyTagStartIndex = handFeeString.indexOf("JPY");
        int handFeeValueStartIndex = handFeeString.indexOf(String.valueOf(handFee));

        handFeeInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brown)), 0, jpyTagStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        handFeeInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0, jpyTagStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        handFeeInfo.setSpan(new StyleSpan(Typeface.BOLD), handFeeValueStartIndex, handFeeInfo.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        handFeeInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), handFeeInfo.length() - 3, handFeeInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        handFeeTV.setText(handFeeInfo);


        TextView totalPriceTV = priceInfoContentView.findViewById(R.id.view_product_display_price_info_totalprice_tv);

        // The total is price plus fee, computed here rather than taken from jpyPrice.
        String totalPriceString = String.format(getString(R.string.price_detail_dialog_tip), getString(R.string.order_price), price + handFee);
        SpannableString totalPriceInfo = new SpannableString(totalPriceString);

        jpyTagStartIndex = totalPriceString.indexOf("JPY");
        int orderPriceValueStartIndex = totalPriceString.indexOf(String.valueOf(price + handFee));

        // Unlike the first two lines, the total's value is also colored colorPrimary from its
        // start to the end of the text.
        totalPriceInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brown)), 0, orderPriceValueStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0, jpyTagStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceInfo.setSpan(new StyleSpan(Typeface.BOLD), orderPriceValueStartIndex, totalPriceInfo.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), orderPriceValueStartIndex, totalPriceInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), totalPriceInfo.length() - 3, totalPriceInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        totalPriceTV.setText(totalPriceInfo);


        priceInfoDialog.show();
    }

    /**
     * Shows only the JPY total, with everything before "JPY" at 16dp and the three-character "JPY"
     * tag at 10dp, and hides the rate line. It returns Unit so it fits the region builder's Kotlin
     * function type.
     */
    private Unit showAsiaPrice() {
        String productPriceString = String.format(getString(R.string.product_price_in_asia), jpyPrice);
        SpannableString productPriceInfo = new SpannableString(productPriceString);
        int jpyTagStartIndex = productPriceString.indexOf("JPY");
        productPriceInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0, jpyTagStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        productPriceInfo.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), jpyTagStartIndex, jpyTagStartIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalPriceTv.setText(productPriceInfo);
        TextView rate = rootView.findViewById(R.id.fragment_product_detail_display_rate_tv);
        rate.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Fills the RMB template with both jpyPrice and rmbPrice, so a price bind must have set them
     * first. The text is wrapped in a SpannableString but no spans are added.
     */
    private Unit showChinaPrice() {
        String rmbFormat = getString(R.string.about_rmb);
        String rmbText = String.format(rmbFormat, jpyPrice, rmbPrice);

        SpannableString sb = new SpannableString(rmbText);

        totalPriceTv.setText(sb);

        TextView rate = rootView.findViewById(R.id.fragment_product_detail_display_rate_tv);
        // Uses replace rather than String.format, so every literal "%s" becomes
        // String.valueOf(exchangeRate); a rate of 0.048 prints as "0.048".
        rate.setText(getString(R.string.current_rate_detail).replace("%s", String.valueOf(exchangeRate)));
        rate.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public boolean isWelfareChecked() {
        // False before initViews has assigned the checkbox.
        return welfareCb != null && welfareCb.isChecked();
    }

    public boolean isSeparateOrderChecked() {
        return separateOrderCb != null && separateOrderCb.isChecked();
    }

    /**
     * Builds a new three-column vertical grid and a new adapter on every call, so a rebind
     * replaces the previous list instead of adding to it.
     */
    private void showRelatedProducts(List<ProductDetailItemBox> infoApis) {
        RecyclerView rv = rootView.findViewById(R.id.fragment_product_detail_display_related_products_ll);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        RelatedProductAdapter rpAdapter = new RelatedProductAdapter(getContext(), infoApis);
        rpAdapter.setMOption(productOption);
        rv.setAdapter(rpAdapter);
    }

    /**
     * usedType 1000 adds the new tag, and 2000 adds the second-hand tag; the two never appear
     * together. Each call clears tags_ll before adding its tags.
     */
    private void bindDetailTags(ProductDetailInfoResponse displayResponse) {
        LinearLayout tags_ll = rootView.findViewById(R.id.fragment_product_detail_display_tags_ll);
        tags_ll.removeAllViews();
        List<TextView> tagViews = new ArrayList<>();
        int reservationType = displayResponse.getReservationType();
        int newOleFlag = displayResponse.getUsedType();
        if (newOleFlag == 1000) {
            tagViews.add(createNewProductTag());
        } else if (newOleFlag == 2000) {
            tagViews.add(createSecondHandTag());
        }
        if (reservationType == 2000) {
            tagViews.add(createReservationTag());
        }
        String expressType = displayResponse.getExpressType();
        if (!TextUtils.isEmpty(expressType)) {
            tagViews.add(createExpressTag(expressType));
        }
        if (displayResponse.getSexualOrientation() == 1) {
            tagViews.add(createWomenTag());
        }

        if (tagViews.size() >= 1) {

            // Tags share the device width equally, using integer division. For example, 1080px
            // with 3 tags gives 360px each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ABAppUtil.getDeviceWidth(getContext()) / tagViews.size(), LinearLayout.LayoutParams.WRAP_CONTENT);

            for (TextView textView : tagViews) {
                tags_ll.addView(textView, layoutParams);
            }
        }
    }

    /**
     * Like bindDetailTags but without the express tag, since values come from the crawler detail
     * result, which bindCrawler has already checked is non-null.
     */
    private void bindCrawlerTags(NewSiteCrawlerResponse displayResponse) {
        LinearLayout tags_ll = rootView.findViewById(R.id.fragment_product_detail_display_tags_ll);
        tags_ll.removeAllViews();
        List<TextView> tagViews = new ArrayList<>();
        int reservationType = displayResponse.getDetailResult().getReservationTypeValue();
        int newOleFlag = displayResponse.getDetailResult().getUsedTypeValue();
        if (newOleFlag == 1000) {
            tagViews.add(createNewProductTag());
        } else if (newOleFlag == 2000) {
            tagViews.add(createSecondHandTag());
        }
        if (reservationType == 2000) {
            tagViews.add(createReservationTag());
        }
        if (displayResponse.getDetailResult().getSexualOrientationValue() == 1) {
            tagViews.add(createWomenTag());
        }

        if (tagViews.size() >= 1) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ABAppUtil.getDeviceWidth(getContext()) / tagViews.size(), LinearLayout.LayoutParams.WRAP_CONTENT);

            for (TextView textView : tagViews) {
                tags_ll.addView(textView, layoutParams);
            }
        }
    }

    /**
     * Every tag factory uses the same style: 10sp white centered text at 0.84 alpha. Only the
     * background color and the text differ; this one is blue and shows the server's express type
     * text.
     */
    @NonNull
    protected TextView createExpressTag(String expressType) {
        TextView expressTag;
        expressTag = new TextView(getContext());
        expressTag.setBackgroundColor(getResources().getColor(R.color.blue));
        expressTag.setTextColor(getResources().getColor(R.color.white));
        expressTag.setTextSize(10);
        expressTag.setGravity(Gravity.CENTER);
        expressTag.setText(expressType);
        expressTag.setAlpha(0.84f);
        return expressTag;
    }

    @NonNull
    protected TextView createReservationTag() {
        TextView reservationTag;
        reservationTag = new TextView(getContext());
        reservationTag.setBackgroundColor(getResources().getColor(R.color.blue));
        reservationTag.setTextColor(getResources().getColor(R.color.white));
        reservationTag.setTextSize(10);
        reservationTag.setGravity(Gravity.CENTER);
        reservationTag.setText(getContext().getString(R.string.reservation));
        reservationTag.setAlpha(0.84f);

        return reservationTag;
    }

    @NonNull
    protected TextView createWomenTag() {
        TextView womenTag;
        womenTag = new TextView(getContext());
        womenTag.setBackgroundColor(getResources().getColor(R.color.pink));
        womenTag.setTextColor(getResources().getColor(R.color.white));
        womenTag.setTextSize(10);
        womenTag.setGravity(Gravity.CENTER);
        womenTag.setText(getString(R.string.for_women));
        womenTag.setAlpha(0.84f);
        return womenTag;
    }

    @NonNull
    protected TextView createNewProductTag() {
        TextView newProductTag;
        newProductTag = new TextView(getContext());
        newProductTag.setBackgroundColor(getResources().getColor(R.color.red));
        newProductTag.setTextColor(getResources().getColor(R.color.white));
        newProductTag.setTextSize(10);
        newProductTag.setGravity(Gravity.CENTER);
        newProductTag.setText(getString(R.string.new_product));
        newProductTag.setAlpha(0.84f);

        return newProductTag;
    }

    @NonNull
    protected TextView createSecondHandTag() {
        TextView secondHandTag;
        secondHandTag = new TextView(getContext());
        secondHandTag.setBackgroundColor(getResources().getColor(R.color.yellow));
        secondHandTag.setTextColor(getResources().getColor(R.color.white));
        secondHandTag.setTextSize(10);
        secondHandTag.setGravity(Gravity.CENTER);
        secondHandTag.setText(getString(R.string.second_hand));
        secondHandTag.setAlpha(0.84f);
        return secondHandTag;
    }

    /**
     * Must run before any bind, since the bind methods use these fields without null checks.
     * onFirstVisible calls it once before setting viewsInitialized.
     */
    protected void initViews() {
        bannerView = (HomeBannerView) rootView.findViewById(R.id.fragment_product_detail_display_home_banner);
        separateOrderCb = (CheckBox) rootView.findViewById(R.id.fragment_product_detail_display_seperate_order_cb);
        welfareCb = (CheckBox) rootView.findViewById(R.id.fragment_product_detail_display_welfare_cb);
        priceContainerTitle = rootView.findViewById(R.id.price_container_title);

        totalPriceTv = (TextView) rootView.findViewById(R.id.fragment_product_detail_display_total_cn_tv);
        carriageTv = (TextView) rootView.findViewById(R.id.fragment_product_detail_display_carriage_tv);
        indultLl = (LinearLayout) rootView.findViewById(R.id.fragment_product_detail_display_indult_ll);
        priceLayout = rootView.findViewById(R.id.fragment_product_detail_display_price_ll);
        nyaaPlusSupportRoot = (LinearLayout) rootView.findViewById(R.id.nyaa_plus_support_root);
        nyaaPlusDetailsTv = (TextView) rootView.findViewById(R.id.details_neko_plus_des);
        nyaaPlusWarningTv = (TextView) rootView.findViewById(R.id.warning_neko_plus_des);
        presentInfoRoot = rootView.findViewById(R.id.present_info_root);

        // Needed so the linkified spans set below respond to taps.
        nyaaPlusDetailsTv.setMovementMethod(LinkMovementMethod.getInstance());
        nyaaPlusWarningTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The details template is filled with Constants.nyaaExpExplain before linkifying. The
        // warning text is linkified as it stands.
        nyaaPlusDetailsTv.setText(TextLinkHelper.linkify(getContext(), getResources().getColor(R.color.blue), String.format(getResources().getString(R.string.details_support_nyaa_plus), Constants.nyaaExpExplain), false));
        nyaaPlusWarningTv.setText(TextLinkHelper.linkify(getContext(), getResources().getColor(R.color.blue), getResources().getString(R.string.warning_neko_plus_des), false));

        // The breakdown dialog may still find nothing to show and return early when no price data
        // is stored.
        priceLayout.setOnClickListener((view) -> showPriceDetailDialog(view));
    }
}
