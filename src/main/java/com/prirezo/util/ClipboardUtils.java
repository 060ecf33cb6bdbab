package com.prirezo.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.prirezo.application.ValrovikApplication;

/**
 * Reads and clears the system clipboard through the application context.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    private static ClipboardManager manager() {
        Context context = ValrovikApplication.getInstance();
        return context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The text of the first clipboard item, or "" when the clipboard holds no text. */
    public static String getClipboardText() {
        ClipboardManager manager = manager();
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(ValrovikApplication.getInstance());
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard() {
        ClipboardManager manager = manager();
        if (manager == null) {
            return;
        }
        try {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        } catch (RuntimeException e) {
            // The clipboard service refused the change; nothing to clear.
        }
    }
}
