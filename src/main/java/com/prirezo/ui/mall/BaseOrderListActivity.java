/*
 * Shows a tabbed list of orders whose title and tabs depend on the order type passed in the
 * launching intent, and turns taps inside order rows into mall server requests. initView reads the
 * intent extras, picks the title and tab titles, then calls setupViewPager, which builds a new
 * pager adapter wired to onOrderItemClick and a page listener that records the selected tab.
 * Cancel, pay, confirm-receipt, recycle and balance requests are each subscribed at once, and
 * every Disposable goes into one CompositeDisposable that onDestroy clears. A successful cancel or
 * confirm-receipt, and a failed payment, rebuild the pager at the remembered tab, while a
 * successful recycle only removes that one order from the adapter.
 */
package com.prirezo.ui.mall;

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
import com.prirezo.R;
import com.prirezo.ui.adapter.BaseOrderListPagerAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.order.MallCarriageDetailOnlyActivity;
import com.prirezo.ui.order.OrderTextUtil;
import com.prirezo.ui.order.SelfOrderUtil;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABANumberUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.BalancePayResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.OrderListDTO;

public class BaseOrderListActivity extends SwipeBackBaseActivity {
    /**
     * Intent extra keys. createIntent writes both and initView reads both, so the two sides must
     * use the same constants.
     */
    public static String EXTRA_TYPE = "type";
    public static String EXTRA_POS = "pos";

    /**
     * Read from EXTRA_TYPE in initView, where 0 means the extra is missing. It chooses the title
     * and the tab set, is handed to the pager adapter, changes the delete dialog's wording and is
     * mapped for the cashier screen.
     */
    private int orderType;
    @BindView(R.id.pager_orders)
    ViewPager pagerOrders;
    private BaseOrderListPagerAdapter pagerAdapter;
    @BindView(R.id.tabs)
    TabLayout tabsLayout;
    private String[] tabTitles;

    /**
     * Tab index to show when the pager is (re)built. It starts from EXTRA_POS and is updated on
     * every page selection, so a rebuild after an order action returns to the tab the user was on.
     */
    private int position;

