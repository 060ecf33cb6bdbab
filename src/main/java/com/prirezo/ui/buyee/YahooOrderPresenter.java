/*
 * Presenter for the auction order and payment screen. Each public method starts one request and
 * registers its subscription with addDisposable. Private callbacks turn each result into calls on
 * the view; most return at once when the view is gone and dismiss the progress indicator. Four
 * fields carry state between calls: the created order id, the cached account balance, the last
 * credit status and the last loaded yen rate. The balance paths all use fetchAccountBalance and
 * differ in how they use the cache. The credit path runs checkCredit, then isCreditLimitExceeded,
 * then either showCreditStatus or refreshBalance.
 */
package com.prirezo.ui.buyee;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;

import java.util.Map;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooPayInfoResponse;
import valrovik.com.provider.http.response.YahooSpare;
import valrovik.com.provider.http.response.YahooTaxFee;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.model.CreditStatus;
import valrovik.com.provider.model.CreditVO;
import valrovik.com.provider.model.YahooCreateOrderResponse;

class YahooOrderPresenter extends BasePresenter<YahooPaymentView> {
    /**
     * Set when an order is created or by setAuctionId, and read through getOrderId.
     */
    private String orderId;
    /**
     * A null value means the balance must be fetched. It is reset to null when a response has no
     * yen balance, so the next call fetches again.
     */
    private AccountBalanceResponse balance;
    // The user's auction credit, cached from the last credit query.
    private CreditStatus creditStatus;
    // The JPY rate from the last rate request, null while none was loaded.
    private String jpRate;


