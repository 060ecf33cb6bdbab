/*
 * Order confirmation screen for one digital product passed in the launch Intent. onCreate reads
 * the serialized product and, if present, fills the product card, the currency-specific totals and
 * a quantity stepper through showProductDetails, then wires the pay button to the inner presenter.
 * The presenter posts the product code and chosen quantity to createDigitalOrder, and on success
 * the activity opens PayDigitalOrderActivity for the new order number; failures appear as a toast
 * or a dialog. Quantity is capped at MAX_QUANTITY or the product's own limit, whichever is
 * smaller, and the totals are recomputed on each accepted change.
 */
package com.prirezo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.CartCountView;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.labelutils.NewLabelTvUtils;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.model.CurrencyType;
import valrovik.com.provider.model.DigitalProductSimpleVO;

public class DigitalOrderConfirmActivity extends BaseActivity<DigitalOrderConfirmActivity.DigitalOrderConfirmPresenter> {
    /**
     * Upper bound on quantity even when the product's limit is higher; for example, a limit of 10
     * still caps at 5.
     */
    private static final int MAX_QUANTITY = 5;
    private static final String EXTRA_PRODUCT = "product";
    private static final String EXTRA_ASSOCIATE_ID = "associateId";

    /**
     * Inner, non-static class, so its callbacks can reach the activity's onOrderCreated, getString
     * and getResources.
     */
    public class DigitalOrderConfirmPresenter extends BasePresenter {

        private static final String TAG = "DigitalOrderConfirmPresenter";

        /**
         * associateUrl is passed as-is to createDigitalOrder; the request body map holds only
         * productCode and quantity.
         */
        void createOrder(String associateUrl, String productCode, Integer quantity) {
            Map<String, Object> map = new HashMap<>();
            map.put("productCode", productCode);
            map.put("quantity", quantity);
            // A network failure ends in onOrderError; a response the server rejects ends in
            // onOrderResponse with isSuccess false.
            addDisposable(RetrofitWrapper.getDefaultApi().createDigitalOrder(associateUrl, map)
                    .subscribe(res -> onOrderResponse(res), err -> onOrderError(err))
            );
        }

        private void onOrderError(Throwable err) throws Exception {
            // Network failures get a toast with the message from ResponseHandlers and are also
            // logged.
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(err));
            Logger.e(TAG, err);
        }

