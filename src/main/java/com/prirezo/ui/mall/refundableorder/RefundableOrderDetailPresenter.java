/*
 * Fetches one after-sale order by refund id and hands it to the attached view. queryDetail builds
 * a Retrofit client on the mall base URL and registers the subscription with the base presenter
 * through addDisposable. A successful response goes to showDetail. A response flagged
 * unsuccessful, or a thrown error, goes to showError.
 */
package com.prirezo.ui.mall.refundableorder;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AfterSaleOrder;

public class RefundableOrderDetailPresenter extends BasePresenter<RefundableOrderDetailView> {

    private void handleDetailResult(AfterSaleOrder result) throws Exception {
        // The server's own failure flag sends its error text to showError instead of showing the
        // record.
        if (result.isSuccess()) {
            view.showDetail(result);
        } else {
            view.showError(result.getError());
        }
    }

    private void handleDetailError(Throwable throwable) throws Exception {
        // Turns the throwable into a readable network message for the user, then logs the full
        // error under the class name.
        view.showError(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(className, throwable);
    }

    public void queryDetail(String refundId) {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi().queryAfterSaleOrderDetail(refundId)
                .subscribe(this::handleDetailResult, this::handleDetailError));
    }
}
