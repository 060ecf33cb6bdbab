/*
 * Shows a bottom-anchored dialog that lists a product's coupons and its promotion events in two
 * vertical recycler lists. setCouponsAndShow builds both adapters and then shows the dialog.
 * Before a coupon is listed, its center status is copied onto its nested coupon info. refreshData
 * and updateCouponStatus work through the adapters installed there, so they depend on
 * setCouponsAndShow having run first. Each section is hidden when its list is null or empty.
 * Coupon taps that the coupon adapter does not handle itself reach the listener passed to
 * setCouponsAndShow.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.divider.MallDisCountItemDecoration;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.PromotionSell;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;

public class DiscountDialog extends BaseDialog {

    private MallChooseCouponAdapter couponAdapter;

    private MallPreferentialEventAdapter preferentialAdapter;

    private final View discountRoot;
    private final View virtualBack;
    private final ImageButton closeButton;
    private final TextView preferentialTitle;
    private final LinearLayout preferentialRoot;
    private final RelativeLayout preferentialEventRoot;
    private final View preferentialEventDivider;
    private final TextView preferentialEventTitle;
    private final RelativeLayout couponRoot;
    private final View couponDivider;
    private final TextView couponTitle;
    private final RecyclerView couponRv;
    private final RecyclerView preferentialEventRv;


    public DiscountDialog(@NonNull Context context) {
        this(context, R.style.mall_discount_dialog);
    }

    /**
     * Inflates the layout and looks up every view before any list method can run. Both lists get a
     * linear layout manager and the same item decoration built with 10.
     */
    public DiscountDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_discount_mall_detail);

        discountRoot = findViewById(R.id.discount_root);
        virtualBack = findViewById(R.id.virtual_back);
        closeButton = findViewById(R.id.close);
        preferentialTitle = findViewById(R.id.preferential_title);
        preferentialRoot = findViewById(R.id.preferential_root);
        preferentialEventRoot = findViewById(R.id.preferential_event_root);
        preferentialEventDivider = findViewById(R.id.preferential_event_divideline);
        preferentialEventTitle = findViewById(R.id.preferential_event_title);
        couponRoot = findViewById(R.id.coupon_root);
        couponDivider = findViewById(R.id.coupon_divideline);
        couponTitle = findViewById(R.id.coupon_title);
        couponRv = findViewById(R.id.coupon_rv);
        preferentialEventRv = findViewById(R.id.preferential_event_rv);

        closeButton.setOnClickListener(this::onCloseClicked);
        couponRv.setLayoutManager(new LinearLayoutManager(getContext()));
        couponRv.addItemDecoration(new MallDisCountItemDecoration(10));
        preferentialEventRv.setLayoutManager(new LinearLayoutManager(getContext()));
        preferentialEventRv.addItemDecoration(new MallDisCountItemDecoration(10));
    }

    /**
     * Resets both sections to visible first, so a section hidden by an earlier empty call shows
     * again once its list has items. Null and empty lists both hide their section.
     */
    private void updateSectionVisibility(List<SingleCouponInfoDTO> coupons, List<PromotionSell> activities) {
        couponRoot.setVisibility(View.VISIBLE);
        preferentialEventRoot.setVisibility(View.VISIBLE);
        if (activities == null || activities.size() == 0) {
            preferentialEventRoot.setVisibility(View.GONE);
        }
        if (coupons == null || coupons.size() == 0) {
            couponRoot.setVisibility(View.GONE);
        }
    }

    private void onCloseClicked(View unused) {
        dismiss();
    }

    /**
     * Must run after setCouponsAndShow, because the adapters cast here are created there. Unlike
     * setCouponsAndShow, it passes the coupon DTOs through as they are, without copying the center
     * status onto them.
     */
    public void refreshData(List<SingleCouponInfoDTO> coupons, List<PromotionSell> activities) {
        updateSectionVisibility(coupons, activities);
        ((CommonRvAdapter) couponRv.getAdapter()).setItems3(coupons);
        ((CommonRvAdapter) preferentialEventRv.getAdapter()).setItems3(activities);
    }

    /**
     * Creates fresh adapters on every call, so earlier list contents are dropped. coupons must be
     * non-null because the loop below iterates it, even though the visibility step accepts null.
     * activities goes to its adapter as given.
     */
    public void setCouponsAndShow(List<SingleCouponInfoDTO> coupons, List<PromotionSell> activities, MallChooseCouponAdapter.CouponListener couponListener) {
        updateSectionVisibility(coupons, activities);
        // 转换出优惠券元信息列表
        List<ProductCouponInfo> couponInfoList = new ArrayList<>();
        // Writes each coupon's center status into its nested coupon info, because the adapter only
        // sees ProductCouponInfo and picks the button text from the receive status. The nested
        // object itself is listed.
        for (SingleCouponInfoDTO coupon : coupons) {
            coupon.getMkCouponDTO().setCouponReceiveStatus(coupon.getCouponCenterStatus());
            couponInfoList.add(coupon.getMkCouponDTO());
        }
        // The listener may be null, since the adapter checks it before every callback.
        couponRv.setAdapter(new MallChooseCouponAdapter(getContext(), couponInfoList, couponListener));
        preferentialEventRv.setAdapter(new MallPreferentialEventAdapter(getContext(), activities));
        show();
    }

    /**
     * Looks up the listed entry with the same coupon code, copies the new center status onto the
     * incoming coupon's info, and hands that object to the adapter at the found position. The
     * index stays -1 when the list is empty or no code matches, and replaceItem receives that
     * value unchanged.
     */
    public void updateCouponStatus(SingleCouponInfoDTO coupon) {
        List<ProductCouponInfo> couponList = ((MallChooseCouponAdapter) couponRv.getAdapter()).getItems();
        ProductCouponInfo couponInfo = SetUtil.filterItem(couponList, item -> isSameCoupon(coupon, item));
        int index = -1;
        if (!SetUtil.isEmpty(couponList) && couponInfo != null) {
            index = couponList.indexOf(couponInfo);
        }
        coupon.getMkCouponDTO().setCouponReceiveStatus(coupon.getCouponCenterStatus());
        ((MallChooseCouponAdapter) couponRv.getAdapter()).replaceItem(index, coupon.getMkCouponDTO());
    }

    /**
     * Matches on coupon code only. TextUtils.equals also counts two null codes as equal.
     */
    private static boolean isSameCoupon(SingleCouponInfoDTO target, ProductCouponInfo couponInfo) throws Exception {
        return TextUtils.equals(couponInfo.getCouponCode(), target.getMkCouponDTO().getCouponCode());
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(). The dialog is pinned to the
        // bottom, and zero decor padding lets the content reach the window edges. Width and height
        // come from Adaptation's percent helpers with 94.6 and 50.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (params != null) {
            params.gravity = Gravity.BOTTOM;
            params.width = Adaptation.getInstance().getWidthPercent(94.6f);
            params.height = Adaptation.getInstance().getHeightPercent(50f);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
    }
}
