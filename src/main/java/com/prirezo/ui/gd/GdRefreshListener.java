/*
 * Declares one no-argument callback, onRefresh2, for implementers.
 */
package com.prirezo.ui.gd;

public interface GdRefreshListener  {
    void onRefresh2();
}
