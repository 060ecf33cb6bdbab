package com.prirezo.ui.point;

import com.prirezo.ui.base.BasePresenter;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.service.Api;

/**
 * Presenter for PointView that only stores the default Api from RetrofitWrapper and defines no
 * requests of its own.
 */
public class PointPresenter extends BasePresenter<PointView> {

    private final Api api;

    public PointPresenter(PointView view) {
        super(view);
        this.api = RetrofitWrapper.getDefaultApi();
    }

}