    /**
     * Holds every request this screen starts. Clearing it in onDestroy disposes them, so no result
     * handler runs after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable =
            new CompositeDisposable();
    /**
     * Kept so setupViewPager can detach the previous listener before adding a new one. Otherwise
     * each rebuild would stack another listener on the same ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Sends the single order number as a one-element array. The result is parsed as a list of
     * String, and handleCancelResult or handleCancelError receives the outcome.
     */
    private void cancelOrder(OrderListDTO order) {
        if (order == null) {
            return;
        }
        Disposable disposable =
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi()
                        .cancelOrder(new String[] {order.getOrderNo()})
                        .subscribe(
                                this::handleCancelResult,
                                this::handleCancelError
                        );
        compositeDisposable.add(disposable);
    }
    /**
     * Looks up what is due for an order awaiting re-payment, and the result decides whether the
     * balance screen opens. Errors are logged and shown.
     */
    private void checkBalance(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        Disposable disposable =
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .build()
                        .getApi()
                        .balanceNow(params).subscribe(
                                this::handleBalanceResponse,
                                this::logError
                        );
        compositeDisposable.add(disposable);
    }
    private void logError(Throwable throwable) throws Exception {
        Logger.e("self", throwable.getMessage());
        showMessage(getString(R.string.common_network_exception));
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
    /**
     * Requests payment for one order. The success lambda captures the order so handlePayResult can
     * read its pay price and logistic type, which the response itself does not supply.
     */
    public void payOrder(OrderListDTO orderListDTO) {
        if (orderListDTO == null) {
            return;
        }
        Disposable disposable =
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .build()
                        .getApi()
                        .payOrder(new String[] {orderListDTO.getOrderNo()})
                        .subscribe(
                                response -> handlePayResult(orderListDTO, response),
                                this::handlePayError
                        );
        compositeDisposable.add(disposable);
    }

    /**
     * Static accessors used by the anonymous page listener in setupViewPager to reach the
     * activity's adapter and position.
     */
    static BaseOrderListPagerAdapter getPagerAdapter(BaseOrderListActivity activity) {
        return activity.pagerAdapter;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView reads the toolbar, the pager
        // and the tabs from it.
        setContentViewWithButterKnife(R.layout.activity_self_mall_list);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed before the base class tears the activity down.
        compositeDisposable.clear();
        super.onDestroy();
    }

    static void setPosition(BaseOrderListActivity activity, int position) {
        activity.position = position;
    }
    /**
     * Any previous adapter is released before a new one replaces it. setupWithViewPager runs after
     * setAdapter so the tabs are built from the new adapter's pages. setCurrentItem runs last,
     * after the new listener is attached, so the saved tab is restored.
     */
    private void setupViewPager() {
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        pagerAdapter = new BaseOrderListPagerAdapter(tabTitles, orderType, this::onOrderItemClick);
        pagerOrders.setAdapter(pagerAdapter);
        tabsLayout.setupWithViewPager(pagerOrders);
        if (pageChangeListener != null) {
            pagerOrders.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener =
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int page, float pageOffset, int pageOffsetPixels) {}

                    @Override
                    public void onPageSelected(int page) {
                        // The adapter is told about the new page first, then the index is stored
                        // so later rebuilds reopen this tab.
                        getPagerAdapter(BaseOrderListActivity.this).onPageSelected(page);
                        setPosition(BaseOrderListActivity.this, page);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                };
        pagerOrders.addOnPageChangeListener(pageChangeListener);
        pagerOrders.setCurrentItem(position);
    }

    /**
     * On success the pager is rebuilt with a new adapter. The remembered position keeps the user
     * on the same tab. A failed response shows the server's error text.
     */
    private void handleCancelResult(CommonListResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            if (pagerAdapter != null) {
                setupViewPager();
            }
        } else {
            showMessage(response.getError());
        }
    }
    /**
     * Writes into the custom toolbar's title view instead of the default action bar title. Nothing
     * happens if the layout has no such view.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView titleView = (TextView) findViewById(R.id.common_toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
    private void handleCancelError(Throwable throwable) throws Exception {
        Logger.e("selfOrder", throwable.getMessage());
        showMessage(getString(R.string.failed_cancel_order));
    }
    /**
     * Negative-button handler that does nothing, so declining just closes the dialog without
     * sending a request.
     */
    private static void onCancelDialogDismiss(View v) {}
    /**
     * Progress is shown before the request, and handleCancelResult dismisses it when the response
     * arrives.
     */
    private void onCancelOrderConfirmed(OrderListDTO orderListDTO, View v) {
        showProgress(getString(R.string.cancelling_order));
        cancelOrder(orderListDTO);
    }

