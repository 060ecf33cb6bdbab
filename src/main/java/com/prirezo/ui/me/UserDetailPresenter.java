/*
 * Fetches the current user's details from the default API. A successful response goes to
 * UserDetailView, and an unsuccessful one shows its error as a bottom toast. Transport failures
 * are only logged.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.UserDetailResponse;

public class UserDetailPresenter extends BasePresenter<UserDetailView> {
    private static final String TAG = "AboutAddPresenter";

    private void handleUserDetail(UserDetailResponse userDetailResponse) throws Exception {
        if(userDetailResponse.isSuccess()){
            view.showUserDetail(userDetailResponse);
        }else{
            view.showBottomToast(userDetailResponse.getError());
        }
    }

    private static void onUserDetailError(Throwable throwable)  throws Exception{
        Logger.e(TAG, throwable);
    }

    /**
     * The subscription is held through addDisposable, and no response transformer runs before
     * handleUserDetail.
     */
    public void loadUserDetail(){
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getUserDetail()
                .subscribe(this::handleUserDetail,
                        UserDetailPresenter::onUserDetailError));
    }
}
