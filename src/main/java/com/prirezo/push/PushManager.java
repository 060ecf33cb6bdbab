/*
 * Wraps Aliyun's CloudPushService in a lazily created singleton and adapts the SDK's
 * CommonCallback to the app's own callbacks. Alias, tag and account calls report a success flag
 * and a message through PushResultCallback. List queries split the SDK's comma-separated reply
 * into a PushListCallback list. Results arrive asynchronously from the SDK. The alias methods
 * issue one SDK call for each alias, so their callback fires once for each alias, while the tag
 * methods send every tag in a single call.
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

public class PushManager {
    /**
     * Created by the first getInstance call and then shared by every later caller.
     */
    private static PushManager instance;

    private final CloudPushService cloudPushService;

    private PushManager() {
        cloudPushService = PushServiceFactory.getCloudPushService();
    }

    /**
     * The context argument is not used, and the first call creates the instance.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * An instance method, so the caller already needs an instance. It returns the same shared
     * object.
     */
    public PushManager peekInstance() {
        return instance;
    }

    public void notifyAppStart() {
        cloudPushService.onAppStart();
    }

    /**
     * Null or empty input gives an empty list. Otherwise String.split drops trailing empty parts,
     * so "a,b," gives [a, b] and "a,,b" gives [a, "", b]. The result is a fixed-size list backed
     * by the array.
     */
    private List<String> splitCsv(String csv) {
        if (TextUtils.isEmpty(csv)) {
            return new ArrayList<>();
        }
        try {
            return Arrays.asList(csv.split(","));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * One SDK call and one callback for each alias. Three aliases give three callbacks in whatever
     * order the SDK completes them, and none gives no callback at all.
     */
    public void addAliases(PushResultCallback callback, String... aliases) {
        for (String alias : aliases) {
            cloudPushService.addAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    callback.onResult(true, response);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    callback.onResult(false, errorCode + " " + errorMessage);
                }
            });
        }
    }

    /**
     * 批量绑定标签
     *
     * @param tags     标签集合
     * @param callback 执行回调
     */
    public void bindTags(PushResultCallback callback, String... tags) {
        // Every tag goes in one call against the device target, so the callback fires once for the
        // whole set.
        cloudPushService.bindTag(CloudPushService.DEVICE_TARGET, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onResult(true, response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                callback.onResult(false, errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * 绑定账号
     *
     * @param callback 执行回调
     */
    public void bindAccount(PushResultCallback callback, String accountId) {
        // On failure only the error code is forwarded, without the message that the other methods
        // append.
        cloudPushService.bindAccount(accountId, new CommonCallback() {

            @Override
            public void onSuccess(String response) {
                callback.onResult(true, response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                callback.onResult(false, errorCode);

            }
        });
    }

    /**
     * 解绑账号
     */
    public void unbindAccount() {
        // Both outcomes are ignored, so callers learn nothing about the result.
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
     * 批量移除别名
     *
     * @param callback 执行回调
     */
    public void removeAliases(PushResultCallback callback, String... aliases) {
        // Like addAliases, this reports once for each alias.
        for (String alias : aliases) {
            cloudPushService.removeAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    callback.onResult( true, response);
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    callback.onResult(false, errorCode + " " + errorMessage);
                }
            });
        }

    }

    /**
     * 解绑标签
     *
     * @param callback 执行回调
     */
    public void unbindTags(PushResultCallback callback, String... tags) {
        // A single call for all tags, reporting once.
        cloudPushService.unbindTag(CloudPushService.DEVICE_TARGET, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onResult(true, response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                callback.onResult(false, errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * 查询别名列表
     *
     * @param callback 执行回调
     */
    public void listAliases(PushListCallback callback) {
        // On failure the error message is split on commas too, so the failure list holds pieces of
        // message text rather than aliases.
        cloudPushService.listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onListResult(true, splitCsv(response));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                callback.onListResult(false, splitCsv(errorMessage));
            }
        });

    }

    /**
     * 查询标签列表
     *
     * @param callback 执行回调
     */
    public void listTags(PushListCallback callback) {
        // Lists the tags bound to this device target, with failures handled the same way as in
        // listAliases.
        cloudPushService.listTags(CloudPushService.DEVICE_TARGET, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onListResult(true, splitCsv(response));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                callback.onListResult(false, splitCsv(errorMessage));
            }
        });

    }

}