    private void onOrderCreated(YahooCreateOrderResponse response) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        // The id is stored before the alert, so getOrderId already returns it. A failure without
        // error text only dismisses the progress indicator.
        if (response.isSuccess()) {
            orderId = response.getOrderId();
            view.showAlert(response.getQueryString(), response.getOrderId());
        } else if (!TextUtils.isEmpty(response.getError())) {
            view.showDetailLink(response.getError(), response.getAction());
        }
    }

    private void onOrderCreateError(Throwable err) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(err));
    }

    private void requestOrder(Map<String, Object> result) throws Exception {
        // Errors of this request reach onOrderCreateError, while errors of the parameter stream
        // reach onCreateOrderError from createOrder. Both show the same network message.
        addDisposable(RetrofitWrapper.getDefaultApi().createYahooOrder(result)
                .compose(ResponseHandlers.createEmailCheckHandler(view))
                .subscribe(this::onOrderCreated, this::onOrderCreateError));
    }

    private void onCreateOrderError(Throwable err) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(err));
    }

    /**
     * The data is a String because loadAlipayMessage builds its API with a String converter. A
     * failed response shows null.
     */
    private void onAlipayMessage(RestfulResponse response) throws Exception {
        if (response.isSuccess()) {
            view.showPayMessage((String) response.getData());
        } else {
            view.showPayMessage(null);
        }
    }

    private void onAlipayMessageError(Throwable err) throws Exception {
        view.showPayMessage(null);
    }

    /**
     * There are three outcomes: the pay info on success, the server's error text, or a generic
     * error when the server gave no text.
     */
    private void onPayTypes(YahooPayInfoResponse response) throws Exception {
        view.dismissProgress();
        if (response.isSuccess()) {
            view.showPayInfo(response);
        } else if (!TextUtils.isEmpty(response.getError())) {
            view.showBottomToast(response.getError());
        } else {
            view.showToastResId(R.string.common_error);
        }

    }

    private void onPayTypesError(Throwable err) throws Exception {
        view.dismissProgress();
        view.showToastResId(R.string.common_error);
    }

    private void onBalanceLoaded(AccountBalanceResponse response) throws Exception {
        balance = response;
    }

    private static void ignoreLoadError(Throwable err) throws Exception {

    }

    /**
     * Then the screen asks again (its pay handler), now with the balance at hand. This is the path
     * that canAfford starts when nothing is cached.
     */
    private void onBalanceFetched(AccountBalanceResponse response) throws Exception {
        balance = response;
        view.clearView();
    }

    private static void ignorePreloadError(Throwable err) throws Exception {

    }

    private void onBalanceChecked(AccountBalanceResponse response) throws Exception {
        balance = response;
        if (null == view) {
            return;
        }
        view.dismissProgress();
        // A response without a yen balance shows the server error only if the call failed, and is
        // then dropped from the cache. Otherwise the credit status is fetched before the balance
        // is shown.
        if (null == balance || TextUtils.isEmpty(balance.getJpyBalance())) {
            if (!balance.isSuccess()) {
                view.showMessage(balance.getError());
            }
            balance = null;

        } else {
            showBalanceWithCredit();
        }
    }

    private static void ignoreFetchError(Throwable err) throws Exception {

    }

    private void onLowestPriceLoaded(YahooTaxFee tax) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (!tax.isSuccess()) {
            view.showMessage(tax.getError());
        } else {
            view.showRemainingTime(tax.getLowPrice());
        }
    }

    private void onLowestPriceError(Throwable err) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
    }

    private void onOrderDetail(YahooOrderDetail orderDetail) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (!orderDetail.isSuccess()) {
            view.showMessage(orderDetail.getError());
        } else {
            view.showOrderDetail(orderDetail);
        }
    }

    private void onOrderDetailError(Throwable err) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showMessage(null);
    }

    private void onTaxesLoaded(YahooTaxFee tax) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (!tax.isSuccess()) {
            view.showMessage(tax.getError());
        } else {
            view.updateCountdown(tax.getTaxFee());
        }
    }

    private void onTaxesError(Throwable err) throws Exception {
        if (null == view) {
            return;
        }
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(err));
        view.dismissProgress();
    }

    /**
     * Failed responses are ignored without telling the user.
     */
    private void onSpareLoaded(YahooSpare spare) throws Exception {
        if (null == view || !spare.isSuccess()) {
            return;
        }
        view.showSpare(spare);
    }

    private static void ignoreSpareError(Throwable err) throws Exception {

    }

    /**
     * The view redraws its prices with the loaded rate (the stored one while none is loaded)
     * whatever the outcome. An error is only logged.
     */
    private void onRateLoaded(RateResponse response) throws Exception {
        // The rate is stored before the view check, so getJpRate uses it even after the screen is
        // gone. rateRequest turns errors into an empty RateResponse, so a network failure arrives
        // here rather than in onRateError.
        jpRate = response.getJpyRate();
        if (null == view) {
            return;
        }
        view.showDataError();
    }

    private void onRateError(Throwable err) throws Exception {
        Logger.e(className, err);
        if (null == view) {
            return;
        }
        view.showDataError();
    }

    private Observable<AccountBalanceResponse> fetchAccountBalance() {
        // Errors become an empty response, so subscribers get onNext instead of onError and must
        // check the yen balance themselves.
        return RetrofitWrapper.getDefaultApi().getAccountBalance()
                .onErrorReturnItem(new AccountBalanceResponse());
    }

    private void requestBalance() {
        addDisposable(fetchAccountBalance().subscribe(this::onBalanceFetched, YahooOrderPresenter::ignorePreloadError));
    }

    private Observable<RateResponse> rateRequest() {
        return RetrofitWrapper.getDefaultApi().getRate()
                .onErrorReturnItem(new RateResponse());
    }

    public void onFeeChanged(long fee) {
    }

    /**
     * Returns 0 while no balance is cached.
     */
    public double getBalanceYen() {
        return null == balance ? 0 : balance.getJpyBalanceNumber();
    }

    /**
     * Returns null while the balance is unknown and starts a fetch. Example: a cached "12000" with
     * totalPrice 11800 gives true, and with 12500 gives false. An unparsable balance counts as 0.
     */
    public Boolean canAfford(long totalPrice) {
        if (null == balance) {
            requestBalance();
            return null;
        }
        if (TextUtils.isEmpty(balance.getJpyBalance())) {
            // An empty yen balance is dropped, so the next call fetches a new one.
            balance = null;
            view.showToastResId(R.string.common_network_exception);
            return false;
        }
        double balance = 0;
        try {
            balance = Double.parseDouble(this.balance.getJpyBalance());
        } catch (Exception ignore) {

        }
        return balance >= totalPrice;
    }

    public void createOrder(Observable<Map<String, Object>> params) {
        addDisposable(params.subscribe(this::requestOrder, this::onCreateOrderError));
    }

    public void loadAlipayMessage() {
        // Builds a separate Retrofit instance with a String converter, so onAlipayMessage can cast
        // the response data to String.
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(String.class)).build()
                .getApi().getAlipayEventMessage()
                .subscribe(this::onAlipayMessage, this::onAlipayMessageError));
    }

    public void loadPayTypes(@Nullable String categoryUrl, int baseTax, String itemUrl, int source) {
        addDisposable(new RetrofitWrapper.Builder().build().getApi()
                .getYahooSupportPayTypes(categoryUrl, baseTax, itemUrl, source)
                .compose(ResponseHandlers.createErrorToastHandler(view))
                .subscribe(this::onPayTypes, this::onPayTypesError));
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The rate loaded here, else the stored one (its write is queued on a background thread, so
     * it may not be there yet). A missing or unparsable rate yields 0 instead of an exception.
     */
    public double getJpRate() {
        double jpRate = 0;
        try {
            jpRate = Double.parseDouble(null != this.jpRate ? this.jpRate : AppPreference.getJpRate());
        } catch (Exception ignored) {

        }
        return jpRate;
    }

    public void preloadBalance() {
        addDisposable(fetchAccountBalance().subscribe(this::onBalanceLoaded, YahooOrderPresenter::ignoreLoadError));
    }

    public void loadBalance() {
        Observable<AccountBalanceResponse> source;
        // A cached balance with a yen value is replayed through Observable.just. onBalanceChecked
        // then runs the same path without a request.
        if (null == balance || balance.getJpyBalance() == null) {
            source = fetchAccountBalance();
        } else {
            source = Observable.just(balance);
        }
        addDisposable(source.subscribe(this::onBalanceChecked, YahooOrderPresenter::ignoreFetchError));
    }

    public void loadBidPrice(long fee) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi().loadLowestPriceAndTaxes(null, fee, false)
                .subscribe(this::onLowestPriceLoaded, this::onLowestPriceError));
    }

    public void loadOrderDetails(String orderId) {
        addDisposable(RetrofitWrapper.getDefaultApi().loadYahooOrderDetails(orderId)
                .subscribe(this::onOrderDetail, this::onOrderDetailError));
    }

    public void loadTaxFee(long price) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi().loadTaxes(price)
                .subscribe(this::onTaxesLoaded, this::onTaxesError));
    }

    public void loadAuctionInfo(long price) {
        addDisposable(RetrofitWrapper.getDefaultApi().loadYahooSpare(price)
                .subscribe(this::onSpareLoaded, YahooOrderPresenter::ignoreSpareError));
    }

    public void fetchRate() {
        addDisposable(rateRequest().subscribe(this::onRateLoaded, this::onRateError));
    }

    /**
     * Replaces any id from a created order; for example, 123 is stored as "123".
     */
    public void setAuctionId(int orderId) {
        this.orderId = String.valueOf(orderId);
    }

    /**
     * The pay-type dialog shows the credit beside the balance, so the credit status is fetched
     * each time (it may have been opened on the credit screen meanwhile). A failed query shows
     * the dialog without a credit status.
     */
    private void showBalanceWithCredit() {
        addDisposable(fetchCreditStatus().onErrorReturnItem(new CreditVO())
                .subscribe(this::onCreditForBalance, YahooOrderPresenter::ignoreFetchError));
    }

    private void onCreditForBalance(CreditVO vo) throws Exception {
        // A failed credit query clears the cached status, so isCreditLimitExceeded then returns
        // true.
        creditStatus = vo.isSuccess() ? vo.getCreditStatusVO() : null;
        if (null == view || null == balance) {
            return;
        }
        view.showBalance(balance, creditStatus);
    }

    private Observable<CreditVO> fetchCreditStatus() {
        return RetrofitWrapper.getDefaultApi().queryCreditStatus();
    }

    /**
     * True when the credit cannot carry another auction: not known, not open, or no credit
     * auctions left (an unparsable count counts as none).
     */
    public boolean isCreditLimitExceeded() {
        if (null == creditStatus || !creditStatus.isOpenCredit()) {
            return true;
        }
        int left = 0;
        try {
            // For example, "3" gives false, while "0" or "abc" gives true.
            left = Integer.parseInt(creditStatus.getCreditNumber());
        } catch (Exception ignored) {

        }
        return left <= 0;
    }

    /**
     * Before a credit bid: with an open credit that has auctions left the order is created
     * (refreshBalance); otherwise the credit screen opens so the credit can be opened or raised.
     */
    public void checkCredit() {
        addDisposable(fetchCreditStatus().subscribe(this::onCreditChecked, this::onCreditError));
    }

    private void onCreditChecked(CreditVO vo) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (!vo.isSuccess()) {
            // A failed query passes its error text to showUrl.
            view.showUrl(vo.getError());
            return;
        }
        // The field is set first because isCreditLimitExceeded reads the field, not this response.
        creditStatus = vo.getCreditStatusVO();
        if (isCreditLimitExceeded()) {
            view.showCreditStatus(creditStatus);
        } else {
            view.refreshBalance();
        }
    }

    private void onCreditError(Throwable err) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(err));
    }

    /**
     * The credit is opened on the credit screen. An open credit goes straight there; otherwise the
     * server is asked whether it may be opened, and a refusal sends the user to the verification
     * code screen first (showNoData).
     */
    public void validateCanOpenCredit(@Nullable CreditStatus status) {
        // Skips the request when the credit is already open.
        if (null != status && status.isOpenCredit()) {
            view.dismissProgress();
            view.showCreditStatus(status);
            return;
        }
        // The lambda keeps the status passed in, so the credit screen receives it after a
        // successful check.
        addDisposable(RetrofitWrapper.getDefaultApi().checkOpenYahooCredit()
                .subscribe(response -> onOpenCreditChecked(status, response), this::onCreditError));
    }

    private void onOpenCreditChecked(CreditStatus status, HttpBaseResponse response) throws Exception {
        if (null == view) {
            return;
        }
        view.dismissProgress();
        if (response.isSuccess()) {
            view.showCreditStatus(status);
        } else {
            view.showNoData();
        }
    }
}
