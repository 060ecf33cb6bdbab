package com.prirezo.util;

import com.wangjie.androidbucket.utils.MasaToastUtil;

/** A short toast with the text. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String text) {
        MasaToastUtil.showToast(text);
    }
}
