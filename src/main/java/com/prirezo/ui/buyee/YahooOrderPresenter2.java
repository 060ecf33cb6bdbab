/*
 * Drives Yahoo order actions on a YahooOrderView: cancelling, changing, pricing taxes and adding a
 * fee, each sent as a network call whose reply goes to a private callback. Most public actions
 * show a loading progress first, and the callbacks dismiss it once a reply is handled. The add-fee
 * path instead keeps it up across three chained calls (add fee, then exchange rate, then account
 * balance) and ends in showOrderCreated. Each callback returns early when view is null, so a reply
 * that arrives with no view attached changes nothing; fetchOrderDetail alone returns its
 * Observable for the caller to subscribe.
 */
package com.prirezo.ui.buyee;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.YahooOrderCount;
import valrovik.com.provider.http.response.YahooOrderDetail;
import valrovik.com.provider.http.response.YahooOrderVO;
import valrovik.com.provider.http.response.YahooTaxFee;

public class YahooOrderPresenter2 extends BasePresenter<YahooOrderView> {

    /**
     * Network failures of cancelYahooOrder end here: progress is dismissed and ResponseHandlers
     * turns the throwable into the toast text, as in the other error handlers.
     */
    private void onCancelOrderError(Throwable e) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));

    }

    /**
     * A successful change opens payment for the order's auction order number; a failed one shows
     * the server's error text.
     */
    private void onChangeOrderResult(YahooOrderVO order, YahooOrderCount response) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (response.isSuccess()) {
            view.showPayUrl(order.getAuctionOrderNo());
        } else {
            view.showMessage(response.getError());
        }
    }

    private void onChangeOrderError(Throwable e) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

    /**
     * On success the view gets the server's lowest price together with the unchanged order it was
     * computed for.
     */
    private void onTaxFeeResult(YahooOrderVO order, YahooTaxFee response) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (!response.isSuccess()) {
            view.showMessage(response.getError());
        } else {
            view.showOrderUpdated(response.getLowPrice(), order);
        }
    }

    private void onTaxFeeError(Throwable t) throws Exception {
        if (view == null) {
            return;
        }
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        view.dismissProgress();
    }

    /**
     * Final step of the add-fee chain: progress is dismissed on both outcomes, and on success the
     * view gets the fee, the yen rate from the earlier rate reply and the yen balance.
     */
    private void onBalanceResult(YahooOrderVO order, int fee, RateResponse rateResponse, AccountBalanceResponse response) throws Exception {
        if (view == null) {
            return;
        }
        if (!response.isSuccess()) {
            view.dismissProgress();
            view.showMessage(response.getError());
        } else {
            view.dismissProgress();
            view.showOrderCreated(order, fee, rateResponse.getJpyRate(), response.getJpyBalance());
        }
    }

    private void onBalanceError(Throwable e) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

    /**
     * Second step of the add-fee chain; progress stays visible while the balance is fetched, and
     * the rate reply is carried into the lambda so onBalanceResult can read its yen rate.
     */
    private void onRateResult(YahooOrderVO order, int fee, RateResponse response) throws Exception {
        if (view == null) {
            return;
        }
        if (!response.isSuccess()) {
            view.dismissProgress();
            view.showMessage(response.getError());
        } else {
            addDisposable(RetrofitWrapper.getDefaultApi()
                    .getAccountBalance()
                    .subscribe(
                            balanceResponse -> onBalanceResult(order, fee, response, balanceResponse),
                            this::onBalanceError
                    )
            );

        }
    }

    private void onRateError(Throwable e) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

    /**
     * First step of the add-fee chain: progress is left showing on success because fetchRate
     * continues the sequence, and is dismissed only on failure.
     */
    private void onAddFeeResult(YahooOrderVO order, int fee, YahooOrderCount response) throws Exception {
        if (view == null) {
            return;
        }
        if (!response.isSuccess()) {
            view.dismissProgress();
            view.showMessage(response.getError());
        } else {
            fetchRate(order, fee);
        }
    }

    private void onAddFeeError(Throwable e) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
    }

    private void onCancelOrderResult(YahooOrderVO order, YahooOrderCount response) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (response.isSuccess()) {
            view.showOrderError(order.getAuctionOrderNo());
        } else {
            view.showMessage(response.getError());
        }
    }

    /**
     * The price sent excludes tax, e.g. a current price of 1100 with 100 tax is sent as 1000,
     * along with the excise flag; the first argument is passed as null.
     */
    public void fetchLowestPriceAndTaxes(YahooOrderVO orderVO) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi()
                .loadLowestPriceAndTaxes(null, orderVO.getCurrentPrice() - orderVO.getCurrentPriceTax(), orderVO.isExcise())
                .subscribe(
                        response -> onTaxFeeResult(orderVO, response),
                        this::onTaxFeeError
                )
        );
    }

    /**
     * Returns the request without subscribing or registering it, so the caller decides when it
     * runs and holds its subscription; no progress is shown here.
     */
    public Observable<YahooOrderDetail> fetchOrderDetail(String orderNo) {
        return RetrofitWrapper.getDefaultApi()
                .loadYahooOrderDetails(orderNo);
    }

    /**
     * Called from onAddFeeResult after a fee is added; it shows no progress of its own and relies
     * on the one addFee started.
     */
    public void fetchRate(YahooOrderVO order, int feeJpy) {
        // onErrorReturnItem replaces a failed rate request with a blank RateResponse, so such
        // failures reach onRateResult, whose isSuccess check decides, instead of onRateError.
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getRate()
                .onErrorReturnItem(new RateResponse())
                .subscribe(
                        rateResponse -> onRateResult(order, feeJpy, rateResponse),
                        this::onRateError
                )
        );
    }

    public void addFee(int feeJpy, YahooOrderVO orderVO) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // The request body carries the yen fee under addFee and the order's auction id; the fee is
        // also passed down the chain for showOrderCreated.
        Map<String, Object> request = new HashMap<>();
        request.put("addFee", feeJpy);
        request.put("auctionId", orderVO.getAuctionId());
        addDisposable(RetrofitWrapper.getDefaultApi()
                .addYahooOrderFee(request)
                .subscribe(
                        response -> onAddFeeResult(orderVO, feeJpy, response),
                        this::onAddFeeError
                )
        );
    }

    public void cancelOrder(YahooOrderVO order) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi()
                .cancelYahooOrder(order.getAuctionId())
                .subscribe(
                        response -> onCancelOrderResult(order, response),
                        this::onCancelOrderError
                )
        );
    }

    /**
     * Only the auction id is sent; the whole order is kept in the lambda so the result callback
     * can read its auction order number.
     */
    public void changeOrder(YahooOrderVO order) {
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        addDisposable(RetrofitWrapper.getDefaultApi()
                .changeYahooOrder(order.getAuctionId())
                .subscribe(
                        response -> onChangeOrderResult(order, response),
                        this::onChangeOrderError
                )
        );
    }
}
