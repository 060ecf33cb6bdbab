/*
 * Shows customer-service chat notifications and suppresses duplicates between two delivery paths:
 * cloud push notifications and locally built ones. A single lazily created instance keeps two maps
 * from a message key to per-tile records, each holding the shown notification id and the time it
 * was recorded. onPushReceived checks the records written by onLocalNotification and cancels the
 * push if a matching one is younger than the window; otherwise it records itself.
 * onLocalNotification in turn skips showing when a recent push record exists. Entries are not
 * pruned by age; an old record is just refreshed when its key and tile are recorded again.
 */
package com.prirezo.ui.me.customerservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.NotificationGroups;
import com.prirezo.R;
import com.sobot.chat.utils.CommonUtils;
import com.sobot.chat.utils.ResourceUtils;
import com.wangjie.androidbucket.log.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CsNotifier {

    /**
     * Channel id shared by every notification built here when the device runs Android 8.0+ and the
     * app targets API 26+; creating a channel again with an existing id does not add a second
     * channel.
     */
    private static final String CHANNEL_ID = "sobot_channel_id";

    /**
     * One notification record per tile: tile 0 is the customer_msg_service chat and tile 1 the
     * ticket_service one. Lookups go by tileIndex, while the HashSet holding records compares them
     * by identity because equals is not overridden.
     */
    class NotificationRecord {
        int notificationId;
        int tileIndex;
        long timestamp;

        public NotificationRecord(int tileIndex, int notificationId, long timestamp) {
            this.tileIndex = tileIndex;
            this.notificationId = notificationId;
            this.timestamp = timestamp;
        }
    }

    /**
     * Dedup window of 600000 ms, ten minutes; a second notification for the same key and tile
     * inside it is suppressed.
     */
    private long dedupWindowMillis = 600000L;
    /**
     * Written by onLocalNotification after it posts a notification, and read by onPushReceived.
     */
    private Map<String, Set<NotificationRecord>> pushRecords;
    /**
     * Written by onPushReceived for pushes it keeps, and read by onLocalNotification.
     */
    private Map<String, Set<NotificationRecord>> localRecords;
    private static CsNotifier instance;
    private int notificationCounter = 0;

    private CsNotifier() {
        pushRecords = new HashMap<>();
        localRecords = new HashMap<>();
    }

    /**
     * Any failure, such as a missing system service, is swallowed so the caller carries on.
     */
    private void cancelNotification(Context context, int notificationId) {
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        } catch (Exception ignored) {
        }
    }

    /**
     * Lazily creates the one shared instance so both record maps persist between calls.
     */
    public static CsNotifier getInstance() {
        if (instance == null) {
            instance = new CsNotifier();
        }
        return instance;
    }

    /**
     * Yields ids 1 through 999 in turn: after 999 the counter resets to 0 and the next call
     * returns 1, so ids repeat and a new notification can replace a still-visible one with the
     * same id.
     */
    private int nextNotificationId() {
        if (notificationCounter == 999) {
            notificationCounter = 0;
        }
        return ++notificationCounter;
    }

    /**
     * Linear scan returning the first record on the given tile, or null for a null or empty set;
     * callers read null as nothing shown yet.
     */
    private NotificationRecord findRecord(Set<NotificationRecord> records, int tileIndex) {
        if (records == null || records.size() == 0) {
            return null;
        }

        for (NotificationRecord record : records) {
            if (tileIndex == record.tileIndex) {
                return record;
            }
        }
        return null;
    }

    // Stores or refreshes the record of the given type; a notification id of -1 removes an existing record.
    private void updateRecord(Map<String, Set<NotificationRecord>> records, String sobotMessageId,
                              int notificationId, int tileIndex) {
        if (records == null) {
            return;
        }

        long timestamp = System.currentTimeMillis();
        Set<NotificationRecord> recordSet = records.get(sobotMessageId);
        if (recordSet == null) {
            recordSet = new HashSet<>();
            recordSet.add(new NotificationRecord(tileIndex, notificationId, timestamp));
            records.put(sobotMessageId, recordSet);
        } else {
            // An existing record for the tile is updated in place rather than added again, so each
            // key keeps at most one record per tile.
            NotificationRecord record = findRecord(recordSet, tileIndex);
            if (record == null) {
                if (-1 != notificationId) {
                    recordSet.add(new NotificationRecord(tileIndex, notificationId, timestamp));
                }
            } else {
                if (-1 != notificationId) {
                    record.timestamp = timestamp;
                    record.notificationId = notificationId;
                } else {
                    recordSet.remove(record);
                }
            }
        }
    }

    // Cancels the push notification if one of the same type was shown within the dedup window.
    public void onPushReceived(Context context, String sobotMessageId,
                               Map<String, String> extraMap) {
        Logger.e("cs_push", "ali_reached");
        String action = extraMap.get("action");
        // Only chat and ticket pushes take part; pushes with any other action are neither recorded
        // nor cancelled.
        if ("customer_msg_service".equals(action) || "ticket_service".equals(action)) {
            String notificationIdStr = extraMap.get("_ALIYUN_NOTIFICATION_ID_");
            // Stays -1 when the id extra is missing or not an integer, and such a push is left
            // untouched.
            int notificationId = -1;
            try {
                notificationId = Integer.parseInt(notificationIdStr);
            } catch (Exception ignore) {
            }
            if (-1 == notificationId) {
                return;
            }
            Set<NotificationRecord> sobotRecords = pushRecords.get(sobotMessageId);
            int tileIndex = "customer_msg_service".equals(action) ? 0 : 1;
            NotificationRecord record = findRecord(sobotRecords, tileIndex);
            long timestamp = System.currentTimeMillis();
            // Example: a local notification recorded at t=0 and a push arriving at 300000 ms falls
            // inside the 600000 ms window and is cancelled; at 600000 ms or later it is kept and
            // recorded in localRecords.
            if (record == null || Math.abs(timestamp - record.timestamp) >= dedupWindowMillis) {
                updateRecord(localRecords, sobotMessageId, notificationId, tileIndex);
            } else {
                cancelNotification(context, notificationId);
            }
        }
    }

    /**
     * Cancels every notification this app posted, then clears the push SDK's own; if the first
     * step throws, the second is skipped.
     */
    public void clearAllNotifications(Context context) {
        try {
            NotificationManager locationNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            locationNotificationManager.cancelAll();

            PushServiceFactory.getCloudPushService().clearNotifications();
        } catch (Exception ignore) {
        }
    }

    /**
     * Posts a notification under the caller's id and returns that id, or -1 when no
     * NotificationManager is available.
     */
    public int showNotification(Context context, String title, String message, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return -1;
        }

        Intent intent = new Intent("sobot_notification_click");
        intent.setPackage(context.getPackageName());
        // Tapping sends the sobot_notification_click broadcast, limited to this package; with
        // request code 0 and FLAG_UPDATE_CURRENT every notification shares one PendingIntent.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        int smallIcon = R.drawable.ic_launcher;
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(R.drawable.ic_launcher);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(smallIcon)
                .setTicker(message)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(broadcast);
        // Group APIs need API 20. Each notification is marked as a group summary, under the push
        // SDK's group id when grouping is enabled and under group_sobot otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (NotificationGroups.isGroupEnabled()) {
                builder.setGroupSummary(true);
                builder.setGroup("group" + NotificationGroups.getGroupId());
            } else {
                builder.setGroupSummary(true);
                builder.setGroup("group_sobot");
            }
        }

        //兼容安卓8.0渠道
        boolean isCustomNotification = false;
        // A channel is used only when the target SDK is 26+ and the device runs Android 8.0+;
        // otherwise no channel id is set.
        if (CommonUtils.getTargetSdkVersion(context) >= 26) {
            isCustomNotification = true;
        }
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isCustomNotification) {
            String CHANNEL_NAME = ResourceUtils.getResString(context, "sobot_notification_name");
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(CHANNEL_ID);
        }

        Notification notification = builder.getNotification();
        // Auto-cancel removes the notification on tap; sound and vibration use the system
        // defaults.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        notificationManager.notify(notificationId, notification);

        return notificationId;
    }

    /**
     * The sobot_appId extra only stops the call when it is empty; the record key is the content
     * extra, which is also the notification text, and local notifications always use tile 0.
     */
    public void onLocalNotification(Context context, Intent intent) {
        Logger.e("cs_push", "local_reached");
        String sobotMessageId = intent.getStringExtra("sobot_appId");
        String title = intent.getStringExtra("content");
        if (TextUtils.isEmpty(sobotMessageId)) {
            return;
        }
        Set<NotificationRecord> sobotRecords = localRecords.get(title);
        NotificationRecord record = findRecord(sobotRecords, 0);
        long timestamp = System.currentTimeMillis();
        // A record exactly 600000 ms old still suppresses here because the test is strictly
        // greater, unlike the >= in onPushReceived.
        if (record == null || Math.abs(timestamp - record.timestamp) > dedupWindowMillis) {
            int notificationId = showChatNotification(context, title);
            // Only a notification actually posted is recorded, so a missing NotificationManager
            // leaves no record.
            if (-1 != notificationId) {
                updateRecord(pushRecords, title, notificationId, 0);
            }
        }
    }

    /**
     * Posts through the application context, with the custom_service_title string as title and the
     * next id from the 1 to 999 cycle.
     */
    public int showChatNotification(Context context, String message) {
        String title = context.getString(R.string.custom_service_title);
        return showNotification(context.getApplicationContext(), title, message, nextNotificationId());
    }
}
