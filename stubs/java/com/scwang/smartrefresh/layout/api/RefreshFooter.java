/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which the registry does not serve:
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.scwang.smartrefresh.layout.api;

/** A footer: shown below the content while it is pulled up and while loading more. */
public interface RefreshFooter extends RefreshInternal {
}
