/*
 * Lets the user pick the free gifts for a set of cart items, then sends the choice to settlement.
 * Intent extras built by createCartsIntent or createSingleProductIntent are read in onCreate into
 * the cart list, the order response whose present-select entries fill the list, and the
 * promotions. Confirming calls SelectBonusPresenter.loadBalance; a passing reply comes back
 * through onCheckPassed, which copies promotion codes and special-offer prices onto the settlement
 * carts and launches BalanceActivity through the result launcher. A payment-error result from
 * there, or a disabled FlagToggleEvent, re-runs the product check, whose reply rebuilds the list
 * through onProductsChecked.
 */
package com.prirezo.ui.cart.selectbonus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.rxevent.FlagToggleEvent;
import com.prirezo.ui.cart.selectbonus.adapters.SelectBonusItemListAdapters;
import com.prirezo.ui.mall.BalanceActivity;
import com.prirezo.ui.mall.FailedProductDialog;
import com.prirezo.ui.mall.PromotionCalculator;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import app.cart.CartItemWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartFailDTO;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.http.response.PromotionSell;
import valrovik.com.provider.http.response.SettleDTO;
import valrovik.com.provider.model.CartParamDTO;

public class SelectBonusActivity extends SwipeBackBaseActivity<SelectBonusPresenter> implements SelectBonusView{


    @BindView(R.id.activity_mall_product_bonus_select_content_rv)
    RecyclerView contentRV;
    @BindView(R.id.activity_mall_product_bonus_select_confirm_btn)
    Button confrimBtn;

    /**
     * Order response from the launching intent; checkCartProducts does nothing while it is null.
     */
    private OrderDTOResponse orderResponse;
    private CartParamDTO singleProductParam;
    /**
     * Carts the gifts belong to, taken from the intent or built with one item by initData on the
     * single-product path, and sent with every check and balance request.
     */
    List<CartDTO> cartList;
    /**
     * Promotions from the intent, searched by promotion code in getSpecialOfferPrice.
     */
    private List<PromotionSell> promotionSells;
    /**
     * Created on first use by showFailedProducts and reused afterward.
     */
    private FailedProductDialog failedProductDialog;

    public static final String CART_DATA_KEY = "cart_data ";//是选中一批商品之后编辑赠品
    public static final String WAIT_SELECT_DATA_KEY = "wait_for_select_datas ";
    public static final String SINGLE_PRODUCT_KEY = "single_product";
    public static final String PROMOTION_DATA_KEY = "promotion_data";
    public static final String PAYMENT_ERROR_KEY = "payment_error";

    private SelectBonusItemListAdapters itemAdapter;

    /**
     * Set inside registerResultLauncher; turns BalanceActivity's result into a Boolean that is
     * true only on a reported payment error.
     */
    ActivityResultContract<Intent, Boolean> resultContract;

    ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Result code BalanceActivity must return, together with a true PAYMENT_ERROR_KEY extra, for
     * parseResult to yield true.
     */
    public static final int PAYMENT_RESULT_CODE = 1;

