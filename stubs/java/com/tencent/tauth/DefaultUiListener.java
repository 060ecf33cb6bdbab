/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): a plain stand-in with the members this project calls. It cannot talk to QQ, so every
 * share request answers the listener with an error. Not the SDK's code.
 */
package com.tencent.tauth;

/** A listener that ignores every answer; subclasses override the ones they need. */
public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
