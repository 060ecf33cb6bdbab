package com.prirezo.push;

import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.wangjie.androidbucket.log.Logger;

/**
 * Starts the push channel (Aliyun cloud push) when the main screen opens: initialises the SDK,
 * registers the device and reports the app start.
 */
public final class PushInitHelper {

    private static final String TAG = "PushInitHelper";

    private PushInitHelper() {
    }

    public static void initCloudService(Context context) {
        PushServiceFactory.init(context);
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.d(TAG, "push registered");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.e(TAG, "push register failed: " + errorCode + " " + errorMessage);
            }
        });
        PushManager.getInstance(context).notifyAppStart();
    }
}