        private void onOrderResponse(DigitalOrderResponse res) throws Exception {
            if(res.isSuccess()) {
                onOrderCreated(res);
            } else {
                String error = res.getError();
                // Errors pointing to the personal page are shown with clickable links
                if (!TextUtils.isEmpty(error) && error.indexOf("user.htm#!personal") != -1) {
                    new MaterialDialog(getContext()).setTitle(getContext().getString(R.string.hint)).setMessage(MasaTextUtil.buildSiteLinkText(getContext(), getResources().getColor(R.color.blue), error, false)).setNegativeButton(getString(R.string.confirm), null).show();
                } else {
                    showMessageDialog(getString(R.string.hint), error);
                }
            }
        }

    }

    /**
     * product must be serializable because onCreate reads it back with getSerializableExtra;
     * associateId is read only when the pay button is tapped.
     */
    public static Intent createIntent(Context context, DigitalProductSimpleVO product, String associateId) {
        Intent intent = new Intent(context, DigitalOrderConfirmActivity.class);
        intent.putExtra(EXTRA_PRODUCT, product);
        intent.putExtra(EXTRA_ASSOCIATE_ID, associateId);
        return intent;
    }

    @Override
    public DigitalOrderConfirmPresenter createPresenter() {
        return new DigitalOrderConfirmPresenter();
    }

    DigitalProductSimpleVO product;
    @BindView(R.id.digital_confirm_product_item_iv)
    ImageView imageView;
    @BindView(R.id.digital_confirm_product_item_cart_count)
    CartCountView countView;
    @BindView(R.id.digital_pay_btn)
    Button payBtn;
    @BindView(R.id.digital_total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.avoid_scam_tip_tv)
    TextView avoidScamTipTv;

    /**
     * Requires product to be non-null; onCreate calls it only after that check.
     */
    void showProductDetails() {
        TextView nameTv = findViewById(R.id.digital_confirm_product_item_name_tv);
        TextView priceTv = findViewById(R.id.digital_confirm_product_item_price_tv);
        TextView specTv = findViewById(R.id.digital_confirm_product_item_spec_tv);
        TextView rateTv = findViewById(R.id.digital_confirm_product_item_current_rate_tv);
        LinearLayout sourceLl = findViewById(R.id.digital_confirm_product_item_sources_ll);
        // Labels are rebuilt from scratch: a fixed digital product label, plus a type label when
        // one is present.
        sourceLl.removeAllViews();
        sourceLl.addView(NewLabelTvUtils.getNormalStrLabel(getString(R.string.digital_product)));
        String digitalProductTypeE = product.getDigitalProductTypeE();
        if(!TextUtils.isEmpty(digitalProductTypeE)) {
            sourceLl.addView(NewLabelTvUtils.getNormalStrLabel(digitalProductTypeE));
        }
        String specName = product.getSpecName();
        if(!TextUtils.isEmpty(specName)) {
            specTv.setText(specName);
            specTv.setVisibility(View.VISIBLE);
        } else {
            specTv.setVisibility(View.GONE);
        }
        nameTv.setText(product.getName());
        AppGlide.createGlide(getContext(), product.getPreviewImageUrl()).dontAnimate().placeholder(R.drawable.place_holder).into(imageView);
        // Every product starts at quantity 1, so the initial totals below use the unit price.
        countView.setCount(1);
        final String exchangeRate = product.getExchangeRate();
        // Captured as final so the count listener later picks the same currency format.
        final Boolean cnyFlag;
        // CurrencyType.人民币 shows the price alone and hides the rate line; any other currency also
        // shows a converted amount rounded up, for example price 1001 at rate "0.5" gives
        // ceil(500.5) = 501, so exchangeRate must then parse with Double.valueOf.
        if(product.getCurrencyType().equals(CurrencyType.人民币.getValue())) {
            cnyFlag = true;
            totalPriceTv.setText(Html.fromHtml(String.format(getString(R.string.total_price_with_red_int), product.getPrice())));
            rateTv.setVisibility(View.GONE);
        } else {
            cnyFlag = false;
            totalPriceTv.setText(Html.fromHtml(String.format(getString(R.string.total_price_with_red_int_in_jpy), product.getPrice(), (int)Math.ceil(product.getPrice() * Double.valueOf(exchangeRate)))));
            rateTv.setVisibility(View.VISIBLE);
            rateTv.setText(String.format(getString(R.string.current_rate_detail_jpy_cny), exchangeRate));
        }
        // Unit price in a fixed highlight color, followed by the unit_rmb or unit_jpy string
        // depending on the currency.
        priceTv.setText(Html.fromHtml("<font color='#FF6868'>" + product.getPrice() + "</font>" + (cnyFlag ?
                getString(R.string.unit_rmb) :
                getString(R.string.unit_jpy)
        )));
        countView.setOnCountChangeListener(new CartCountView.OnCountChangeListener() {
            @Override
            public void onCountChanged(int count) {
                // With no per-product limit only MAX_QUANTITY applies; a refused count shows a
                // toast and leaves the displayed count and totals unchanged.
                if(product.getLimitNum() == null) {
                    if(count > MAX_QUANTITY) {
                        showBottomToast(String.format(getString(R.string.purchase_limit), MAX_QUANTITY));
                        return;
                    }
                } else {
                    // For example, limitNum 3 gives a limit of 3, so moving to 4 is refused, while
                    // limitNum 8 still gives 5.
                    int limit = Math.min(MAX_QUANTITY, product.getLimitNum());
                    if(count > limit) {
                        showBottomToast(String.format(getString(R.string.purchase_limit), limit));
                        return;
                    }
                }
                // The new count is applied only after it passes the limit check.
                countView.setCount(count);
                if(cnyFlag) {
                    totalPriceTv.setText(Html.fromHtml(String.format(getString(R.string.total_price_with_red_int), product.getPrice() * count)));
                } else {
                    // The converted total is taken from the full total before rounding; for
                    // example, price 1001, count 3 and rate "0.5" give ceil(1501.5) = 1502.
                    totalPriceTv.setText(Html.fromHtml(String.format(getString(R.string.total_price_with_red_int_in_jpy), product.getPrice() * count, (int)Math.ceil(product.getPrice() * count * Double.valueOf(exchangeRate)))));
                }
            }
        });
    }

    void onOrderCreated(DigitalOrderResponse res) {
        // Opens payment for the new order number; this screen is not finished and stays
        // underneath.
        startActivity(PayDigitalOrderActivity.getStartIntent(getContext(), res.getDigitalOrderNo()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_digital_order_confirm);
        setupDefaultToolbar();
        setTitle(getString(R.string.confirm_order));
        // Without a product the screen shows only its layout and title, and the pay button is
        // never wired.
        product = (DigitalProductSimpleVO) getIntent().getSerializableExtra(EXTRA_PRODUCT);
        if(product == null) {
            return;
        }
        showProductDetails();
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while ABAppUtil.isFastLongClick reports a repeated click.
                if (ABAppUtil.isFastLongClick()) return;
                // The associate id is turned into a URL by MasaTextUtil.getAppDownloadUrl, and the
                // current count is sent, so the order uses the last accepted quantity.
                String associateId = getIntent().getStringExtra(EXTRA_ASSOCIATE_ID);
                presenter.createOrder(MasaTextUtil.getAppDownloadUrl(associateId), product.getProductCode(), countView.getCount());
            }
        });
        // The two tip strings are joined with a blank line between them.
        avoidScamTipTv.setText(TextUtils.concat(getString(R.string.digital_order_avoid_scam_tip_1), "\n\n", getString(R.string.digital_order_avoid_scam_tip_2)));
    }
}
