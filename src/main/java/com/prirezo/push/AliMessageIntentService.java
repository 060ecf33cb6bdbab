/*
 * Receives Aliyun push callbacks. Most of them only log. Each received notification's summary and
 * extra map is passed to the CsNotifier singleton. When a notification without an action is
 * tapped, the extras reach MainActivity in one of two ways. If no MainActivity is registered in
 * ActivityInstanceManager, a new task is started with the extras as JSON under "push". Otherwise
 * an RxPushEvent is posted on RxBus for the running app to handle.
 */
package com.prirezo.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.me.customerservice.CsNotifier;
import com.wangjie.androidbucket.log.Logger;

import java.util.Map;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.rxevent.RxPushEvent;

/**
 * 自定义的IntentService.
 */
public class AliMessageIntentService extends AliyunMessageIntentService {
    private static final String TAG = "MyMessageIntentService";

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(TAG, "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extMap) {
        Log.i(TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
        // Forwards every received notification, not only tapped ones.
        CsNotifier.getInstance().onPushReceived(context, summary, extMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extMap) {
        Logger.d("消息推送测试", "接收到推送");
        Log.i(TAG, "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extMap);
        Logger.e("push message launchApp:", extMap);
        // MainActivity 未运行时启动它，否则通过 RxBus 转发推送参数
        if (!ActivityInstanceManager.getInstance().contains(MainActivity.class.getName())) {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
            // non-activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            StringBuilder msg = new StringBuilder()
                    .append("onSysNoticeOpened, title: ").append(title)
                    .append(", content: ").append(summary)
                    .append(", extMap: ").append(extMap);
            try {
                // extMap is already a String, so Gson encodes it as a quoted, escaped JSON string.
                // For example, {"a":1} becomes "{\"a\":1}", and the reader has to parse it back as
                // a string first.
                intent.putExtra("push", new Gson().toJson(extMap));
            } catch (Exception e) {
                e.printStackTrace();
                msg.append("error: ").append(e.getMessage());
            }
            getApplication().startActivity(intent);
            Logger.d("消息推送测试", "推送到MainActivity");
        } else {
            Logger.d("消息推送测试", "使用RxPushEvent");
            // The event carries the raw extMap string, unlike the JSON-encoded form put on the
            // intent.
            RxBus.getInstance().post(new RxPushEvent(extMap));
        }
    }

    /**
     * The opened, in-app and removed callbacks only log and change nothing.
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary,
                                        String extMap) {
        Log.i(TAG, "onNotificationOpened ：  : " + title + " : " + summary + " : " + extMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extMapl, int openType, String openActivity, String openUrl) {
        Log.i(TAG, "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extMapl
                + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG, "onNotificationRemoved ： " + messageId);
    }

}
