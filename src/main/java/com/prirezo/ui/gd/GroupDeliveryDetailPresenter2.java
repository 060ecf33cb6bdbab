/*
 * Fetches one group-delivery item by its domestic order number from the group-delivery API and
 * passes it to the view. On failure it logs the error under TAG and tells the view the load
 * failed. A new API client is built for each loadDetail call.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.model.GroupDeliveryItem;

public class GroupDeliveryDetailPresenter2 extends BasePresenter<GroupDeliveryDetailView2> {
    private static final String TAG = "GroupDeliveryDetailFragmentPresenter";

    private void handleItem(GroupDeliveryItem item) throws Exception {
        view.showDetail(item);
    }

    private void handleItemError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        view.showDetailError();
    }

    public void loadDetail(String domesticOrderNo) {
        addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi()
                .getGroupDeliveryDetailDataNew(domesticOrderNo)
                .subscribe(this::handleItem, this::handleItemError));
    }
}
