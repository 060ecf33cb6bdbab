/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): a plain stand-in with the members this project calls. It cannot talk to QQ, so every
 * share request answers the listener with an error. Not the SDK's code.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
