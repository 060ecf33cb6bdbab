/*
 * Lists orders that wait for a condition-confirmation decision and lets the user continue or
 * cancel buying each product. Every onResume triggers an automatic refresh, and that refresh asks
 * the presenter to load the waiting orders. A successful load replaces the contents of the list
 * the adapter renders. Continue and cancel each go through a confirmation dialog before the
 * presenter sends a request keyed by the product id. On success, the product's confirm status is
 * changed locally and only its row is redrawn. Request errors stop the refresh when a load is
 * involved, show a toast, log the error and post a TextEvent on RxBus.
 */
package com.prirezo.ui.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.adapter.ConditionConfirmRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.WrapperContentLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.ConditionConfirmResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.ConditionConfirmInfo;
import valrovik.com.provider.model.ConditionOrder;
import valrovik.com.provider.model.Product;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.subscriptions.CompositeSubscription;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ConditionConfirmActivity extends SwipeBackBaseActivity<ConditionConfirmActivity.ConditionConfirmPresenter> implements OnRefreshListener {
    @BindView(R.id.activity_condition_confirm_rl)
    SmartRefreshLayout mListRl;
    @BindView(R.id.activity_condition_confirm_rv)
    RecyclerView mListRv;

    /**
     * The adapter receives this exact list, so updates must change it in place and then notify;
     * final keeps it from being swapped out.
     */
    private final List<ConditionOrder> orders = new ArrayList<>();
    private ConditionConfirmRvAdapter adapter;
    /**
     * Created in onCreate and handed to the adapter, so both share it; onDestroy clears it.
     */
    private CompositeSubscription subscriptions;

    @Override
    public ConditionConfirmPresenter createPresenter() {
        return new ConditionConfirmPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_condition_confirm);
        setupDefaultToolbar();
        setTitle(getString(R.string.confirm_quality));
        // Must exist before the adapter is built, since the adapter takes it as a constructor
        // argument.
        subscriptions = new CompositeSubscription();

        adapter = new ConditionConfirmRvAdapter(this, orders, subscriptions, new ConditionConfirmRvAdapter.ConditionActionListener() {
            @Override
            public void onContinueBuy(Product product, int position) {
                // The negative button does nothing but dismiss; only the positive button sends the
                // continue request.
                new MaterialDialog(getContext())
                        .setTitle(getString(R.string.hint))
                        .setMessage(getString(R.string.confirm_cancel_buy_tips))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), view -> {
                            presenter.continueBuy(product, position);
                        })
                        .show();
            }

            @Override
            public void onCancelBuy(Product product, int position) {
                // Same dialog flow as continue, but the positive button sends the cancel request.
                new MaterialDialog(getContext())
                        .setTitle(getString(R.string.hint))
                        .setMessage(getString(R.string.confirm_cancel_buy_tips))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), view -> {
                            presenter.cancelBuy(product, position);
                        })
                        .show();
            }
        });

        mListRv.setLayoutManager(new WrapperContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mListRv.setAdapter(adapter);
        // Registered here so that autoRefresh in onResume ends up in onRefresh below.
        mListRl.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen always reloads the list from the
        // server.
        mListRl.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadWaitOrders();
    }

    /**
     * An inner, non-static class, so its callbacks can reach mListRl, showBottomToast and the
     * enclosing activity instance.
     */
    public class ConditionConfirmPresenter extends BasePresenter {
        private static final String TAG = "ConditionConfirmPresenter";

        public void cancelBuy(Product product, int position) {
            // The request body is a one-entry map whose "id" key holds the product's id.
            Map<String, Long> dataMap = new HashMap<>();
            dataMap.put("id", product.getId());

            addDisposable(new RetrofitWrapper.Builder().build().getApi()
                    .cancleBuyConfirmProduct(dataMap)
                    .subscribe(httpBaseResponse -> {
                        onCancelResponse(product, position, httpBaseResponse);
                    }, throwable -> {
                        onCancelError(throwable);
                    }));
        }

        private void onCancelResponse(Product product, int position, HttpBaseResponse httpBaseResponse) throws Exception {
            // A response that arrives but reports failure only shows the server's error text; the
            // row keeps its old status.
            if (!httpBaseResponse.isSuccess()) {
                showBottomToast(httpBaseResponse.getError());
            } else {
                handleCancelResult(ConditionConfirmActivity.this, product, position);
            }
        }

        private void onCancelError(Throwable e) throws Exception {
            // Each request error posts a TextEvent carrying the activity name before it shows and
            // logs the error.
            RxBus.getInstance().post(new TextEvent("ConditionConfirmActivity"));
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG, e);
        }


        /**
         * Package-private because the dialog's positive button calls it; the cancel request is
         * built the same way.
         */
        void continueBuy(Product product, int position) {
            Map<String, Long> dataMap = new HashMap<>();
            dataMap.put("id", product.getId());

            addDisposable(new RetrofitWrapper.Builder().build().getApi()
                    .continueBuyConfirmProduct(dataMap)
                    .subscribe(httpBaseResponse -> {
                        onContinueResponse(product, position, httpBaseResponse);
                    }, throwable -> {
                        onContinueError(throwable);
                    }));
        }

        private void onContinueResponse(Product product, int position, HttpBaseResponse httpBaseResponse) throws Exception {
            // On failure nothing changes locally; on success the row is switched to the continue
            // status.
            if (!httpBaseResponse.isSuccess()) {
                showBottomToast(httpBaseResponse.getError());
            } else {
                handleContinueResult(ConditionConfirmActivity.this, product, position);
            }
        }

        private void onContinueError(Throwable e) throws Exception {
            RxBus.getInstance().post(new TextEvent("ConditionConfirmActivity"));
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG, e);
        }

        /**
         * Called from onRefresh, so every pull-to-refresh and every resume reaches this request.
         */
        void loadWaitOrders() {
            addDisposable(RetrofitWrapper.getDefaultApi().loadWaitConditionConfirmedOrders()
                    .subscribe(response -> {
                        onWaitOrdersResponse(response);
                    }, throwable -> {
                        onWaitOrdersError(throwable);
                    }));
        }

        private void onWaitOrdersResponse(ConditionConfirmResponse response) throws Exception {
            // Placed before the success check, and also in the error path, so the refresh
            // indicator stops whatever the outcome.
            mListRl.finishRefresh();
            if (!response.isSuccess()) {
                showBottomToast(response.getError());
            } else {
                handleWaitOrdersResult(ConditionConfirmActivity.this, response);
            }
        }

        private void onWaitOrdersError(Throwable throwable) throws Exception {
            mListRl.finishRefresh();
            RxBus.getInstance().post(new TextEvent("ConditionConfirmActivity"));
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }
    }

    /**
     * These static helpers just forward to private instance methods on the given activity.
     */
    static void handleCancelResult(ConditionConfirmActivity activity, Product product, int position) {
        activity.updateCancelStatus(product, position);
    }

    static void handleContinueResult(ConditionConfirmActivity activity, Product product, int position) {
        activity.updateContinueStatus(product, position);
    }

    static void handleWaitOrdersResult(ConditionConfirmActivity activity, ConditionConfirmResponse response) {
        activity.updateOrderList(response);
    }

    private void updateCancelStatus(Product product, int position) {
        // The confirm info is changed in place and only the row at position is redrawn, so
        // position must still point at this product's row.
        showBottomToast(getString(R.string.operate_success));

        ConditionConfirmInfo confirmInfo = product.getConditionConfirmInfo();
        // Sets the product's status locally to code 3000 with the label "Cancel", without
        // reloading the list.
        confirmInfo.setConditionConfirmStatus(3000);
        confirmInfo.setConditionConfirmStatusE("Cancel");
        adapter.notifyItemChanged(position);
    }

    private void updateContinueStatus(Product product, int position) {
        showBottomToast(getString(R.string.operate_success));

        ConditionConfirmInfo confirmInfo = product.getConditionConfirmInfo();
        // The continue path sets code 2000 with the label "Continue".
        confirmInfo.setConditionConfirmStatus(2000);
        confirmInfo.setConditionConfirmStatusE("Continue");
        adapter.notifyItemChanged(position);
    }

    private void updateOrderList(ConditionConfirmResponse response) {
        // A null response leaves the list and base time as they were.
        if (null != response) {
            // The server time is passed to the adapter before the rows are refreshed, so the
            // redrawn rows use the new base time.
            adapter.setBaseTime(response.getSysTime());
            List<ConditionOrder> infoVOs = response.getInfoVOs();
            // An empty or null list empties the rows: no order waits for a decision any more.
            orders.clear();
            if (!ABTextUtil.isEmpty(infoVOs)) {
                orders.addAll(infoVOs);
            }
            // The list may have changed completely, so every row is redrawn.
            adapter.notifyDataSetChanged();
        }
    }
}
