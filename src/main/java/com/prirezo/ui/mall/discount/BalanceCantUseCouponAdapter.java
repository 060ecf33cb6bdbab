/*
 * Renders coupons that cannot be applied at checkout as fixed-proportion cards, each with a title,
 * a threshold, a name, validity text and a one-line reason why it cannot be used. CommonRvAdapter
 * drives the list through createItemView and bindItem, and header and footer views are passed
 * straight to it. bindItem picks the reason from the coupon's counts, from its source and type
 * compared with the scopeType and sourceType given at construction, and from its balance coupon
 * type. Coupons of the CAN_ADD_USE kind also show a go_add_item button that opens
 * MallDiscountActivity for that coupon code.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.MallTextUtils;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.response.BalanceCouponType;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

public class BalanceCantUseCouponAdapter extends CommonRvAdapter<ProductCouponInfo> {
    /**
     * Compared only against 2000 and 3000 in bindItem; it stays 0 with the two-argument
     * constructor, so the second reason branch can never match for such an adapter.
     */
    private int scopeType;
    /**
     * Matched against the coupon's own source type in the second reason branch; it stays 0 unless
     * the six-argument constructor is used.
     */
    private int sourceType;

    public BalanceCantUseCouponAdapter(Context context, @NonNull List<ProductCouponInfo> items) {
        super(context, items);
    }

    public BalanceCantUseCouponAdapter(Context context, @NonNull List<ProductCouponInfo> items, View headerView, View footerView, int scopeType) {
        super(context, items, headerView, footerView);
        this.scopeType = scopeType;
    }

    public BalanceCantUseCouponAdapter(Context context, @NonNull List<ProductCouponInfo> items, View headerView, View footerView, int scopeType,int sourceType) {
        super(context, items, headerView, footerView);
        this.scopeType = scopeType;
        this.sourceType = sourceType;
    }

    private void openCouponDetail(ProductCouponInfo couponInfo,View view) {
        // Opens the discount screen for this coupon's code, passing false as the flag.
        context.startActivity(MallDiscountActivity.createIntent(context, couponInfo.getCouponCode(), false));
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ProductCouponInfo couponInfo) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The card width is the screen width less 50dp. For example, a 1080px screen at density 3
        // gives 1080 - 150 = 930px.
        layoutParams.width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(50F);
        // The height is 0.314 of the width, so 930px becomes (int) 292.02 = 292. The next two
        // lines set the left margin of the name and validity text to 15dp plus 28% of the width,
        // here 45 + 260 = 305px, so both start to the right of the card's left part.
        layoutParams.height = (int) (layoutParams.width * 0.314);
        ((RelativeLayout.LayoutParams) holder.getItemView().findViewById(R.id.coupon_name).getLayoutParams()).leftMargin = DisPlayUtils.dip2px(15) + (int) (((double) layoutParams.width) * 0.28);
        ((RelativeLayout.LayoutParams) holder.getItemView().findViewById(R.id.coupon_time_and_platform).getLayoutParams()).leftMargin = DisPlayUtils.dip2px(15) + (int) (((double) layoutParams.width) * 0.28);
        holder.setText(R.id.coupon_title, MallTextUtils.getCouponTitle(couponInfo));
        // A condition of 0 shows the no-threshold text. Otherwise the condition string, with its
        // price unit adapted to the user's locale, is filled with the condition amount.
        holder.setText(R.id.coupon_condition, couponInfo.getCondition() == 0 ? getStringRes(R.string.coupon_no_use_threshold) :
                String.format(CountryDataRepository.formatPriceUnitByUserLocale(getStringRes(R.string.coupon_condition)), couponInfo.getCondition()));
        holder.setText(R.id.coupon_name, couponInfo.getCouponName());
        String sTime = ABTimeUtil.millisToSimpleDotDate(couponInfo.getValidStartTime());
        String endTime = ABTimeUtil.millisToSimpleDotDate(couponInfo.getValidEndTime());
        String timeAndPlatformStr = couponInfo.getSourceType() == 1000 ? getStringRes(R.string.self_mall) : getStringRes(R.string.top_quality);
        switch (couponInfo.getTerminalType()) {
            case 3000:
                timeAndPlatformStr += getStringRes(R.string.coupon_terminal_all);
                break;
            case 1000:
                timeAndPlatformStr += getStringRes(R.string.coupon_terminal_pc);
                break;
            case 2000:
                timeAndPlatformStr += getStringRes(R.string.coupon_terminal_app);
                break;
        }

        holder.setText(R.id.coupon_time_and_platform, MasaTextUtil.getCouponValidText(couponInfo));

        // Reasons are tested in order and the first match wins: counts of 0 means temporarily
        // unavailable; same source with a scope mismatch (scope 2000 and a shipping-free coupon,
        // or scope 3000 and any other type) means not available this time; CAN_ADD_USE shows the
        // threshold to reach. For example, scope 3000, a matching source, a non-shipping-free type
        // and counts of 5 give the second message.
        if (couponInfo.getCounts() == 0) {//暂时无法使用
            holder.setText(R.id.coupon_not_use_reason, getStringRes(R.string.coupon_temporarily_unavailable));
        } else if (sourceType == couponInfo.getSourceType() &&
                ((scopeType == 2000 && couponInfo.getCouponType() == PromotionRuleType.SHIPPING_FREE)
                        || (scopeType == 3000 && couponInfo.getCouponType() != PromotionRuleType.SHIPPING_FREE))) {
            holder.setText(R.id.coupon_not_use_reason, getStringRes(R.string.coupon_is_not_available_in_this_time));
        } else if (couponInfo.getBalanceCouponType() == BalanceCouponType.CAN_ADD_USE) {
            holder.setText(R.id.coupon_not_use_reason,
                    String.format(getStringRes(R.string.coupon_can_use_condition), couponInfo.getCondition()));
        } else {
            holder.setText(R.id.coupon_not_use_reason, getStringRes(R.string.product_can_not_use_this_coupon));
        }
        // Visibility depends only on CAN_ADD_USE, so the button can show even when an earlier
        // branch chose the reason text.
        holder.setVisibility(R.id.go_add_item,
                couponInfo.getBalanceCouponType() == BalanceCouponType.CAN_ADD_USE ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind and captures this coupon, so a recycled holder
        // opens the code of the row it now shows.
        holder.setOnClickListener(R.id.go_add_item, v -> openCouponDetail(couponInfo,v));

    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflated with attachToRoot false; bindItem then resizes the layout params this view
        // receives.
        return LayoutInflater.from(context).inflate(R.layout.item_mall_balance_coupon_cant_use, parent, false);
    }

}
