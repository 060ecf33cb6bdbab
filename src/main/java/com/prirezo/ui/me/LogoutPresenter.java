package com.prirezo.ui.me;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.UserDetailResponse;

public class LogoutPresenter extends BasePresenter<LogoutView> {
    private static final String TAG = "AboutAddPresenter";

    private Observable<HttpBaseResponse> logoutWithBaseUrl(){
        return new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_NET_URL)
                .build()
                .getApi()
                .logout();
    }

    private Observable<HttpBaseResponse> logoutWithDefaultApi(){
        return RetrofitWrapper.getDefaultApi().logout();
    }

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
     * The response passes through ResponseHandlers' user-detail transformer before it reaches
     * handleUserDetail.
     */
    public void loadUserDetail(){
        addDisposable(RetrofitWrapper.getDefaultApi()
                .getUserDetail()
                .compose(ResponseHandlers.createUserDetailHandler())
                .subscribe(this::handleUserDetail,
                        LogoutPresenter::onUserDetailError));
    }

    /**
     * Logs out against VALROVIK_NET_URL first and then the default API. concatArrayDelayError runs
     * the second request even if the first fails and holds the error until both have finished.
     * onLogoutSuccess can fire once for each successful response, up to twice.
     */
    public void logout(){
        Observable.concatArrayDelayError(logoutWithBaseUrl(), logoutWithDefaultApi()).subscribe(new Observer<HttpBaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(HttpBaseResponse httpBaseResponse) {
                if(httpBaseResponse.isSuccess()){
                    // This callback may run long after logout returns, so the view is checked
                    // before use.
                    if(null != view){
                        view.onLogoutSuccess();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e(TAG, e);

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
