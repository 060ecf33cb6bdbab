/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): a plain stand-in with the members this project calls. It cannot talk to QQ, so every
 * share request answers the listener with an error. Not the SDK's code.
 */
package com.tencent.connect.share;

/** Keys and values of a share-to-QQ request bundle. */
public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";

    private QQShare() {
    }
}
