package com.prirezo.ui.digital;

import valrovik.com.provider.http.response.WaitPayCountDigitalResponse;

/**
 * The digital order list as a presenter view: the wait-pay count that the presenter shows reaches
 * the list's own handler.
 */
public interface DigitalOrderListViewer extends DigitalOrderListView {

    void onGetDigitalWaitPayCountSuccess(WaitPayCountDigitalResponse response);

    @Override
    default void showWaitPayCount(WaitPayCountDigitalResponse response) {
        onGetDigitalWaitPayCountSuccess(response);
    }
}
