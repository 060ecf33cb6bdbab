/*
 * Searches orders within one status category, which is chosen by the intent extra that
 * createIntent sets. Pressing Enter stores the keyword and calls OrderSearchPresenter.search,
 * which maps orderKind to a status string and requests matches; a successful result is wrapped in
 * CheckableOrder objects that replace the shared items list. Row actions come back from the
 * adapter's OrderActionDelegate as OrderActionEvents on the RxBus under the tag
 * "OrderSearchActivity" and are routed to presenter calls. The results of those calls update or
 * remove single rows through showOrderResult. onResume repeats the last search, so the list
 * refreshes when the user returns to the page.
 */
package com.prirezo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import app.cart.CheckableOrder;
import com.prirezo.ui.adapter.OrderRvAdapter;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.util.ErrorUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.WrapperContentLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.service.Api;

public class OrderSearchActivity extends OrderProcessActivity {

    /**
     * onCreate accepts only the values 0 to 4, and search maps each one to a single status string.
     */
    public static final int KIND_ALL = 0;
    public static final int KIND_WAIT_FOREIGN_DELIVER = 1;
    public static final int KIND_DELIVERED = 2;
    public static final int KIND_FAILED = 3;
    public static final int KIND_CLOSED = 4;
    private static final String KEY_ORDER_KIND = "order_kind";

