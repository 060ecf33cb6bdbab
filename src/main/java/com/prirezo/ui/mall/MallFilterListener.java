/*
 * Callback reporting a mall filter change as a type, key and value.
 */
package com.prirezo.ui.mall;

public interface MallFilterListener {
    void onFilterChanged(String type, String key, String value);
}
