/*
 * Wraps the Alibaba Cloud push service behind one lazily created shared instance and adapts its
 * calls for the rest of the app. Each operation forwards to CloudPushService and turns the SDK's
 * CommonCallback into either a PushResultCallback (a success flag plus a string) or a
 * PushListCallback (a success flag plus a list split from a comma-separated reply). Results come
 * back through those callbacks, not as return values, so callers must act on them inside the
 * callbacks. All tag calls act on the device target.
 */
package com.prirezo.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushHelper {
    /**
     * Created on the first getInstance call and then reused by every later call.
     */
    private static PushHelper instance;
    private final CloudPushService cloudPushService;

    /**
     * Private so that getInstance is the only way to get a helper; the service handle is fetched
     * once here and kept for the helper's lifetime.
     */
    private PushHelper(){
        cloudPushService = PushServiceFactory.getCloudPushService();
    }

    public static PushHelper getInstance(Context context){
        if (instance == null){
            instance = new PushHelper();
        }
        return instance;
    }

    public PushHelper peekInstance(){
        return instance;
    }

    public void notifyAppStart(){
        cloudPushService.onAppStart();
    }

    public void unbindAccount() {
        cloudPushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * On failure only the error code reaches the caller. The tag and alias methods pass code and
     * message joined with no separator, so code "E1" with message "bad" gives "E1bad".
     */
    public void bindAccount(PushResultCallback pushResultCallback, String userId) {
        cloudPushService.bindAccount(userId, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                pushResultCallback.onResult(true, response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                pushResultCallback.onResult(false, errorCode);
            }
        });
    }

    public void listTags(PushListCallback pushListCallback) {
        cloudPushService.listTags(CloudPushService.DEVICE_TARGET,new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                pushListCallback.onListResult(true, splitToList(response));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                pushListCallback.onListResult(false, splitToList(errorMessage));
            }
        });
    }

    public void unbindTags(PushResultCallback pushResultCallback,String... tags) {
        // The tags go as one batch with null for the alias argument, and a single callback object
        // receives the result for the whole set.
        cloudPushService.unbindTag(CloudPushService.DEVICE_TARGET, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                pushResultCallback.onResult(true, response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                pushResultCallback.onResult(false, errorCode+errorMessage);
            }
        });
    }

    public void removeAliases(PushResultCallback pushResultCallback, String... aliases) {
        // Each alias is removed by its own service call with its own callback, so the result
        // callback runs once per alias; an empty array makes no call and never invokes it.
        for (String alias : aliases) {
            cloudPushService.removeAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    pushResultCallback.onResult(true, response);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    pushResultCallback.onResult(false, errorCode+errorMessage);
                }
            });
        }
    }

    public void listAliases(PushListCallback pushListCallback) {
        cloudPushService.listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                pushListCallback.onListResult(true, splitToList(response));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                pushListCallback.onListResult(false, splitToList(errorMessage));
            }
        });
    }

    public void bindTags(PushResultCallback pushResultCallback,String... tags) {
        cloudPushService.bindTag(CloudPushService.DEVICE_TARGET, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                pushResultCallback.onResult(true, response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                pushResultCallback.onResult(false, errorCode + errorMessage);
            }
        });
    }

    public void addAliases(PushResultCallback pushResultCallback, String... aliases) {
        for (String alias : aliases) {
            cloudPushService.addAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    pushResultCallback.onResult(true, response);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    pushResultCallback.onResult(false, errorCode + errorMessage);
                }
            });
        }
    }

    /**
     * Returns a new empty list for null or empty input. Otherwise it splits on commas into a
     * fixed-size list backed by the array, so "a,b" gives [a, b], and trailing empty pieces are
     * dropped, so "a,b," also gives [a, b].
     */
    private List<String> splitToList(String result) {
        if (TextUtils.isEmpty(result)) {
            return new ArrayList<>();
        }
        try {
            return Arrays.asList(result.split(","));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
