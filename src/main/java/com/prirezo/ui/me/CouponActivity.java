/*
 * Shows the user's coupons as a paged list fetched from the mall API, with two tabs that choose
 * which coupon type is requested. onCreate, a tab change, pull-to-refresh and load-more all go
 * through loadCoupons. loadCoupons shares the page, hasMore and couponType fields with the
 * listeners, and it drops any response whose type or page changed while it was in flight.
 * showCoupons replaces the adapter's items for page 0 and appends them for later pages.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.AdapterListeners;
import com.prirezo.ui.customviews.BaseViewHolder;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.ABTimeUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.Coupon;
import valrovik.com.provider.service.Api;

public class CouponActivity extends SwipeBackBaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty)
    EmptyView empty;

    /**
     * Holds every coupon request so that onDestroy can dispose of all of them at once.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private Api api;

    /**
     * Zero-based index of the next page to request. It advances only after a current, non-null
     * response has been applied.
     */
    private int page = 0;
    /**
     * Set from the response's isLast flag. Once it is false, loadCoupons makes no request and puts
     * the refresh layout into its no-more-data state.
     */
    private boolean hasMore = true;
    /**
     * Type code sent with each request: "1000" for the work tab and "3000" for the other tab. It
     * starts as "1000" to match the first tab.
     */
    private String couponType = "1000";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests stops their callbacks from touching the views after the
        // activity is gone.
        disposables.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_coupon);
        initViews();
        loadCoupons();

    }

    void initViews() {
        setupDefaultToolbar();
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTitle(getString(R.string.my_coupons));

        couponList.setHasFixedSize(false);

        tabs.addTab(tabs.newTab().setText(getString(R.string.work_coupon)));
        tabs.addTab(tabs.newTab().setText(getString(R.string.out_coupon)));
        // The listener is registered after both tabs are added, so the first tab's automatic
        // selection during addTab fires no callback. The first load comes from onCreate instead.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                try {
                    couponList.scrollToPosition(0);
                    ((LinearLayoutManager)couponList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                    couponType = isWorkTabSelected() ? "1000" : "3000";
                    page = 0;
                    hasMore = true;
                    // Resetting type, page and hasMore together makes the next request page 0, so
                    // showCoupons replaces the list rather than appending to it. The spinners are
                    // stopped here because the old tab's response will be dropped as stale and
                    // would never stop them.
                    refresh.setNoMoreData(false);
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    loadCoupons();
                    } catch (Exception ex) {
                    Logger.e("CouponActivity", ex);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Pull-to-refresh keeps the current type but restarts at page 0. A load-more for page 1
        // that is still in flight then fails the page check in loadCoupons and is discarded.
        refresh.setOnRefreshListener((OnRefreshListener) r -> {
            page = 0;
            hasMore = true;
            refresh.setNoMoreData(false);
            loadCoupons();
        });

        // Load-more reads the type again from the selected tab and requests the current page. It
        // appends when page is above 0 and replaces the list when it is 0, as after a failed first
        // load.
        refresh.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) r -> {
            couponType = isWorkTabSelected() ? "1000" : "3000";
            loadCoupons();
        });
    }

    /**
     * Compares the selected tab's text with the work_coupon string. If no tab is selected or tabs
     * is unbound, it returns false, which maps to type "3000".
     */
    private boolean isWorkTabSelected() {
        if (tabs == null) {
            return false;
        }
        TabLayout.Tab tab = tabs.getTabAt(tabs.getSelectedTabPosition());
        return tab != null && TextUtils.equals(getString(R.string.work_coupon), tab.getText());
    }

    void loadCoupons() {
        // No request is made here, because the last applied response had isLast set.
        if (!hasMore) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
            refresh.setNoMoreData(true);
            return;
        }

        // Built on the first load with the MALL_URL base and reused for every later request.
        if (api == null) {
            api = new RetrofitWrapper.Builder()
                    .baseUrl(Constants.MALL_URL).build().getApi();
        }
        // The type and page are captured so the callback can compare them with the fields.
        // Example: on the work tab at page 1, switching tabs sets "3000" and page 0, so a late
        // reply for "1000" page 1 is ignored.
        final String requestType = couponType;
        final int requestPage = page;
        disposables.add(api.queryCoupons(couponType, "", "createTime,desc", page, "10").subscribe(coupons -> {
            // A response for a type or page no longer current is ignored.
            if (!TextUtils.equals(requestType, couponType) || requestPage != page) {
                return;
            }
            if(refresh != null){
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
            if (coupons == null) {
                return;
            }
            // Example: page 0 with isLast false sets hasMore to true, replaces the list and moves
            // page to 1. Page 1 with isLast true then appends and stops further requests.
            hasMore = !coupons.isLast();
            showCoupons(coupons.getContent(), page != 0);
            page++;
        }, e -> {
            if(refresh != null){
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        }));
    }

    /**
     * A null or empty first page shows the empty view and hides the list. A null or empty later
     * page leaves the list as it is.
     */
    private void showCoupons(List<Coupon> coupons, boolean append) {
        if(couponList == null){
            return;
        }
        if (coupons == null || coupons.size() == 0) {
            if (append) {
                return;
            }
            empty.setVisibility(View.VISIBLE);
            couponList.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            couponList.setVisibility(View.VISIBLE);

            // The adapter is created from a copy of the first non-empty page. After that, items go
            // through updateData.
            if (couponList.getAdapter() == null) {
                couponList.setAdapter(new CouponAdapter(this, new ArrayList<>(coupons)));
            } else {
                ((CouponAdapter) couponList.getAdapter()).updateData(coupons, append);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    protected boolean hasToolbar() {
        return true;
    }

    /**
     * Binds each Coupon to an item_coupon row. items is the list held by AdapterListeners, which
     * updateData replaces or extends.
     */
    static class CouponAdapter extends AdapterListeners<Coupon> {

        CouponAdapter(Context context, @NonNull List<Coupon> datum) {
            super(context, datum);
        }

        @Override
        protected void bindData(BaseViewHolder holder, Coupon data) {
            holder.itemView.setTag(data);
            if(data.getPromotion() != null){
                holder.setText(R.id.type_vouchers, data.getPromotion().getPromotionName());

                // Fills coupons_date_content with the start and end times, each formatted from
                // milliseconds with the dotted year-month-day-hour-minute pattern.
                holder.setText(R.id.time_coupon, String.format(
                        context.getString(R.string.coupons_date_content),
                        ABTimeUtil.millisToStringDate(data.getPromotion().getValidStartTime(),
                                context.getString(R.string.year_month_day_hour_minute_pattern_dot)),
                        ABTimeUtil.millisToStringDate(data.getPromotion().getValidEndTime(),
                                context.getString(R.string.year_month_day_hour_minute_pattern_dot)))
                );

                // The overlay is shown only when the promotion status is exactly "3000"; a null
                // status hides it.
                holder.setVisibility(R.id.out_overlay, TextUtils.equals("3000", data.getPromotion().getPromotionStatus()) ? View.VISIBLE : View.GONE);

                // Without a rule, both amount texts are set empty so a recycled row does not keep
                // the previous coupon's values.
                if(data.getPromotion().getRuleDTO() != null){
                    holder.setText(R.id.price_num, ABTextUtil.formatPriceWithoutZero(data.getPromotion().getRuleDTO().getDeduction()));

                    holder.setText(R.id.value_vouchers, String.format(context.getString(R.string.vouchers_description),
                            data.getPromotion().getRuleDTO().getAmount()));
                }else {
                    holder.setText(R.id.price_num, "");
                    holder.setText(R.id.value_vouchers, "");
                }
            }else {
                holder.setText(R.id.type_vouchers, "");
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        }

        /**
         * A null list or null items leaves the adapter untouched. In both modes the whole list is
         * redrawn.
         */
        void updateData(List<Coupon> data, boolean append) {
            if(data == null || items == null){
                return;
            }

            if (!append) {
                items.clear();
                items.addAll(data);
                notifyDataSetChanged();
            } else {
                items.addAll(data);
                notifyDataSetChanged();
            }
        }
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, CouponActivity.class);
    }
}
