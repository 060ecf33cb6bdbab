/*
 * Callback through which the list screen receives the waitPayCount response.
 */
package com.prirezo.ui.digital;

import com.prirezo.ui.base.BaseViewer;

import valrovik.com.provider.http.response.WaitPayCountDigitalResponse;

public interface DigitalOrderListView extends BaseViewer {

    void showWaitPayCount(WaitPayCountDigitalResponse response);

}
