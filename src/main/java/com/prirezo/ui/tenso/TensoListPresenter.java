/*
 * Presenter for the package list screen; it adds only a log tag to BasePresenter.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BasePresenter;

public class TensoListPresenter extends BasePresenter<TensoListView> {
    private static final String TAG = "TensoListPresenter";
}
