/*
 * Renders one ordered product as a reusable row with its image, title, spec, quantity, two price
 * lines, store and sale labels, an after-sale status and an optional present list. Callers get the
 * row from create or from XML and adjust it through chained setters such as setTransitionEnabled
 * or setPriceHighlight. They then call one bind method for their data source: a cart entry, a
 * lottery order item, an order product info or a carriage package. The cart and order-info binders
 * end by totalling presents and passing the result to updatePresentList. That method either
 * collapses the present list and shows the prices, or hides the prices and fills the list with an
 * OrderBonusAdapter.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.adapter.OrderBonusAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.util.HtmlUtilsKt;
import com.prirezo.util.PriceCalculator;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import app.keys.PresentHelper;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.LuckyDrawCreateOrderDTO;
import valrovik.com.provider.http.response.MallProductDetails;
import valrovik.com.provider.http.response.ProductData;
import valrovik.com.provider.http.response.ProductInfo;
import valrovik.com.provider.model.CarriagePackageProductDTO;
import valrovik.com.provider.model.PresentSettleDTOS;
import valrovik.com.provider.repository.CountryDataRepository;

public class OrderProductDetailsView extends FrameLayout {

    private static final String TAG = "OrderProductDetailsView";

    private ImageView bannerImage;
    private TextView titleView, specView, prePriceView, leftPayView, amountView, firstLabel, secondLabel, presentLabel, refundStatusView;
    /**
     * Inner layout with id root_bg; the margin, background and clickable setters act on it, and
     * bindClick attaches the product-details listener to the same view.
     */
    private RelativeLayout rootLayout;
    private RecyclerView presentList;
    /**
     * 是否相应根路径点击
     */
    private boolean canGo;

    /**
     * Resolves a string against the view's context; the binders use it mostly to fetch format
     * patterns for String.format.
     */
    public String getStringRes(@StringRes int res) {
        return getContext().getString(res);
    }

    /**
     * 是否展示转移动画
     */
    private boolean transitionEnabled = false;

    /**
     * Holds the inverse of the flag last passed to setPriceHighlight.
     */
    private boolean balancePaid;
    /**
     * Separator above the present list, shown only when the present type counts as outer.
     */
    private View divideLine;

    public OrderProductDetailsView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Children are inflated before the styled attributes are read, because those attributes are
     * applied to child views; without attrs, as from create, the layout's own defaults stay.
     */
    public OrderProductDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        if (attrs != null)
            // 初始化属性
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.t2);
            Drawable drawable = typedArray.getDrawable(1);
            boolean extra = typedArray.getBoolean(2, false);

            // Attribute index 0 toggles the quantity view and defaults to visible; index 1 is an
            // optional background for the inner layout.
            amountView.setVisibility(typedArray.getBoolean(0, true) ? VISIBLE : GONE);
            if (drawable != null)
                rootLayout.setBackgroundDrawable(drawable);

            // Attribute index 2 defaults to false and shows or hides all three labels together.
            firstLabel.setVisibility(extra ? VISIBLE : GONE);
            secondLabel.setVisibility(extra ? VISIBLE : GONE);
            presentLabel.setVisibility(extra ? VISIBLE : GONE);
            // The TypedArray must not be used after recycle returns it to the pool.
            typedArray.recycle();
        }
    }

    /**
     * Inflates item_order_list_product into this FrameLayout and caches the children; every bind
     * method and setter relies on these lookups having run.
     */
    private void initViews() {
        inflate(getContext(), R.layout.item_order_list_product, this);
        bannerImage = findViewById(R.id.preview_banner);
        titleView = findViewById(R.id.title);
        specView = findViewById(R.id.spec);
        prePriceView = findViewById(R.id.pre_price);
        leftPayView = findViewById(R.id.left_pay);
        amountView = findViewById(R.id.amount);
        rootLayout = findViewById(R.id.root_bg);
        firstLabel = findViewById(R.id.label_first);
        secondLabel = findViewById(R.id.label_second);
        presentLabel = findViewById(R.id.label_present);
        divideLine = findViewById(R.id.divide_line_for_present);
        refundStatusView = findViewById(R.id.refundStatus);
        presentList = findViewById(R.id.order_present_list_root_rv);
    }

    /**
     * Ignores a null view; otherwise each click opens details with the codes captured at bind
     * time, replacing any listener set by an earlier bind.
     */
    private void bindClick(View v, String productCode, String previewImageUrl) {
        if (v == null)
            return;
        v.setOnClickListener(view -> openProductDetails(productCode, previewImageUrl, view));
    }

    /**
     * Builds the MallDetailsActivity intent with an empty first argument and hands it to
     * LoginActivityNew.startWithDestination as the destination; nothing starts when the context is
     * not a BaseActivity, for example an application context.
     */
    private void openProductDetails(String productCode, String previewImageUrl, View root) {
        Intent intent = MallDetailsActivity.newIntent(getContext(), "", productCode, previewImageUrl);
        if (!(getContext() instanceof BaseActivity))
            return;
        LoginActivityNew.startWithDestination(getContext(), intent);
    }

    /**
     * Factory for code-built rows without XML attributes; each creation is logged at error level.
     */
    public static OrderProductDetailsView create(Context context) {
        Logger.e(TAG, "create new OrderProductDetailsView");
        return new OrderProductDetailsView(context);
    }

    public void setCanGo(boolean canGo) {
    }

    /**
     * Chooses which price line is red: true gives the first line _ff6868 and the second _b7b7b7,
     * and false swaps them. Only colors change, so it can run before or after binding.
     */
    public OrderProductDetailsView setPriceHighlight(boolean priceHighlight) {
        prePriceView.setTextColor(
                getContext().getResources().getColor(priceHighlight ? R.color._ff6868 : R.color._b7b7b7));
        leftPayView.setTextColor(
                getContext().getResources().getColor(priceHighlight ? R.color._b7b7b7 : R.color._ff6868));
        this.balancePaid = !priceHighlight;
        return this;
    }

    /**
     * Hides all three labels at once; a later bindCartDto, bindProductInfo or bindProductPresents
     * can make some of them visible again.
     */
    public OrderProductDetailsView hideLabels() {
        presentLabel.setVisibility(GONE);
        secondLabel.setVisibility(GONE);
        firstLabel.setVisibility(GONE);
        return this;
    }

    /**
     * On null it only clears the spec, the price texts and the banner background, leaving the
     * title, quantity, labels and listener from an earlier bind. Otherwise it fills the row, binds
     * the click, picks price texts by sale type, adapts units to the locale, sets labels and
     * finishes with bindPresents.
     */
    public OrderProductDetailsView bindCartDto(CartDTO data) {
        if (data == null) {
            bannerImage.setBackgroundDrawable(null);
            specView.setText("");
            prePriceView.setText("");
            leftPayView.setText("");
            return this;
        }
        // Quantity is shown with an x prefix, so a quantity of 3 reads x3.
        this.amountView.setText(String.format("x%s", data.getQuantity()));
        this.titleView.setText(data.getTitle());
        AppGlide.createGlide(ValrovikApplication.getInstance(),
                        data.getPreviewImageUrl()).dontAnimate().dontTransform()
                .placeholder(R.drawable.place_holder).into(this.bannerImage);
        // Unlike bindProductInfo, the transition name is set here whatever transitionEnabled
        // holds.
        this.bannerImage.setTransitionName(String.format(
                this.getContext().getString(R.string.mall_banner_transation_name), data.getProductCode()));
        // The click opens the parent product's code, not the entry's own product code.
        bindClick(findViewById(R.id.root_bg), data.getParentProductCode(), data.getPreviewImageUrl());
        this.specView.setText(String.format(getStringRes(R.string.balance_spec), data.getSpecName()));
        // Strike-through is cleared first because the special-offer branch adds it, and a reused
        // row would otherwise strike a normal price.
        leftPayView.setPaintFlags(leftPayView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        // Sale type 1000 with a special offer shows the offer on the first line and the regular
        // price struck through on the second; without an offer only the regular price is shown.
        if (TextUtils.equals(data.getSaleType(), "1000")) {
            if (data.getSpecialOffer() != null) {
                prePriceView.setText(String.format(getStringRes(R.string.content_rmb_unit), ABTextUtil.formatPrice(data.getSpecialOffer().toString())));
                leftPayView.setText(String.format(getStringRes(R.string.content_rmb_unit), ABTextUtil.formatPrice(data.getPrice())));
                // Paint.setFlags replaces every paint flag with strike-through alone; the mask
                // step above is what removes it again on the next bind.
                leftPayView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                prePriceView.setText(String.format(getStringRes(R.string.content_rmb_unit), ABTextUtil.formatPrice(data.getPrice())));
                leftPayView.setText("");
            }
        } else {
            // Other sale types show the first-phase price when one exists, and otherwise leave the
            // first line empty.
            prePriceView.setText(!TextUtils.isEmpty(data.getPriceFirstPhase())
                    ? String.format(getStringRes(TextUtils.equals(data.getSaleType(), "1000")
                            ? R.string.full_price_rmb : R.string.balance_pre_price), ABTextUtil.formatPrice(data.getPriceFirstPhase()))
                    : "");
            // The second line shows the full price only when a second-phase price exists and is
            // not marked unconfirmed; otherwise it shows the not-confirmed text.
            leftPayView.setText(!TextUtils.isEmpty(data.getPriceSecondPhase()) && !data.isSecondPriceHasNotConfrim()
                    ? String.format(getStringRes(R.string.full_price_rmb), ABTextUtil.formatPrice(data.getPrice()))
                    : getStringRes(R.string.self_price_not_confirm));
        }
        // Both lines go through CountryDataRepository.formatPriceUnitByUserLocale after whichever
        // branch ran, so the unit handling is shared by every case.
        prePriceView.setText(CountryDataRepository.formatPriceUnitByUserLocale(prePriceView.getText().toString()));
        leftPayView.setText(CountryDataRepository.formatPriceUnitByUserLocale(leftPayView.getText().toString()));

        // A missing store counts as the CHINA store id; the JAPAN id gives the re-oversea text for
        // TP_MALL sources and the oversea text otherwise, and any other id gives the domestic
        // text.
        secondLabel.setText(TextUtils.equals(ProductStoreId.JAPAN, data.getStore() == null ? ProductStoreId.CHINA : data.getStore().getId())
                ? getStringRes(TextUtils.equals(ProductSourceType.TP_MALL, data.getSourceType()) ? R.string.tp_re_oversea_product : R.string.oversea_buy)
                : getStringRes(R.string.domestic_buy));
        secondLabel.setVisibility(VISIBLE);
        // The first label appears only for sale type 2000.
        firstLabel.setVisibility(TextUtils.equals("2000", data.getSaleType()) ? VISIBLE : GONE);

        bindPresents(data);
        return this;
    }

    /**
     * Null input clears the same views as bindCartDto. Otherwise the row shows a single price and
     * no click. Strike-through and the present list are left as an earlier bind set them.
     */
    public OrderProductDetailsView bindLuckyDraw(LuckyDrawCreateOrderDTO.OrderProductsBean data) {
        if (data == null) {
            bannerImage.setBackgroundDrawable(null);
            specView.setText("");
            prePriceView.setText("");
            leftPayView.setText("");
            return this;
        }
        this.amountView.setText(String.format("x%s", data.getQuantity()));
        this.titleView.setText(data.getTitle());
        AppGlide.createGlide(ValrovikApplication.getInstance(),
                        data.getPreviewImageUrl()).dontAnimate().dontTransform()
                .placeholder(R.drawable.place_holder).into(this.bannerImage);
        findViewById(R.id.root_bg).setOnClickListener(null);
        this.specView.setText(String.format(getStringRes(R.string.balance_spec), data.getSpecName()));
        // The price arrives as a float, so it is turned into a string with Float.toString before
        // ABTextUtil.formatPrice.
        prePriceView.setText(String.format(getStringRes(R.string.content_rmb_unit), ABTextUtil.formatPrice(Float.toString(data.getPrice()))));
        leftPayView.setText("");

        // A store id of 2000 selects the domestic lucky-draw label, and any other value selects
        // the oversea one.
        secondLabel.setText(getStringRes(data.getStoreId() == 2000
                ? R.string.domestic_lucky_draw
                : R.string.oversea_lucky_draw));
        firstLabel.setVisibility(GONE);
        return this;
    }

    /**
     * data must be non-null, since quantity and title are read before any check.
     */
    public OrderProductDetailsView bindProductInfo(ProductInfo data) {
        this.amountView.setText(String.format("x%s", data.getQuantity()));
        this.titleView.setText(data.getProductTitle());

        // Without product data the method returns here, so labels, the refund status and presents
        // keep their earlier state.
        if (data.getProductData() == null) {
            bannerImage.setBackgroundDrawable(null);
            specView.setText("");
            prePriceView.setText("");
            leftPayView.setText("");
            return this;
        }
        MallProductDetails rootProduct = data.getProductData().getRootProduct();
        // A missing root product only clears the banner background; the image and transition steps
        // below need it.
        if (rootProduct == null)
            bannerImage.setBackgroundDrawable(null);
        else
            AppGlide.createGlide(ValrovikApplication.getInstance(),
                            rootProduct.getPreviewImageUrl()).dontAnimate().dontTransform()
                    .placeholder(R.drawable.place_holder).into(this.bannerImage);
        // The transition name and the root click are applied only when transitions are enabled and
        // a root product exists.
        if (transitionEnabled && rootProduct != null) {
            this.bannerImage.setTransitionName(String.format(
                    this.getContext().getString(R.string.mall_banner_transation_name), rootProduct.getProductCode()));
            // Lottery items get no click; other sources open the root product.
            if (TextUtils.equals(ProductSourceType.LOTTERY, data.getSourceType()))
                findViewById(R.id.root_bg).setOnClickListener(null);
            else
                bindClick(findViewById(R.id.root_bg), rootProduct.getProductCode(), rootProduct.getPreviewImageUrl());
        }
        this.specView.setText(String.format(getStringRes(R.string.balance_spec), data.getSpecName()));
        leftPayView.setPaintFlags(leftPayView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        // String.valueOf(1000) yields "1000", so this is the same sale-type test as in
        // bindCartDto, but prices come from the product data's I18N fields.
        if (TextUtils.equals(data.getSaleType(), String.valueOf(1000))) {
            if (data.getSpecialOffer() != null) {
                prePriceView.setText(String.format(getStringRes(R.string.content_rmb_unit), ABTextUtil.formatPrice(data.getSpecialOffer().toString())));
                leftPayView.setText(String.format(getStringRes(R.string.content_rmb_unit), ABTextUtil.formatPrice(data.getProductData().getI18NPrice())));
                leftPayView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                prePriceView.setText(String.format(getStringRes(R.string.content_rmb_unit), ABTextUtil.formatPrice(data.getProductData().getI18NPrice())));
                leftPayView.setText("");
            }
        } else {
            prePriceView.setText(!TextUtils.isEmpty(data.getProductData().getI18NPriceFirstPhase())
                    ? String.format(getStringRes(R.string.balance_pre_price), ABTextUtil.formatPrice(data.getProductData().getI18NPriceFirstPhase()))
                    : "");
            leftPayView.setText(!TextUtils.isEmpty(data.getProductData().getI18NPriceSecondPhase())
                            && !data.getProductData().isSecondPriceHasNotConfrim()
                    ? CountryDataRepository.formatPriceUnitByUserLocale(String.format(getStringRes(R.string.full_price_rmb), ABTextUtil.formatPrice(data.getProductData().getI18NPrice())))
                    : getStringRes(R.string.self_price_not_confirm));
        }
        prePriceView.setText(CountryDataRepository.formatPriceUnitByUserLocale(prePriceView.getText().toString()));
        leftPayView.setText(CountryDataRepository.formatPriceUnitByUserLocale(leftPayView.getText().toString()));

        // Falls back to the CHINA store id when the root product or its store id is missing or
        // empty.
        String storeId = data.getProductData() != null && data.getProductData().getRootProduct() != null && !TextUtils.isEmpty(data.getProductData().getRootProduct().getStoreId())
                ? data.getProductData().getRootProduct().getStoreId() : ProductStoreId.CHINA;
        if (TextUtils.equals(ProductStoreId.JAPAN, storeId)) {
            // The JAPAN branch mirrors bindCartDto, while outside it lottery sources get the
            // domestic lucky-draw text instead of the domestic-buy text.
            secondLabel.setText(TextUtils.equals(ProductSourceType.TP_MALL, data.getSourceType())
                    ? R.string.tp_re_oversea_product : R.string.oversea_buy);
        } else {
            secondLabel.setText(TextUtils.equals(ProductSourceType.LOTTERY, data.getSourceType())
                    ? R.string.domestic_lucky_draw
                    : R.string.domestic_buy);
        }
        firstLabel.setVisibility(TextUtils.equals("2000", data.getSaleType()) ? VISIBLE : GONE);

        // 设置售后状态显示
        if (!TextUtils.isEmpty(data.getOrderProductInfoStatusE()) &&
                !"1000".equals(data.getOrderProductInfoStatus())) {
            // The status text is shown only when it is non-empty and the status code is not 1000;
            // otherwise the view is hidden, so a reused row drops an earlier status.
            refundStatusView.setText(data.getOrderProductInfoStatusE());
            refundStatusView.setVisibility(VISIBLE);
        } else {
            refundStatusView.setVisibility(GONE);
        }

        bindProductPresents(data);
        return this;
    }

    /**
     * Sets only quantity, title, image and spec; price lines, labels, click and presents keep
     * whatever an earlier bind left.
     */
    public OrderProductDetailsView bindCarriagePackage(CarriagePackageProductDTO data) {
        this.amountView.setText(String.format("x%s", data.getCount()));
        this.titleView.setText(data.getProductTitle());

        AppGlide.createGlide(ValrovikApplication.getInstance(),
                        data.getPreviewImageUrl()).dontAnimate().dontTransform()
                .placeholder(R.drawable.place_holder).into(this.bannerImage);

        this.specView.setText(String.format(getStringRes(R.string.balance_spec), data.getSpecName()));
        return this;
    }

    /**
     * Inside this FrameLayout subclass LayoutParams means FrameLayout.LayoutParams.
     * setLayoutParams is called again so the changed margin is laid out, and the call is skipped
     * when no params exist yet.
     */
    public OrderProductDetailsView setContentBottomMargin(int bottomMargin) {
        if (rootLayout != null && rootLayout.getLayoutParams() != null) {
            LayoutParams layoutParams = (LayoutParams) rootLayout.getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            rootLayout.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * View.setOnClickListener makes a view clickable again, so to keep the root unclickable this
     * must run after any bind that calls bindClick.
     */
    public OrderProductDetailsView setRootClickable(boolean clickable) {
        if (rootLayout != null) {
            rootLayout.setClickable(clickable);
        }
        return this;
    }

    public OrderProductDetailsView setContentTopMargin(int topMargin) {
        if (rootLayout != null && rootLayout.getLayoutParams() != null) {
            LayoutParams layoutParams = (LayoutParams) rootLayout.getLayoutParams();
            layoutParams.topMargin = topMargin;
            rootLayout.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * Replaces any background applied from XML attribute index 1.
     */
    public OrderProductDetailsView setRootBackground(@DrawableRes int res) {
        if (rootLayout != null)
            rootLayout.setBackgroundResource(res);
        return this;
    }

    /**
     * Read only by bindProductInfo, so it must be set before that bind to take effect.
     */
    public OrderProductDetailsView setTransitionEnabled(boolean value) {
        this.transitionEnabled = value;
        return this;
    }

    /**
     * isInnerPresent is unboxed from a Boolean. In the list branch dtoList must be non-null
     * because its size is read; both bind methods pass an empty list instead of null.
     */
    public void updatePresentList(Boolean isInnerPresent, int presentSum, int quantity, Double totalProductPrice, List<?> dtoList, boolean isModeProduct) {
        // Inner presents, or no outer presents, collapse the list to height 0 and drop its
        // adapter, so the price lines can show instead.
        if (isInnerPresent) {
            presentList.setVisibility(View.GONE);
            presentList.setAdapter(null);
            int listHeight = 0;
            Adaptation.getInstance().setHeight(presentList, listHeight, true);
            prePriceView.setVisibility(View.VISIBLE);
            leftPayView.setVisibility(View.VISIBLE);
        } else {
            // Outer presents take the price lines' place with the present list.
            leftPayView.setVisibility(View.GONE);
            prePriceView.setVisibility(View.GONE);
            presentList.setVisibility(View.VISIBLE);
            // unSelectSize is quantity minus presents already chosen; when positive, one extra row
            // is counted for it.
            int unSelectSize = quantity - presentSum;
            int listSize = dtoList.size();
            if (unSelectSize > 0) {
                listSize += 1;
            }

            // Example: two presents totalling 2 units against a quantity of 3 give one extra row,
            // so listSize is 3 and the height is 88 + 330 = 418, or 403 when isModeProduct
            // subtracts 15.
            int listHeight = isModeProduct ? 88 + listSize * 110 - 15 : 88 + listSize * 110;
            Adaptation.getInstance().setHeight(presentList, listHeight, true);
            presentList.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new LinearLayoutManager and adapter are made on every call; the adapter gets the
            // unselected count, whether it is positive, and the total price.
            presentList.setAdapter(new OrderBonusAdapter<>(getContext(),
                    dtoList,
                    GlideApp.with(getContext()),
                    unSelectSize > 0,
                    unSelectSize,
                    totalProductPrice.doubleValue(),
                    isModeProduct));
        }
    }

    /**
     * data must be non-null, since its present type is read at once; called at the end of
     * bindCartDto.
     */
    public void bindPresents(CartDTO data) {
        divideLine.setVisibility(PresentHelper.PresentTypeChecker.isOuterPresent(data.getPresentType()) ? VISIBLE : GONE);
        Adaptation.getInstance().setMargins(divideLine, -4692, 10, true);
        Adaptation.getInstance().setMargins(divideLine, -4692, 10, true);
        if (PresentHelper.PresentTypeChecker.hasPresent(data.getPresentType())) {
            presentLabel.setVisibility(VISIBLE);
            presentLabel.setText(getStringRes(PresentHelper.PresentTypeChecker.isOuterPresent(data.getPresentType()) ? R.string.outer_present : R.string.inner_present));
        } else
            presentLabel.setVisibility(GONE);
        Double totalPresentPrice = 0.0;
        // presentSum adds up the quantities of the present settle entries.
        int presentSum = SetUtil.sumList(data.getPresentSettleDTOs(), PresentSettleDTOS::getQuantity);
        // Present prices are only summed when some present quantity is positive.
        if (presentSum > 0) {
            for (PresentSettleDTOS presentDTO : data.getPresentSettleDTOs()) {
                Double price = HtmlUtilsKt.toDoubleExf(presentDTO.getPrice());
                totalPresentPrice = PriceCalculator.add(totalPresentPrice, PriceCalculator.multiply(price, presentDTO.getQuantity()));
            }
        }
        // Example: a price of 10 with quantity 2 plus one present priced 3 with quantity 1 gives
        // 20 + 3 = 23, computed through PriceCalculator.
        Double totalProductPrice = PriceCalculator.add(PriceCalculator.multiply(HtmlUtilsKt.toDoubleExf(data.getPrice()), data.getQuantity()), totalPresentPrice);
        // An empty list replaces a missing one so updatePresentList can take its size.
        List dtoList = SetUtil.isEmpty(data.getPresentSettleDTOs()) ? new ArrayList() : data.getPresentSettleDTOs();
        presentList.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The inner flag is the negation of isOuterPresent, so any present type that is not outer
        // takes the collapsed branch.
        updatePresentList(!PresentHelper.PresentTypeChecker.isOuterPresent(data.getPresentType()), presentSum, data.getQuantity(), totalProductPrice, dtoList, false);
    }

    /**
     * Same totalling as bindPresents but from ProductInfo presents with I18N prices, a _f9f9f9
     * background and isModeProduct true. It reads getProductData().getRootProduct() directly, so
     * both must be non-null when it is called.
     */
    public void bindProductPresents(ProductInfo data) {
        divideLine.setVisibility(PresentHelper.PresentTypeChecker.isOuterPresent(data.getProductData().getRootProduct().getPresentType()) ? VISIBLE : GONE);
        if (PresentHelper.PresentTypeChecker.hasPresent(data.getProductData().getRootProduct().getPresentType())) {
            presentLabel.setVisibility(VISIBLE);
            presentLabel.setText(getStringRes(PresentHelper.PresentTypeChecker.isOuterPresent(data.getProductData().getRootProduct().getPresentType()) ? R.string.outer_present : R.string.inner_present));
        } else
            presentLabel.setVisibility(GONE);
        Double totalPresentPrice = 0.0;
        int presentSum = SetUtil.sumList(data.getPresentList(), ProductInfo::getQuantity);
        if (presentSum > 0) {
            for (ProductInfo presentDTO : data.getPresentList()) {
                Double price = HtmlUtilsKt.toDoubleExf(presentDTO.getProductData().getI18NPrice());
                totalPresentPrice = PriceCalculator.add(totalPresentPrice, PriceCalculator.multiply(price, presentDTO.getQuantity()));
            }
        }
        Double totalProductPrice = PriceCalculator.add(PriceCalculator.multiply(HtmlUtilsKt.toDoubleExf(data.getProductData().getI18NPrice()), data.getQuantity()), totalPresentPrice);
        List dtoList = SetUtil.isEmpty(data.getPresentList()) ? new ArrayList() : data.getPresentList();
        presentList.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._f9f9f9));
        updatePresentList(!PresentHelper.PresentTypeChecker.isOuterPresent(data.getProductData().getRootProduct().getPresentType()), presentSum, data.getQuantity(), totalProductPrice, dtoList, true);
    }


}
