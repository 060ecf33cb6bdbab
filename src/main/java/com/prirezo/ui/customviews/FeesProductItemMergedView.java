/*
 * Binds one product into a pay-page item row (image, name, source labels, price texts) and keeps
 * the amounts the page reads back later. bindProduct must run first, because it sets handlingFee
 * and orderPrice, which updateTransportFee and the getters read. transportFee is written by
 * bindProduct's China branch, updateTransportFee and updateTransportFeeText, so getSummaryFee
 * reflects whichever ran last. mergedId is only stored for the caller and never read by the view.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.util.labelutils.NewLabelTvUtils;

import kotlin.Unit;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.model.ProductTagLabel;
import valrovik.com.provider.repository.AreaFunctions;

public class FeesProductItemMergedView extends RelativeLayout {
    /**
     * Product price plus handling fee. bindProduct sets it, and it is both the shown price and the
     * base of getSummaryFee.
     */
    private int orderPrice;
    /**
     * Fee shown in transportTv. It is 0 until bindProduct's China branch or an update method sets
     * it.
     */
    private int transportFee;
    /**
     * Handling fee of the bound product, 0 when the product has none. updateTransportFee subtracts
     * it back out of orderPrice.
     */
    private int handlingFee;
    private Long mergedId;

    private ImageView displayIv;
    private TextView nameTv;
    private TextView priceTv;
    private TextView cnPriceTv;
    private TextView transportTv;
    private LinearLayout sourcesLl;
    private ImageView nyaaExpIv;
    private ImageView nyaaPlusExpIv;

    private OnThirdPartyTvClickListener thirdPartyTvClickListener;

    public interface OnThirdPartyTvClickListener {
        void onThirdPartyTvClick(long id, String url);
    }

    public void setOnThirdPartyTvClickListener(OnThirdPartyTvClickListener listener) {
        thirdPartyTvClickListener = listener;
    }

    public FeesProductItemMergedView(Context context) {
        super(context);
        initViews();
    }

    public FeesProductItemMergedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeesProductItemMergedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public FeesProductItemMergedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews(){

        // Inflating with this view as parent attaches the layout's children directly to this
        // RelativeLayout, so the lookups below find them.
        View.inflate(getContext(), R.layout.view_pay_page_product_item, this);

        displayIv = findViewById(R.id.view_pay_page_product_item_display_iv);
        nameTv = findViewById(R.id.view_pay_page_product_item_name_tv);
        priceTv = findViewById(R.id.view_pay_page_product_item_price_tv);
        cnPriceTv = findViewById(R.id.view_pay_page_product_item_cn_price_tv);
        sourcesLl = findViewById(R.id.view_pay_page_product_item_sources_ll);
        transportTv = findViewById(R.id.view_pay_page_product_item_transport_tv);
        nyaaExpIv = findViewById(R.id.nyaa_exp);
        nyaaPlusExpIv = findViewById(R.id.nyaa_plus_exp);
    }
    /**
     * A null product returns at once and leaves the previous binding on screen. chinaRate only
     * feeds the converted price for currency type 2.
     */
    public void bindProduct(Product product, double chinaRate, Integer currencyType){
        if(null == product) return;
        GlideApp.with(getContext()).load(product.getImageUrl()).dontAnimate().placeholder(R.drawable.place_holder).into(displayIv);
        nameTv.setText(product.getName());
        // Keeps the first two children of sourcesLl and removes the rest, so labels from an
        // earlier bind of a reused row don't pile up. For example, five children become two.
        if (null != sourcesLl && sourcesLl.getChildCount() > 2) {
            sourcesLl.removeViews(2, sourcesLl.getChildCount() - 2);
        }
        // Terminal types 1300 and 1200 both add the mobile phone label. Any other value adds none.
        switch (product.getTerminalType()){
            case 1300:
            case 1200:
                sourcesLl.addView(NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.mobile_phone_logo)));
                break;
        }
        // Appends one label per non-null tag, in list order, after the kept children and the
        // optional phone label.
        if(null != product.getTagVOS() && !product.getTagVOS().isEmpty()){
            for (ProductTagLabel tagData : product.getTagVOS()) {
                if (null != tagData) {
                    sourcesLl.addView(NewLabelTvUtils.getNormalStrLabelByTagData(tagData));
                }
            }
        }

        handlingFee = null == product.getHandlingFee() ? 0 : product.getHandlingFee();

        orderPrice = product.getPrice() + handlingFee;

        // build().invoke() runs the lambda the builder selects. Each lambda returns Unit.INSTANCE
        // because the builder takes Kotlin function types.
        AreaFunctions.Builder builder = new AreaFunctions.Builder();
        builder.setChina(()->{
            if(currencyType.equals(2)){
                priceTv.setText(Html.fromHtml("<font color='#ff6868'>"+ orderPrice + "</font>" + getContext().getString(R.string.unit_jpy)));
                // The converted amount rounds up. For example, orderPrice 1001 at rate 0.048 is
                // 48.048, shown as 49.
                cnPriceTv.setText(Html.fromHtml(getContext().getString(R.string.almot_html_string)
                        + ((int) Math.ceil(chinaRate * (double) orderPrice)) + getContext().getString(R.string.font_label_with_unit_rmb) + ")"));
            } else if (currencyType.equals(1)) {
                // Currency type 1 sets only the price line and leaves cnPriceTv's text as it was.
                priceTv.setText(Html.fromHtml("<font color='#ff6868'>"+ orderPrice + getContext().getString(R.string.font_label_with_unit_rmb)));
            }
            transportTv.setVisibility(View.VISIBLE);
            // Starts from the product's foreign insured value, or 0 when it is null. A later
            // updateTransportFee call replaces it.
            transportFee = null == product.getForeignInsuredValue() ? 0 : product.getForeignInsuredValue();
            updateTransportFeeText(currencyType, transportFee);
            nyaaExpIv.setVisibility(product.isSupportNyaaExp() ? View.VISIBLE : View.GONE);
            nyaaPlusExpIv.setVisibility(product.isSupportNyaaExpPlus() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        builder.setElse(()->{
            priceTv.setText(Html.fromHtml("<font color='red'>"+ orderPrice + "</font>" + getContext().getString(R.string.unit_jpy)));
            // INVISIBLE keeps the space the transport text occupies. This branch leaves
            // transportFee unchanged.
            transportTv.setVisibility(INVISIBLE);
            return Unit.INSTANCE;
        });
        builder.build().invoke();
    }

    /**
     * Bases the fee on the bare product price (orderPrice minus handlingFee) times chinaRate,
     * rounded up and raised to at least min. For example, 1000 at 0.05 gives 50, which becomes 80
     * with min 80. A result of 0 or less sets 0 and ignores min.
     */
    public void updateTransportFee(Integer currencyType, double chinaRate,int min){
        int tempTransportFee = (int) Math.ceil((double) (orderPrice - handlingFee) * chinaRate);
        if (tempTransportFee > 0) {
            transportFee = tempTransportFee > min ? tempTransportFee : min;
        } else {
            transportFee = 0;
        }
        updateTransportFeeText(currencyType, transportFee);
    }

    public Long getMergedId() {
        return mergedId;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public int getSummaryFee(){
        return orderPrice + transportFee;
    }

    public int getTransportFee() {
        return transportFee;
    }

    /**
     * Also stores fee in transportFee, so callers can impose any fee directly. Currency type 2
     * appends unit_jpy; every other value appends unit_rmb.
     */
    public void updateTransportFeeText(Integer currencyType, int fee) {
        transportFee = fee;
        if(currencyType == 2) transportTv.setText(getContext().getString(R.string.international_transportation_insured) + fee + getContext().getString(R.string.unit_jpy));
        else transportTv.setText(getContext().getString(R.string.international_transportation_insured) + fee + getContext().getString(R.string.unit_rmb));
    }
    public void setMergedId(Long mergedId) {
        this.mergedId = mergedId;
    }
}
