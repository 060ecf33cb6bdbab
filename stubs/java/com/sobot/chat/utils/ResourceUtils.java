/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat, not served by the registry): a plain
 * stand-in with the members this project calls; not the SDK's code.
 */
package com.sobot.chat.utils;

import android.content.Context;

public class ResourceUtils {
    private ResourceUtils() {
    }

    /** The app's string resource of that name, or the name itself when there is none. */
    public static String getResString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }
}
