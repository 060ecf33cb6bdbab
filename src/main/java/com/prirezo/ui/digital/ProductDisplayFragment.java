/*
 * Binds a digital product onto a shared detail layout, with lazy loading. setProduct only stores
 * the product until onFirstVisible has looked up the views and set ready; after that, every
 * setProduct binds at once. bindProduct runs a fixed sequence: banner, header, price, related
 * products, specs, info. The header step stores exchangeRate, which both price methods parse, so
 * it must run before them. Subclasses supply bindInfoSection, may override the no-op bindSpecs,
 * and call setSonPriceText when a son product is chosen.
 */
package com.prirezo.ui.digital;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.model.CurrencyType;
import valrovik.com.provider.model.DigitalProductImage;
import valrovik.com.provider.model.HomePageBannerInfo;
import valrovik.com.provider.model.SonProductVO;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

public abstract class ProductDisplayFragment extends BaseFragment {

    private static final String TAG = "ProductDisplayFragment";

    protected HomeBannerView bannerView;
    protected TextView totalCnText;
    protected TextView carriageText;
    protected CheckBox separateOrderCb;
    protected CheckBox welfareCb;

    protected LinearLayout nyaaPlusSupportRoot;
    protected TextView nekoPlusDesc;
    protected TextView warningNekoPlusDesc;

