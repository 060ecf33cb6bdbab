/*
 * Shows the coupon center, a pull-to-refresh list of coupons the user can claim or view.
 * CouponPresenter loads the list on create, on pull, on an enabled FlagToggleEvent and on a
 * GuideEvent. Results come back through showCoupons or showListError, which stop the refresh and
 * switch between the list and the empty state. A row's button, depending on its status, either
 * claims the coupon through loadSingleCoupon or opens its discount page. A claimed coupon returned
 * to showSingleCoupon replaces the row with the same coupon code.
 */
package com.prirezo.ui.mall.discount;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.rxevent.FlagToggleEvent;
import com.prirezo.rxevent.GuideEvent;
import com.prirezo.ui.adapter.CouponCenterAdapter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

import valrovik.com.provider.http.response.SingleCouponInfoDTO;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CouponCenterActivity extends SwipeBackBaseActivity<CouponPresenter> implements CouponView {


    /**
     * These fields are filled from layout ids by CouponCenterActivity_ViewBinding and are null
     * until setContentViewWithButterKnife runs.
     */
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.no_coupon_root)
    LinearLayout noCouponRoot;
    @BindView(R.id.no_coupon_tips)
    TextView noCouponTips;

    /**
     * A pull reloads the whole list; the spinner stops in showCoupons or showListError.
     */
    private void reloadCoupons(RefreshLayout refreshLayout){
        presenter.loadCouponList();
    }
    private static boolean isSameCoupon(SingleCouponInfoDTO original, SingleCouponInfoDTO item) throws Exception {
        // Coupons match on equal coupon codes; TextUtils.equals also treats two null codes as
        // equal.
        return TextUtils.equals(item.getMkCouponDTO().getCouponCode(), original.getMkCouponDTO().getCouponCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which uses the bound fields.
        setContentViewWithButterKnife(R.layout.activity_coupon_center);
        initView();
        presenter.loadCouponList();
    }

    private void showEmptyState(String tips) {
        noCouponRoot.setVisibility(View.VISIBLE);
        couponList.setVisibility(View.GONE);
        // An empty or null tip falls back to the default no-coupon text.
        if (!TextUtils.isEmpty(tips)) {
            noCouponTips.setText(tips);
        } else {
            noCouponTips.setText(R.string.no_coupon_temporarily);
        }
    }
    private void initView() {
        setupDefaultToolbar();
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbarTitle.setText(R.string.coupon_center);
        couponList.setLayoutManager(new ABaseLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisPlayUtils.dip2px(15f);
            }
        };
        couponList.addItemDecoration(itemDecoration);
        refresh.setOnRefreshListener(refreshLayout -> CouponCenterActivity.this.reloadCoupons(refreshLayout));
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    @Override
    public void showCoupons(List<SingleCouponInfoDTO> couponList) {
        refresh.finishRefresh();
        // An empty result shows the empty state, but the adapter below is still created or updated
        // with the empty list.
        if (couponList.isEmpty()) {
            showEmptyState("");
        } else {
            this.couponList.setVisibility(View.VISIBLE);
            noCouponRoot.setVisibility(View.GONE);
        }
        // The adapter is null before the first successful load, so the first call creates it and
        // later calls replace its items.
        CommonRvAdapter<SingleCouponInfoDTO> adapter = (CouponCenterAdapter) this.couponList.getAdapter();
        if (adapter == null) {
            CouponCenterAdapter couponCenterAdapter = new CouponCenterAdapter(this, couponList, new CouponCenterAdapter.OnCouponClickListener() {
                @Override
                public void onButtonClick(SingleCouponInfoDTO itemData) {
                    // Statuses 1000 and 2000 claim the coupon and 3000 opens its discount page;
                    // any other status does nothing.
                    switch (itemData.getCouponCenterStatus()) {
                        case 1000:
                        case 2000:
                            presenter.loadSingleCoupon(itemData.getMkCouponDTO().getCouponCode());
                            break;
                        case 3000:
                            startActivity(MallDiscountActivity.createIntent(getContext(), itemData.getMkCouponDTO().getCouponCode(), false));
                            break;
                    }
                }

                @Override
                public void onUseTimeClick(@NonNull SingleCouponInfoDTO itemData) {
                    // The dialog text is filled with the country's time zone string and the start
                    // and end dates; its button opens the coupon's discount page.
                    String useTimeStr = String.format(getString(R.string.coupon_use_time_with_string),
                            CountryDataRepository.getCountryTimezoneStr(),
                            ABTimeUtil.millisToSimpleStringDate(itemData.getMkCouponDTO().getValidStartTime()),
                            ABTimeUtil.millisToSimpleStringDate(itemData.getMkCouponDTO().getValidEndTime()));
                    showSingleButtonDialog(null, useTimeStr, getString(R.string.go_see), view -> {
                        startActivity(MallDiscountActivity.createIntent(getContext(), itemData.getMkCouponDTO().getCouponCode(), false));
                    });
                }
            }, true);

            this.couponList.setAdapter(couponCenterAdapter);
        } else {
            adapter.setItems3(couponList);
        }
    }

    @Override
    public void showListError(String errorMsg) {
        refresh.finishRefresh();
        // An empty message falls back to the network exception text, and the same text is shown as
        // a toast and in the empty state.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = getString(R.string.common_network_exception);
        }
        showBottomToast(errorMsg);
        showEmptyState(errorMsg);
    }

    @Override
    public void showSingleCouponError(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = getString(R.string.take_coupon_failed);
        }
        showBottomToast(errorMsg);
    }

    @Override
    public void showSingleCoupon(SingleCouponInfoDTO singleCouponInfoDTO) {
        // A non-empty fail reason is only shown as a message, and the list is left unchanged.
        if (!TextUtils.isEmpty(singleCouponInfoDTO.getFailReason())) {
            showMessage(singleCouponInfoDTO.getFailReason());
            return;
        }
        showBottomToast(getString(R.string.coupon_received_success));
        List<SingleCouponInfoDTO> currentItems = ((CouponCenterAdapter) couponList.getAdapter()).getItems();
        //寻找相同的优惠券
        SingleCouponInfoDTO sameSingleCoupon = SetUtil.filterItem(currentItems,
                item -> isSameCoupon(singleCouponInfoDTO, item));
        // Stays -1 when the list is empty or no row has the same code, and that value is passed to
        // replaceItem.
        int sameItemIndex = -1;
        if (!SetUtil.isEmpty(currentItems) && sameSingleCoupon != null) {
            sameItemIndex = currentItems.indexOf(sameSingleCoupon);
        }
        ((CouponCenterAdapter) couponList.getAdapter()).replaceItem(sameItemIndex, singleCouponInfoDTO);


    }

    @RxSubscribe
    public void getBalanceRefreshEvent(Object sender, FlagToggleEvent orderDetailBalanceEvent) {
        // Reloads only for enabled flags, and skips destroyed activities so no reload starts after
        // teardown.
        if (orderDetailBalanceEvent.isEnabled() && !isDestroyed()) {
            presenter.loadCouponList();
        }
    }

    @RxSubscribe
    public void getLoginRefreshEvent(Object sender, GuideEvent guideEvent) {
        if (!isDestroyed()) {
            presenter.loadCouponList();
        }
    }
}
