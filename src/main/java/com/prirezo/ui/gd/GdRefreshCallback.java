package com.prirezo.ui.gd;

/**
 * A page fragment that reloads its data when the group delivery it shows has changed.
 */
public interface GdRefreshCallback {
    void onDataChanged();
}
