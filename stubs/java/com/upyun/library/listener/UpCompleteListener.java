/*
 * Stand-in for the UPYUN upload SDK (com.upyun.library, not served by the registry): a plain
 * stand-in with the members this project calls. The upload posts the file to the form API URL it
 * is given (on this machine the server stand-in answers it). Not the SDK's code.
 */
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
