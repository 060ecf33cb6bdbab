/*
 * Hosts five order tabs (all, auctioning, auctioned, unauctioned, cancelled or returned), each a
 * YahooOrderItemView inside a ViewPager linked to a TabLayout. Only the page at currentPos applies
 * its filter when created, and selecting a tab asks the pager adapter to refresh the view whose
 * tag equals that position. Single-order refreshes arrive from the "orderNo" intent extra, RxBus
 * ValueEvents and presenter callbacks. The fetched detail is pushed either into every page, which
 * each add, replace or drop it by status, or into one page by position. Taps on order rows go
 * through itemClickListener to cancel, pay, change-to-direct, raise-price or detail flows handled
 * by the presenter and other screens.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.payment.account.OrderBalancePayTask;
import com.prirezo.rxevent.ValueEvent;
import com.prirezo.ui.order.OrdersPagerAdapter;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooOrderVO;

public class YahooOrderListActivity extends SwipeBackBaseActivity<YahooOrderPresenter2> implements YahooOrderView {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private View changeDirectView;
    private YahooAddFeeDialog addFeeDialog;
    private OrdersPagerAdapter<YahooOrderItemView> pagerAdapter;
    /**
     * Selected tab index, first read from the "pos" extra. Page views are found with
     * findViewWithTag using this index.
     */
    private int currentPos = 0;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager_orders)
    ViewPager pagerOrders;

    private void refreshCurrentView() {
        if (pagerOrders == null || pagerAdapter == null) {
            return;
        }
        YahooOrderItemView view = pagerOrders.findViewWithTag(currentPos);
        if (view == null) {
            return;
        }
        pagerAdapter.refreshView(currentPos, view);
    }

    private void setupPager() {
        // Any earlier adapter is cleared before a new one replaces it.
        if (pagerAdapter != null) {
            pagerAdapter.clear();
            pagerAdapter = null;
        }
        // With five tabs, a limit of 5 keeps every page alive, so forEachView and findViewWithTag
        // can reach tabs that are not on screen.
        pagerOrders.setOffscreenPageLimit(5);
        pagerOrders.setAdapter(pagerAdapter = new OrdersPagerAdapter<YahooOrderItemView>(new String[]{
                getString(R.string.all),
                getString(R.string.auctioning),
                getString(R.string.auctioned),
                getString(R.string.unauction),
                getString(R.string.cancel_or_return)
        }) {
            @Override
            protected void destroyView(YahooOrderItemView view) {
                view.releaseAdapter();
            }

            @Override
            protected YahooOrderItemView createView(String title, int position) {
                YahooOrderItemView view =  new YahooOrderItemView(YahooOrderListActivity.this).setClickListener(itemClickListener);
                // Only the starting tab loads at creation; other tabs load when they are bound or
                // selected.
                if (position == currentPos) {
                    view.setStatusFilter(title);
                }
                return view;
            }

            @Override
            protected void bindView(YahooOrderItemView view, String title) {
                // A reused view first drops its in-flight request. setStatusFilter then reloads
                // unless the status is unchanged and rows already exist.
                view.disposeRequests();
                view.setStatusFilter(title);
            }
        });
        tabs.setupWithViewPager(pagerOrders);
        pagerOrders.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                refreshCurrentView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pagerOrders.setCurrentItem(currentPos);
    }

    @Override
    public void showOrderError(String orderNo) {
        // A failed order action is answered by fetching that order again, so the rows show its
        // current state.
        loadOrderByNo(orderNo);
    }

    private void loadOrderByNo(String orderNo) {
        presenter.addDisposable(
                presenter.fetchOrderDetail(orderNo)
                        .subscribe(this::onOrderDetailResult, YahooOrderListActivity::ignoreRequestError));
    }

    /**
     * Errors from the single-order fetch are dropped, so a failed fetch leaves every list as it
     * was.
     */
    private static void ignoreRequestError(Throwable throwable) throws Exception {
    }

    private void onOrderDetailResult(YahooOrderDetail yahooOrderDetail) throws Exception {
        if (!yahooOrderDetail.isSuccess()) {
            return;
        }
        if (pagerOrders == null || pagerAdapter == null) {
            return;
        }
        // Every live page gets the order; each one decides by its own status filter whether to
        // insert, replace or remove it.
        pagerAdapter.forEachView(view -> applyOrderDetail(yahooOrderDetail, view));
    }

    private static void applyOrderDetail(YahooOrderDetail yahooOrderDetail, View view) {
        if (view == null) {
            return;
        }
        ((YahooOrderItemView) view).onOrderChanged(yahooOrderDetail.getYahooOrderVO());
    }

    @Override
    public void showOrderCreated(YahooOrderVO yahooOrderVO, int quantity, String serviceRate, String serviceFee) {
        // A null or non-numeric rate or fee falls back to 0 instead of aborting. Example:
        // serviceFee "abc" gives serviceFeeVal 0.
        double serviceRateVal = 0;
        try {
            serviceRateVal = Double.parseDouble(serviceRate);
        } catch (Exception ignored) {
        }
        int serviceFeeVal = 0;
        try {
            serviceFeeVal = Integer.parseInt(serviceFee);
        } catch (Exception ignored) {
        }
        PaymentOrderInfo orderInfo = new PaymentOrderInfo();
        orderInfo.setExchangeRate(serviceRateVal);
        orderInfo.setNeedInvoice(false);
        orderInfo.setPrice(1000);
        orderInfo.setTerminalType("ANDROID");
        List<String> productTags = new ArrayList<>();
        productTags.add(String.valueOf(yahooOrderVO.getAuctionId()));
        orderInfo.setProductTags(productTags);
        orderInfo.setPoint(yahooOrderVO.getAuctionPayType());
        orderInfo.setUrgent(yahooOrderVO.isTrackLogistic());
        // Balance payments run OrderBalancePayTask here and open the success screen on its result.
        // Alipay and type 5000 open the wait-pay screen. Any other pay type does nothing.
        if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_BALANCE).equals(yahooOrderVO.getAuctionPayType())) {
            new OrderBalancePayTask(new WeakReference<>(this), quantity, serviceFeeVal, orderInfo, YahooOrderListActivity::createPayApi) {
                @Override
                protected void showPayResult(PayResultResponse response) {
                    dialog.dismiss();
                    startActivity(YahooAuctionSuccessActivity.getStartIntent(YahooOrderListActivity.this, String.valueOf(yahooOrderVO.getAuctionId())));
                }
            }.startPay();
        } else if (Integer.valueOf(BalanceSelectDialog.PAY_TYPE_ALIPAY).equals(yahooOrderVO.getAuctionPayType()) || Integer.valueOf(5000).equals(yahooOrderVO.getAuctionPayType())) {
            startActivity(YahooWaitPayActivity.createIntent(this, orderInfo, String.valueOf(yahooOrderVO.getAuctionId())));
        }
    }

    /**
     * Passed to OrderBalancePayTask as the pay query call; each call builds a new RetrofitWrapper.
     */
    private static Observable createPayApi(Map params) {
        return new RetrofitWrapper.Builder().build().getApi().getYahooPayQueryString(params);
    }

    @Override
    public void showPayUrl(String url) {
        // The received string is passed on as an order number to fetch and merge into the lists.
        loadOrderByNo(url);
    }

    @Override
    public void showOrderUpdated(long orderId, YahooOrderVO order) {
        showAddFeeDialog(order, orderId);
    }

    public void showAddFeeDialog(YahooOrderVO order, long orderId) {
        // One dialog is created lazily and reused; a call while it is showing is ignored, so a
        // second dialog cannot stack on top.
        if (addFeeDialog == null) {
            addFeeDialog = new YahooAddFeeDialog(this);
        }
        if (addFeeDialog.isShowing()) {
            return;
        }
        addFeeDialog.showFor(order, orderId, this::onAddFeeConfirmed);
    }

    private void onAddFeeConfirmed(Integer fee, YahooOrderVO orderVO) {
        // A zero fee or a missing order sends nothing to the presenter.
        if (fee == 0 || orderVO == null) {
            return;
        }
        presenter.addFee(fee, orderVO);
    }

    public void confirmCancelOrder(YahooOrderVO order) {
        showDialogWithAction(getString(R.string.hint), getString(R.string.ask_for_confirm_cancel_order),
                getString(R.string.confirm), getString(R.string.cancel), v -> onCancelConfirmed(order, v));
    }

    private void onCancelConfirmed(YahooOrderVO order, View v) {
        presenter.cancelOrder(order);
    }

    public void showChangeDirectDialog(YahooOrderVO yahooOrder) {
        if (changeDirectView == null) {
            // The dialog content is inflated once and then reused for every order.
            changeDirectView = LayoutInflater.from(this).inflate(R.layout.item_change_direct_autio, null, false);
        }
        updateChangeDirectView(yahooOrder);
        showViewDialog(getString(R.string.change_to_pay_now), "",
                changeDirectView, getString(R.string.confirm), getString(R.string.cancel),
                v -> onChangeDirectConfirmed(yahooOrder, v),
                null);
    }

    private void updateChangeDirectView(YahooOrderVO yahooOrder) {
        if (changeDirectView == null) {
            return;
        }
        // A view that already has a parent cannot be added to another ViewGroup, so it is detached
        // from the previous dialog before showViewDialog takes it again.
        if (changeDirectView.getParent() != null) {
            ((ViewGroup) changeDirectView.getParent()).removeView(changeDirectView);
        }
        TextView orgAuctionPrice = changeDirectView.findViewById(R.id.org_auction_price);
        // Shows the caller's bid price in yen after the localized label.
        orgAuctionPrice.setText(getString(R.string.my_auction_price_in_jpy) + yahooOrder.getBidPrice());

    }

    private void onChangeDirectConfirmed(YahooOrderVO yahooOrder, View v) {
        presenter.changeOrder(yahooOrder);
    }

    @Override
    protected boolean isRxBusEnabled() {
        // Enables RxBus delivery to the @RxSubscribe method below.
        return true;
    }

    @RxSubscribe
    public void onAcceptRefreshEvent(Object sender, ValueEvent valueEvent) {
        // The event's value is read as an order number, which is fetched and pushed into every
        // page.
        String orderNo = valueEvent.value;
        loadOrderByNo(orderNo);
    }

    private final View.OnClickListener itemClickListener = v -> {
        // The clicked view's tag holds its order; a view with no tagged order ignores the tap.
        YahooOrderVO orderEntity = (YahooOrderVO) v.getTag();
        if (orderEntity == null) {
            return;
        }
        if (R.id.left_function == v.getId()) {
            if (orderEntity.canCancelOrder()) {
                confirmCancelOrder(orderEntity);
            }
        } else if (R.id.right_function == v.getId()) {
            if (orderEntity.canPayOrder()) {
                // Payment is refused for auction type 2100 when less than 30 * 60 * 1000 =
                // 1,800,000 ms remain.
                if (2100 == orderEntity.getAuctionType() && orderEntity.getRemainTime() < 30 * 60 * 1000) {
                    showMessage(getString(R.string.not_enough_30_min_will_close_not_to_pay));
                    return;
                }
                Intent intent = YahooBalanceActivity.newIntent(YahooOrderListActivity.this,
                        new YahooAuctionVO(orderEntity), YahooBalanceActivity.BUY_TYPE_ORDER_AUCTION);
                startActivity(intent);
            } else if (orderEntity.canDirectAuction()) {
                showChangeDirectDialog(orderEntity);
            } else if (orderEntity.canAddAuctionPrice()) {
                presenter.fetchLowestPriceAndTaxes(orderEntity);
            } else if (orderEntity.canPayLeftPrice() || orderEntity.canPayBreachPrice()) {
                Intent intent = YahooBalanceActivity.newIntent(YahooOrderListActivity.this,
                        new YahooAuctionVO(orderEntity), YahooBalanceActivity.BUY_TYPE_ORDER_BALANCE);
                startActivity(intent);
            }
        } else if (R.id.hint_tip == v.getId()) {
            startActivity(WebCommonActivity.newIntent(YahooOrderListActivity.this, Constants.getYahooOutTime()));
        } else {
            startActivity(YahooOrderDetailActivity.createIntent(this, orderEntity.getAuctionOrderNo()));
        }
    };

    public static Intent createIntent(Context context, int position) {
        Intent intent = new Intent(context, YahooOrderListActivity.class);
        // Read back in onCreate; a missing "pos" opens the first tab.
        intent.putExtra("pos", position);
        return intent;
    }

    public static Intent createIntentWithOrderNo(Context context, int position, String orderNo) {
        Intent intent = new Intent(context, YahooOrderListActivity.class);
        intent.putExtra("pos",position);
        intent.putExtra("orderNo",orderNo);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_yahoo_order_list);
        setupDefaultToolbar();
        ((Toolbar) findViewById(R.id.common_toolbar)).setNavigationIcon(R.drawable.icon_back_black);
        currentPos = getIntent().getIntExtra("pos",0);
        String orderNo = getIntent().getStringExtra("orderNo");
        // The fetch starts before setupPager runs; its result is merged only into the page tagged
        // pos, if that page exists when the response arrives.
        if (!TextUtils.isEmpty(orderNo)) {
            loadOrderByNoAt(orderNo,currentPos);
        }
        setTitle(getString(R.string.yahoo_buyee_orders));
        setupPager();
        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        if (swipeBackLayout != null) {
            // The swipe-back layout gets the pager.
            swipeBackLayout.setmViewPager(pagerOrders);
        }
    }

    public void loadOrderByNoAt(String orderNo, int pos) {
        presenter.addDisposable(
                presenter.fetchOrderDetail(orderNo).subscribe(yahooOrderDetail -> onOrderDetailLoaded(pos,yahooOrderDetail), YahooOrderListActivity::ignoreDetailError));
    }

    private void onOrderDetailLoaded(int pos,YahooOrderDetail yahooOrderDetail) throws Exception {
        if (!yahooOrderDetail.isSuccess()) {
            return;
        }
        if (pagerOrders == null || pagerAdapter == null) {
            return;
        }
        // updateOrder may park the order in that page until its first page of orders arrives.
        YahooOrderItemView yahooOrderItemView = pagerOrders.findViewWithTag(pos);
        if (yahooOrderItemView != null) {
            yahooOrderItemView.updateOrder(yahooOrderDetail.getYahooOrderVO());
        }
    }

    @Override
    public YahooOrderPresenter2 createPresenter() {
        return new YahooOrderPresenter2();
    }

    private static void ignoreDetailError(Throwable throwable) throws Exception {
    }

    @Override
    protected void onDestroy() {
        if (pagerAdapter != null) {
            // The pager adapter is cleared before the activity is torn down.
            pagerAdapter.clear();
        }
        disposables.clear();
        super.onDestroy();
    }
}
