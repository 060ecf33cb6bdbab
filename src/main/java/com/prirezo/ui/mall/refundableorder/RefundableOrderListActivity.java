/*
 * Lists orders awaiting refund by placing a SelfMallOrderListItemView, built in code, inside the
 * layout's container. The boolean "isTp" extra is passed to the list view through setWaitReceive.
 * Tapping an item reads the AfterSaleOrder stored as the tapped view's tag and opens the detail
 * screen with that order's id. onCreate reads the extra first, creates the list in initView, binds
 * the click handler, then resets the list's loading through resetLoadMore. onDestroy releases the
 * list view.
 */
package com.prirezo.ui.mall.refundableorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.mall.SelfMallOrderListItemView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

import valrovik.com.provider.http.response.AfterSaleOrder;

public class RefundableOrderListActivity extends SwipeBackBaseActivity<RefundableOrderListPresenter> implements RefundableOrderListView {
    @BindView(R.id.common_toolbar_title)
    TextView titleTv;

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    @BindView(R.id.activity_selfmall_refundable_order_contentLv)
    LinearLayout contentLinearLayout;

    SelfMallOrderListItemView orderListView;

    /**
     * Read from the intent in onCreate before initView, which passes it to the list view.
     */
    boolean isTp = false;

    private void onItemClick(View view) {
        // The list view is expected to tag each item with its AfterSaleOrder; an item without a
        // tag is ignored.
        AfterSaleOrder order = (AfterSaleOrder) view.getTag();
        if (order != null) {
            startActivity(RefundableOrderDetailActivity.createIntent(this, order.getId()));
        }
    }

    public static Intent createIntent(Context context, boolean isTP) {
        Intent intent = new Intent(context, RefundableOrderListActivity.class);
        // The key must match the one onCreate reads, and a missing extra reads as false.
        intent.putExtra("isTp", isTP);
        return intent;
    }

    public void bindItemClick() {
        orderListView.setClickListener(this::onItemClick);
    }

    @Override
    public void showEmpty() {

    }


    @Override
    public RefundableOrderListPresenter createPresenter() {
        return new RefundableOrderListPresenter();
    }

    public void initData() {
        orderListView.resetLoadMore();
    }

    public void initView() {
        setTitle(R.string.wait_refund_product);
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);

        //初始化 listview
        orderListView = new SelfMallOrderListItemView(this, false).setWaitReceive(isTp);
        // The list fills the container in both directions.
        contentLinearLayout.addView(orderListView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_selfmall_refundable_order);
        setupDefaultToolbar();
        isTp = getIntent().getBooleanExtra("isTp", false);
        initView();
        // Must follow initView, because orderListView is created there and is null before.
        bindItemClick();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderListView.release();
    }
}