    /**
     * AndroidX allows registerForActivityResult only before the activity reaches STARTED, which is
     * why onCreate calls this; resultLauncher stays null until then, and onCheckPassed skips the
     * launch in that case.
     */
    private void registerResultLauncher() {
        resultLauncher = registerForActivityResult(resultContract = new ActivityResultContract<Intent, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Intent intent) {
                // The caller builds the full intent, so it is passed through unchanged.
                return intent;
            }

            @Override
            public Boolean parseResult(int i, @Nullable Intent intent) {
                // Any other result code, or no returned data, counts as no error, so backing out
                // of the balance page does not trigger a recheck.
                if (PAYMENT_RESULT_CODE == i && intent != null) {
                    return intent.getBooleanExtra(PAYMENT_ERROR_KEY, false);
                }
                return false;
            }
        }, this::onPaymentResult);
    }

    private void bindConfirmClick() {
        ViewClickUtils.setOnClickListener(confrimBtn, this::onConfirmClick);
    }

    /**
     * Returns the special-offer price for a cart, or null when the cart has no promotion code, no
     * promotion matches it, the matching promotion has another rule type, or the discount string
     * does not parse as a number. The cart's promotion code is matched against promotionSells, and
     * PromotionCalculator formats that rule's discount for the item.
     */
    public Double getSpecialOfferPrice(CartDTO cart) {
        if (cart != null && !TextUtils.isEmpty(cart.getPromotionCode())) {
            PromotionSell promotion = SetUtil.filterItem(promotionSells, value -> isSamePromotion(cart, value));
            if (promotion != null && promotion.getRuleType() == PromotionRuleType.SPECIAL_OFFER) {
                String discount = PromotionCalculator.getInstance().formatItemDiscount(promotion.getRules(), new CartItemWrapper(cart));
                try {
                    return Double.parseDouble(discount);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Codes are compared with TextUtils.equals, so two null codes also match; getSpecialOfferPrice
     * rules out empty cart codes before calling this.
     */
    private static boolean isSamePromotion(CartDTO cart, PromotionSell promotionSell) throws Exception {
        return TextUtils.equals(cart.getPromotionCode(), promotionSell.getPromotionCode());
    }

    /**
     * Builds a fresh adapter from the response's present-select entries, so earlier gift
     * selections are dropped when a recheck calls this again; a null response only shows a toast
     * and leaves the current list and adapter in place.
     */
    private void setupContent(OrderDTOResponse orderDTOResponse) {
        if (orderDTOResponse == null) {
            showBottomToast(getString(R.string.data_wrong));
            return;
        }
        itemAdapter = new SelectBonusItemListAdapters(this, orderDTOResponse.getPresentSelectDTOs());
        // With a cache size of zero, rows scrolled off screen are not kept ready and are bound
        // again through the adapter when they return.
        contentRV.setItemViewCacheSize(0);
        contentRV.setLayoutManager(new LinearLayoutManager(this));
        contentRV.setAdapter(itemAdapter);
    }

    /**
     * Receives parseResult's value; true means the balance page reported a payment error, so the
     * carts are checked again to refresh the gifts and show any failed products.
     */
    private void onPaymentResult(Boolean paymentResult) {
        if (paymentResult) {
            checkCartProducts();
        }
    }

    /**
     * Does nothing until setupContent has created an adapter, which a null order response
     * prevents. The balance request is sent only when every gift slot is filled; the progress
     * shown here is dismissed by the presenter's callbacks or by onCheckPassed and
     * showFailedProducts.
     */
    private void onConfirmClick(View view) {
        if (itemAdapter == null) {
            return;
        }
        if (itemAdapter.isAllBonusSelected()) {
            if (presenter != null) {
                showProgress(getString(R.string.jumping_balance_page));
                // The third argument is the key that buildBalanceParams leaves out of each gift
                // map.
                presenter.loadBalance(cartList, itemAdapter.getBonusSelectProductSpecs(), "0x001");
            }
        } else {
            showBottomToast(getString(R.string.warning_no_select_all_present));
        }
    }

    /**
     * Entry for a batch of cart items; the lists are cast to Serializable, so callers must pass
     * list types that implement it, such as ArrayList, or the cast throws ClassCastException.
     */
    public static Intent createCartsIntent(Context context, OrderDTOResponse orderDTOResponse, List<CartDTO> carts, List<PromotionSell> promotions) {
        Intent intent = new Intent(context, SelectBonusActivity.class);
        intent.putExtra(CART_DATA_KEY, (Serializable) carts);
        intent.putExtra(WAIT_SELECT_DATA_KEY, orderDTOResponse);
        intent.putExtra(PROMOTION_DATA_KEY, (Serializable) promotions);
        return intent;
    }

    /**
     * Entry for one product: no cart list is passed, so initData builds it from the product
     * parameters and the response's first present-select entry.
     */
    public static Intent createSingleProductIntent(Context context, OrderDTOResponse orderDTOResponse, CartParamDTO cartParamDTO, List<PromotionSell> promotions) {
        Intent intent = new Intent(context, SelectBonusActivity.class);
        intent.putExtra(WAIT_SELECT_DATA_KEY, orderDTOResponse);
        intent.putExtra(SINGLE_PRODUCT_KEY, cartParamDTO);
        intent.putExtra(PROMOTION_DATA_KEY, (Serializable) promotions);
        return intent;
    }

    /**
     * Sends the cart ids for a fresh check, whose reply arrives in onProductsChecked; skipped when
     * either the order response or the cart list is missing.
     */
    private void checkCartProducts() {
        if (orderResponse != null && cartList != null) {
            presenter.checkProducts(cartList);
        }
    }

    /**
     * Reads the four extras; any the launching intent did not set come back null.
     */
    private void initData() {
        cartList = (List<CartDTO>) getIntent().getSerializableExtra(CART_DATA_KEY);
        orderResponse = (OrderDTOResponse) getIntent().getSerializableExtra(WAIT_SELECT_DATA_KEY);
        singleProductParam = (CartParamDTO) getIntent().getSerializableExtra(SINGLE_PRODUCT_KEY);
        promotionSells = (List<PromotionSell>) getIntent().getSerializableExtra(PROMOTION_DATA_KEY);
        // Only the single-product path reaches this: the one cart takes its id from the first
        // present-select entry, which must exist, and its product code, quantity and promotion
        // code from the product parameters.
        if (cartList == null && orderResponse != null && singleProductParam != null) {
            //单独的一个商品的选赠品入口
            cartList = new ArrayList<CartDTO>() {{
                CartDTO cartDTO = new CartDTO();
                cartDTO.setId(orderResponse.getPresentSelectDTOs().get(0).getCartId());
                cartDTO.setProductCode(singleProductParam.getProductCode());
                cartDTO.setQuantity(singleProductParam.getQuantity());
                cartDTO.setPromotionCode(singleProductParam.getPromotionCode());
                add(cartDTO);
            }};
        }
    }

    /**
     * Needs the layout already set, since it looks up the shared toolbar by id and repaints it
     * white.
     */
    private void initView() {
        setupDefaultToolbar();
        setTitle(getString(R.string.cart_confrim_btn_choose_bonus_text));
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * Order matters: the layout must be in place before initView and setupContent touch views, and
     * initData must fill orderResponse before setupContent reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_mall_product_bonus_select);
        initView();
        initData();
        setupContent(orderResponse);
        bindConfirmClick();
        registerResultLauncher();
    }

    /**
     * An enabled event closes this screen; a disabled one re-runs the product check.
     */
    @RxSubscribe
    public void getRefreshEvent(Object sender, FlagToggleEvent event) {
        if (event.isEnabled()) {
            finish();
        }else {
            checkCartProducts();
        }
    }

    @Override
    public SelectBonusPresenter createPresenter() {
        return new SelectBonusPresenter();
    }

    /**
     * Failed carts in the reply are shown in the dialog and the list is left as it was; otherwise
     * the list is rebuilt from the new response. The carts argument is not used here.
     */
    @Override
    public void onProductsChecked(OrderDTOResponse response, List<CartDTO> carts) {
        if (response != null && response.getCartFailDTOs() != null) {
            List<CartFailDTO> failDTOs = response.getCartFailDTOs();
            if (failDTOs.size() != 0) {
                showFailedProducts(failDTOs);
                return;
            }
        }
        setupContent(response);
    }

    /**
     * The presenter calls this only after a successful reply with a non-empty first settlement,
     * and the same test is repeated here. Settlement carts get this screen's promotion codes and
     * special-offer prices, matched by cart id, in one of two layouts. Example: with three carts,
     * one settlement holding three carts takes the first loop, while three settlements of one cart
     * each take the second; any other split copies nothing but still opens BalanceActivity.
     */
    @Override
    public void onCheckPassed(OrderDTOResponse response) {
        dismissProgress();
        if (response != null && response.getSettleDTOs() != null
                && response.getSettleDTOs().size() != 0 &&
                response.getSettleDTOs().get(0) != null &&
                response.getSettleDTOs().get(0).getCartDTOs().size() != 0) {
            if (response.getSettleDTOs().get(0).getCartDTOs().size() == cartList.size()) {
                for (CartDTO settleCart : response.getSettleDTOs().get(0).getCartDTOs()) {
                    CartDTO matched = SetUtil.filterItem(cartList, cart -> isSameCart(settleCart, cart));
                    if (matched != null) {
                        settleCart.setPromotionCode(matched.getPromotionCode());
                        settleCart.setSpecialOffer(getSpecialOfferPrice(settleCart));
                    }
                }
            } else if (response.getSettleDTOs().size() == cartList.size()) {
                for (SettleDTO settle : response.getSettleDTOs()) {
                    CartDTO matched = SetUtil.filterItem(cartList, value -> isSameSettleCart(settle, value));
                    if (matched != null) {
                        // Only the first cart of each settlement is updated, matching the
                        // one-cart-per-settlement layout.
                        settle.getCartDTOs().get(0).setPromotionCode(matched.getPromotionCode());
                        settle.getCartDTOs().get(0).setSpecialOffer(getSpecialOfferPrice(settle.getCartDTOs().get(0)));
                    }
                }
            }
            EventTracker.logEventWithParams(getContext(), getString(R.string.event_cart_ss_settle));
            Intent balanceIntent = new Intent(getContext(), BalanceActivity.class);
            // The whole response, now carrying the copied promotion fields, is handed on as a
            // serializable extra.
            balanceIntent.putExtra("son_product", response);
            if (resultLauncher != null) {
                resultLauncher.launch(balanceIntent);
            }
        } else {
            // With no usable settlement, failed carts are shown if any; otherwise nothing further
            // happens, and the progress was already dismissed above.
            if (response != null && response.getCartFailDTOs() != null) {
                List<CartFailDTO> failDTOs = response.getCartFailDTOs();
                if (failDTOs.size() != 0) {
                    showFailedProducts(failDTOs);
                }
            }
        }
    }

    /**
     * Carts are matched by id only.
     */
    private static boolean isSameCart(CartDTO settleCart, CartDTO cart) throws Exception {
        return TextUtils.equals(cart.getId(), settleCart.getId());
    }

    /**
     * Compares against the first cart of the settlement, which must have at least one.
     */
    private static boolean isSameSettleCart(SettleDTO settle, CartDTO value) throws Exception {
        return TextUtils.equals(value.getId(), settle.getCartDTOs().get(0).getId());
    }

    /**
     * Dismisses any progress first, so it can end both the check flow and the balance flow.
     */
    @Override
    public void showFailedProducts(List<CartFailDTO> failedProducts) {
        dismissProgress();
        // Built once and anchored to the bottom of the window; later calls reuse it.
        if (failedProductDialog == null) {
            failedProductDialog = new FailedProductDialog(this);
            failedProductDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // A call made while the dialog is showing dismisses it and then shows the new list.
        if (failedProductDialog.isShowing()) {
            failedProductDialog.dismiss();
        }
        failedProductDialog.showProducts(failedProducts);
    }

}
