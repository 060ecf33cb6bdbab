/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat, not served by the registry): a plain
 * stand-in with the members this project calls; it reaches no chat service. Not the SDK's code.
 */
package com.sobot.chat;

import android.content.Context;
import android.content.Intent;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;

public class ZCSobotApi {
    private static String appKey;
    private static String partnerId;

    private ZCSobotApi() {
    }

    public static void initSobotSDK(Context context, String key, String partnerid) {
        appKey = key;
        partnerId = partnerid;
    }

    /** Forgets the signed-in user. */
    public static void outCurrentUserZCLibInfo(Context context) {
        partnerId = null;
    }

    public static void openZCChat(Context context, Information info) {
        if (info.getApp_key() == null) info.setApp_key(appKey);
        if (info.getPartnerid() == null) info.setPartnerid(partnerId);
        Intent intent = new Intent(context, SobotChatActivity.class);
        intent.putExtra(SobotChatActivity.EXTRA_INFO, info);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
