/*
 * Shows one shopping-cart product as a row that can be swiped sideways, and refills the same view
 * for each cart item through bind. bind reads the CartItemWrapper's CartDTO and asks the passed
 * CartItemActionListener for promotion details. From these it builds the price lines, the currency
 * unit for the region, the labels, the quantity limit and up to three shipping icons. The swiped
 * state lives in the wrapper, so a reused view gets back each item's offset. Add, delete, spec and
 * change-activity clicks all go to one caller listener, with the wrapper set as the clicked view's
 * tag.
 */
package com.prirezo.ui.mall;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.adapter.MallExpressImageAdapter;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mall.discount.MallDiscountActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MessageFormatUtil;

import app.keys.PresentHelper;

import app.cart.CartItemWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.LogisticsTemplate;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.http.response.PromotionSell;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Created once by inflating its layout, then filled again on every bind call. Fields such as
 * isPresent keep values from the last bind.
 */
public class OrderProductDetailsNewView extends FrameLayout {
    private static final String TAG = "OrderProductDetailsNewView";
    private ConstraintLayout cartProductView;
    private CheckBox selectItemCheckBox;
    private ShapeableImageView previewBanner;
    private TextView titleView;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView prePrice;
    private TextView leftPay;
    private TextView specView;
    private TextView changeActivity;

    private CartAmountView numSwitch;
    private TextView addView;
    private TextView deleteView;
    private TextView promotionType;
    private TextView promotionContent;
    private LinearLayout headerPromotion;
    private View selectItemLabel;
    private View bottomDivider;

    private TextView waitPresentView;
    private LinearLayout labelLayout;
    private TextView thirdLabel;

    private RecyclerView expressImageList;
    private MallExpressImageAdapter expressImageAdapter;

    /**
     * Set by bind before the region callback runs, because setUnitText reads it to choose the yen
     * string.
     */
    private boolean isPresent = false;
    private boolean hasPresentLabel = false;
    private boolean isFirstBind = true;
    public OrderProductDetailsNewView(@NonNull Context context) {
        this(context, null);
    }

    public OrderProductDetailsNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Returns the price and unit as gray HTML text; bind uses this for the secondary full-pay
     * line.
     */
    private Spanned formatGrayPrice(String orgPrice, String unit) {
        return Html.fromHtml(String.format("<font color='#999999'>%1$s<font color='#999999'>%2$s</font>", ABTextUtil.formatPrice(orgPrice), unit));

    }

    private Spanned formatRedPrice(String orgPrice, String unit) {
        return Html.fromHtml(String.format("<font color='#ff6868'>%1$s</font><font color='#ff6868'>%2$s</font>", ABTextUtil.formatPrice(orgPrice), unit));
    }

    /**
     * The current price and unit are red, followed by the original price struck through in gray.
     * For example, 80 and 100 give a red 80 with the unit, then a struck-out 100 with the unit.
     */
    private Spanned formatStruckPrice(String curPrice, String unit, String orgPrice) {
        return Html.fromHtml(String.format("<font color='#ff6868'>%1$s</font><font color='#ff6868'>%2$s</font>&nbsp;&nbsp;&nbsp;<font color='#999999'><s>%3$s" + unit + "</s></font>", ABTextUtil.formatPrice(curPrice), unit, ABTextUtil.formatPrice(orgPrice)));
    }

    // The purchase limit only applies inside its time window; the result is capped at 20.
    private long getMaxBuyCount(CartDTO dto) {
        // Example inside the limit window with limit 5 and stock 30: min(5, 30) = 5, which stays 5
        // after the cap. Outside the window, stock 30 becomes 20. Integer.parseInt throws on text
        // that is not a number.
        long maxCount;
        if (dto != null && !TextUtils.isEmpty(dto.getLimitNum()) && !TextUtils.isEmpty(dto.getStockNum())) {
            int stockNum = Integer.parseInt(dto.getStockNum());
            int limitNum = Integer.parseInt(dto.getLimitNum());
            if (ABTimeUtil.withinLimitTime(dto.getLimitStartDate(), dto.getLimitEndDate())) {
                maxCount = Math.min(limitNum, stockNum);
            } else {
                maxCount = stockNum;
            }
        } else {
            // With no DTO, or no limit or stock text, 999 is used, and the final cap turns it into
            // 20.
            maxCount = 999;
        }
        return Math.min(maxCount, 20);
    }

