package com.prirezo.ui.base;

/**
 * Single teardown hook. BaseFragment calls onDestroy2 on its presenter from onDestroyView.
 */
public interface Lifecycle {

    void onDestroy2();
}
