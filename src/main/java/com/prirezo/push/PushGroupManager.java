package com.prirezo.push;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.utils.MMKVManager;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;

/**
 * The push groups (tags) of the signed-in user. The server names them (GET api/user/push/tag); the
 * device is bound to those tags and the bound set is kept, so the next change unbinds exactly the
 * old ones.
 */
public final class PushGroupManager {
    private static final String STORE = "PushGroupManager";
    private static final String KEY_TAGS = "tags";
    private static final String SEPARATOR = ",";

    private PushGroupManager() {
    }

    private static MMKV store() {
        return MMKVManager.getInstance(ABApplication.getInstance()).mmkv(STORE);
    }

    public static Observable<CommonListResponse<String>> getTag() {
        return new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(String.class))
                .build().getApi().getPushTag();
    }

    /**
     * Binds the tags of a successful answer and passes the answer on.
     */
    public static ObservableTransformer<CommonListResponse<String>, CommonListResponse<String>> savePushTag() {
        return upstream -> upstream.doOnNext(response -> {
            if (response.isSuccess()) {
                updateTag(response.getResultList());
            }
        });
    }

    /**
     * Replaces the bound tags by the given ones; null or an empty list (logout) only unbinds.
     */
    public static void updateTag(List<String> tags) {
        PushManager pushManager = PushManager.getInstance(ABApplication.getInstance()).peekInstance();
        List<String> old = savedTags();
        if (!old.isEmpty()) {
            pushManager.unbindTags((success, message) -> {
            }, old.toArray(new String[0]));
        }
        List<String> fresh = new ArrayList<>();
        if (tags != null) {
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag)) {
                    fresh.add(tag);
                }
            }
        }
        if (!fresh.isEmpty()) {
            pushManager.bindTags((success, message) -> {
            }, fresh.toArray(new String[0]));
        }
        store().putString(KEY_TAGS, TextUtils.join(SEPARATOR, fresh));
    }

    private static List<String> savedTags() {
        String saved = store().getString(KEY_TAGS, "");
        if (TextUtils.isEmpty(saved)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(saved.split(SEPARATOR)));
    }
}