    private int orderKind;
    /**
     * Holds the last text submitted with Enter; it stays null until the first submit, so onResume
     * skips searching before then.
     */
    private String keyword;
    /**
     * The same object that createPresenter returns, kept with its subclass type so search can be
     * called on it.
     */
    private OrderSearchPresenter searchPresenter;
    /**
     * Shared with the OrderActionDelegate and disposed in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @BindView(R.id.activity_order_search_et)
    ClearEditText mSearchEt;

    // 搜索结果的reclyclerView
    @BindView(R.id.activity_order_search_rv)
    RecyclerView mSearchRv;

    @BindView(R.id.activity_order_search_empty_tv)
    TextView mEmptyTv;

    @Override
    @OnClick({R.id.activity_order_search_close_iv
    })
    public void onClickCallbackSample(View view) {
        switch (view.getId()) {
            case R.id.activity_order_search_close_iv:
                finish();
                break;
        }
    }

    private void openOrderDetail(CheckableOrder wrapper) {
        // The detail screen is opened by the domestic order number, not by the order id.
        startActivity(OrderDetailActivity.newIntent(getContext(), wrapper.getOrder().getDomesticOrderNo()));
    }

    public static Intent createIntent(Context context, int orderKind) {
        Intent intent = new Intent(context, OrderSearchActivity.class);
        intent.putExtra(KEY_ORDER_KIND, orderKind);
        return intent;
    }

    /**
     * A null or empty result shows the empty text and hides the list, but it leaves the old items
     * in place.
     */
    private void showSearchResults(List<Order> orders) {
        if (ABTextUtil.isEmpty(orders)) {
            mEmptyTv.setVisibility(View.VISIBLE);
            mSearchRv.setVisibility(View.GONE);
        }else {
            mSearchRv.setVisibility(View.VISIBLE);
            mEmptyTv.setVisibility(View.GONE);
            List<CheckableOrder> orderList = new ArrayList<>();
            for (Order order : orders) {
                orderList.add(new CheckableOrder(order));
            }
            if (!ABTextUtil.isEmpty(orderList)) {
                // The whole list is replaced and redrawn, so every search shows only its own
                // matches.
                items.clear();
                items.addAll(orderList);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void initAdapter() {
        // Runs from the base onCreate before setContentViewWithButterKnife, so it must not touch bound views. The tag
        // "OrderSearchActivity" matches the @RxSubscribe tag below.
        adapter = new OrderRvAdapter(this, items, null, false, new OrderActionDelegate(getContext(),"OrderSearchActivity",disposables));
        // Tapping a row opens the detail for that row's order.
        adapter.setOnItemClickListener(this::openOrderDetail);
    }

    @Override
    public OrderProcessPresenter createPresenter() {
        // Keeps a typed reference so search and the other subclass calls are reachable without a
        // cast.
        searchPresenter = new OrderSearchPresenter(this);
        return searchPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_order_search);

        // A missing extra gives -1, which the range check rejects, so the screen closes.
        orderKind = getIntent().getIntExtra(KEY_ORDER_KIND, -1);
        if (orderKind < 0 || orderKind > 4) {
            finish();
            // Returning here skips the RecyclerView setup, because the screen is already
            // finishing.
            return;
        }

        WrapperContentLinearLayoutManager layoutManager = new WrapperContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mSearchRv.setLayoutManager(layoutManager);
        // The adapter built in initAdapter is attached only now, once the bound views exist.
        mSearchRv.setAdapter(adapter);
    }

    @Override
    protected boolean isRxBusEnabled() {
        // Returns true to turn on this page's RxBus handling, which onRxEventReceived relies on.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables!=null){
            // Disposing cancels any requests still pending from the row-action delegate once the
            // screen is gone.
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 返回页面时重新执行上次的搜索
        if (!ABTextUtil.isEmpty(keyword)) {
            searchPresenter.search(keyword);
        }
    }

    // 响应回车事件，搜索
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is handled, so one key press starts one search; the event is still
        // passed on to super.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = mSearchEt.getText().toString();
            // Empty text is still stored as the keyword, and onResume then skips the search.
            if (!TextUtils.isEmpty(keyword)) {
                ABAppUtil.hideSoftInput(getContext());
                mSearchEt.clearFocus();
                searchPresenter.search(keyword);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showOrderResult(Order order, int position) {
        if (items == null || adapter == null) {
            return;
        }
        // An order with a non-null id replaces the row in place; a null order or id removes the
        // row, so position must still match a row in items.
        if (order != null && order.getId() != null) {
            items.get(position).setOrder(order);
            adapter.notifyItemChanged(position);
        }else{
            items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @RxSubscribe(subscribeTypes = @RxSubscribeType(clazz = OrderActionEvent.class, tag = "OrderSearchActivity"))
    public void onRxEventReceived(Object anchor, OrderActionEvent orderStatusInfo) {
        // Each action becomes one presenter call, with the event's count passed as the last
        // argument; a deny sends TYPE_CANCEL plus the event's note or message, and a confirm sends
        // TYPE_CONFIRM with null.
        switch (orderStatusInfo.getAction()){
            case CANCEL_APPLY_BEHALF:
                searchPresenter.cancelApplyForDelivery(orderStatusInfo.getId(),orderStatusInfo.getCount());
                break;
            case CONFIRM_BEHALF_APPLY:
                searchPresenter.handleApply(orderStatusInfo.getId(),TYPE_CONFIRM,null,orderStatusInfo.getCount());
                break;
            case DENY_BEHALF_APPLY:
                searchPresenter.handleApply(orderStatusInfo.getId(), TYPE_CANCEL, orderStatusInfo.getNote(),orderStatusInfo.getCount());
                break;
            case APPLY_BEHALF:
                searchPresenter.applyForDelivery(orderStatusInfo.getId(),orderStatusInfo.getRemark(),orderStatusInfo.getIds(),orderStatusInfo.getCount());
                break;
            case REPAY:
                searchPresenter.repayOrder(orderStatusInfo.getId(),orderStatusInfo.getCount());
                break;
            case REPAY_SHIPMENT:
                searchPresenter.recPayOrder(orderStatusInfo.getId(),orderStatusInfo.getCount());
                break;
            case CLOSE:
                searchPresenter.closeOrder(orderStatusInfo.getId(),orderStatusInfo.getCount());
                break;
            case APPLY_CANCEL_CONFIRMED_BEHALF:
                searchPresenter.revocationApply(orderStatusInfo.getId(),orderStatusInfo.getCount());
                break;
            case CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF:
                searchPresenter.cancelRevocationApply(orderStatusInfo.getId(),orderStatusInfo.getCount());
                break;
            case CONFIRM_REVOCATION_BEHALF_APPLY:
                searchPresenter.handleRevocationApply(orderStatusInfo.getId(),TYPE_CONFIRM,null,orderStatusInfo.getCount());
                break;
            case DENY_REVOCATION_BEHALF_APPLY:
                searchPresenter.handleRevocationApply(orderStatusInfo.getId(),TYPE_CANCEL,orderStatusInfo.getMessage(),orderStatusInfo.getCount());
                break;
            case THIRD_PARTY:
                searchPresenter.getOrderThirdPartyInfo(orderStatusInfo.getId());
                break;
            case RECYCLE:
                searchPresenter.recycleOrder(orderStatusInfo.getId(),orderStatusInfo.getCount());
                break;
            case CANCEL_CONFIRMED_APPLY_BEHALF:
                searchPresenter.revocationDeliver(orderStatusInfo.getId(),orderStatusInfo.getReason(),orderStatusInfo.getCount());
                break;
            case REQUEST_NYAA_PLUS:
                presenter.fetchNyaaRequestResult(orderStatusInfo.getId(),orderStatusInfo.getName(),orderStatusInfo.getCount());
            default:
                break;
        }
    }











    /**
     * An inner, non-static class, so it can read orderKind and call showSearchResults on the
     * activity.
     */
    private class OrderSearchPresenter extends OrderProcessPresenter {

        private static final String TAG = "OrderSearchPresenter";

        OrderSearchPresenter(OrderProcessView view) {
            super(view);
        }

        void search(String keyword) {
            Api api = RetrofitWrapper.getDefaultApi();
            Observable<MultiPagerModel<Order>> observable = null;
            // The five kinds differ only in the status string; all other arguments are the same.
            switch (orderKind) {
                case KIND_ALL:
                    observable = api.loadAllOrders("all", 0, 20, keyword, null);
                    break;
                case KIND_WAIT_FOREIGN_DELIVER:
                    observable = api.loadAllOrders("waitForeignDeliver", 0, 20, keyword, null);
                    break;
                case KIND_DELIVERED:
                    observable = api.loadAllOrders("delivered", 0, 20, keyword, null);
                    break;
                case KIND_FAILED:
                    observable = api.loadAllOrders("failed", 0, 20, keyword, null);
                    break;
                case KIND_CLOSED:
                    observable = api.loadAllOrders("closed", 0, 20, keyword, null);
                    break;
            }

            // An orderKind outside the five cases leaves observable null, and no request is sent.
            if (observable != null) {
                addDisposable(observable.subscribe(this::handleSearchResult, this::handleSearchError));
            }
        }


        private void handleSearchResult(MultiPagerModel<Order> multiPagerModel) throws Exception {
            // On an unsuccessful response only a toast is shown, and the current list is left as
            // it is.
            if (!multiPagerModel.isSuccess()) {
                OrderSearchActivity.this.showToast(multiPagerModel.getError());
            } else {

                showSearchResults(multiPagerModel.getContent());
            }
        }



        private void handleSearchError(Throwable throwable) throws Exception {
            // Posts a TextEvent carrying this page's tag before showing the error toast.
            RxBus.getInstance().post(new TextEvent("OrderSearchActivity"));
            OrderSearchActivity.this.showToast(ErrorUtil.ErrorMessageUtil.getErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }
    }

}