    /**
     * Must run before any bind, because every field below is looked up from the inflated layout.
     */
    private void initViews() {
        inflate(getContext(), R.layout.item_order_list_product_new, this);
        cartProductView = findViewById(R.id.cart_product_view);
        selectItemCheckBox = findViewById(R.id.select_item);
        selectItemLabel = findViewById(R.id.select_item_label);
        previewBanner = findViewById(R.id.preview_banner);
        titleView = findViewById(R.id.title);
        firstLabel = findViewById(R.id.label_first);
        secondLabel = findViewById(R.id.label_second);
        prePrice = findViewById(R.id.pre_price);
        leftPay = findViewById(R.id.left_pay);
        specView = findViewById(R.id.spec);
        changeActivity = findViewById(R.id.change_activiti);

        numSwitch = findViewById(R.id.num_switch);
        addView = findViewById(R.id.fragment_cart_product_item_add_tv);
        deleteView = findViewById(R.id.fragment_cart_product_item_delete_tv);
        headerPromotion = findViewById(R.id.header_promotion);
        promotionContent = findViewById(R.id.promotion_content);
        promotionType = findViewById(R.id.promotion_type);
        bottomDivider = findViewById(R.id.bottom_devide);
        waitPresentView = findViewById(R.id.wait_for_select_bonus_present_tv);
        thirdLabel = findViewById(R.id.label_third);
        labelLayout = findViewById(R.id.label_ly);
        expressImageList = findViewById(R.id.rv_express_image);
        // The label next to the checkbox flips the checkbox, so it fires whatever checked-change
        // listener is attached at that moment.
        selectItemLabel.setOnClickListener(this::onCheckLabelClick);
    }

    private void onCheckLabelClick(View v) {
        selectItemCheckBox.setChecked(!selectItemCheckBox.isChecked());
    }

    public void setChecked(boolean checked) {
        selectItemCheckBox.setChecked(checked);
    }

    public void setNumSwitchListener(CartAmountView.CountChangeListener numSwitchListener) {
        numSwitch.setOnCountChangedListener(numSwitchListener);
    }

    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        selectItemCheckBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Opens the discount screen for this promotion's code; the passed view is not used.
     */
    private void onPromotionClick(PromotionSell promotionSell, View v) {
        getContext().startActivity(MallDiscountActivity.createIntent(getContext(), promotionSell.getPromotionCode(), true));

    }

    /**
     * Swipes the row back before handing off, and puts the wrapper in the view's tag so the shared
     * listener can tell which item was tapped.
     */
    private void onAddClick(CartItemWrapper itemWrapper, View.OnClickListener onClickListener, View v) {
        setTranslationAnim(itemWrapper);
        v.setTag(itemWrapper);
        onClickListener.onClick(v);
    }

    private void onDeleteClick(CartItemWrapper itemWrapper, View.OnClickListener onClickListener, View v) {
        setTranslationAnim(itemWrapper);
        v.setTag(itemWrapper);
        onClickListener.onClick(v);
    }

    /**
     * A tap opens product details only when the row is not swiped; on a swiped row it slides the
     * row back instead.
     */
    private void onItemClick(CartItemWrapper itemWrapper, View v) {
        if (!itemWrapper.isSwiped()) {
            Intent intent = MallDetailsActivity.newIntent(getContext(), itemWrapper.getCart().getProductUrl(), itemWrapper.getCart().getProductCode(), itemWrapper.getCart().getPreviewImageUrl());
            LoginActivityNew.startWithDestination(getContext(), intent);
        } else {
            setTranslationAnim(itemWrapper);
        }
    }

    /**
     * Returning true consumes the long press, so no plain click follows; the long press only
     * toggles the swipe.
     */
    private boolean onItemLongClick(CartItemWrapper itemWrapper, View v) {
        setTranslationAnim(itemWrapper);
        return true;
    }

