/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which the registry does not serve:
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.scwang.smartrefresh.layout.constant;

/** States a refresh layout passes through. */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading, RefreshFinish, LoadFinish;

    public boolean isOpening() {
        return this == Refreshing || this == Loading;
    }

    public boolean isFinishing() {
        return this == RefreshFinish || this == LoadFinish;
    }
}
