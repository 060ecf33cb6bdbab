/*
 * Callbacks from chat startup to the screen: progress, context, error and login prompt.
 */
package com.prirezo.ui.me.customerservice;

import android.content.Context;

public interface CsView {
    void showProgress();

    Context getContext();

    void onError();

    void onLoginRequired();
}