    // Slides the item sideways to reveal or hide the add/delete actions.
    private void setTranslationAnim(CartItemWrapper cartItem) {
        // -144 dp converted to pixels. It must match the offset bind uses for swiped rows, or a
        // reused row would jump.
        int distance = -DisPlayUtils.dip2px(144F);
        List<View> viewList = new ArrayList<>();
        viewList.add(cartProductView);
        viewList.add(addView);
        viewList.add(deleteView);
        int startDistance = 0;
        int endDistance = 0;
        // The flag is flipped before animating, so a tap during the 100 ms slide animates back
        // from the full offset.
        if (!cartItem.isSwiped()) {
            startDistance = 0;
            endDistance = distance;
            cartItem.setSwiped(true);
        } else {
            startDistance = distance;
            endDistance = 0;
            cartItem.setSwiped(false);
        }

        // The card and both action buttons move together, so the buttons stay beside the card.
        for (View view : viewList) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", startDistance, endDistance);
            animator.setDuration(100).start();
        }
    }

    /**
     * Fills the row for one cart item. bind clears the count and check listeners, so callers must
     * set them again with setNumSwitchListener and setOnCheckChangeListener after each bind.
     */
    public void bind(CartItemWrapper cartItem, View.OnClickListener onClickListener, SelfCartView.CartItemActionListener cartPromotionResolver) {
        setTag(cartItem);
        headerPromotion.setVisibility(cartItem.isShowPromotionHeader() ? View.VISIBLE : View.GONE);
        bottomDivider.setVisibility(cartItem.isShowBottomDivider() ? View.VISIBLE : View.GONE);
        if (cartItem.isShowPromotionHeader()) {
            // If no promotion is found for the code, the header is hidden again even when the
            // wrapper asked for it.
            PromotionSell promotionSell = cartPromotionResolver.findPromotion(cartItem.getCart().getPromotionCode());
            if (promotionSell != null) {
                promotionType.setText(String.valueOf(promotionSell.getPromotionTypeE()));
                promotionContent.setText(MasaTextUtil.getPromotionSellRuleText(promotionSell));
                ViewClickUtils.setOnClickListener(headerPromotion, v -> onPromotionClick(promotionSell, v));
            } else {
                headerPromotion.setVisibility(GONE);
            }
        }
        // Hidden on every bind and shown again further down only for pending presents, so a reused
        // row does not keep the previous item's notice.
        waitPresentView.setVisibility(GONE);
        // Listeners are removed before the new cart and maximum are applied. No listener from an
        // earlier item stays attached while this item's values are set.
        selectItemCheckBox.setOnCheckedChangeListener(null);
        numSwitch.setOnCountChangedListener(null);
        numSwitch.setCurrentCart(cartItem.getCart());
        // The long from getMaxBuyCount is at most 20, so the int cast cannot overflow.
        numSwitch.setMaxCount((int) getMaxBuyCount(cartItem.getCart()));
        selectItemCheckBox.setTag(cartItem);

        titleView.setText(cartItem.getCart().getTitle());
        AppGlide.createGlide(ValrovikApplication.getInstance(), cartItem.getCart().getPreviewImageUrl()).dontAnimate().dontTransform().placeholder(R.drawable.place_holder).into(previewBanner);
        previewBanner.setTransitionName(String.format(getContext().getString(R.string.mall_banner_transation_name), cartItem.getCart().getProductCode()));
        // Same offset as setTranslationAnim. A reused view is moved to match this item's swiped
        // flag.
        int distance = -DisPlayUtils.dip2px(144F);

        if (cartItem.isSwiped()) {
            cartProductView.setTranslationX(distance);
            addView.setTranslationX(distance);
            deleteView.setTranslationX(distance);
        } else if (addView.getTranslationX() != 0){
            cartProductView.setTranslationX(0);
            addView.setTranslationX(0);
            deleteView.setTranslationX(0);
        }

        addView.setOnClickListener(v -> onAddClick(cartItem, onClickListener, v));
        deleteView.setOnClickListener(v -> onDeleteClick(cartItem, onClickListener, v));
        ViewClickUtils.setOnClickListener(cartProductView, v -> onItemClick(cartItem, v));
        cartProductView.setOnLongClickListener(v -> onItemLongClick(cartItem, v));
        specView.setText(cartItem.getCart().getSpecName());
        specView.setTag(cartItem);
        specView.setOnClickListener(onClickListener);
        // Shown only when the cart has more than one promotion code to choose between.
        changeActivity.setVisibility(!ABTextUtil.isEmpty(cartItem.getCart().getPromotionCodes()) && cartItem.getCart().getPromotionCodes().length > 1 ? VISIBLE : GONE);
        changeActivity.setTag(cartItem);
        changeActivity.setOnClickListener(onClickListener);

        // Stays empty unless the item's promotion is a SPECIAL_OFFER. Any other rule type keeps
        // the plain price display.
        String promotionText = "";
        if (!TextUtils.isEmpty(cartItem.getCart().getPromotionCode())) {
            PromotionSell promotionSell = cartPromotionResolver.findPromotion(cartItem.getCart().getPromotionCode());
            if (promotionSell != null) {
                if(promotionSell.getRuleType() == PromotionRuleType.SPECIAL_OFFER) {
                    promotionText = cartPromotionResolver.getPromotionText(cartItem, promotionSell.getRules());
                }
            }
        }
        isPresent = PresentHelper.PresentTypeChecker.isPendingPresent(cartItem.getCart().getPresentType());
        // An AtomicReference is used because the lambda below can only capture effectively final
        // locals, yet it must replace the unit text.
        AtomicReference<String> unitText = new AtomicReference<>(isPresent ? getContext().getString(R.string.rmb_for_more) : getContext().getString(R.string.unit_rmb));
        // The China branch leaves the RMB text from the line above unchanged. The else branch
        // switches it to the yen strings through setUnitText.
        CountryDataRepository.invokeRegionFunction(new AreaFunctions
                .Builder()
                .setChina(OrderProductDetailsNewView::unitResult)
                .setElse(() -> this.setUnitText(unitText))
                .build());
        hasPresentLabel = PresentHelper.PresentTypeChecker.hasPresentTag(cartItem.getCart().getPresentType());
        if (hasPresentLabel) {
            String presentTag = PresentHelper.PresentTypeChecker.getPresentTag(getContext(), cartItem.getCart().getPresentType());
            thirdLabel.setText(presentTag);
            thirdLabel.setVisibility(View.VISIBLE);
            // Present type "1000" gets the dark-on-yellow label; any other present tag gets the
            // reverse colors.
            if (Objects.equals(cartItem.getCart().getPresentType(), "1000")) {
                thirdLabel.setTextColor(ContextCompat.getColor(getContext(), R.color._382b2c));
                thirdLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corner_2_bg_ffe293));
            } else {
                thirdLabel.setTextColor(ContextCompat.getColor(getContext(), R.color._ffe293));
                thirdLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corner_2_bg_382a2c));
            }
        } else {
            // Colors are reset even while hidden, so this reused label starts from default colors.
            thirdLabel.setVisibility(View.GONE);
            thirdLabel.setTextColor(ContextCompat.getColor(getContext(), R.color._ff6868));
            thirdLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corner_2_bg_ffecec));
        }

        if (isFirstBind) {
            isFirstBind = false;
        }

        // Sale type "1000" prices from getPrice. For other sale types with a buy type other than
        // "2000", the first-phase price is used. With promotion text, both show the promotion
        // price with the first-phase price struck through.
        if (TextUtils.equals(cartItem.getCart().getSaleType(), "1000")) {
            if (!TextUtils.isEmpty(promotionText)) {
                prePrice.setText(formatStruckPrice(promotionText, unitText.get(), cartItem.getCart().getPriceFirstPhase()));
            } else {
                prePrice.setText(formatRedPrice(cartItem.getCart().getPrice(), unitText.get()));
            }
            leftPay.setText("");
        } else {
            if (!TextUtils.equals("2000", cartItem.getCart().getBuyType())) {

                if (!TextUtils.isEmpty(promotionText)) {
                    prePrice.setText(formatStruckPrice(promotionText, unitText.get(), cartItem.getCart().getPriceFirstPhase()));
                } else {
                    prePrice.setText(formatRedPrice(cartItem.getCart().getPriceFirstPhase(), unitText.get()));
                }
                leftPay.setText("");
            } else {
                // Buy type "2000" shows a prefixed first-phase amount, plus a second line for the
                // remaining full price.
                if (TextUtils.isEmpty(cartItem.getCart().getPriceFirstPhase())) {
                    prePrice.setText("");
                } else {
                    prePrice.setText(TextUtils.equals(cartItem.getCart().getSaleType(), "1000") ? formatRedPrice(getContext().getString(R.string.full_pay_colon) + ABTextUtil.formatPrice(cartItem.getCart().getPriceFirstPhase()), unitText.get()) : formatRedPrice(getContext().getString(R.string.deposite_colon) + ABTextUtil.formatPrice(cartItem.getCart().getPriceFirstPhase()), unitText.get()));
                }
                // The full price is shown in gray only when a second-phase price exists and is
                // confirmed; otherwise a not-confirmed notice is shown.
                if (!TextUtils.isEmpty(cartItem.getCart().getPriceSecondPhase()) && !cartItem.getCart().isSecondPriceHasNotConfrim()) {
                    leftPay.setText(formatGrayPrice(MessageFormatUtil.formatWithColon(getContext().getString(R.string.full_pay), ABTextUtil.formatPrice(cartItem.getCart().getPrice())), unitText.get()));
                } else {
                    leftPay.setText(getContext().getString(R.string.self_price_not_confirm));
                }

            }
        }
        // Every branch above writes leftPay, so this check sees the current item's text, and an
        // empty line takes no space.
        if (leftPay.getText().toString().isEmpty()) {
            leftPay.setVisibility(GONE);
        } else {
            leftPay.setVisibility(VISIBLE);
        }
        // The first label is visible only for sale type "2000".
        firstLabel.setVisibility(TextUtils.equals("2000", cartItem.getCart().getSaleType()) ? VISIBLE : GONE);

        // A store of null counts as China. A Japan store shows an overseas text, with its own
        // string for the TP_MALL source, and every other store shows the domestic text.
        secondLabel.setText(TextUtils.equals(ProductStoreId.JAPAN, cartItem.getCart().getStore() != null ? cartItem.getCart().getStore().getId() : ProductStoreId.CHINA)
                ? getContext().getString(TextUtils.equals(ProductSourceType.TP_MALL, cartItem.getCart().getSourceType()) ? R.string.tp_re_oversea_product : R.string.oversea_buy): getContext().getString(R.string.domestic_buy));
        if (isPresent) {
            waitPresentView.setVisibility(VISIBLE);
            waitPresentView.setText(R.string.wait_for_select_present);
        }

        // The adapter is created once per view and reused across binds, but a new layout manager
        // is set on every bind.
        if(expressImageAdapter == null) {
            expressImageAdapter = new MallExpressImageAdapter(getContext(), new ArrayList<>(), 16f, GlideApp.with(getContext()));
        }
        expressImageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        expressImageList.setAdapter(expressImageAdapter);

        List<LogisticsTemplate> logisticsTemplates = cartItem.getCart().getLogisticsTemplateList();
        if (logisticsTemplates != null && !logisticsTemplates.isEmpty()) {
            // At most three shipping icons are shown. subList is a view backed by the cart's own
            // list, not a copy.
            if (logisticsTemplates.size() > 3) {
                logisticsTemplates = logisticsTemplates.subList(0, 3);
            }
            expressImageAdapter.updateData(logisticsTemplates);
            expressImageList.setVisibility(VISIBLE);
        } else {
            expressImageList.setVisibility(GONE);
        }
    }

    /**
     * Kotlin function types need a Unit result. Returning Unit.INSTANCE here leaves the unit text
     * as it was.
     */
    private static Unit unitResult() {
        return Unit.INSTANCE;
    }

    /**
     * Reads the isPresent field set earlier in bind, so it must only run after that assignment.
     */
    private Unit setUnitText(AtomicReference<String> unit) {
        unit.set(isPresent ? getContext().getString(R.string.jpy_for_more) : getContext().getString(R.string.unit_jpy));
        return Unit.INSTANCE;
    }
}
