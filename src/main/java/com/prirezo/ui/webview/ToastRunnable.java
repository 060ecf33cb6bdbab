/*
 * Shows a message as a bottom toast when run, so callers can post it to the UI thread.
 */
package com.prirezo.ui.webview;

import com.wangjie.androidbucket.utils.MasaToastUtil;

class ToastRunnable implements Runnable {
    final WebBridge bridge;
    final String message;

    ToastRunnable(WebBridge bridge, String message) {
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public void run() {
        MasaToastUtil.showBottomToast(message);
    }

}
