/*
 * Supplies the chat user: a reset, associate id, user detail, readiness flag and an observable
 * login check.
 */
package com.prirezo.ui.me.customerservice;

import io.reactivex.Observable;

import valrovik.com.provider.http.response.UserDetailResponse;

interface CsUserProvider {
    void init();

    String getAssociateId();

    UserDetailResponse getUserDetail();

    boolean isReady();

    Observable<Boolean> observeLoginState();
}
