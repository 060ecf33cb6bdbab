/*
 * Shows one third-party seller offer: seller name, remark, a two-part price line, a buy action
 * and, when present, a collapsible condition note. bind fills the row and routes taps on the buy
 * text through onBuyClick, which either hands the item to the BuyListener or shows a toast when
 * the item cannot be bought. buildPriceText lays out the amounts with coloured and resized spans.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import valrovik.com.provider.model.AmazonThridPartyProductInfo;

public class AmazonThirdPartyProductItemView extends LinearLayout {

    private TextView merchantQualityTv;
    private TextView titleTv;
    private TextView priceTv;
    private TextView buyTv;
    private FrameLayout folderLayout;

    public AmazonThirdPartyProductItemView(Context context) {
        super(context);
        initViews();
    }

    public AmazonThirdPartyProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AmazonThirdPartyProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AmazonThirdPartyProductItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public void bind(AmazonThridPartyProductInfo item, BuyListener listener) {
        // The bold face and click handler are set again on every bind, so the lambda captures the
        // current item and listener rather than those of an earlier bind.
        buyTv.setTypeface(Typeface.DEFAULT_BOLD);
        buyTv.setOnClickListener(v -> onBuyClick(item, listener, v));

        String merchangName = item.getMerchangName();
        // Empty or null names and remarks are shown as empty text, so nothing from a previous bind
        // stays visible.
        merchantQualityTv.setText(TextUtils.isEmpty(merchangName) ? "" : merchangName);
        String remark = item.getRemark();
        titleTv.setText(TextUtils.isEmpty(remark) ? "" : remark);
        // The first amount is price plus handling fee, e.g. 1000 and 200 give 1200; the shipping
        // charge is shown separately after it.
        priceTv.setText(buildPriceText(item.getPrice() + item.getHandlingFee(), item.getShipCharge()));
        String conditionNote = item.getConditionNote();
        if (!TextUtils.isEmpty(conditionNote)) {
            folderLayout.setVisibility(VISIBLE);
            // A row that already holds one FolderTextView reuses it with the new note, so binding
            // the same view again does not stack extra note views.
            if (folderLayout.getChildCount() == 1) {
                ((FolderTextView) folderLayout.getChildAt(0)).setContent(conditionNote);
            } else {
                FolderTextView contentTv = new FolderTextView(getContext(), conditionNote
                        , getResources().getColor(R.color.gray), 16, 3);
                folderLayout.addView(contentTv);
            }
        } else {
            folderLayout.setVisibility(GONE);
        }
    }

    private static void onBuyClick(AmazonThridPartyProductInfo item, BuyListener listener, View v) {
        if (item.isEnableBuy()) {
            // The listener is used only on this branch, so it must be non-null for any item that
            // can be bought.
            listener.onBuy(item);
        } else {
            MasaToastUtil.showBottomToast(R.string.not_product_buy);
        }
    }

    /**
     * Both parts are styled by fixed offsets around the trailing "JPY". For a price of 1200 the
     * text is "¥ 1200JPY" (length 9): indexes 2 to 6 cover "1200" in red, 0 to 6 cover "¥ 1200" at
     * 16 dp, and 6 to 9 cover "JPY" in gray at 14 dp.
     */
    private CharSequence buildPriceText(int price, int shipCharge) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString priceStr = new SpannableString(String.format("¥ %dJPY", price));
        priceStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 2, priceStr.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStr.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 0, priceStr.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), priceStr.length() - 3, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStr.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 14)), priceStr.length() - 3, priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(priceStr);
        // For a shipping charge of 500 the text is "+500JPY" (length 7): 1 to 4 is "500" in red at
        // 16 dp, 4 to 7 is "JPY" in gray at 14 dp, and the plus sign keeps the view's default
        // style.
        SpannableString feeStr = new SpannableString(String.format("+%dJPY", shipCharge));
        feeStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 1, feeStr.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        feeStr.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 16)), 1, feeStr.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        feeStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray)), feeStr.length() - 3, feeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        feeStr.setSpan(new AbsoluteSizeSpan(ABTextUtil.dip2px(getContext(), 14)), feeStr.length() - 3, feeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(feeStr);
        return builder;
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_third_party_item, this);
        merchantQualityTv = findViewById(R.id.view_third_party_item_mechant_quality_tv);
        titleTv = findViewById(R.id.view_third_party_item_title_tv);
        priceTv = findViewById(R.id.view_third_party_item_price_tv);
        buyTv = findViewById(R.id.view_third_party_item_buy_tv);
        folderLayout = findViewById(R.id.view_third_party_item_folder_fl);
    }

    public interface BuyListener {
        void onBuy(AmazonThridPartyProductInfo model);
    }
}
