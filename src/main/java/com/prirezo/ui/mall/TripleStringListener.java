/*
 * Callback that delivers three strings at once through a single onResult call.
 */
package com.prirezo.ui.mall;

public interface TripleStringListener {
    void onResult(String str1, String str2, String str3);
}
