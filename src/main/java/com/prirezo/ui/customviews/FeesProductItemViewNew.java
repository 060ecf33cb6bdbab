/*
 * Shows one product in a pay-page row built from the newer item layout: image, priced lines, name,
 * weight, source labels and a visibility toggle. Unlike the area-dependent pricing elsewhere,
 * prices here are always written. The area check only decides whether the converted price line is
 * visible, and a repository helper handles the plus icon. bindProduct stores orderPrice and
 * handlingFee, which updateTransportFee later uses to compute transportFee. getSummaryFee reports
 * the sum of the two.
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

import java.lang.ref.WeakReference;

import kotlin.Unit;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.model.ProductTagLabel;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

public class FeesProductItemViewNew extends RelativeLayout {
    /**
     * Product price plus handling fee, set by bindProduct.
     */
    private int orderPrice;
    private int transportFee;
    /**
     * Stored so updateTransportFee can derive the plain price as orderPrice minus handlingFee.
     */
    private int handlingFee;

    private ImageView displayIv;
    private TextView nameTv;
    private TextView priceTv;
    private TextView cnPriceTv;
    private TextView transportTv;
    private LinearLayout sourcesLl;
    private ImageView nyaaPlusExpIv;

    private OnThirdPartyTvClickListener thirdPartyTvClickListener;

    public interface OnThirdPartyTvClickListener {
        void onThirdPartyTvClick(long id, String url);
    }

    public void setOnThirdPartyTvClickListener(OnThirdPartyTvClickListener listener) {
        thirdPartyTvClickListener = listener;
    }

    public FeesProductItemViewNew(Context context) {
        super(context);
        initViews();
    }

    public FeesProductItemViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeesProductItemViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public FeesProductItemViewNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews(){

        // Inflates the newer item layout into this view. It has no weight text or nyaa_exp icon,
        // so only nyaa_plus_exp is looked up.
        inflate(getContext(), R.layout.view_pay_page_product_item_new, this);

        displayIv = findViewById(R.id.view_pay_page_product_item_display_iv);
        nameTv = findViewById(R.id.view_pay_page_product_item_name_tv);
        priceTv = findViewById(R.id.view_pay_page_product_item_price_tv);
        cnPriceTv = findViewById(R.id.view_pay_page_product_item_cn_price_tv);
        sourcesLl = findViewById(R.id.view_pay_page_product_item_sources_ll);
        transportTv = findViewById(R.id.view_pay_page_product_item_transport_tv);
        nyaaPlusExpIv = findViewById(R.id.nyaa_plus_exp);
    }

    /**
     * Returns Unit.INSTANCE so it can serve directly as the result of an AreaFunctions lambda.
     * hideView below is the same, using GONE.
     */
    private static Unit showView(TextView tv){
        tv.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    private static Unit hideView(TextView tv){
        tv.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Makes the converted price line VISIBLE in the China branch and GONE otherwise, whichever
     * branch build().invoke() selects.
     */
    private void updateCnPriceVisibility(TextView cnPriceTv){
        AreaFunctions.Builder builder = new AreaFunctions.Builder();
        builder.setChina(()->{
            return showView(cnPriceTv);
        });
        builder.setElse(()->{
            return hideView(cnPriceTv);
        });
        builder.build().invoke();
    }

    /**
     * Passes the view wrapped in a WeakReference, so the helper holds no strong reference to this
     * row's icon.
     */
    private void updateNyaaPlusVisibility(boolean isSupportNyaaExpPlus){
        CountryDataRepository.hideViewInElseArea(isSupportNyaaExpPlus, new WeakReference<>(nyaaPlusExpIv));
    }

    /**
     * Returns at once on a null product. Price texts are set before the area check, and the check
     * then only adjusts visibility.
     */
    public void bindProduct(Product product, double chinaRate, Integer currencyType){
        if(null == product) return;
        GlideApp.with(getContext()).load(product.getImageUrl()).dontAnimate().placeholder(R.drawable.place_holder).into(displayIv);
        handlingFee = null == product.getHandlingFee() ? 0 : product.getHandlingFee();
        // For example, price 2000 and handling fee 300 give orderPrice 2300.
        orderPrice = product.getPrice() + handlingFee;
        if(currencyType.equals(2)){
            priceTv.setText(Html.fromHtml("<font color='#ff6868'>" + orderPrice + getContext().getString(R.string.font_label_with_unit_jpy)));
            cnPriceTv.setText(Html.fromHtml(getContext().getString(R.string.almot_html_string)
                    + ((int) Math.ceil(chinaRate * (double) orderPrice)) + getContext().getString(R.string.font_label_with_unit_rmb) + ")"));
        } else if (currencyType.equals(1)) {
            // Type 1 writes only the price line. Any other currency type writes neither price
            // text.
            priceTv.setText(Html.fromHtml("<font color='#ff6868'>"+ orderPrice + getContext().getString(R.string.font_label_with_unit_rmb)));
        }
        nameTv.setText(product.getName());
        // transportTv first shows the weight, such as "500g", or un_weighted when it is null. A
        // later updateTransportFee or updateTransportFeeText call replaces this with the fee text.
        transportTv.setText(null == product.getWeight() ? getContext().getString(R.string.un_weighted) : product.getWeight() + "g");
        // Removes only the children from index 2 on, so rebinding does not stack labels but keeps
        // the layout's first two children.
        if (null != sourcesLl && sourcesLl.getChildCount() > 2) {
            sourcesLl.removeViews(2, sourcesLl.getChildCount() - 2);
        }
        // Terminal types 1300 and 1200 share one phone label.
        switch (product.getTerminalType()){
            case 1300:
            case 1200:
                sourcesLl.addView(NewLabelTvUtils.getNormalStrLabel(getContext().getString(R.string.mobile_phone_logo)));
                break;
        }
        // Adds a label for each non-null tag, in list order.
        if(null != product.getTagVOS() && !product.getTagVOS().isEmpty()){
            for (ProductTagLabel tagData : product.getTagVOS()) {
                if (null != tagData) {
                    sourcesLl.addView(NewLabelTvUtils.getNormalStrLabelByTagData(tagData));
                }
            }
        }
        // Visibility is set last, after all texts and labels are in place.
        updateNyaaPlusVisibility(product.isSupportNyaaExpPlus());
        updateCnPriceVisibility(cnPriceTv);
    }

    /**
     * Takes the plain price (orderPrice minus handlingFee), multiplies by chinaRate, rounds up and
     * floors at min. For example, 2000 at 0.02 is 40, which becomes 50 with min 50. A computed 0
     * stays 0 regardless of min.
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
     * Order price plus the current transportFee, e.g. 2300 + 50 = 2350.
     */
    public int getSummaryFee(){
        return orderPrice + transportFee;
    }

    public int getTransportFee() {
        return transportFee;
    }

    /**
     * Overwrites transportFee with fee and rewrites transportTv. Currency type 2 uses unit_jpy and
     * any other value uses unit_rmb.
     */
    public void updateTransportFeeText(Integer currencyType, int fee) {
        transportFee = fee;
        if(currencyType == 2) transportTv.setText(getContext().getString(R.string.international_transportation_insured) + fee + getContext().getString(R.string.unit_jpy));
        else transportTv.setText(getContext().getString(R.string.international_transportation_insured) + fee + getContext().getString(R.string.unit_rmb));
    }
}
