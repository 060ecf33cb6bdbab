package com.prirezo.ui.base;

import android.content.Context;

/**
 * for fragment in viewpager
 */

public abstract class BasePagerFragment<P extends BasePresenter> extends BaseFragment<P> {
    private final boolean lazyInitialized = false;

    private final boolean pagerReady = false;
    private boolean attachRequested = false;

    @Override
    public void onAttach(Context context) {
        // The fragment manager requires the super call on every attach, visible or not.
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint requests attachment. attachRequested never resets, so later
        // hints are handled only by BaseFragment.
        if (!attachRequested) {
            if (isVisibleToUser) {
                attachRequested = true;
                onAttach(getContext());
            }
        }
    }
}
