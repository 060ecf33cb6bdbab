/*
 * Receives the point balance that UserPointPresenter loads.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.PointResponse;

public interface UserPointView extends BaseView {
    void showPoints(PointResponse respond);
}
