/*
 * Sends order-detail requests through RetrofitWrapper's Api and turns each reply into a call on
 * the detail view. Every public action builds a request, subscribes with a success lambda and an
 * error lambda, and registers the subscription through addDisposable from the base presenter.
 * Success handlers check isSuccess and either render the data or toast the server's error text.
 * Most error handlers post a TextEvent on RxBus, toast a network message from ResponseHandlers and
 * log the throwable. Actions that first show progress dismiss it in both their handlers.
 */
package com.prirezo.ui.order;

import android.text.TextUtils;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.CancelBuyResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.OrderDetailResponse;
import valrovik.com.provider.http.response.OrderThirdPartyProductInfoResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.RefundVOResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.service.Api;

/**
 * Presenter for the order detail screen. The view passed in is kept twice: once by the base class
 * and once, cast, as detailView for the detail-only callbacks.
 */
public class OrderDetailPresenter extends OrderProcessPresenter {
    private static final String TAG = "OrderDetailPresenter";
    private final OrderDetailView detailView;

    public OrderDetailPresenter(OrderBaseView view) {
        super(view);
        // The cast throws ClassCastException unless the view passed in also implements
        // OrderDetailView, so only a detail screen can build this presenter.
        this.detailView = (OrderDetailView) view;
    }

    @Override
    public void revocationDeliver(long orderId, String reasonRevocationDeliver, int position) {
        // The reason text is sent as a one-entry map under the key "text".
        final Map<String, String> map = new HashMap<>();
        map.put("text", reasonRevocationDeliver);
        addDisposable(RetrofitWrapper.getDefaultApi()
                .revocationDeliver(orderId, map)
                .subscribe(order -> onRevocationDeliver(position, order), e -> onRevocationDeliverError(e)));
    }

    /**
     * On success only onDeliverRevoked is called. On failure the error is toasted when it is
     * non-empty, and updateOrder is called with a null order for the given list position.
     */
    private void onRevocationDeliver(int position, Order order) throws Exception {
        if (order.isSuccess()) {
            detailView.onDeliverRevoked();
        } else {
            if (!TextUtils.isEmpty(order.getError())) {
                detailView.showBottomToast(order.getError());
            }
            detailView.updateOrder(null, position);
        }
    }

