/*
 * Lists the usable coupons page by page. Page 0 is fetched on every onResume and on pull to
 * refresh, and load-more asks for the page after the last one loaded. onCouponsLoaded merges the
 * answer into items, which the adapter shows, and switches between the list and the empty view.
 * onCouponsError only closes the indicators and shows a toast, and requests are held in a
 * CompositeDisposable cleared on destroy.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.mall.discount.CouponCenterActivity;
import com.prirezo.ui.mall.discount.CouponUseIntroductionDialog;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.service.Api;

/**
 * The user's usable coupons (GET api/mkcoupon/userCoupon on the mall host), ten a page, with pull
 * to refresh and load more, and links to the coupon centre, the coupon history and redeeming a
 * code.
 */
public class UserCouponActivity extends SwipeBackBaseActivity<BasePresenter> {
    private static final String TAG = "UserCouponActivity";
    private static final int PAGE_SIZE = 10;
    /**
     * Coupon status of usable coupons, as CouponActivity's first tab asks for them.
     */
    private static final String STATUS_USABLE = "1000";
    /**
     * Newest coupons first, written in "field,direction" form.
     */
    private static final String SORT = "createTime,desc";

    Toolbar commonToolBar;
    TextView toolbarTitle;
    ImageView helpButton;
    RecyclerView coupons;
    TextView goCenter;
    TextView goHistory;
    TextView goRedeem;
    SmartRefreshLayout smartRefresh;
    LinearLayout noCouponRoot;
    TextView noCouponTips;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built once with the activity and bound to the mall host for every request.
     */
    private final Api api = new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi();
    private final List<ProductCouponInfo> items = new ArrayList<>();
    private UserAvailableCouponAdapter adapter;
    /**
     * Zero-based index of the last page that loaded successfully. Load-more asks for page + 1.
     */
    private int page = 0;

    public static Intent newIntent(Context context) {
        return new Intent(context, UserCouponActivity.class);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used right after this call, so it must come first.
        setContentViewWithButterKnife(R.layout.activity_user_coupon);
        setupDefaultToolbar();
        toolbarTitle.setText(getString(R.string.my_coupons));
        adapter = new UserAvailableCouponAdapter(this, items);
        coupons.setLayoutManager(new LinearLayoutManager(this));
        coupons.setAdapter(adapter);
        helpButton.setOnClickListener(v -> new CouponUseIntroductionDialog(this, 0).show());
        goCenter.setOnClickListener(v -> startActivity(new Intent(this, CouponCenterActivity.class)));
        goHistory.setOnClickListener(v -> startActivity(CouponActivity.createIntent(this)));
        goRedeem.setOnClickListener(v -> startActivity(ExchangeCodeActivity.newIntent(this)));
        smartRefresh.setOnRefreshListener(refreshLayout -> loadCoupons(false));
        // No request starts in onCreate. The first one comes from onResume.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> loadCoupons(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen restarts from page 0 and replaces the list, dropping any pages
        // loaded before.
        loadCoupons(false);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void loadCoupons(boolean append) {
        // For example, with pages 0 to 2 loaded, load-more asks for page 3 while a refresh asks
        // for page 0.
        int requested = append ? page + 1 : 0;
        disposables.add(api.getUserCoupons(requested, PAGE_SIZE, STATUS_USABLE, SORT)
                .subscribe(response -> onCouponsLoaded(response, requested, append), this::onCouponsError));
    }

    private void onCouponsLoaded(MultiPagerModel<ProductCouponInfo> response, int requested, boolean append) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (!response.isSuccess()) {
            showBottomToast(response.getError());
            return;
        }
        // page moves only on success, so after a refused load-more the next attempt asks for the
        // same page again.
        page = requested;
        if (!append) {
            items.clear();
        }
        // A missing content list adds nothing, and on a refresh it leaves the list empty.
        if (response.getContent() != null) {
            items.addAll(response.getContent());
        }
        adapter.notifyDataSetChanged();
        // The server's last flag decides whether load-more stays on, not the size of the page.
        smartRefresh.setEnableLoadMore(!response.isLast());
        // The empty view and the list are swapped on the total shown, not on this page alone.
        noCouponRoot.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        coupons.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onCouponsError(Throwable throwable) {
        Logger.e(TAG, throwable);
        // The indicators are marked as failed, and page and items keep their values.
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        showBottomToast(getString(R.string.common_network_exception));
    }
}
