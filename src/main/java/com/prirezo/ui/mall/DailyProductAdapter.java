/*
 * Binds daily products into fixed-size cards showing the title, price, banner image and labels for
 * overseas, pre-sale and present. Each card's size is derived from the screen width. A tap runs
 * the listener from setOnItemClickListener if one was set before binding; otherwise it logs a
 * tracking event and opens product details, going through login when the user is not logged in.
 * Banners load through the GlideRequests passed in and are cleared when a card is recycled.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import app.keys.PresentHelper;

import java.util.List;

import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.DailyProduct;

public class DailyProductAdapter extends CommonRvAdapter<DailyProduct> {
    private final GlideRequests glide;
    private final int itemWidth;
    private final int itemHeight;
    private View.OnClickListener clickListener;
    /**
     * Chooses which tracking event a tap logs: the new-product event or the cut-product event.
     */
    private final boolean isNewProduct;
    DailyProductAdapter(Context context, GlideRequests glide, @NonNull List<DailyProduct> products, boolean isNewProduct) {
        super(context, products);
        this.glide = glide;
        this.isNewProduct = isNewProduct;
        // about 2.5 items visible across the screen, with a 127:141 width to height ratio
        itemWidth = (int) ((Adaptation.getInstance().getScreenWidth() - (4*DisPlayUtils.dip2px(18)))/2.5f);
        // Example: a 1080 px screen at density 3 makes 18dp equal 54 px, so (1080 - 216) / 2.5 =
        // 345.6, truncated to a 345 px width, and 345 * 141 / 127 gives 383 px for the height.
        itemHeight = (int) ((itemWidth * 141f)/ 127f);
    }
    private void onItemClick(CommonRvViewHolder viewHolder, View v){
        DailyProduct product = (DailyProduct) v.getTag();
        if(product == null){
            return;
        }
        String productCode = ABTextUtil.getProductCode(product.getProductUrl());
        if(TextUtils.isEmpty(productCode)){
            return;
        }
        // positionID is the tapped card's data position, sent as a string.
        EventTracker.logEventWithParams(context, context.getString(isNewProduct ? R.string.event_home_new_pro:R.string.event_home_cut_pro), Pair.create("positionID",String.valueOf(getDataPosition(viewHolder))));
        Intent intent =  MallDetailsActivity.newIntent(context,product.getProductUrl(), productCode, product.getImageUrl());
        if (UserPreference.isLogin() ) {
            context.startActivity(intent);
        } else {
            context.startActivity(LoginActivityNew.createDestinationIntent(context,intent,true));
        }
    }
    @Override
    protected void bindItem(CommonRvViewHolder viewHolder, DailyProduct daily) {
        ViewGroup.MarginLayoutParams linearLayoutParams =  (RecyclerView.LayoutParams) viewHolder.getItemView().getLayoutParams();
        if(linearLayoutParams!=null){
            linearLayoutParams.width = itemWidth;
            // Only the last card gets an 18dp right margin, so the row ends with spacing while the
            // cards sit flush against each other.
            linearLayoutParams.rightMargin = getDataPosition(viewHolder) == (getItemCount()-1) ?DisPlayUtils.dip2px(18):0;
            viewHolder.getItemView().setLayoutParams(linearLayoutParams);
        }
        viewHolder.setText(R.id.title,daily.getTitle());
        String price = ABTextUtil.formatPrice(daily.getPrice());
        // formatPrice runs even on an empty price, but that result is then replaced by the
        // undecided text; a non-empty price gets a space and the currency unit appended.
        if (!TextUtils.isEmpty(daily.getPrice())){
            price+=" "+getStringRes(R.string.unit_rmb);
        }else{
            price= getStringRes(R.string.undecided);
        }
        viewHolder.setText(R.id.price,price);
        LinearLayout.LayoutParams bannerLayoutParams =  (LinearLayout.LayoutParams) viewHolder.findView(R.id.banner).getLayoutParams();
        if(bannerLayoutParams!=null){
            bannerLayoutParams.height = itemHeight;
            viewHolder.findView(R.id.banner).setLayoutParams(bannerLayoutParams);
        }
        // Decoded at the card size computed in the constructor.
        glide.load(ImageUrlUtil.withImageSuffix(daily.getImageUrl(),"!w540h600"))
                .dontTransform()
                .override(itemWidth,itemHeight)
                .into((ImageView)viewHolder.findView(R.id.banner));
        viewHolder.findView(R.id.oversea_sale).setVisibility(TextUtils.equals(ProductStoreId.JAPAN, daily.getStoreId()) ? View.VISIBLE:View.GONE);
        // The pre-sale label shows only when the sale type equals the localized pre_sale string.
        viewHolder.findView(R.id.pre_sale).setVisibility(TextUtils.equals(getStringRes(R.string.pre_sale), daily.getSaleTypeE()) ? View.VISIBLE:View.GONE);
        if(PresentHelper.PresentTypeChecker.hasPresent(daily.getPresentType())){
            viewHolder.findView(R.id.item_mall_product_info_bonus).setVisibility(View.VISIBLE);
            ((ImageView)viewHolder.findView(R.id.item_mall_product_info_bonus)).setImageResource(PresentHelper.PresentTypeChecker.getPresentIconRes(daily.getPresentType()));
        }else{
            viewHolder.findView(R.id.item_mall_product_info_bonus).setVisibility(View.GONE);
        }
        viewHolder.getItemView().setTag(daily);
        // clickListener is read at bind time, so setting it later affects only cards bound after
        // the change.
        ViewClickUtils.setOnClickListener(viewHolder.getItemView(), clickListener == null ? v -> onItemClick(viewHolder,v):clickListener);
    }

    @Override
    public void onViewRecycled(@NonNull CommonRvViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        ImageView imageView = viewHolder.findView(R.id.banner);
        if(imageView != null){
            // Cancels any pending load so a recycled card does not show the old banner.
            Glide.with(context).clear(imageView);
        }
    }

    /**
     * Returns this, so it can be chained right after the constructor.
     */
    public DailyProductAdapter setOnItemClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflated with the application context rather than the adapter's context.
        return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_mall_daily_product,parent,false);
    }


}
