/*
 * Keeps one lazily created wrapper whose constructor initialises MMKV with a Context, then hands
 * out MMKV stores by ID.
 */
package com.wangjie.androidbucket.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class MMKVManager {

    private static MMKVManager mmkvManager;

    private MMKVManager(Context context) {
        MMKV.initialize(context);
    }

    /**
     * Only the first call's Context is used; later calls return the existing instance and ignore
     * it.
     */
    public static MMKVManager getInstance(Context context) {
        if (mmkvManager == null) {
            mmkvManager = new MMKVManager(context);
        }
        return mmkvManager;
    }

    public MMKV mmkv(String mmkvId) {
        return MMKV.mmkvWithID(mmkvId);
    }
}
