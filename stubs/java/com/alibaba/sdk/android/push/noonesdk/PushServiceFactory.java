/*
 * Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by the registry): a
 * plain local stand-in with the members this project calls, so the app runs without the push
 * service; nothing is sent to or received from a server. Not the SDK's code.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** Hands out one local push service that keeps the account, aliases and tags it is given. */
public class PushServiceFactory {
    private static Context appContext;
    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {
        private String deviceId;
        private String account;
        private final Set<String> aliases = new LinkedHashSet<>();
        private final Set<String> tags = new LinkedHashSet<>();

        @Override
        public synchronized void register(Context context, CommonCallback callback) {
            if (deviceId == null) {
                // The device id is a random UUID with its dashes removed, made on the first
                // register and kept for the process. The SDK's id comes from registering with the
                // push service.
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            if (callback != null) callback.onSuccess(deviceId);
        }

        @Override
        public void onAppStart() {
        }

        @Override
        public synchronized void bindAccount(String account, CommonCallback callback) {
            if (TextUtils.isEmpty(account)) {
                if (callback != null) callback.onFailed("-1", "account is empty");
                return;
            }
            this.account = account;
            if (callback != null) callback.onSuccess(account);
        }

        @Override
        public synchronized void unbindAccount(CommonCallback callback) {
            account = null;
            if (callback != null) callback.onSuccess("");
        }

        @Override
        public synchronized void addAlias(String alias, CommonCallback callback) {
            aliases.add(alias);
            if (callback != null) callback.onSuccess(alias);
        }

        @Override
        public synchronized void removeAlias(String alias, CommonCallback callback) {
            if (alias == null) aliases.clear(); else aliases.remove(alias);
            if (callback != null) callback.onSuccess(alias);
        }

        @Override
        public synchronized void listAliases(CommonCallback callback) {
            if (callback != null) callback.onSuccess(TextUtils.join(",", aliases));
        }

        @Override
        public synchronized void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
            if (tags != null) this.tags.addAll(Arrays.asList(tags));
            if (callback != null) callback.onSuccess(tags == null ? "" : TextUtils.join(",", tags));
        }

        @Override
        public synchronized void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
            if (tags != null) this.tags.removeAll(Arrays.asList(tags));
            if (callback != null) callback.onSuccess(tags == null ? "" : TextUtils.join(",", tags));
        }

        @Override
        public synchronized void listTags(int target, CommonCallback callback) {
            if (callback != null) callback.onSuccess(TextUtils.join(",", tags));
        }

        @Override
        public void clearNotifications() {
            if (appContext == null) return;
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) manager.cancelAll();
        }
    }
}