    /**
     * Uses the base-class view field, which holds the same object as detailView.
     */
    private void onRevocationDeliverError(Throwable e) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderProcessActivity"));
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }

    @Override
    public void getOrderThirdPartyInfo(long productId) {
        addDisposable(RetrofitWrapper.getDefaultApi().getOrderThirdPartyInfo(productId)
                .subscribe(r -> handleThirdPartyInfoResponse(r), e -> handleThirdPartyInfoError(e)));
    }

    /**
     * A failed reply is dropped without any message. Only a successful one is wrapped in
     * OrderThirdPartyProductInfo and shown.
     */
    private void handleThirdPartyInfoResponse(OrderThirdPartyProductInfoResponse r) throws Exception {
        if (r.isSuccess()) {
            OrderThirdPartyProductInfo info = new OrderThirdPartyProductInfo(r);
            detailView.showThirdPartyProduct(info);
        }
    }

    /**
     * Static because it uses no instance state. Failures are only logged and nothing is shown to
     * the user.
     */
    private static void handleThirdPartyInfoError(Throwable e) throws Exception {
        Logger.e(TAG, e);
    }

    public void editRefundInfo(Long id, Long modifyTime, Integer type) {
        // The map is typed Object because its values mix Long and Integer. A null argument is
        // stored as a null value, since HashMap accepts nulls.
        final Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("modifyTime", modifyTime);
        map.put("type", type);
        addDisposable(RetrofitWrapper.getDefaultApi()
                .editOrderRefundInfo(map)
                .subscribe(r -> handleEditRefundResponse(r), e -> handleEditRefundError(e)));
    }

    private void handleEditRefundResponse(HttpBaseResponse r) throws Exception {
        if (r.isSuccess()) {
            detailView.onEditRefundSuccess();
        } else {
            // This is the String default from OrderBaseView, which forwards to the CharSequence
            // overload.
            detailView.showMessage(r.getError());
        }
    }

    private void handleEditRefundError(Throwable e) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderDetailActivity"));
        detailView.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }

    /**
     * concatArrayDelayError runs the three requests one after another: rate, then balance, then
     * order detail. Each reply reaches handleDetailBundleResponse as it arrives, and a failure
     * does not stop the next request. Errors are held back and delivered once, after all three
     * have finished. Example: if the balance call fails, the rate and the detail still render, and
     * handleDetailBundleError then runs once.
     */
    public void loadOrderDetail(String orderNo) {
        detailView.showProgress(ColorResolver.getString(R.string.loading));
        Api api = new RetrofitWrapper.Builder().build().getApi();
        addDisposable(Observable.concatArrayDelayError(
                api.getRate(),
                api.getAccountBalance(),
                api.getOrderDetail(orderNo))
                .subscribe(r -> handleDetailBundleResponse(r), e -> handleDetailBundleError(e)));
    }

    /**
     * This runs up to three times per load, so dismissProgress is called on every reply. The
     * instanceof chain picks the renderer by response type, and a reply of any other type only
     * dismisses progress. For failed rate and balance replies, a localized label is put in front
     * of the server error.
     */
    private void handleDetailBundleResponse(HttpBaseResponse r) throws Exception {
        detailView.dismissProgress();
        if (r instanceof RateResponse) {
            final RateResponse response = (RateResponse) r;
            if (response.isSuccess()) {
                detailView.showJpyRate(response.getJpyRate());
            } else {
                detailView.showBottomToast(ValrovikApplication.getInstance().getString(R.string.get_exchange_rate_failed) + r.getError());
            }
        } else if (r instanceof AccountBalanceResponse) {
            final AccountBalanceResponse response = (AccountBalanceResponse) r;
            if (response.isSuccess()) {
                detailView.showJpyBalance(response.getJpyBalance());
            } else {
                detailView.showBottomToast(ValrovikApplication.getInstance().getString(R.string.get_account_balance_failed) + r.getError());
            }
        } else if (r instanceof OrderDetailResponse) {
            final OrderDetailResponse response = (OrderDetailResponse) r;
            if (response.isSuccess()) {
                detailView.showOrderDetail(response);
            } else {
                detailView.showBottomToast(r.getError());
            }
        }
    }

    /**
     * This runs at most once, after any successful replies have already been rendered.
     */
    private void handleDetailBundleError(Throwable e) throws Exception {
        detailView.dismissProgress();
        RxBus.getInstance().post(new TextEvent("OrderDetailActivity"));
        detailView.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }

    /**
     * The second argument to getRefundInfo is 0 here and 1 in loadProductRefundInfo. Apart from
     * passing an order id instead of a product id, that is the only difference between the two
     * requests.
     */
    public void loadRefundInfo(Order order) {
        detailView.showProgress(ColorResolver.getString(R.string.loading));
        RetrofitWrapper.Builder wrapperBuilder = new RetrofitWrapper.Builder();
        Api api = wrapperBuilder.build().getApi();
        Observable<RefundVOResponse> observable;
        observable = api.getRefundInfo(order.getId(), 0);
        addDisposable(observable.subscribe(r -> handleRefundInfoResponse(order, r), e -> handleRefundInfoError(e)));
    }

    /**
     * The Order is carried through the lambda so the view receives it together with the reply.
     */
    private void handleRefundInfoResponse(Order order, RefundVOResponse r) throws Exception {
        detailView.dismissProgress();
        if (r.isSuccess()) {
            detailView.showRefundInfo(order, r);
        } else {
            detailView.showBottomToast(r.getError());
        }
    }

    private void handleRefundInfoError(Throwable e) throws Exception {
        detailView.dismissProgress();
        RxBus.getInstance().post(new TextEvent("OrderDetailActivity"));
        detailView.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }

    public void loadProductRefundInfo(Product product) {
        detailView.showProgress(ColorResolver.getString(R.string.loading));
        RetrofitWrapper.Builder wrapperBuilder = new RetrofitWrapper.Builder();
        Api api = wrapperBuilder.build().getApi();
        Observable<RefundVOResponse> observable;
        observable = api.getRefundInfo(product.getId(), 1);
        addDisposable(observable.subscribe(r -> handleProductRefundResponse(product, r), e -> handleProductRefundError(e)));
    }

    /**
     * On success, AreaFunctions chooses which of its two callbacks to invoke, so the reply goes to
     * either showChinaRefund or showElseRefund. A failed reply is shown in a dialog titled with
     * the hint string, not in a toast.
     */
    private void handleProductRefundResponse(final Product product, final RefundVOResponse r) throws Exception {
        detailView.dismissProgress();
        if (r.isSuccess()) {
            new AreaFunctions.Builder()
                    .setChina(() -> handleChinaRefund(product, r))
                    .setElse(() -> handleElseRefund(product, r))
                    .build()
                    .invoke();
        } else {
            detailView.showMessageDialog(ValrovikApplication.getInstance().getString(R.string.hint), r.getError());
        }
    }

    /**
     * Returns Unit.INSTANCE because AreaFunctions takes Kotlin functions returning Unit, and a
     * Java method standing in for one must return that value itself.
     */
    private Unit handleChinaRefund(Product product, RefundVOResponse r) {
        detailView.showChinaRefund(product, r);
        return Unit.INSTANCE;
    }

    private Unit handleElseRefund(Product product, RefundVOResponse r) {
        detailView.showElseRefund(product, r);
        return Unit.INSTANCE;
    }

    private void handleProductRefundError(Throwable e) throws Exception {
        detailView.dismissProgress();
        RxBus.getInstance().post(new TextEvent("OrderDetailActivity"));
        detailView.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }

    /**
     * Returns the request without subscribing. The caller owns the subscription, and it is not
     * added to this presenter's disposables.
     */
    public Observable<OrderThirdPartyProductInfoResponse> observeThirdPartyInfo(long id) {
        return RetrofitWrapper.getDefaultApi().getOrderThirdPartyInfo(id);
    }

    /**
     * Progress shows the dealing string rather than loading. The product id is sent under the key
     * "id" through the Api method spelled seperateOrder.
     */
    public void separateOrder(Long productId) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.dealing));
        Api api = RetrofitWrapper.getDefaultApi();
        final Map<String, Long> map = new HashMap<>();
        map.put("id", productId);
        Observable<HttpBaseResponse> observable;
        observable = api.seperateOrder(map);
        addDisposable(observable.subscribe(r -> handleSeparateOrderResponse(r), e -> handleSeparateOrderError(e)));
    }

    private void handleSeparateOrderResponse(HttpBaseResponse r) throws Exception {
        view.dismissProgress();
        if (r.isSuccess()) {
            detailView.onSeparateOrderSuccess();
        } else {
            detailView.showBottomToast(r.getError());
        }
    }

    private void handleSeparateOrderError(Throwable e) throws Exception {
        view.dismissProgress();
        RxBus.getInstance().post(new TextEvent("OrderDetailActivity's seperate order"));
        detailView.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }

    /**
     * The filter toasts and drops unsuccessful replies, so handleCancelBuySuccess only ever sees
     * successful ones and a rejected cancel ends there. No progress indicator is shown for this
     * request.
     */
    public void cancelBuy(Long orderId, Long modifyTime, Integer type, String reasonCancelBuy) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("modifyTime", modifyTime);
        map.put("type", type);
        map.put("text", reasonCancelBuy);
        addDisposable(RetrofitWrapper.getDefaultApi()
                .cancelBuy(map)
                .filter(r -> checkCancelBuyResponse(r))
                .subscribe(r -> handleCancelBuySuccess(r), e -> handleCancelBuyError(e)));
    }

    private boolean checkCancelBuyResponse(CancelBuyResponse r) throws Exception {
        if (r.isSuccess()) {
            return true;
        } else {
            detailView.showBottomToast(r.getError());
            return false;
        }
    }

    private void handleCancelBuySuccess(CancelBuyResponse r) throws Exception {
        detailView.showCancelledOrder(r.getOrderNo());
    }

    /**
     * Unlike the other error handlers here, this one posts no RxBus event.
     */
    private void handleCancelBuyError(Throwable e) throws Exception {
        detailView.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
        Logger.e(TAG, e);
    }
}
