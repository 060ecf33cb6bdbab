package com.prirezo.ui.base;

/**
 * Single teardown hook. Nothing in the app calls onDestroy2: BaseFragment's onDestroyView calls
 * only refresh on its presenter.
 */
public interface Lifecycle {

    void onDestroy2();
}
