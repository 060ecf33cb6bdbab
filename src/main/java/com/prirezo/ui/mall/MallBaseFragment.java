/*
 * Base fragment for mall screens that logs its first-visible and user-visible callbacks under its
 * runtime class name, and reports lazy loading as off.
 */
package com.prirezo.ui.mall;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

public abstract class MallBaseFragment<P extends BasePresenter> extends BaseFragment<P> {
    /**
     * getClass gives the concrete subclass, so each screen logs under its own fully qualified
     * name.
     */
    private final String logTag = getClass().getName();

    @Override
    public void onFirstVisible() {
        Logger.i(logTag, getClass().getSimpleName() + " -> onFirstUserVisible()");

    }

    /**
     * Fixed at false here; subclasses can override it.
     */
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onUserVisible() {
        Logger.i(logTag, getClass().getSimpleName() + " -> onUserVisible()");
    }

}
