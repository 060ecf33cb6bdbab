/*
 * Shows the store's orders in a ViewPager with six tabs, and the screen title depends on whether
 * it is opened for TP orders. Clicks on order rows reach OrderActionListener, which reads the
 * order from the clicked view's tag and, by view id, either opens a screen or sends a request to
 * Constants.MALL_URL. Each request subscription is added to the shared disposables, which
 * onDestroy clears. Several results, and the ORDER_REFRESH bus event, rebuild the whole pager
 * through setupPager, which returns to the tab the user was on by way of currentPos.
 */
package com.prirezo.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.ui.adapter.SelfMallPagerAdapter;
import com.prirezo.ui.community.OrderShareNoteActivity;
import com.prirezo.ui.order.MallCarriageDetailOnlyActivity;
import com.prirezo.ui.order.SelfOrderUtil;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABANumberUtil;

import io.reactivex.disposables.CompositeDisposable;

import app.route.UrlRouter;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.BalancePayResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.OrderListDTO;

public class SelfMallOrderListActivity extends SwipeBackBaseActivity<OrderListPresenter> {
    @BindView(R.id.common_toolbar_title)TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)Toolbar commonToolbar;
    @BindView(R.id.tabs)TabLayout tabs;
    @BindView(R.id.pager_orders)ViewPager pagerOrders;
    private SelfMallPagerAdapter pagerAdapter;
    /**
     * Read from the isTp extra; it picks the title, is passed to the pager adapter, and is sent to
     * the cashier desk as 1 or 0.
     */
    private boolean isTp;
    /**
     * Holds every request subscription; it is cleared in onDestroy so responses no longer reach
     * the finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Index of the selected tab: it starts from the pos extra, onPageSelected updates it, and
     * setupPager reapplies it, so a rebuild keeps the same tab.
     */
    private int currentPos = 0;
    /**
     * Kept so that setupPager can remove the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Puts the starting tab index and the TP flag into the extras "pos" and "isTp", which onCreate
     * reads back.
     */
    public static Intent createIntent(Context context,int pos,boolean isTp){
        Intent intent=new Intent(context,SelfMallOrderListActivity.class);
        intent.putExtra("pos",pos);
        intent.putExtra("isTp",isTp);
        return intent;
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_self_mall_list);
        setupDefaultToolbar();
        ((Toolbar) this.findViewById(R.id.common_toolbar)).setNavigationIcon(R.drawable.icon_back_black);
        // Both extras must be read before setupPager, which gives isTp to the adapter and selects
        // currentPos.
        isTp = getIntent().getBooleanExtra("isTp", false);
        currentPos = getIntent().getIntExtra("pos",0);
        setTitle(getString(isTp?R.string.order_tp_self_mall:R.string.order_self_mall));
        setupPager();
        initExtras();
        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setmViewPager(pagerOrders);
        }
    }

    private void initExtras() {
    }

    /**
     * Rebuilds the pager from scratch: it releases any old adapter, creates a new adapter with six
     * tab titles, isTp and a new OrderActionListener, and attaches the tabs. It then swaps in a
     * fresh page listener. Called from onCreate and after actions that change orders, so each
     * tab's list is built anew.
     */
    private void setupPager() {
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        pagerOrders.setAdapter(pagerAdapter = new SelfMallPagerAdapter(new String[]{
                getString(R.string.all), getString(R.string.wait_pay),
                getString(R.string.wait_re_pay),
                getString(R.string.wait_send_product), getString(R.string.wait_receive_product),
                getString(R.string.completed)}, isTp, new OrderActionListener(this)));
        tabs.setupWithViewPager(pagerOrders);
        // Without this, every rebuild would add one more listener to the same pager.
        if (pageChangeListener != null) {
            pagerOrders.removeOnPageChangeListener(pageChangeListener);
        }
        pagerOrders.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int nowPage, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int nowPage) {
                // Tells the adapter which page is shown and records the index for the next
                // rebuild.
                pagerAdapter.selectPage(nowPage);
                currentPos = nowPage;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Restores the saved tab: if the user was on tab 3 when a cancel succeeded, the rebuilt
        // pager opens on tab 3 again.
        pagerOrders.setCurrentItem(currentPos);
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter and clears the requests before super.onDestroy runs.
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Receives the EmptyPlaceholder event tagged "ORDER_REFRESH" and reloads the order lists by
     * rebuilding the pager.
     */
    @RxSubscribe(
            subscribeTypes = @RxSubscribeType(
                    clazz = EmptyPlaceholder.class,
                    tag = "ORDER_REFRESH"
            )
    )
    public void onSelectedConsigneeAddress(Object target, EmptyPlaceholder placeholder) {
        // Until onCreate has built the first pager, the adapter is null and the event is ignored.
        if (pagerAdapter != null) {
            setupPager();
        }
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    /**
     * Sends the order number as a one-element array; onCancelConfirmed has already shown progress,
     * and both result handlers dismiss it.
     */
    private void requestCancelOrder(final OrderListDTO orderListDTO) {
        if (orderListDTO == null) {
            return;
        }
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class)).build()
                .getApi().cancelOrder(new String[]{orderListDTO.getOrderNo()})
                .subscribe(this::onCancelOrderSuccess, this::onCancelOrderError));
    }


    private void onCancelOrderSuccess(CommonListResponse response) throws Exception {
        dismissProgress();
        // On success the pager is rebuilt so the cancelled order shows its new state; on failure
        // the server's error text is shown.
        if (response.isSuccess()) {
            if (pagerAdapter != null) {
                setupPager();
            }

        } else {
            showMessage(response.getError());
        }

    }

    private void onCancelOrderError(Throwable throwable) throws Exception {
        dismissProgress();
        Logger.e("selfOrder", throwable.getMessage());
        showMessage(getString(R.string.failed_cancel_order));
    }

    /**
     * Builds the body {"orderCouponDTOs": [{"orderNo": orderNo}]}; for order number "42", the list
     * holds a single map with orderNo "42".
     */
    private Map<String,Object> buildPayParams(OrderListDTO orderListDTO) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> orderParams = new HashMap<>();
        orderParams.put("orderNo", orderListDTO.getOrderNo());
        params.put("orderCouponDTOs", new Object[]{orderParams});
        return params;
    }

    /**
     * Pays the order with the body from buildPayParams; success opens the wait-pay screen, and
     * failure shows the error and rebuilds the pager.
     */
    public void paySelfOrder(OrderListDTO orderListDTO) {
        if (orderListDTO == null) {
            return;
        }
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .build()
                .getApi().paySelf(buildPayParams(orderListDTO))
                .subscribe(this::onBalancePaySuccess, this::onBalancePayError));
    }


    private void onBalancePaySuccess(BalancePayResponse balancePayResponse) throws Exception {
        dismissProgress();
        if (balancePayResponse.isSuccess()) {
            // Passes the trade number and the query string from the response on to the wait-pay
            // screen.
            Intent waitIntent = SelfMallWaitPayActivity.createWaitIntent(
                    SelfMallOrderListActivity.this,
                    balancePayResponse.getOutTradeNo(), balancePayResponse.getQueryString());
            startActivity(waitIntent);
        } else {
            showMessage(balancePayResponse.getError());
            if (pagerAdapter != null) {
                setupPager();;
            }
        }
    }

    private void onBalancePayError(Throwable throwable) throws Exception {
        showMessage(getString(R.string.failed_pay));
        dismissProgress();
    }


    /**
     * The success lambda captures orderListDTO so onPayOrderSuccess can pass the order's price and
     * logistic type to the cashier desk.
     */
    public void payOrder(OrderListDTO orderListDTO) {
        if (orderListDTO == null) {
            return;
        }
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .build()
                .getApi().payOrder(new String[]{orderListDTO.getOrderNo()})
                .subscribe(balancePayResponse -> onPayOrderSuccess(orderListDTO, balancePayResponse)
                        , this::onPayOrderError));
    }

    private void onPayOrderSuccess(OrderListDTO orderListDTO, BalancePayResponse balancePayResponse) throws Exception {
        dismissProgress();
        if (balancePayResponse.isSuccess()) {
            // Opens the cashier desk with the trade number from the response, the order's pay
            // price, isTp as 1 or 0 (true gives 1), and the order's logistic type.
            Intent cashDeskIntent = CashierDesk.createIntentWithLogisticType(
                    SelfMallOrderListActivity.this,
                    balancePayResponse.getOutTradeNo(), null,
                    orderListDTO.getPayPrice(), isTp?1:0,orderListDTO.getLocalLogisticType());
            startActivity(cashDeskIntent);
        } else  {
            // showErrorDialog also rebuilds the pager after showing the message.
            showErrorDialog(balancePayResponse.getError());
        }
    }

    private void onPayOrderError(Throwable throwable) throws Exception {
        showMessage(getString(R.string.failed_pay));
        dismissProgress();
    }


    /**
     * Inner class, so it can call the activity's dialogs, requests and disposables directly. The
     * activity field is used to build dialogs and intents.
     */
    public class OrderActionListener implements View.OnClickListener {
        Activity activity;

        public OrderActionListener(Activity activity) {
            this.activity = activity;
        }

        /**
         * No-op used as the cancel button action of the cancel-order dialog.
         */
        private static final void ignoreClick(View view) {
        }

        /**
         * Shows progress before requesting, because the cancel result handlers dismiss it.
         */
        private void onCancelConfirmed(OrderListDTO orderTag, View v) {
            showProgress(getString(R.string.cancelling_order));
            requestCancelOrder(orderTag);
        }

        @Override
        public void onClick(View v) {
            // A cancel is dropped when the tag is null or when SelfOrderUtil.forbidRequest returns
            // true; otherwise the user must confirm in a two-button dialog first.
            if (R.id.cancel_order == v.getId()) {
                OrderListDTO orderTag = (OrderListDTO) v.getTag();
                if (orderTag == null) {
                    return;
                }
                if (SelfOrderUtil.forbidRequest(SelfMallOrderListActivity.this, orderTag)) {
                    return;
                }
                showTwoButtonDialog(getString(R.string.hint),
                        getString(R.string.confirm_cancel_order),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        SelfMallOrderListActivity.OrderActionListener::ignoreClick,
                        confirmView -> onCancelConfirmed(orderTag, confirmView)
                        );
            }
            else {
                if (R.id.pay_status == v.getId()) {
                    OrderListDTO orderTag = (OrderListDTO) v.getTag();
                    if (orderTag == null) {
                        return;
                    }
                    // Status "1001" goes to balanceNow, and only when a presenter exists. "3000"
                    // asks to confirm receipt. Any other status pays through payOrder after
                    // forbidRequest.
                    if (TextUtils.equals("1001", orderTag.getOrderStatus())) {
                        if (presenter != null) {
                            requestBalanceNow(orderTag.getOrderNo());
                        }
                    } else if (TextUtils.equals("3000", orderTag.getOrderStatus())) {
                        showDialogWithAction(getString(R.string.hint),
                                getString(R.string.msg_receive_self),
                                getString(R.string.confirm),
                                getString(R.string.cancel), view -> requestConfirmReceive(orderTag, view));
                    } else {
                        if (SelfOrderUtil.forbidRequest(SelfMallOrderListActivity.this, orderTag)) {
                            return;
                        }
                        showProgress(getString(R.string.submitting_order));
                        payOrder(orderTag);
                    }
                } else if (R.id.status_order == v.getId()) {
                    OrderListDTO orderTag = (OrderListDTO) v.getTag();
                    if (orderTag == null) {
                        return;
                    }
                    // Recycling asks for confirmation; the positive button starts requestRecycle
                    // with the tagged order.
                    new MaterialDialog(activity)
                            .setTitle(getString(R.string.confirm_delete_order_recycle))
                            .setMessage(getString(R.string.recycle_order_content))
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm,
                                    confirmView -> requestRecycle(orderTag, confirmView))
                            .show();
                } else {
                    // The tag is read before the id checks, so every remaining id needs an order
                    // tag, and any id not matched below opens the order details.
                    OrderListDTO orderTag = (OrderListDTO) v.getTag();
                    if (orderTag == null) {
                        return;
                    }
                    if (R.id.order_item_view_share_btn == v.getId()) {
                        // Opens the share-note screen with the constant 1000 and the order number.
                        Intent shareIntent = OrderShareNoteActivity.newIntent(getContext(), 1000,
                                orderTag.getOrderNo());
                        startActivity(shareIntent);
                    } else if (R.id.go_share_order == v.getId()) {
                        UrlRouter.getInstance().openShareOrder(orderTag.getOrderNo());
                    } else if (R.id.order_item_view_carriage_acb == v.getId()) {
                        Intent carriageIntent = MallCarriageDetailOnlyActivity.newIntent(activity, orderTag.getOrderNo());

                        startActivity(carriageIntent);
                    } else {
                        // Fallback for the rest of the row: it passes the whole order object as
                        // the "order" extra.
                        Intent intent = new Intent(activity, SelfOrderDetailsActivity.class);
                        intent.putExtra("order", orderTag);
                        startActivity(intent);
                    }
                }
            }
        }

        /**
         * Sends the order number as a one-element array; success rebuilds the pager, and failure
         * shows the server error or a network message.
         */
        private void requestConfirmReceive(OrderListDTO orderListDTO, View view) {
            disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                    .convertFactory(CommonListConverterFactory.create(String.class)).build()
                    .getApi().confirmReceive(new String[]{orderListDTO.getOrderNo()})
                    .subscribe(this::onConfirmReceiveSuccess, this::onConfirmReceiveError));
        }

        private void onConfirmReceiveSuccess(CommonListResponse commonListResponse) throws Exception {
            dismissProgress();
            if (commonListResponse.isSuccess()) {
                if (pagerAdapter != null) {
                    setupPager();
                }
            } else {
                showMessage(commonListResponse.getError());
            }
        }

        private void onConfirmReceiveError(Throwable throwable) throws Exception {
            Logger.e("selfOrder", throwable.getMessage());
            showMessage(getString(R.string.common_network_exception));
        }

        /**
         * Shows progress, then converts the order number to a long with ABANumberUtil.numberLong,
         * because the recycle call takes a long array.
         */
        private void requestRecycle(OrderListDTO orderListDTO, View view) {
            showProgress(getString(R.string.loading));
            requestRecycleOrder(ABANumberUtil.numberLong(orderListDTO.getOrderNo()), orderListDTO);
        }
    }

    /**
     * Sends the single order number as a long array; the success lambda keeps the order so it can
     * be removed from the adapter.
     */
    private void requestRecycleOrder(long orderNo, final OrderListDTO orderListDTO) {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(String.class)).build()
                .getApi().recycleSelfOrder(new long[]{orderNo})
                .subscribe(commonResponse -> onRecycleSuccess(orderListDTO, commonResponse), this::onRecycleError));
    }

    /**
     * Removes only this order from the adapter instead of rebuilding the pager. When isSuccess is
     * false, nothing happens beyond dismissing progress.
     */
    private void onRecycleSuccess(OrderListDTO orderListDTO, CommonListResponse commonResponse) throws Exception {
        dismissProgress();
        if (commonResponse.isSuccess()) {
            if (pagerAdapter != null) {
                pagerAdapter.removeOrder(orderListDTO);
            }
        }

    }

    private void onRecycleError(Throwable throwable) throws Exception {
        dismissProgress();
        Logger.e("selfOrder", throwable.getMessage());
        showMessage(getString(R.string.common_network_exception));
    }


    /**
     * The request body is {"orderNo": orderNo}. Errors are logged and shown as a message.
     */
    private void requestBalanceNow(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);

        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi().balanceNow(params)
                .subscribe(orderDTOResponse -> onBalanceNowResponse(orderDTOResponse), this::onBalanceNowError));
    }


    /**
     * On success, opens BalanceActivity with "append" set to true and the whole response as
     * "son_product".
     */
    private void onBalanceNowResponse(OrderDTOResponse orderDTOResponse) throws Exception {
        if (orderDTOResponse.isSuccess()) {
            Intent intent = new Intent(SelfMallOrderListActivity.this, BalanceActivity.class);
            intent.putExtra("append", true);
            intent.putExtra("son_product", orderDTOResponse);
            startActivity(intent);
        } else {
            // The error text is compared with the local error_no_phone string; when it matches, a
            // bind-phone message is shown instead of the server text.
            if (TextUtils.equals(getString(R.string.error_no_phone), orderDTOResponse.getError())) {
                showMessage(getString(R.string.bind_phone_plz));
            } else {
                dismissProgress();
                showBottomToast(orderDTOResponse.getError());
            }
        }
    }

    private void onBalanceNowError(Throwable throwable) throws Exception {
        Logger.e("self", throwable.getMessage());
        showMessage(getString(R.string.common_network_exception));
    }

    /**
     * Shows the content in a dialog with an EmptyView whose button is hidden, then rebuilds the
     * pager so the lists reflect the failed action.
     */
    public void showErrorDialog(String content) {
        showCustomViewDialogWithoutAction(getString(R.string.hint), content, new EmptyView(this)
                .setMessage(content)
                .setButtonVisible(false));
        if (pagerAdapter != null) {
            setupPager();
        }
    }

}
