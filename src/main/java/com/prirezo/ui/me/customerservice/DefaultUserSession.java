package com.prirezo.ui.me.customerservice;

import android.text.TextUtils;

import io.reactivex.Observable;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.UserDetailResponse;

/**
 * The signed-in user as the chat SDKs see it: the associate id (stored in AppPreference) and the
 * user detail. Both are fetched from the server on demand and kept until init() drops them.
 */
class DefaultUserSession implements CsUserProvider {
    private UserDetailResponse userDetail;

    @Override
    public void init() {
        userDetail = null;
    }

    @Override
    public String getAssociateId() {
        return AppPreference.getAssociateId();
    }

    @Override
    public UserDetailResponse getUserDetail() {
        return userDetail;
    }

    @Override
    public boolean isReady() {
        return UserPreference.isLogin() && userDetail != null && !TextUtils.isEmpty(getAssociateId());
    }

    /**
     * Emits true once both the associate id and the user detail are known, false when the server
     * refuses either.
     */
    @Override
    public Observable<Boolean> observeLoginState() {
        Observable<Boolean> associateId = !TextUtils.isEmpty(getAssociateId()) ? Observable.just(true)
                : RetrofitWrapper.getDefaultApi().getAssociateId().map(response -> {
            if (response.isSuccess() && !TextUtils.isEmpty(response.getAssociateId())) {
                AppPreference.setAssociateId(response.getAssociateId());
                return true;
            }
            return false;
        });
        Observable<Boolean> detail = userDetail != null ? Observable.just(true)
                : RetrofitWrapper.getDefaultApi().getUserDetail().map(response -> {
            if (response.isSuccess()) {
                userDetail = response;
                return true;
            }
            return false;
        });
        return Observable.zip(associateId, detail, (a, d) -> a && d);
    }
}
