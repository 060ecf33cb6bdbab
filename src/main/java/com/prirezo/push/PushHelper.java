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
    private static PushHelper instance;
    private final CloudPushService cloudPushService;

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
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    public void bindAccount(PushResultCallback pushResultCallback, String userId) {
        cloudPushService.bindAccount(userId, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                pushResultCallback.onResult(true, s);
            }

            @Override
            public void onFailed(String s1, String s2) {
                pushResultCallback.onResult(false, s1);
            }
        });
    }

    public void listTags(PushListCallback pushListCallback) {
        cloudPushService.listTags(CloudPushService.DEVICE_TARGET,new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                pushListCallback.onListResult(true, splitToList(s));
            }

            @Override
            public void onFailed(String s, String s1) {
                pushListCallback.onListResult(false, splitToList(s1));
            }
        });
    }

    public void unbindTags(PushResultCallback pushResultCallback,String... tags) {
        cloudPushService.unbindTag(CloudPushService.DEVICE_TARGET, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                pushResultCallback.onResult(true, s);
            }

            @Override
            public void onFailed(String s, String s1) {
                pushResultCallback.onResult(false, s+s1);
            }
        });
    }

    public void removeAliases(PushResultCallback pushResultCallback, String... aliases) {
        for (String alias : aliases) {
            cloudPushService.removeAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    pushResultCallback.onResult(true, s);
                }

                @Override
                public void onFailed(String s, String s1) {
                    pushResultCallback.onResult(false, s+s1);
                }
            });
        }
    }

    public void listAliases(PushListCallback pushListCallback) {
        cloudPushService.listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                pushListCallback.onListResult(true, splitToList(s));
            }

            @Override
            public void onFailed(String s, String s1) {
                pushListCallback.onListResult(false, splitToList(s1));
            }
        });
    }

    public void bindTags(PushResultCallback pushResultCallback,String... tags) {
        cloudPushService.bindTag(CloudPushService.DEVICE_TARGET, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                pushResultCallback.onResult(true, s);
            }

            @Override
            public void onFailed(String s, String s1) {
                pushResultCallback.onResult(false, s + s1);
            }
        });
    }

    public void addAliases(PushResultCallback pushResultCallback, String... aliases) {
        for (String alias : aliases) {
            cloudPushService.addAlias(alias, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    pushResultCallback.onResult(true, s);
                }

                @Override
                public void onFailed(String s, String s1) {
                    pushResultCallback.onResult(false, s + s1);
                }
            });
        }
    }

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
