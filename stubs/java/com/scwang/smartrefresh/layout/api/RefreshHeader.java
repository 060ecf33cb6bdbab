/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which the registry does not serve:
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.scwang.smartrefresh.layout.api;

/** A header: shown above the content while it is pulled down and while refreshing. */
public interface RefreshHeader extends RefreshInternal {
}
