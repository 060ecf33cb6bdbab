/*
 * Shows a bottom-anchored dialog with two tabs of balance coupons for one CouponSell: usable ones,
 * and unusable plus add-on ones. Callers create it with a listener and mode, then call
 * bindCoupons. That call sorts the coupons into three lists, moves usable coupons already claimed
 * through another CouponSell in couponSellMap into the unusable list, hands the lists to the pager
 * adapter and shows the dialog. Picking a coupon in the adapter reports it to the listener
 * together with the bound CouponSell, then closes the dialog.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prirezo.R;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.BalanceCouponType;
import valrovik.com.provider.http.response.CouponSell;
import valrovik.com.provider.http.response.ProductCouponInfo;

public class BalanceVouchersDialog extends BaseDialog {

    private ImageButton closeButton;

    private TextView preferentialTitle;

    private TextView introductionText;

    private TabLayout couponsTab;

    private ViewPager2 couponsPager;

    public interface OnCouponSelectedListener {

        void onCouponSelected(ProductCouponInfo info, CouponSell sell);

        void onIntroductionClick();

    }

    private OnCouponSelectedListener listener;

    private int mode;

    private Map<Integer, CouponSell> couponSellMap;

    private View discountRootView;

    private View virtualBackView;

    /**
     * Non-null until bindCoupons replaces it; the selection callback reads this field at pick
     * time.
     */
    private CouponSell couponSell = new CouponSell();

    /**
     * Rebuilt on each bindCoupons call; tab 0's title counts this list, tab 1's counts the other
     * two together.
     */
    private List<ProductCouponInfo> canUseList = new ArrayList<>();
    private List<ProductCouponInfo> cantUseList = new ArrayList<>();
    private List<ProductCouponInfo> addOnCanUseList = new ArrayList<>();

    public BalanceVouchersDialog(@NonNull Context context, OnCouponSelectedListener listener, int mode) {
        super(context, R.style.mall_discount_dialog);
        setContentView(R.layout.dialog_balance_vouchers);
        this.listener = listener;
        this.mode = mode;
        initViews();
    }

    private void initViews() {
        discountRootView = findViewById(R.id.discount_root);
        virtualBackView = findViewById(R.id.virtual_back);
        closeButton = findViewById(R.id.close);
        preferentialTitle = findViewById(R.id.preferential_title);
        introductionText = findViewById(R.id.vouchers_introduction);
        couponsTab = findViewById(R.id.coupons_tab);
        couponsPager = findViewById(R.id.coupons_page);

        couponsPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to two pages beside the current one alive, so switching tabs does not recreate
        // them.
        couponsPager.setOffscreenPageLimit(2);

        couponsPager.setAdapter(new BalanceCouponPagerAdapter(getContext(), new CouponSell(), info -> {
            if (listener != null) {
                listener.onCouponSelected(info, couponSell);
            }
            dismiss();
        }, mode));
        // Titles read the current list fields whenever the mediator creates tabs; for example, 3
        // usable coupons formats the can-use string with 3.
        new TabLayoutMediator(couponsTab, couponsPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(String.format(getContext().getString(R.string.can_use_coupon_with_num), canUseList.size()));
            } else if (position == 1) {
                tab.setText(String.format(getContext().getString(R.string.can_not_use_coupon_with_num), addOnCanUseList.size() + cantUseList.size()));
            }
        }).attach();

        ViewClickUtils.setOnClickListener(closeButton, this::onCloseClicked);
        ViewClickUtils.setOnClickListener(introductionText, this::onIntroductionClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onIntroductionClicked(View view) {
        listener.onIntroductionClick();
    }

    public OnCouponSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnCouponSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show(). The decor's padding is zeroed so the
        // content fills the bounds from Adaptation's percent helpers (94.6 of width, 60 of
        // height).
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = Adaptation.getInstance().getWidthPercent(94.6f);
            attributes.height = Adaptation.getInstance().getHeightPercent(60f);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * 设置模式
     * @param mode 模式
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Resets the three lists from couponSell, tags and filters them, passes them with
     * confirmedItem and type to the adapter, then shows the dialog. The coupon objects are shared
     * with couponSell, so counts and types set here also change the caller's objects.
     */
    public void bindCoupons(CouponSell couponSell,
                            ProductCouponInfo confirmedItem,
                            Map<Integer, CouponSell> couponSellMap,
                            int type) {
        this.couponSellMap = couponSellMap;
        this.couponSell = couponSell;
        canUseList = new ArrayList<>();
        cantUseList = new ArrayList<>();
        addOnCanUseList = new ArrayList<>();

        // 初始状态
        if (couponSell.getCanUse() != null  && couponSell.getCanUse().size() > 0) {
            for (ProductCouponInfo canUseInfo : couponSell.getCanUse()) {
                canUseInfo.setCounts(1);
            }
        }

        // Type tags let the adapter tell unusable and add-on coupons apart once both share tab 1.
        if (couponSell.getCantUse() != null && couponSell.getCantUse().size() > 0) {
            for (ProductCouponInfo cantUseInfo : couponSell.getCantUse()) {
                cantUseInfo.setBalanceCouponType(BalanceCouponType.CAN_NOT_USE);
            }
        }

        if (couponSell.getAddOnCanUse() != null && couponSell.getAddOnCanUse().size() > 0) {
            for (ProductCouponInfo cantUseInfo : couponSell.getAddOnCanUse()) {
                cantUseInfo.setBalanceCouponType(BalanceCouponType.CAN_ADD_USE);
            }
        }

        addAllIfNotEmpty(couponSell.getCanUse(), canUseList);
        addAllIfNotEmpty(couponSell.getCantUse(), cantUseList);
        addAllIfNotEmpty(couponSell.getAddOnCanUse(), addOnCanUseList);

        // 获取所有已确定的余额券，判断可用的余额券是否已有该商品被使用
        if (canUseList != null && canUseList.size() > 0 && couponSellMap != null) {
            for (Map.Entry<Integer, CouponSell> currentCouponSellEntry : couponSellMap.entrySet()) {
                if (!currentCouponSellEntry.getValue().equals(this.couponSell)) {
                    ProductCouponInfo conflictInfo = SetUtil.filterItem(canUseList, candidate ->
                            candidate.getUserCouponId() == currentCouponSellEntry.getKey());
                    if (conflictInfo != null) {
                        // 从列表中删掉
                        conflictInfo.setCounts(0);
                    }
                }
            }
        }

        // Zeroed or PRE_ORDER_CAN_NOT_USE coupons leave the usable list and are appended to the
        // unusable one; in the example, tab 0 shows 1.
        List<ProductCouponInfo> invalidInfos = SetUtil.filterItems(canUseList, info ->
                info.getCounts() == 0 || info.getBalanceCouponType() == BalanceCouponType.PRE_ORDER_CAN_NOT_USE);
        canUseList.removeAll(invalidInfos);
        cantUseList.addAll(invalidInfos);

        ((BalanceCouponPagerAdapter) couponsPager.getAdapter()).setData(confirmedItem, canUseList, cantUseList, addOnCanUseList, type);
        show();
    }

    /**
     * Null or empty sources are skipped, so targets stay empty instead of failing.
     */
    private void addAllIfNotEmpty(List<ProductCouponInfo> sourceList, List<ProductCouponInfo> targetList) {
        if (sourceList != null && sourceList.size() > 0) {
            targetList.addAll(sourceList);
        }
    }

}