    /**
     * Same handling as a cancel result: a rebuild on success and the server error text otherwise.
     */
    private void handleConfirmReceiveResult(CommonListResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            if (pagerAdapter != null) {
                setupViewPager();
            }
        } else {
            showMessage(response.getError());
        }
    }

    private void handleConfirmReceiveError(Throwable throwable) throws Exception {
        Logger.e("selfOrder", throwable.getMessage());
        showMessage(getString(R.string.common_network_exception));
    }

    /**
     * Runs from the confirm dialog with no progress indicator of its own. The order number is sent
     * as a one-element array, like a cancel.
     */
    private void confirmReceive(OrderListDTO orderListDTO, View v) {
        Disposable disposable =
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi()
                        .confirmReceive(new String[] {orderListDTO.getOrderNo()})
                        .subscribe(
                                this::handleConfirmReceiveResult,
                                this::handleConfirmReceiveError
                        );
        compositeDisposable.add(disposable);
    }

    /**
     * The recycle API takes numeric ids, so the order number string is converted to a long. The
     * DTO is passed along so the success handler can remove that exact row.
     */
    private void onDeleteOrderConfirmed(OrderListDTO orderListDTO, View v) {
        showProgress(getString(R.string.loading));
        recycleOrder(ABANumberUtil.numberLong(orderListDTO.getOrderNo()), orderListDTO);
    }

    /**
     * Order matters here. The toolbar is set up first, then the swipe-back layout is given the
     * pager, and the extras are read. The tab titles must be filled before setupViewPager hands
     * them to the adapter.
     */
    private void initView() {
        setupDefaultToolbar();
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        SwipeBackLayout swipe = getSwipeBackLayout();
        if (swipe != null) {
            swipe.setmViewPager(pagerOrders);
        }
        Intent intent = getIntent();
        orderType = intent.getIntExtra(EXTRA_TYPE, 0);
        // A missing or zero type shows a toast and closes the screen.
        if (orderType == 0) {
            showBottomToast(getString(R.string.common_network_exception));
            finish();
        }
        position = getIntent().getIntExtra(EXTRA_POS, 0);
        // 4000: lottery orders, 4695: self mall orders, 4696: tp self mall orders
        switch (orderType) {
            case 4000:
                setTitle(getString(R.string.lottery_order));
                break;
            case 4695:
                setTitle(getString(R.string.order_self_mall));
                break;
            case 4696:
                setTitle(getString(R.string.order_tp_self_mall));
                break;
        }
        // Lottery orders (4000) get five tabs. Both self-mall types get six, with an extra
        // wait-re-pay tab at index 2, so the same EXTRA_POS value can point at different tabs
        // depending on the type.
        switch (orderType) {
            case 4000:
                tabTitles =
                        new String[] {
                                getString(R.string.all),
                                getString(R.string.wait_pay),
                                getString(R.string.wait_send_product),
                                getString(R.string.wait_receive_product),
                                getString(R.string.completed),
                        };
                break;
            case 4695:
            case 4696:
                tabTitles =
                        new String[] {
                                getString(R.string.all),
                                getString(R.string.wait_pay),
                                getString(R.string.wait_re_pay),
                                getString(R.string.wait_send_product),
                                getString(R.string.wait_receive_product),
                                getString(R.string.completed),
                        };
                break;
        }
        setupViewPager();
    }

    /**
     * Every clickable view in a row carries its OrderListDTO as its tag. The handler branches on
     * the clicked view's id, and any id not listed opens the order details screen.
     */
    private void onOrderItemClick(View v) {
        OrderListDTO orderListDTO = (OrderListDTO) v.getTag();

        if (orderListDTO == null) {
            return;
        }

        if (R.id.cancel_order == v.getId()) {
            // If SelfOrderUtil.forbidRequest returns true, the click ends here and no dialog is
            // shown.
            if (SelfOrderUtil.forbidRequest(this, orderListDTO)) return;
            showTwoButtonDialog(
                    getString(R.string.hint),
                    getString(R.string.confirm_cancel_order),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    BaseOrderListActivity::onCancelDialogDismiss,
                    view -> onCancelOrderConfirmed(orderListDTO, view));

        } else if (R.id.pay_status == v.getId()) {
            // "1001": waiting for re-payment, "3000": waiting for receipt
            if (TextUtils.equals("1001", orderListDTO.getOrderStatus())) {
                if (presenter != null) {
                    checkBalance(orderListDTO.getOrderNo());
                }
            } else if (TextUtils.equals("3000", orderListDTO.getOrderStatus())) {
                // An order waiting for receipt asks for confirmation before confirmReceive is
                // called with the order.
                showDialogWithAction(getString(R.string.hint), getString(R.string.msg_receive_self),
                        getString(R.string.confirm), getString(R.string.cancel),
                        view -> confirmReceive(orderListDTO, view));
            } else {
                // Any other status goes straight to payment after the same forbidRequest check.
                // The progress shown here is dismissed by handlePayResult or handlePayError.
                if (SelfOrderUtil.forbidRequest(this, orderListDTO)) return;
                showProgress(getString(R.string.submitting_order));
                payOrder(orderListDTO);
            }
        } else if (R.id.status_order == v.getId()) {
            // For type 4000 the dialog uses delete wording, and for other types recycle wording.
            // Either way, confirming calls onDeleteOrderConfirmed, which sends the recycle
            // request.
            MaterialDialog materialDialog = new MaterialDialog(this);
            materialDialog
                    .setTitle(
                            getString(
                                    orderType == 4000
                                            ? R.string.confirm_delete_order
                                            : R.string.confirm_delete_order_recycle))
                    .setMessage(
                            getString(
                                    orderType == 4000
                                            ? R.string.delete_order_content
                                            : R.string.recycle_order_content))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(
                            R.string.confirm, view -> onDeleteOrderConfirmed(orderListDTO, view))
                    .show();
        }
        else if (R.id.order_item_view_carriage_acb == v.getId()) {
            // Opens the logistics screen using only the order number.
            startActivity(MallCarriageDetailOnlyActivity.newIntent(getContext(),orderListDTO.getOrderNo()));
        }
        else {
            // The details screen gets the whole DTO under the "order" extra.
            Intent selfOrderIntent = new Intent(this, SelfOrderDetailsActivity.class);
            selfOrderIntent.putExtra("order", orderListDTO);
            startActivity(selfOrderIntent);
        }
    }
    /**
     * On success the cashier screen gets the trade number from the response, the pay price and
     * logistic type from the clicked order, and the order type mapped by OrderTextUtil. A failed
     * response goes to showErrorDialog, which also rebuilds the pager.
     */
    private void handlePayResult(OrderListDTO orderListDTO, BalancePayResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            Intent cashierIntent =
                    CashierDesk.createIntentWithLogisticType(
                            this,
                            response.getOutTradeNo(),
                            null,
                            orderListDTO.getPayPrice(),
                            OrderTextUtil.getOrderType(orderType),
                            orderListDTO.getLocalLogisticType());
            startActivity(cashierIntent);
        } else {
            showErrorDialog(response.getError());
        }
    }

    /**
     * Shows a payment-failure message and hides the progress started before payOrder.
     */
    private void handlePayError(Throwable throwable) throws Exception {
        showMessage(getString(R.string.failed_pay));
        dismissProgress();
    }

    /**
     * On success the row is removed from the adapter in place and the pager is not rebuilt. A
     * failed response only hides the progress.
     */
    private void handleRecycleResult(OrderListDTO orderListDTO, CommonListResponse response) throws Exception {
        dismissProgress();
        if (response.isSuccess()) {
            if (pagerAdapter != null) {
                pagerAdapter.removeOrder(orderListDTO);
            }
        }
    }

    private void handleRecycleError(Throwable throwable) throws Exception {
        Logger.e("selfOrder", throwable.getMessage());
        showMessage(getString(R.string.common_network_exception));
        dismissProgress();
    }

    private void recycleOrder(long id, OrderListDTO orderListDTO) {
        Disposable disposable =
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(String.class))
                        .build()
                        .getApi()
                        .recycleSelfOrder(new long[] {id})
                        .subscribe(
                                response -> handleRecycleResult(orderListDTO, response),
                                this::handleRecycleError
                        );
        compositeDisposable.add(disposable);
    }

    /**
     * On success BalanceActivity opens with "append" set to true and the full response under
     * "son_product". On failure the error text is compared with the localized no-phone string, and
     * on a match the user is asked to bind a phone.
     */
    private void handleBalanceResponse(OrderDTOResponse order) throws Exception {
        if (order.isSuccess()) {
            Intent intent = new Intent(this, BalanceActivity.class);
            intent.putExtra("append", true);
            intent.putExtra("son_product", order);
            startActivity(intent);
        } else {
            if (TextUtils.equals(getString(R.string.error_no_phone), order.getError())) {
                showMessage(getString(R.string.bind_phone_plz));
            } else {
                dismissProgress();
                showBottomToast(order.getError());
            }
        }
    }

    /**
     * The dialog body is an EmptyView that shows the error with its button hidden. The pager is
     * then rebuilt at the remembered tab.
     */
    public void showErrorDialog(String error) {
        showCustomViewDialogWithoutAction(
                getString(R.string.hint), error, new EmptyView(this).setEmptyText(error).setButtonVisible(false));
        if (pagerAdapter != null) {
            setupViewPager();
        }
    }

    /**
     * Builds the launch intent. A type that is absent or zero makes initView close the screen.
     */
    public static Intent createIntent(Context context, int position, int orderType) {
        Intent intent = new Intent(context, BaseOrderListActivity.class);
        intent.putExtra(EXTRA_POS, position);
        intent.putExtra(EXTRA_TYPE, orderType);
        return intent;
    }
}
