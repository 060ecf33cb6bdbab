/*
 * Lists orders waiting for payment, carriage payment or refund, chosen by the mode in the intent,
 * and lets the user select several orders and pay them together. The inner presenter fetches pages
 * and calls back into showOrdersFor or showErrorFor. A refresh resets pageIndex and replaces the
 * list, while reaching the bottom appends the next page. Each loaded or updated order is marked
 * checkable or disabled with a reason, and selectedOrders and disabledOrders are kept in step with
 * orderItems so the select-all box and the count stay right. Order actions arrive as RxBus events
 * and are forwarded to the presenter.
 */
package com.prirezo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.rxevent.OrderActionEvent;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.adapter.OrderRvAdapter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import app.cart.CheckableOrder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.PayCarriageResponse;
import valrovik.com.provider.http.response.PayOrderResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderPerson;
import valrovik.com.provider.model.OrderStatus;
import valrovik.com.provider.service.Api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own scroll-location listener, which drives load-more, and as the refresh listener of
 * the SmartRefreshLayout.
 */
public class WaitOrderProcessActivity extends SwipeOrderProcessActivity implements OnRecyclerViewScrollLocationListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private static final String TAG = "WaitOrderProcessActivity";
    /**
     * Process modes are passed through newIntent and read in onCreate; each one picks the list
     * endpoint, the title and the selection rules.
     */
    public static final int MODE_PAY = 0;
    public static final int MODE_CARRIAGE = 1;
    public static final int MODE_REFUND = 2;

    @BindView(R.id.activity_wait_order_process_rv)
    RecyclerView mListRv;
    @BindView(R.id.activity_wait_order_process_rl)
    SmartRefreshLayout mListRl;
    @BindView(R.id.activity_wait_order_process_all_cb)
    CheckBox mAllCb;
    @BindView(R.id.activity_wait_order_process_count_tv)
    TextView countTv;
    @BindView(R.id.activity_wait_order_process_bottom_ll)
    LinearLayout mBottomLl;

    /**
     * Read once in onCreate; any value other than the three modes closes the activity.
     */
    private int processMode;

    /**
     * Orders the user has checked, in the order they were checked; the pay button sends their ids.
     */
    private final List<CheckableOrder> selectedOrders = new ArrayList<>();
    /**
     * Orders that cannot be selected. Select-all compares the selection with orderItems.size()
     * minus this size, so the list must hold no duplicates and is cleared whenever the list is
     * replaced.
     */
    private final List<CheckableOrder> disabledOrders = new ArrayList<>();

    /**
     * Same object that createPresenter returns, kept with its own type so its extra methods can be
     * called.
     */
    private WaitPayOrderPresenter waitPayPresenter;
    /**
     * Handed to OrderActionDelegate through the adapter and disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Footer row given to the adapter; its visibility also serves as the in-flight flag for
     * load-more.
     */
    private View loadMoreView;
    private static final String EXTRA_PROCESS_MODE = "process_mode";

    /**
     * Zero-based page to request next; reset to 0 on refresh and increased only when a page comes
     * back non-empty.
     */
    private int pageIndex;
    public static final int PAGE_SIZE = 10;

    /**
     * Callers pass one of the MODE_ constants; without the extra, onCreate reads -1 and finishes.
     */
    public static Intent newIntent(Context context, int processMode) {
        Intent intent = new Intent(context, WaitOrderProcessActivity.class);
        intent.putExtra(EXTRA_PROCESS_MODE, processMode);
        return intent;
    }


    @Override
    protected void setupViews() {

    }

    @Override
    public OrderProcessPresenter createPresenter() {

        // Stores the presenter in waitPayPresenter as well as returning it to the base class, so
        // both refer to one instance.
        return waitPayPresenter = new WaitPayOrderPresenter(this);
    }

    @Override
    protected boolean isRxBusEnabled() {
        // Returning true goes with the @RxSubscribe handler below, which receives OrderActionEvent
        // posts tagged with this activity's TAG.
        return true;
    }


    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        // A visible footer means a load-more is already in flight, so reaching the bottom again
        // does nothing until the response or error hides it.
        if (loadMoreView.getVisibility() == View.GONE) {
            loadMoreView.setVisibility(View.VISIBLE);
            waitPayPresenter.loadWaitOrders(true);

        }
    }



    @OnClick({R.id.activity_wait_order_process_pay_btn, R.id.activity_wait_order_process_all_cb})
    @Override
    public void onClickCallbackSample(View v) {
        switch (v.getId()) {
            case R.id.activity_wait_order_process_pay_btn:
                // With nothing selected a toast is shown and no request is sent.
                if (ABTextUtil.isEmpty(selectedOrders)) {
                    showBottomToast(getString(R.string.select_at_least_one));
                } else {
                    //组装要支付的订单
                    final ArrayList<String> orderIds=new ArrayList<>();
                    // Collects the selected orders' ids as strings in selection order; with no
                    // scheduler this Observable runs synchronously, so orderIds is full before the
                    // next line.
                    Observable.from(selectedOrders).subscribe(onNext -> orderIds.add(String.valueOf(onNext.getOrder().getId())),
                            throwable -> Logger.e(TAG, throwable));
                    // Joins the ids with leading commas and drops the first one: ids 12 and 34
                    // give ",12,34" and then "12,34". The selection is non-empty here, so
                    // substring(1) always has a comma to skip.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String orderId:orderIds) {
                        stringBuilder.append(",").append(orderId);
                    }
                    String id = stringBuilder.substring(1);
                    // Refund mode hides the bottom bar, so only pay and carriage reach this point;
                    // both send the id list rather than the joined string.
                    if (processMode == MODE_PAY) {

                        waitPayPresenter.payOrders(orderIds);


                    } else if (processMode == MODE_CARRIAGE) {
                        waitPayPresenter.carriagePay(orderIds);
                    }
                }
                break;
            case R.id.activity_wait_order_process_all_cb:
                // The checkbox has already toggled when the click arrives, so isChecked() gives
                // the new state.
                if (mAllCb.isChecked()) {
                    // Candidates are all listed orders except the disabled ones; with none left
                    // the handler returns before the count is updated.
                    List<CheckableOrder> candidates = new ArrayList<>();
                    candidates.addAll(orderItems);
                    candidates.removeAll(disabledOrders);
                    if (ABTextUtil.isEmpty(candidates)){
                        return;
                    }
                    // Cleared first so that pressing select-all twice cannot add an order twice.
                    selectedOrders.clear();
                    // In carriage mode an order that cannot be merged is skipped. A toast names it
                    // when there is more than one candidate; a lone candidate is skipped silently.
                    if (processMode==MODE_CARRIAGE) {
                        for (CheckableOrder order : candidates) {
                            if (!order.getOrder().isCarriageMergable()){
                                if (candidates.size()>1){
                                    showBottomToast(order.getOrder().getDomesticOrderNo() + getString(R.string.can_not_merged_send_product));
                                }
                                continue;
                            }
                            // Only entries that are checkable are added; the rest stay
                            // unselected.
                            if (order.isCheckable()) {
                                selectedOrders.add(order);
                            }
                        }
                    } else {
                        for (CheckableOrder order : candidates) {
                            if (order.isCheckable()) {
                                selectedOrders.add(order);
                            }
                        }
                    }


                    OrderRvAdapter adapter = this.orderAdapter;
                    adapter.notifyDataSetChanged();
                    for (CheckableOrder order : selectedOrders) {
                        order.setChecked(true);
                    }
                } else {
                    // Unchecking clears every selected order's flag and empties the selection;
                    // with nothing selected there is nothing to redraw.
                    if (selectedOrders.size() > 0) {
                        for (CheckableOrder order : selectedOrders) {
                            order.setChecked(false);
                        }
                        selectedOrders.clear();

                        OrderRvAdapter adapter = this.orderAdapter;
                        adapter.notifyDataSetChanged();
                    }
                }
                updateCountText();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_wait_pay_order);
        // Yields -1 when the extra is missing, which falls to the default branch.
        processMode = getIntent().getIntExtra(EXTRA_PROCESS_MODE, -1);
        switch (processMode) {
            case MODE_PAY:
                setTitle(getString(R.string.wait_pay));
                break;
            case MODE_CARRIAGE:
                setTitle(getString(R.string.wait_pay_carriage));
                break;
            case MODE_REFUND:
                setTitle(getString(R.string.wait_pay_back));
                //退款中订单没有底部的支付运费和支付订单按钮
                mBottomLl.setVisibility(View.GONE);
                break;
            // An unknown mode shows an error toast and finishes before any list setup, so none of
            // the listeners below are attached.
            default:
                Logger.e(TAG, "unknow process order type");
                showBottomToast(getString(R.string.error_not_message));
                finish();
                return;
        }
        setupDefaultToolbar();
        // The footer is inflated with no parent, so its layout params are set here to
        // MATCH_PARENT width and WRAP_CONTENT height.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        // The layout manager reports top and bottom scroll positions to this activity; only the
        // bottom is acted on.
        ABaseLinearLayoutManager manager = new ABaseLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOnRecyclerViewScrollLocationListener(mListRv, this);
        mListRv.setLayoutManager(manager);
        // The adapter shares orderItems with this activity, so the list changes made here are what
        // it shows. The fourth argument is true in every mode except refund.
        orderAdapter = new OrderRvAdapter(this, orderItems, loadMoreView, processMode != MODE_REFUND,
                new OrderActionDelegate(getContext(), TAG, disposables));
        orderAdapter.setOnItemClickListener(this::openOrderDetail);


        // Each row's check toggle goes through onOrderItemChecked, which may refuse it.
        orderAdapter.setCheckListener((view, item, isChecked) -> this.onOrderItemChecked(view, item, isChecked));
        mListRv.setAdapter(orderAdapter);
        mListRl.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen refreshes; autoRefresh fires onRefresh, which reloads from
        // page 0.
        mListRl.autoRefresh();
    }

    /**
     * Forwards each action to the presenter with the event's id and count plus any action-specific
     * fields; actions not listed are ignored.
     */
    @RxSubscribe(subscribeTypes = {
            @RxSubscribeType(clazz = OrderActionEvent.class, tag = TAG)}
    )
    public void onRxEventReceived(Object sender, OrderActionEvent event) {
        OrderActionEvent.OrderAction action = event.getAction();
        switch (action) {
            case THIRD_PARTY:
                waitPayPresenter.getOrderThirdPartyInfo(event.getId());
                break;
            case RECYCLE:
                waitPayPresenter.recycleOrder(event.getId(), event.getCount());
                break;
            case CLOSE:
                waitPayPresenter.closeOrder(event.getId(), event.getCount());
                break;
            case REPAY:
                waitPayPresenter.repayOrder(event.getId(), event.getCount());
                break;
            case REPAY_SHIPMENT:

                waitPayPresenter.recPayOrder(event.getId(), event.getCount());
                break;
            case APPLY_BEHALF:
                waitPayPresenter.applyForDelivery(event.getId(), event.getRemark(), event.getIds(), event.getCount());
                break;
            case CANCEL_APPLY_BEHALF:
                waitPayPresenter.cancelApplyForDelivery(event.getId(), event.getCount());
                break;
            case APPLY_CANCEL_CONFIRMED_BEHALF:
                waitPayPresenter.revocationApply(event.getId(), event.getCount());
                break;
            case CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF:
                waitPayPresenter.cancelRevocationApply(event.getId(), event.getCount());

                break;
            case CONFIRM_BEHALF_APPLY:
                // Confirm and deny share handleApply: confirm sends ACTION_CONFIRM with no note,
                // deny sends ACTION_CANCEL with the event's note.
                waitPayPresenter.handleApply(event.getId(), ACTION_CONFIRM, null, event.getCount());

                break;
            case DENY_BEHALF_APPLY:
                waitPayPresenter.handleApply(event.getId(), ACTION_CANCEL, event.getNote(), event.getCount());

                break;
            case CANCEL_CONFIRMED_APPLY_BEHALF:
                waitPayPresenter.revocationDeliver(event.getId(), event.getReason(), event.getCount());
                break;
            case CONFIRM_REVOCATION_BEHALF_APPLY:
                // Same pairing for revocation: confirm passes no text, deny passes the event's
                // message.
                waitPayPresenter.handleRevocationApply(event.getId(), ACTION_CONFIRM, null, event.getCount());

                break;
            case DENY_REVOCATION_BEHALF_APPLY:
                waitPayPresenter.handleRevocationApply(event.getId(), ACTION_CANCEL, event.getMessage(), event.getCount());
                break;
            case REQUEST_NYAA_PLUS:
                waitPayPresenter.fetchNyaaRequestResult(event.getId(), event.getName(), event.getCount());
                break;
        }

    }

    /** A re-paid carriage leaves this list, so the list is loaded again. */
    public void onRecPayOrderSuccess(Order order) {
        mListRl.autoRefresh();
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before loading so that the request asks for the first page and its result replaces
        // the list.
        pageIndex = 0;
        waitPayPresenter.loadWaitOrders(false);
    }

    /**
     * Bound to this activity: it reads processMode and pageIndex and calls the activity's private
     * display methods directly, so it only works as an inner instance.
     */
    class WaitPayOrderPresenter extends OrderPresenter {
        private static final String TAG = "WaitPayOrderPresenter";

        public WaitPayOrderPresenter(OrderBaseView view) {
            super(view);
        }

        /**
         * append is false for a refresh and true for load-more, and decides whether the page
         * replaces or extends the list. Each mode calls its own endpoint with pageIndex, PAGE_SIZE
         * and the same fixed extra arguments.
         */
        public void loadWaitOrders(boolean append) {
            Api api = RetrofitWrapper.getDefaultApi();
            io.reactivex.Observable<MultiPagerModel<Order>> wait = null;
            switch (processMode) {
                case MODE_PAY:
                    wait = api.loadWaitPayOrders(pageIndex, PAGE_SIZE,"",null);
                    break;
                case MODE_CARRIAGE:
                    wait = api.loadWaitCarriageOrders(pageIndex, PAGE_SIZE,"",null);
                    break;
                case MODE_REFUND:
                    wait = api.loadWaitRefundOrders(pageIndex, PAGE_SIZE,"",null);
                    break;
            }
            // wait stays null only for an unknown mode, and then nothing is requested.
            if (wait!=null){
                addDisposable(wait.subscribe(onNext -> onWaitOrdersResponse(append, onNext),
                        throwable -> onWaitOrdersError(throwable)));
            }
        }

        private void onWaitOrdersResponse(boolean append, MultiPagerModel<Order> response) throws Exception {
            // Hidden on every response, successful or not, so that a later scroll can trigger
            // load-more again.
            loadMoreView.setVisibility(View.GONE);
            if (response.isSuccess()) {
                WaitOrderProcessActivity.this.showOrdersFor(response.getContent(), append);
            } else {
                WaitOrderProcessActivity.this.showErrorFor(response.getError());
            }
        }

        private void onWaitOrdersError(Throwable throwable) throws Exception {
            // Posts a TextEvent tagged with the activity's TAG before showing the network error
            // toast.
            RxBus.getInstance().post(new TextEvent(WaitOrderProcessActivity.TAG));
            WaitOrderProcessActivity.this.showErrorFor(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        /**
         * Sends the ids under the "ids" key. On success the same list is handed to
         * PayOrderActivity; on failure the server's HTML error is shown.
         */
        public void payOrders(ArrayList<String> orderIds) {
            Map<String,Object> params = new HashMap<>();
            params.put("ids",orderIds);
            addDisposable(RetrofitWrapper.getDefaultApi().getPayInfo(params)
                            .subscribe(onNext ->
                                    onPayOrderResponse(orderIds,onNext),
                                    onError -> onPayOrderError(onError)));

        }

        private void onPayOrderResponse(ArrayList<String> ids,PayOrderResponse response) throws Exception {
            if (response.isSuccess()) {
                Intent intent = PayOrderActivity.createIntent(WaitOrderProcessActivity.this.getContext(), ids);
               WaitOrderProcessActivity.this.startActivity(intent);
            } else {
                showHtmlMessageFor(response.getError());
            }
        }


        private void onPayOrderError(Throwable throwable) throws Exception {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        /**
         * Requests carriage payment info for the ids. Success opens PayCarriageActivity with the
         * whole response; failure opens a dialog.
         */
        public void carriagePay(List<String> orderIds) {
            Map<String,Object> params = new HashMap<>();
            params.put("ids",orderIds);
            addDisposable(RetrofitWrapper.getDefaultApi().getCarriagePayResponse(params)
                    .subscribe(onNext ->
                                    onCarriagePayResponse(onNext),
                            onError -> onCarriagePayError(onError)));

        }

        private void onCarriagePayResponse(PayCarriageResponse response) throws Exception {
            if (!response.isSuccess()) {
                MaterialDialog dialog = new MaterialDialog(WaitOrderProcessActivity.this.getContext());
                dialog.setPositiveButton(WaitOrderProcessActivity.this.getString(R.string.confirm), null);
                dialog.setCanceledOnTouchOutside(true);
                String jsonError = response.getError();
                // The error text is parsed as HTML, so any links in it become URLSpans.
                Spanned spanned = Html.fromHtml(jsonError);
                if (OrderTextUtil.isOrderInGroupDelivery(jsonError)) {
                    //代发团订单：把错误信息中的链接改为跳转到代发团详情
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
                    // The spans are read into an array first and then replaced one at a time.
                    // Start, end and flags are copied so each new span covers exactly the old link
                    // text, and the dialog is passed in so the span can dismiss it.
                    URLSpan[] urls = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                    for (URLSpan span: urls) {
                        int start = spannableStringBuilder.getSpanStart(span);
                        int end = spannableStringBuilder.getSpanEnd(span);
                        int flags = spannableStringBuilder.getSpanFlags(span);
                        spannableStringBuilder.removeSpan(span);
                        GroupDeliveryLinkSpan clickableSpan = new GroupDeliveryLinkSpan(this, span, dialog);
                        spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
                    }
                    dialog.setMessage(spannableStringBuilder).show();
                } else {
                    dialog.setMessage(spanned).show();
                }
            } else {
                WaitOrderProcessActivity.this.startActivity(PayCarriageActivity.newIntent(WaitOrderProcessActivity.this.getContext(), response));
            }
        }

        private void onCarriagePayError(Throwable throwable) throws Exception {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        /**
         * Used by GroupDeliveryLinkSpan to reach a Context for starting the detail activity.
         */
        WaitOrderProcessActivity getHostActivity() {
            return WaitOrderProcessActivity.this;
        }
    }

    /**
     * The refresh indicator and footer are always stopped. A null or empty page leaves pageIndex
     * unchanged; on a refresh it empties the list, and on a load-more it leaves the list.
     */
    private void showOrdersFor(List<Order> orders, boolean append) {
        mListRl.finishRefresh();
        loadMoreView.setVisibility(View.GONE);
        if (!ABTextUtil.isEmpty(orders)) {
            // pageIndex advances only for a non-empty page. After the first page returns it goes
            // from 0 to 1, so the next load-more asks for page 1.
            pageIndex++;
            //在子线程读取当前用户id
            Observable.create(new Observable.OnSubscribe<Long>() {
                    @Override
                    public void call(Subscriber<? super Long> subscriber) {
                       subscriber.onNext( UserPreference.getInstance().getLong("user_id", -1L));
                    }
                }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userId -> onOrdersLoaded(orders, append, userId), throwable -> logLoadError(throwable));
        } else if (!append) {
            // An empty refresh still runs onOrdersLoaded with an empty list so the old rows,
            // selection and disabled orders are cleared. A null user id is fine because the loop
            // body never runs.
            onOrdersLoaded(new ArrayList<>(), false, null);
        }
    }

    /**
     * Ends the refresh and hides the footer as on success, so both pull-to-refresh and load-more
     * can be tried again.
     */
    private void showErrorFor(String error) {
        mListRl.finishRefresh();
        loadMoreView.setVisibility(View.GONE);
        showBottomToast(error);
    }

    private void showHtmlMessageFor(String error) {
        showMessage(Html.fromHtml(error));
    }

    /**
     * The checks run in order and the first match gives the reason: a non-direct ship type wins
     * over every other case, then a set gdInfoNo, then the behalf status, then the pay status. For
     * example, a direct order with no gdInfoNo whose behalf status is confirmed but whose
     * deliverer id differs from userId gets order_pay_tips_4. When no check matches, the literal
     * text "unknown error" is returned.
     */
    private String getDisabledReason(Order order, Long userId) {
        int shipType = order.getShipType();
        String gdInfoNo = order.getGdInfoNo();
        OrderStatus behalfStatus = order.getBehalfDeliveryStatus();
        OrderPerson deliverer = order.getDeliverer();
        OrderStatus payStatus = order.getPayStatus();
        if (shipType != Constants.DIRECT_SHIP_TYPE) {
            return getString(R.string.no_longer_support);
            //    group delivery order
        } else if (!TextUtils.isEmpty(gdInfoNo)) {
            return getString(R.string.order_pay_tips_2);
        } else if (behalfStatus!=null&&behalfStatus.getId() != Constants.OrderBehalfStatus.BEHALF_CONFIRMED) {
            return getString(R.string.order_pay_tips_3);
        } else if (behalfStatus!=null&&behalfStatus.getId() == Constants.OrderBehalfStatus.BEHALF_CONFIRMED && !deliverer.getId().equals(userId)) {
            return getString(R.string.order_pay_tips_4);
        } else if (payStatus!=null&&payStatus.getId() == Constants.OrderPayStatus.SHIPMENT_PAID_UN_CONFIRMED) {
            return getString(R.string.order_pay_tips_5);
        }
        return "unknown error";
    }

    private void openOrderDetail(CheckableOrder order) {
        startActivity(OrderDetailActivity.newIntent(getContext(), order.getOrder().getDomesticOrderNo()));

    }

    //处理列表项的勾选，更新已选订单和全选状态
    private void onOrderItemChecked(CheckedTextView checkBox, CheckableOrder order, boolean isChecked) {

        if (processMode == MODE_CARRIAGE) {

            if (isChecked){
                // Finds the first already-selected order that cannot be merged. Its number goes
                // into the message; when there is none, the number of the order being checked is
                // used.
                String mergableOrderNo="";
                boolean hasNotMergable=false;
                for (CheckableOrder checkedOrder : selectedOrders) {
                    Order selectedOrder = checkedOrder.getOrder();
                    if (!selectedOrder.isCarriageMergable()) {
                        hasNotMergable=true;
                        mergableOrderNo=selectedOrder.getDomesticOrderNo();
                        break;
                    }

                }
                if (TextUtils.isEmpty(mergableOrderNo)) {
                    mergableOrderNo = order.getOrder().getDomesticOrderNo();
                }
                boolean mergable = order.getOrder().isCarriageMergable();
                // An order that cannot be merged must be selected alone. The check is refused when
                // such an order is already selected and this is a different one, or when this
                // order cannot be merged and others are already selected. For example, with
                // mergable A selected, checking unmergable B fails: hasNotMergable is false,
                // mergable is false and the size is 1, so the message names B.
                if (hasNotMergable&&!selectedOrders.contains(order)||!hasNotMergable&&!mergable&&selectedOrders.size()>0){
                    // The row's view is unchecked as well as the model, because the view has
                    // already shown the toggle as checked.
                    checkBox.setChecked(false);
                    showMessage(getString(R.string.order)+mergableOrderNo+getString(R.string.can_not_merged_send_product));
                    order.setChecked(false);
                } else {
                    order.setChecked(true);
                    if (!selectedOrders.contains(order)) {
                        selectedOrders.add(order);

                    }
                    // Select-all turns on when every selectable row is chosen: 5 rows with 2
                    // disabled and 3 selected gives 3 == 5 - 2.
                    mAllCb.setChecked(selectedOrders.size() == (orderItems.size() - disabledOrders.size()));
                }

            }else{

                // Unchecking always succeeds and clears select-all.
                order.setChecked(false);
                selectedOrders.remove(order);
                mAllCb.setChecked(false);

            }

        } else if (processMode == MODE_PAY) {
            // Pay mode has no merge rule; refund mode changes no selection here and only refreshes
            // the count below.
            if (isChecked) {
                order.setChecked(true);
                if (!selectedOrders.contains(order)) {
                    selectedOrders.add(order);
                }
                mAllCb.setChecked(selectedOrders.size() == (orderItems.size() - disabledOrders.size()));
            } else {
                order.setChecked(false);
                selectedOrders.remove(order);
                mAllCb.setChecked(false);
            }
        }

        updateCountText();
    }

    public void updateCountText() {
        // Appends the count and a closing parenthesis to the label, so three selected orders end
        // the text with "3)".
        countTv.setText(getString(R.string.select_count_colon) + selectedOrders.size() + ")");
    }

    @Override
    public void updateOrder(Order order, int index) {
        // A null order, or one with no id, removes the row at index, and its entry from the
        // selected and disabled orders.
        if (order == null || order.getId() == null) {
            // The removed entry is also dropped from the selected and disabled lists, so their
            // sizes stay comparable with orderItems.
            CheckableOrder removed = orderItems.remove(index);
            selectedOrders.remove(removed);
            disabledOrders.remove(removed);
            orderAdapter.notifyItemRemoved(index);
            updateCountText();

        } else {
            // The statuses are read now. As in showOrdersFor, the user id is read off the main
            // thread, and onOrderUpdated then applies everything on the main thread.
            CheckableOrder original = orderItems.get(index);
            OrderStatus payStatus = order.getPayStatus();
            OrderStatus logisticsStatus = order.getLogisticsStatus();
            OrderPerson deliverer = order.getDeliverer();
            OrderStatus behalfStatus = order.getBehalfDeliveryStatus();

            Observable.create(new Observable.OnSubscribe<Long>() {
                    @Override
                    public void call(Subscriber<? super Long> subscriber) {
                       subscriber.onNext( UserPreference.getInstance().getLong("user_id", -1L));
                    }
                }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userId -> {
                        onOrderUpdated(payStatus, logisticsStatus, original, order, index, behalfStatus, deliverer, userId);
                    }, throwable -> logUpdateError(throwable));
        }
    }

    /**
     * Re-checks whether the updated order can be selected, using the same status ids as
     * onOrdersLoaded; one that no longer can is taken out of the selection. Refund mode only
     * refreshes the select-all state and the count here.
     */
    private void onOrderUpdated(OrderStatus payStatus, OrderStatus logisticsStatus, CheckableOrder original, Order order, int index, OrderStatus behalfStatus, OrderPerson deliverer, Long userId) {
        switch (processMode) {
            case MODE_PAY:
                // Payable only while the pay status is WAIT_PAY and the logistics status is
                // WAIT_ORDER, the same test that onOrdersLoaded applies.
                if (!(payStatus.getId() == Constants.OrderPayStatus.WAIT_PAY && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_ORDER)) {
                    disableOrder(original);
                    original.setMessage(getString(R.string.in_confirm_order_can_not_pay));
                    if (disabledOrders.size() == orderItems.size()){
                        mAllCb.setEnabled(false);
                        mAllCb.setButtonDrawable(getResources().getDrawable(R.drawable.checkbox_unenabled));

                    }
                } else {
                    // A row that becomes selectable again leaves disabledOrders, and select-all is
                    // cleared because that row is not yet selected.
                    original.setCheckable(true);
                    disabledOrders.remove(original);
                    mAllCb.setChecked(false);

                }
                // The same CheckableOrder object stays in orderItems and the other lists; only the
                // order it wraps is replaced before the row is redrawn.
                original.setOrder(order);
                orderAdapter.notifyItemChanged(index);
                break;
            case MODE_CARRIAGE:
                //待支付运费
                if (!(order.getShipType() == Constants.DIRECT_SHIP_TYPE && TextUtils.isEmpty(order.getGdInfoNo()) && payStatus.getId() == Constants.OrderPayStatus.PAID_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_DELIVERY
                        && (behalfStatus == null || (behalfStatus.getId() == Constants.OrderBehalfStatus.BEHALF_CONFIRMED && deliverer.getId().equals(userId))))) {
                    disableOrder(original);
                    String reason = getDisabledReason(order, userId);
                    original.setMessage(reason);
                } else {
                    original.setCheckable(true);
                    disabledOrders.remove(original);
                    mAllCb.setChecked(false);

                }
                original.setOrder(order);
                orderAdapter.notifyItemChanged(index);
                break;
        }
        // Runs in every mode, so refund mode also updates the select-all state and the count.
        updateSelectAllState();
        updateCountText();
    }

    /** Takes the order out of the selection and lists it once among the disabled orders. */
    private void disableOrder(CheckableOrder order) {
        order.setCheckable(false);
        order.setChecked(false);
        selectedOrders.remove(order);
        // Kept free of duplicates because select-all and updateSelectAllState compare list sizes.
        if (!disabledOrders.contains(order)) {
            disabledOrders.add(order);
        }
    }

    private void logUpdateError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    private void updateSelectAllState() {
        // With every row disabled, including an empty list where 0 equals 0, the select-all box is
        // disabled and given the greyed drawable; otherwise it is enabled with its normal
        // drawable.
        if (disabledOrders.size() == orderItems.size()){
            mAllCb.setEnabled(false);
            mAllCb.setButtonDrawable(getResources().getDrawable(R.drawable.checkbox_unenabled));

        }else {
            mAllCb.setEnabled(true);
            mAllCb.setButtonDrawable(getResources().getDrawable(R.drawable.selector_checkbox_ff6868_circle));

        }
    }

    /**
     * Wraps each order in a CheckableOrder and decides per mode whether it can be checked,
     * recording disabled ones with a reason. Refund mode leaves the checkable flag as
     * CheckableOrder sets it and adds nothing to disabledOrders.
     */
    private void onOrdersLoaded(List<Order> orders,boolean append,Long userId) {
        List<CheckableOrder> loadedItems = new ArrayList<>();
        // A refresh rebuilds disabledOrders from scratch; a load-more keeps the entries from
        // earlier pages and adds the new page's.
        if (!append) {
            disabledOrders.clear();
        }
        for (Order order : orders) {
            CheckableOrder checkableOrder = new CheckableOrder(order);
            OrderStatus payStatus = order.getPayStatus();
            OrderStatus logisticsStatus = order.getLogisticsStatus();
            OrderStatus behalfStatus = order.getBehalfDeliveryStatus();
            OrderPerson deliverer = order.getDeliverer();
            switch (processMode) {
                case MODE_PAY:
                    boolean enabled = payStatus.getId() == Constants.OrderPayStatus.WAIT_PAY
                            && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_ORDER;
                    checkableOrder.setCheckable(enabled);
                    if (!enabled) {
                        checkableOrder.setMessage(getString(R.string.in_confirm_order_can_not_pay));
                        disabledOrders.add(checkableOrder);
                    }
                    break;
                case MODE_CARRIAGE:
                    //待支付运费
                    int shipType = order.getShipType();
                    String gdInfoNo = order.getGdInfoNo();
                    // Same test as in onOrderUpdated; an order that fails it takes its reason from
                    // getDisabledReason.
                    if (shipType == Constants.DIRECT_SHIP_TYPE &&
                            TextUtils.isEmpty(gdInfoNo) &&
                            payStatus.getId() == Constants.OrderPayStatus.PAID_CONFIRMED &&
                            logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_DELIVERY &&
                            (behalfStatus == null || (behalfStatus.getId() == Constants.OrderBehalfStatus.BEHALF_CONFIRMED&& deliverer.getId().equals(userId)))) {
                        checkableOrder.setCheckable(true);
                    } else {
                        String reason = getDisabledReason(order, userId);
                        checkableOrder.setMessage(reason);
                        checkableOrder.setCheckable(false);
                        disabledOrders.add(checkableOrder);
                    }
                    break;
            }
            loadedItems.add(checkableOrder);

        }
        // A refresh replaces the rows and drops the selection. An append inserts the new rows
        // after the old ones: 10 rows plus a page of 10 notify a range inserted at 10 with length
        // 10.
        if (!append) {
            orderItems.clear();
            selectedOrders.clear();
            orderItems.addAll(loadedItems);
            orderAdapter.notifyDataSetChanged();
        } else {
            int start = orderItems.size();
            orderItems.addAll(loadedItems);
            orderAdapter.notifyItemRangeInserted(start, loadedItems.size());
        }
        updateCountText();
        //全选置为false


        mAllCb.setChecked(false);
        updateSelectAllState();
    }

    private static void logLoadError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

}
