/*
 * Loads one Yahoo order's details by number and hands them to the order detail view. The result
 * and error paths both return early if the view is gone, and otherwise close the progress
 * indicator first. An unsuccessful response or a network failure sends its error text to
 * showOrderNo instead of the details.
 */
package com.prirezo.ui.buyee;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.YahooOrderDetail;

class YahooOrderDetailPresenter extends BasePresenter<YahooOrderDetailView> {

    public void loadOrderDetail(String number) {
        addDisposable(RetrofitWrapper.getDefaultApi()
                .loadYahooOrderDetails(number)
                .subscribe(this :: onOrderDetailLoaded,this :: onOrderDetailError));
    }

    private void onOrderDetailLoaded(YahooOrderDetail orderDetail) throws Exception {
        if(view == null) {
            return;
        }
        view.dismissProgress();
        if(!orderDetail.isSuccess()) {
            view.showOrderNo(orderDetail.getError());
        } else {
            view.showOrderDetail(orderDetail);
        }
    }

    private void onOrderDetailError(Throwable throwable) throws Exception {
        if(view == null) {
            return;
        }
        view.dismissProgress();
        view.showOrderNo(ResponseHandlers.getNetworkErrorMessage(throwable));
    }
}
