/*
 * Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by the registry): a
 * plain local stand-in with the members this project calls, so the app runs without the push
 * service; nothing is sent to or received from a server. Not the SDK's code.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
