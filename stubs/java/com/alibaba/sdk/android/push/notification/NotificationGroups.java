/*
 * Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by the registry): a
 * plain local stand-in with the members this project calls, so the app runs without the push
 * service; nothing is sent to or received from a server. Not the SDK's code.
 */
package com.alibaba.sdk.android.push.notification;

/** Notification grouping set up by the push service; the local stand-in sets up none. */
public class NotificationGroups {
    private NotificationGroups() {
    }

    public static boolean isGroupEnabled() {
        return false;
    }

    public static String getGroupId() {
        return "";
    }
}
