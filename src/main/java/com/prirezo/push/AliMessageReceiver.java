/*
 * Receives Alibaba Cloud push SDK callbacks for messages and notifications and only writes each
 * event to the Android log under the tag "receiver". It keeps no state and acts on no event. The
 * SDK calls each override on its own, and no override needs another to run first.
 */
package com.prirezo.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class AliMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String TAG = "receiver";

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

        Log.i(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" +
                cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The extra map may be null. When it is present, each custom key and value is logged on
        // its own line, and the title and summary line follows in both cases.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i(TAG, "@收到通知 && 自定义消息为空");
        }
        Log.i(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    /**
     * 当无动作通知点击时触发此回调
     *
     * @param context  Context
     * @param title      标题
     * @param summary    内容
     * @param extraMap   推送时携带的自定义数据
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * openType, openActivity and openUrl are logged as received, with no branching on the open
     * type.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i(TAG, "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }
}