    /**
     * The product last passed to setProduct; it can be set before the views exist.
     */
    protected DigitalProductResponse product;
    /**
     * Exchange rate as a string from the product, parsed with Double.valueOf whenever a 日元 price
     * is converted.
     */
    protected String exchangeRate;
    /**
     * Becomes true only after onFirstVisible has run initViews; until then, setProduct does not
     * bind.
     */
    protected boolean ready;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the fragment binds data straight from the product it is given.
        return null;
    }

    /**
     * The banner list always starts with the preview image, followed by the product images in
     * order; a null or empty image list leaves only the preview. For example, two product images
     * give three banners with display indices 0, 1 and 2.
     */
    private void setupBanner(DigitalProductResponse product) {
        java.util.Collection<DigitalProductImage> images = ABTextUtil.isEmpty(product.getProductImages()) ? Collections.emptyList() : product.getProductImages();
        List<DigitalProductImage> productImages = new ArrayList<>(images);

        List<DigitalProductImage> finalImages = new ArrayList<>();
        DigitalProductImage image = new DigitalProductImage();
        image.setImageUrl(product.getPreviewImageUrl());
        finalImages.add(image);
        finalImages.addAll(productImages);

        List<HomePageBannerInfo> homeBannerInfos = new ArrayList<>();
        if (!ABTextUtil.isEmpty(finalImages)) {
            for (int i = 0; i < finalImages.size(); i++) {
                DigitalProductImage digitalProductImage = finalImages.get(i);
                HomePageBannerInfo homePageBannerInfo = new HomePageBannerInfo();
                homePageBannerInfo.setDisplayIndex(i);
                homePageBannerInfo.setImageUrl(digitalProductImage.getImageUrl());
                homeBannerInfos.add(homePageBannerInfo);
            }
        }
        bannerView.setBanners(homeBannerInfos, ImageView.ScaleType.FIT_CENTER);
    }

    private void bindProductHeader(DigitalProductResponse product) {
        TextView nameTv = rootView.findViewById(R.id.fragment_product_detail_display_name_tv);
        // The product name is parsed as HTML, so markup in it is rendered rather than shown as
        // text.
        nameTv.setText(Html.fromHtml(product.getName()));
        exchangeRate = product.getExchangeRate();
        TextView rateTv = rootView.findViewById(R.id.fragment_product_detail_display_rate_tv);
        // The rate line is hidden for prices in CurrencyType.人民币. Otherwise, every "%s" in the
        // rate template is replaced with the exchange-rate string.
        if (product.getCurrencyType().equals(CurrencyType.人民币.getValue())) {
            rateTv.setVisibility(View.GONE);
        } else {
            rateTv.setVisibility(View.VISIBLE);
            String current = getString(R.string.current_rate_detail);
            current = current.replace("%s", String.valueOf(exchangeRate));
            rateTv.setText(current);
        }
        CountryDataRepository.hideViewInElseArea(product.isSupportNyaaExpPlus(), new WeakReference<>(nyaaPlusSupportRoot));
        TextView carriageTipTv = rootView.findViewById(R.id.fragment_product_detail_display_carriage_tip_tv);
        carriageTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        carriageTipTv.setText(TextLinkHelper.createLinkText(getContext(),
                getResources().getColor(R.color.blue),
                String.format(getString(R.string.ship_fee_remark), Constants.getTransNeed(), Constants.simulationCarriageNative), false));
        // Release date in millis becomes a prefixed date string. With no date, sellDay is null and
        // the view below keeps whatever visibility the layout gives it.
        String sellDay = product.getReleaseDate() != null ? getString(R.string.sell_day) + ABTimeUtil.millisToSimpleStringDate(product.getReleaseDate()) : null;
        int paddingTopOrBottom = ABTextUtil.dip2px(getContext(), 5);
        TextView sellDayTv = rootView.findViewById(R.id.fragment_product_detail_display_release_date_tv);
        if (!TextUtils.isEmpty(sellDay)) {
            sellDayTv.setVisibility(View.VISIBLE);
            sellDayTv.setPadding(paddingTopOrBottom, paddingTopOrBottom, paddingTopOrBottom, paddingTopOrBottom);
            sellDayTv.setBackgroundColor(getResources().getColor(R.color.light_pink));
            sellDayTv.setTextColor(getResources().getColor(R.color._ff6314));
            int margin = paddingTopOrBottom * 2;
            // Margins are twice the 5 dp padding, so 10 dp on every side.
            Adaptation.getInstance().setMargins(sellDayTv, margin, margin, margin, margin, false);
            sellDayTv.setText(sellDay);
            Drawable infoIcon = getResources().getDrawable(R.drawable.ic_assignment_late);
            if (infoIcon != null) {
                infoIcon.setBounds(0, 0, infoIcon.getIntrinsicWidth(), infoIcon.getIntrinsicHeight());
            }
            sellDayTv.setCompoundDrawables(infoIcon, null, null, null);
            sellDayTv.setCompoundDrawablePadding(paddingTopOrBottom);
        }
    }

    private void hideRelatedProducts(DigitalProductResponse product) {
        TextView relatedTitleTv = rootView.findViewById(R.id.fragment_product_detail_display_related_products_tv);
        LinearLayout relatedProductLl = rootView.findViewById(R.id.fragment_product_detail_display_related_ll);
        relatedProductLl.setVisibility(View.GONE);
    }

    /**
     * The base price is the first son product's price when son products exist; otherwise the
     * product's price string is parsed as an int.
     */
    private void setPriceText(DigitalProductResponse product) {
        int totalPrice;
        List<SonProductVO> sonProductVOs = product.getSonProductVOs();
        if (ABTextUtil.isEmpty(sonProductVOs)) {
            totalPrice = Integer.parseInt(product.getPrice());
        } else {
            totalPrice = sonProductVOs.get(0).getPrice();
        }
        if (product.getCurrencyType().equals(CurrencyType.日元.getValue())) {
            // Rounded up, so any fraction costs a whole unit; for example, rate "0.05" and 1999
            // give 99.95, shown as 100.
            int rate = (int) Math.ceil(Double.valueOf(exchangeRate) * totalPrice);
            String aboutRMB = String.format(getString(R.string.digital_about_rmb), totalPrice, rate);
            SpannableString spannableString = new SpannableString(aboutRMB);
            // The formatted template must contain "JPY" before "RMB", because the spans run
            // between those indices. Number parts are set to 16 dp and the three-letter unit
            // labels to 10 dp, with dip2px turning these into the pixel sizes AbsoluteSizeSpan
            // takes.
            int jpy = aboutRMB.indexOf("JPY");
            int rmb = aboutRMB.indexOf("RMB");
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0, jpy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), jpy, jpy + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), jpy + 3, rmb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), rmb, rmb + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalCnText.setText(spannableString);
        } else {
            totalCnText.setText(totalPrice + "RMB");
        }
    }

    @Override
    public void onFirstVisible() {
        // Views are looked up before ready is set, so any bind that follows finds bannerView,
        // totalCnText and the other view fields non-null.
        initViews();
        ready = true;
        if (null != product) {
            bindProduct(product);
        }
    }

    /**
     * Order matters: bindProductHeader sets exchangeRate, which setPriceText uses next, and the
     * subclass hooks run last so they can overwrite the shared views.
     */
    protected void bindProduct(DigitalProductResponse product) {
        setupBanner(product);
        bindProductHeader(product);
        setPriceText(product);
        hideRelatedProducts(product);
        bindSpecs(product);
        bindInfoSection(product);
    }

    public void setProduct(DigitalProductResponse product) {
        this.product = product;
        // Before the lazy load, the product is only stored, and onFirstVisible binds it.
        if (ready) {
            bindProduct(product);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView, which every bind step searches with findViewById.
        rootView = inflater.inflate(R.layout.fragment_product_detail_display, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bannerView stays null if the view is destroyed before the fragment first becomes
        // visible, hence the check.
        if (bannerView != null) {
            bannerView.stopAutoScroll();
        }
    }

    protected void initViews() {
        bannerView = rootView.findViewById(R.id.fragment_product_detail_display_home_banner);
        totalCnText = rootView.findViewById(R.id.fragment_product_detail_display_total_cn_tv);
        carriageText = rootView.findViewById(R.id.fragment_product_detail_display_carriage_tv);
        separateOrderCb = rootView.findViewById(R.id.fragment_product_detail_display_seperate_order_cb);
        welfareCb = rootView.findViewById(R.id.fragment_product_detail_display_welfare_cb);

        nyaaPlusSupportRoot = rootView.findViewById(R.id.nyaa_plus_support_root);
        nekoPlusDesc = rootView.findViewById(R.id.details_neko_plus_des);
        warningNekoPlusDesc = rootView.findViewById(R.id.warning_neko_plus_des);
        // LinkMovementMethod makes the links built by TextLinkHelper respond to taps.
        nekoPlusDesc.setMovementMethod(LinkMovementMethod.getInstance());
        warningNekoPlusDesc.setMovementMethod(LinkMovementMethod.getInstance());
        nekoPlusDesc.setText(TextLinkHelper.createLinkText(getContext(),
                getResources().getColor(R.color.blue),
                String.format(getResources().getString(R.string.details_support_nyaa_plus),
                        Constants.nyaaExpExplain),
                false));
        warningNekoPlusDesc.setText(TextLinkHelper.createLinkText(getContext(),
                getResources().getColor(R.color.blue),
                getResources().getString(R.string.warning_neko_plus_des),
                false));

        // INVISIBLE hides the two checkboxes but keeps their space in the layout, while the tax
        // tip is removed from it with GONE.
        separateOrderCb.setVisibility(View.INVISIBLE);
        welfareCb.setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.carriage_taxes_tip_tv).setVisibility(View.GONE);
    }

    /**
     * Default does nothing; subclasses override it to build spec selectors.
     */
    protected void bindSpecs(DigitalProductResponse product) {
    }

    protected abstract void bindInfoSection(DigitalProductResponse product);

    /**
     * Same formatting as setPriceText, but for a chosen son product's price. It uses the
     * exchangeRate stored by the last header bind.
     */
    public void setSonPriceText(SonProductVO sonProductVO, DigitalProductResponse product) {
        int totalPrice = sonProductVO.getPrice();
        if (product.getCurrencyType().equals(CurrencyType.日元.getValue())) {
            int rate = (int) Math.ceil(Double.valueOf(exchangeRate) * totalPrice);
            String aboutRMB = String.format(getString(R.string.digital_about_rmb), totalPrice, rate);
            SpannableString spannableString = new SpannableString(aboutRMB);
            int jpy = aboutRMB.indexOf("JPY");
            int rmb = aboutRMB.indexOf("RMB");
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0, jpy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), jpy, jpy + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), jpy + 3, rmb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 10)), rmb, rmb + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalCnText.setText(spannableString);
        } else {
            totalCnText.setText(totalPrice + "RMB");
        }
    }
}
