/*
 * Binds coupon info items into rows showing the title, use threshold, name, validity period with
 * time zone, source and terminal, plus one action button. The button's label and activated state
 * follow the receive status, while its enabled state follows isCouponEnabled. A tap on the
 * button's container either handles the coupon in place, through the discount page or a toast, or
 * hands it to the CouponListener. The two-argument constructor leaves the listener null, and each
 * callback checks for that.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.MallTextUtils;
import com.prirezo.ui.mercari.SpanExfunKt;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.util.List;

import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

public class MallChooseCouponAdapter extends CommonRvAdapter<ProductCouponInfo> {

    private List<Integer> selectedPositions = null;

    private CouponListener couponListener;

    public MallChooseCouponAdapter(Context context, @NonNull List<ProductCouponInfo> items) {
        super(context, items);
    }

    public MallChooseCouponAdapter(Context context, @NonNull List<ProductCouponInfo> items, MallChooseCouponAdapter.CouponListener couponListener) {
        super(context, items);
        this.couponListener = couponListener;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, ProductCouponInfo item) {

        TextView tvCouponTitle = holder.findView(R.id.coupon_title);
        // The title is auto-formatted against a width of 80dp converted to pixels.
        tvCouponTitle.setText(SpanExfunKt.autoFormat(MallTextUtils.getCouponTitle(item), tvCouponTitle, DisPlayUtils.dip2px(80.0f)));
        // A condition of 0 shows the no-threshold text. Any other value, for example 50, is
        // written into the coupon_condition pattern after formatPriceUnitByUserLocale has adapted
        // that pattern.
        holder.setText(R.id.coupon_title_kind, item.getCondition() == 0 ? getStringRes(R.string.coupon_no_use_threshold) : String.format(CountryDataRepository.formatPriceUnitByUserLocale(getStringRes(R.string.coupon_condition)), item.getCondition()));
        holder.setText(R.id.coupon_detail_tv, item.getCouponName());

        String start = ABTimeUtil.millisToSimpleDotDate(item.getValidStartTime());
        String end = ABTimeUtil.millisToSimpleDotDate(item.getValidEndTime());
        // Source type 1000 picks the self_mall text, and every other value picks top_quality.
        String sourceType = getStringRes(item.getSourceType() == 1000 ? R.string.self_mall : R.string.top_quality);
        // Stays empty for terminal types other than 1000, 2000 and 3000, so the detail line then
        // shows only the source text.
        String terminalType = "";
        switch (item.getTerminalType()) {
            case 1000:
                terminalType = getStringRes(R.string.coupon_terminal_pc);
                break;
            case 2000:
                terminalType = getStringRes(R.string.coupon_terminal_app);
                break;
            case 3000:
                terminalType = getStringRes(R.string.coupon_terminal_all);
                break;
        }
        // The end date carries the country time zone suffix, and the source and terminal texts are
        // joined with no separator.
        holder.setText(R.id.coupon_detail_time_tv, String.format(getStringRes(R.string.two_line_coupon_detail_format), start, end + CountryDataRepository.getCountryTimezoneStr(), sourceType + terminalType));
        TextView useCouponButton = holder.getItemView().findViewById(R.id.use_coupon_button);
        // 1000 and 2000 can still be received and the button is activated. 3000, 7000 and other
        // codes turn it off.
        switch (item.getCouponReceiveStatus()) {
            case 1000:
                // 未领取
                useCouponButton.setActivated(true);
                useCouponButton.setText(getStringRes(R.string.get_coupon_right_now));
                break;
            case 2000:
                useCouponButton.setActivated(true);
                useCouponButton.setText(getStringRes(R.string.continue_get_coupon));
                break;
            case 3000:
                // 已领取
                useCouponButton.setActivated(false);
                useCouponButton.setText(getStringRes(R.string.go_use));
                break;
            case 7000:
                useCouponButton.setActivated(false);
                useCouponButton.setText(getStringRes(R.string.coupon_taken_time_over));
                break;
            default:
                useCouponButton.setActivated(false);
                useCouponButton.setText(getStringRes(R.string.coupon_taken_out));
        }
        // Enabled is set separately from activated, so a row can look activated yet be disabled
        // when isCouponEnabled returns false.
        useCouponButton.setEnabled(item.isCouponEnabled());
        // The listener sits on the button's container rather than the button. For example, status
        // 3000 with a start time one hour ahead goes to onCouponNotStarted. Status 3000 that has
        // already started with terminal 2000 opens MallDiscountActivity with the coupon code and
        // false.
        ViewClickUtils.setOnClickListener((RelativeLayout) holder.itemView.findViewById(R.id.button_root),
                v -> {
                    // A received coupon that is not valid yet gets the not-started callback.
                    // Otherwise a received coupon opens the discount page, except a PC-only coupon
                    // (terminal 1000), which only shows a toast.
                    if (System.currentTimeMillis() < item.getValidStartTime() && 3000 == item.getCouponReceiveStatus()) {
                        // 点击提示优惠券还未开放
                        if (couponListener != null) {
                            couponListener.onCouponNotStarted(item);
                        }
                        return;
                    } else if (item.getCouponReceiveStatus() == 3000) {
                        // 点击跳转
                        if (item.getTerminalType() == 1000) {
                            MasaToastUtil.showBottomToast(getStringRes(R.string.please_go_pc_to_use_coupon));
                            return;
                        }
                        context.startActivity(MallDiscountActivity.createIntent(
                                context,
                                item.getCouponCode(),
                                false));
                        return;
                    }
                    // 其余情况交给监听处理
                    if (couponListener != null) {
                        couponListener.onCouponClicked(item);
                    }
                });
    }

    /**
     * Implemented by the caller and invoked only from the row click handler, never during binding.
     */
    public interface CouponListener {
        void onCouponNotStarted(ProductCouponInfo productCouponInfo);

        void onCouponClicked(ProductCouponInfo productCouponInfo);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflated without attaching to the parent, so the RecyclerView can add the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_mall_detail_coupon, parent, false);
    }
}
