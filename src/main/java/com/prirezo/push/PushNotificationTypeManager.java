package com.prirezo.push;

import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.utils.MMKVManager;

/**
 * How push notifications remind the user: silently or with vibration and sound. The choice is
 * stored and read when the push channel starts, so a change takes effect after a restart.
 */
public final class PushNotificationTypeManager {
    public static final int REMIND_TYPE_SILENT = 0;
    public static final int REMIND_TYPE_VIBRATE_AND_SOUND = 3;
    private static final String STORE = "PushNotificationTypeManager";
    private static final String KEY_REMIND_TYPE = "remindType";

    private PushNotificationTypeManager() {
    }

    private static MMKV store() {
        return MMKVManager.getInstance(ABApplication.getInstance()).mmkv(STORE);
    }

    public static int getRemindType() {
        return store().getInt(KEY_REMIND_TYPE, REMIND_TYPE_VIBRATE_AND_SOUND);
    }

    public static void switchToVibrateAndSound() {
        store().putInt(KEY_REMIND_TYPE, REMIND_TYPE_VIBRATE_AND_SOUND);
    }

    public static void switchToSilent() {
        store().putInt(KEY_REMIND_TYPE, REMIND_TYPE_SILENT);
    }
}
