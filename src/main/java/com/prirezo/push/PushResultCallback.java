package com.prirezo.push;

/**
 * Callback for push operations, taking a success flag and the SDK response or error text.
 */
public interface PushResultCallback {

    void onResult(boolean success, String message);

}
