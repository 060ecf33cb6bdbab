/*
 * Fills a pay-page item row from a product: image, name, weight, source labels and price texts. It
 * also keeps the order price, handling fee and transport fee that the page reads back. bindProduct
 * sets handlingFee and orderPrice, and updateTransportFee relies on them, so binding has to come
 * first. The area builder decides whether the price is shown with a converted amount and transport
 * line, or only as a single priced line.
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

public class FeesProductItemView extends RelativeLayout {
    /**
     * Price plus handling fee from the last bindProduct. It is 0 before any bind.
     */
    private int orderPrice;
    /**
     * Fee last written by the China branch, updateTransportFee or updateTransportFeeText.
     * getSummaryFee adds it to orderPrice.
     */
    private int transportFee;
    /**
     * Kept so updateTransportFee can remove it again from orderPrice.
     */
    private int handlingFee;

    private ImageView displayIv;
    private TextView nameTv;
    private TextView weightTv;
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

    public FeesProductItemView(Context context) {
        super(context);
        initViews();
    }

    public FeesProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeesProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public FeesProductItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews(){

        // Children attach straight to this RelativeLayout. The weight text id comes from this same
        // layout and is looked up below.
        View.inflate(getContext(), R.layout.view_pay_page_product_item, this);

        displayIv = findViewById(R.id.view_pay_page_product_item_display_iv);
        nameTv = findViewById(R.id.view_pay_page_product_item_name_tv);
        priceTv = findViewById(R.id.view_pay_page_product_item_price_tv);
        cnPriceTv = findViewById(R.id.view_pay_page_product_item_cn_price_tv);
        weightTv = findViewById(R.id.view_order_detail_product_item_weight_tv);
        sourcesLl = findViewById(R.id.view_pay_page_product_item_sources_ll);
        transportTv = findViewById(R.id.view_pay_page_product_item_transport_tv);
        nyaaExpIv = findViewById(R.id.nyaa_exp);
        nyaaPlusExpIv = findViewById(R.id.nyaa_plus_exp);
    }

    /**
     * Ignores a null product. currencyType chooses between the two price formats and the transport
     * unit. chinaRate only affects the converted amount for type 2.
     */
    public void bindProduct(Product product, double chinaRate, Integer currencyType){
        if(null == product) return;
        GlideApp.with(getContext()).load(product.getImageUrl()).dontAnimate().placeholder(R.drawable.place_holder).into(displayIv);
        nameTv.setText(product.getName());
        // Shows weight followed by "g", for example "350g". It falls back to the un_weight string
        // when weight is null.
        weightTv.setText(null == product.getWeight() ? getContext().getString(R.string.un_weight) : product.getWeight() + "g");
        // Only children beyond index 1 are removed, so the two base children of the layout survive
        // rebinding.
        if (null != sourcesLl && sourcesLl.getChildCount() > 2) {
            sourcesLl.removeViews(2, sourcesLl.getChildCount() - 2);
        }
        // Both 1300 and 1200 add the same phone label. Other terminal types add nothing.
        switch (product.getTerminalType()){
            case 1300:
            case 1200:
                sourcesLl.addView(NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.mobile_phone_logo)));
                break;
        }
        // Null entries in the tag list are skipped rather than rendered.
        if(null != product.getTagVOS() && !product.getTagVOS().isEmpty()){
            for (ProductTagLabel tagData : product.getTagVOS()) {
                if (null != tagData) {
                    sourcesLl.addView(NewLabelTvUtils.getNormalStrLabelByTagData(tagData));
                }
            }
        }

        handlingFee = null == product.getHandlingFee() ? 0 : product.getHandlingFee();

        // For example, price 1500 with a null handling fee gives handlingFee 0 and orderPrice
        // 1500.
        orderPrice = product.getPrice() + handlingFee;

        // Two Kotlin lambdas, each returning Unit.INSTANCE. build().invoke() runs the one the
        // builder picks.
        AreaFunctions.Builder builder = new AreaFunctions.Builder();
        builder.setChina(()->{
            if(currencyType.equals(2)){
                priceTv.setText(String.format(getContext().getString(R.string.content_yen_unit), String.valueOf(orderPrice)));
                // Multiplies before rounding up. For example, 1500 at 0.047 is 70.5, shown as 71
                // in the transfer_rmb format.
                cnPriceTv.setText(String.format(getContext().getString(R.string.transfer_rmb), String.valueOf(((int) Math.ceil(chinaRate * (double) orderPrice)))));
            } else if (currencyType.equals(1)) {
                // Type 1 formats orderPrice itself with transfer_rmb and does not touch cnPriceTv.
                priceTv.setText(String.format(getContext().getString(R.string.transfer_rmb), String.valueOf(orderPrice)));
            }
            // The foreign insured value seeds transportFee, 0 when absent. updateTransportFeeText
            // then shows it and stores it again.
            transportFee = null == product.getForeignInsuredValue() ? 0 : product.getForeignInsuredValue();
            updateTransportFeeText(currencyType, transportFee);
            nyaaExpIv.setVisibility(product.isSupportNyaaExp() ? View.VISIBLE : View.GONE);
            nyaaPlusExpIv.setVisibility(product.isSupportNyaaExpPlus() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        builder.setElse(()->{
            priceTv.setText(Html.fromHtml("<font color='#ff6868'>"+ orderPrice + getContext().getString(R.string.font_label_with_unit_jpy)));
            // Hides the transport line but keeps its layout space. transportFee keeps its prior
            // value.
            transportTv.setVisibility(INVISIBLE);
            return Unit.INSTANCE;
        });
        builder.build().invoke();
    }

    /**
     * Multiplies orderPrice minus handlingFee (the plain price) by chinaRate, rounds up and
     * applies min as a floor. For example, 1500 at 0.03 is 45, which becomes 60 with min 60. A
     * zero rate gives 0 whatever min is.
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

    public int getOrderPrice() {
        return orderPrice;
    }

    /**
     * For example, orderPrice 1500 and transportFee 60 return 1560.
     */
    public int getSummaryFee(){
        return orderPrice + transportFee;
    }

    public int getTransportFee() {
        return transportFee;
    }

    /**
     * Assigns transportFee too, so a caller-supplied fee replaces any computed one. Only currency
     * type 2 gets unit_jpy; all others get unit_rmb.
     */
    public void updateTransportFeeText(Integer currencyType, int fee) {
        transportFee = fee;
        if(currencyType == 2) transportTv.setText(getContext().getString(R.string.international_transportation_insured) + fee + getContext().getString(R.string.unit_jpy));
        else transportTv.setText(getContext().getString(R.string.international_transportation_insured) + fee + getContext().getString(R.string.unit_rmb));
    }
}
