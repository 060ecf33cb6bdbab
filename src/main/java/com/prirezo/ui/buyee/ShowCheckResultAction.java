/*
 * Runs when the timer started after a favorites check fires. A successful check resets the product
 * counter to 0 and reloads the first product page, which replaces that list. In every case the
 * refresh count is fetched again, and the seller tab is left as it is.
 */
package com.prirezo.ui.buyee;

import valrovik.com.provider.http.response.HttpBaseResponse;

import io.reactivex.functions.Consumer;

class ShowCheckResultAction implements Consumer<Long> {
    final HttpBaseResponse response;
    final YahooCollectActivity activity;
    ShowCheckResultAction(YahooCollectActivity activity, HttpBaseResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void accept(Long tick) throws Exception {
        if (response.isSuccess()) {
            YahooCollectActivity.setProductPage(activity, 0);
            YahooCollectActivity.loadCollectsFor(activity, 0);
        }
        YahooCollectActivity.refreshCountsAfterCheck(activity);
    }
}
