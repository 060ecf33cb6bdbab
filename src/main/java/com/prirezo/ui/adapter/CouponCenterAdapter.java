/*
 * Binds each coupon-centre entry from its nested coupon info and leaves button taps and valid-time
 * taps to the listener. The button's look follows a numeric status: taking statuses mark it
 * activated, and any status outside the three known ones leaves it disabled. Row text comes either
 * from resources formatted with the coupon's threshold and limit or from the status text sent with
 * the item.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.MallTextUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * Coupons of the coupon centre: name, value, spending threshold, valid time and a button whose
 * text is the coupon's centre status (take it, take more, use it). The button and the valid time
 * are handed to the listener.
 */
public class CouponCenterAdapter extends CommonRvAdapter<SingleCouponInfoDTO> {
    /**
     * May be null, in which case neither tap listener is set.
     */
    private final OnCouponClickListener listener;
    /** Whether the valid time is tappable (it opens the coupon's products). */
    private final boolean useTimeClickable;

    public CouponCenterAdapter(Context context, @NonNull List<SingleCouponInfoDTO> items,
                               OnCouponClickListener listener, boolean useTimeClickable) {
        super(context, items);
        this.listener = listener;
        this.useTimeClickable = useTimeClickable;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_coupon_center_coupon, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, SingleCouponInfoDTO item) {
        if (item == null) {
            // A null entry is skipped entirely.
            return;
        }
        ProductCouponInfo coupon = item.getMkCouponDTO();
        holder.setText(R.id.coupon_name_tv, coupon.getCouponName());
        holder.setText(R.id.coupon_discount_tv, MallTextUtils.getCouponTitle(coupon));
        // A condition of 0 shows the no-threshold text. Any other value is put into the threshold
        // text after that text passes through formatPriceUnitByUserLocale.
        holder.setText(R.id.coupon_use_condition_tv, coupon.getCondition() == 0
                ? getStringRes(R.string.coupon_no_use_threshold)
                : String.format(CountryDataRepository.formatPriceUnitByUserLocale(getStringRes(R.string.coupon_condition)), coupon.getCondition()));
        // A null limit shows the no-limit text.
        holder.setText(R.id.coupon_limit_tv, coupon.getLimitNum() == null ? getStringRes(R.string.no_limit)
                : String.format(getStringRes(R.string.purchase_limit), coupon.getLimitNum()));
        TextView useTime = holder.findView(R.id.coupon_available_time_tv);
        useTime.setText(ABTimeUtil.millisToSimpleDotDate(coupon.getValidStartTime()) + " - "
                + ABTimeUtil.millisToSimpleDotDate(coupon.getValidEndTime()));
        // Passing null also clears any listener left from a recycled row when taps are off.
        useTime.setOnClickListener(useTimeClickable && listener != null ? v -> listener.onUseTimeClick(item) : null);
        TextView button = holder.findView(R.id.item_coupon_button_tv);
        // Empty status text falls back to the go-use label.
        button.setText(ABTextUtil.isEmpty(item.getCouponCenterStatusE()) ? getStringRes(R.string.go_use) : item.getCouponCenterStatusE());
        // 1000 (not taken) and 2000 (may take more) can be taken; 3000 is taken and can be used.
        int status = item.getCouponCenterStatus();
        // For example, 3000 is enabled but not activated, while 4000 or any other unlisted value
        // is neither.
        button.setActivated(status == 1000 || status == 2000);
        button.setEnabled(status == 1000 || status == 2000 || status == 3000);
        button.setOnClickListener(listener == null ? null : v -> listener.onButtonClick(item));
    }

    public interface OnCouponClickListener {
        void onButtonClick(SingleCouponInfoDTO itemData);

        void onUseTimeClick(SingleCouponInfoDTO itemData);
    }
}
