/*
 * Result callback reporting either success or failure, together with a message text.
 */
package com.ixveLor.service.api;

public interface Callback2 {
    void onResult(ResultCode type, String message);
    enum ResultCode{
        SUCCESS, FAILURE
    }
}
