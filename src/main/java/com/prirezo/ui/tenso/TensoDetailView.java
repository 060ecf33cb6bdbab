/*
 * Package detail screen contract; TensoDetailPresenter calls showPackage, showDeleteSuccess and
 * showActionSuccess.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.http.response.TensoPackageResponse;

public interface TensoDetailView extends BaseView {
    void showPackage(TensoPackageResponse respond);

    void showDeleteSuccess();

    void showActionSuccess();

    void refreshDetail();
}
