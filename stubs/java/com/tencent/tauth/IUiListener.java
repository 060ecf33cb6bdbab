/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): a plain stand-in with the members this project calls. It cannot talk to QQ, so every
 * share request answers the listener with an error. Not the SDK's code.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
