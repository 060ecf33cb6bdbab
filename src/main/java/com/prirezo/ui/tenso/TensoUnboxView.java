/*
 * Callbacks for the unbox screen; of these, TensoUnboxPresenter calls only showPoints.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.TensoUnboxResponse;

public interface TensoUnboxView extends BaseView {
    void showUnboxResult(TensoUnboxResponse respond);

    void showPoints(PointResponse respond);

}
