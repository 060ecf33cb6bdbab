/*
 * Stand-in for CropIwa (com.steelkiwi.cropiwa, not served by the registry): only the members this
 * project calls, written from its callers; not the library's code.
 */
package com.steelkiwi.cropiwa.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Receives the outcome of a crop, sent by CropIwaView through a local broadcast. */
public class CropIwaResultReceiver extends BroadcastReceiver {
    private static final String ACTION_CROP_COMPLETED = "cropIwa_action_crop_completed";
    private static final String EXTRA_ERROR = "extra_error";
    private static final String EXTRA_URI = "extra_uri";

    private Listener listener;

    public static void onCropCompleted(Context context, Uri croppedImageUri) {
        Intent intent = new Intent(ACTION_CROP_COMPLETED);
        intent.putExtra(EXTRA_URI, croppedImageUri);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void onCropFailed(Context context, Throwable e) {
        Intent intent = new Intent(ACTION_CROP_COMPLETED);
        intent.putExtra(EXTRA_ERROR, e);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) return;
        Throwable error = (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
        if (error != null) {
            listener.onCropFailed(error);
        } else {
            listener.onCropSuccess(intent.getParcelableExtra(EXTRA_URI));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION_CROP_COMPLETED));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    public interface Listener {
        void onCropSuccess(Uri croppedUri);

        void onCropFailed(Throwable e);
    }
}
