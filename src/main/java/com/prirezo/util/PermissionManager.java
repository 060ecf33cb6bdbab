/*
 * Asks for the permissions that are not yet granted, and skips the request when none are missing.
 * Otherwise it unwraps the context to its activity and registers a one-time launcher with the
 * activity's result registry under a new key. The launcher stays in the pending list until its
 * answer arrives or dismissDialog drops it. The single instance holds this list, so every caller
 * shares it.
 */
package com.prirezo.util;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports the outcome: granted when every permission asked for
 * is granted (at once when they already are), denied otherwise. The request goes through the
 * activity's result registry, so the activity need not forward results.
 */
public final class PermissionManager {

    /** Outcome of a permission request. */
    public interface PermissionResultListener {
        void onGranted();

        default void onDenied() {
        }
    }

    private static final PermissionManager INSTANCE = new PermissionManager();
    /**
     * Each registration needs its own key. The counter gives keys such as "permission_request_1",
     * then "_2", so requests that overlap do not replace each other.
     */
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    /**
     * Launchers that are registered but not yet answered, so dismissDialog can unregister them.
     */
    private final List<ActivityResultLauncher<String[]>> pending = new ArrayList<>();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    /** Asks for the storage (photo library) permission when which is 0, for the camera otherwise. */
    public void requestStorageOrCamera(Context context, PermissionResultListener listener, int which) {
        if (which == 0) {
            requestPermissions(context, listener, storagePermissions());
        } else {
            requestPermissions(context, listener, Manifest.permission.CAMERA);
        }
    }

    static String[] storagePermissions() {
        // From API 33, photo access is the READ_MEDIA_IMAGES permission; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public void requestPermissions(Context context, PermissionResultListener listener, String... permissions) {
        // Without a listener there is no one to tell, so nothing is asked.
        if (listener == null) {
            return;
        }
        if (context == null) {
            listener.onDenied();
            return;
        }
        // Asking for CAMERA and storage with CAMERA already granted launches a request for storage
        // only, and the result is judged on storage alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            listener.onDenied();
            return;
        }
        // The array lets the callback reach the launcher that register returns, since a lambda can
        // capture only effectively final locals.
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        // Registering without a lifecycle owner means the launcher is never unregistered
        // automatically, so release and dismissDialog must unregister it.
        holder[0] = activity.getActivityResultRegistry().register(
                "permission_request_" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The launcher is unregistered on its first answer, so each one serves a
                    // single request.
                    release(holder[0]);
                    if (allGranted(result, missing)) {
                        listener.onGranted();
                    } else {
                        listener.onDenied();
                    }
                });
        pending.add(holder[0]);
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static boolean allGranted(Map<String, Boolean> result, List<String> asked) {
        if (result == null) {
            return false;
        }
        for (String permission : asked) {
            Boolean granted = result.get(permission);
            // A permission missing from the result map counts as denied, and so does a null map.
            if (granted == null || !granted) {
                return false;
            }
        }
        return true;
    }

    private void release(ActivityResultLauncher<String[]> launcher) {
        if (launcher != null) {
            pending.remove(launcher);
            launcher.unregister();
        }
    }

    /** Drops the requests still waiting for an answer (the screen is going away). */
    public void dismissDialog() {
        for (ActivityResultLauncher<String[]> launcher : new ArrayList<>(pending)) {
            launcher.unregister();
        }
        pending.clear();
    }

    private static ComponentActivity findActivity(Context context) {
        Context current = context;
        // Follows base contexts until it finds a ComponentActivity. A chain without one gives
        // null, and the request then reports denied.
        while (current instanceof ContextWrapper) {
            if (current instanceof ComponentActivity) {
                return (ComponentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
