/*
 * Presenter for the account screen that loads the signed-in user's details and logs out against
 * two backends. loadUserDetail queries the default API, hands a successful response to the view
 * and shows the error text as a toast otherwise; request failures are only logged. logout runs the
 * VALROVIK logout first and the default one after it. Every subscription is passed to
 * addDisposable from BasePresenter.
 */
package com.prirezo.ui.me;

import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.UserDetailResponse;

public class AccountPresenter extends BasePresenter<AccountView> {

    private static final String TAG = "AboutAddPresenter";

    /**
     * Builds a logout call against VALROVIK_NET_URL, apart from the default API used below.
     */
    private Observable<HttpBaseResponse> buildValrovikLogout() {
        return new RetrofitWrapper.Builder().baseUrl(Constants.VALROVIK_NET_URL).build().getApi().logout();
    }

    private Observable<HttpBaseResponse> defaultLogout() {
        return RetrofitWrapper.getDefaultApi().logout();
    }

    /**
     * Declared to throw because RxJava's subscribe accepts a Consumer whose accept may throw; the
     * method reference in loadUserDetail relies on that.
     */
    private void handleUserDetail(UserDetailResponse response) throws Exception {
        if (response.isSuccess()) {
            // The early return means the toast is shown only for an unsuccessful response.
            view.showUserDetail(response);
            return;
        }
        view.showBottomToast(response.getError());
    }

    public void loadUserDetail() {
        addDisposable(
                RetrofitWrapper.getDefaultApi().getUserDetail().subscribe(response -> handleUserDetail(response), throwable -> Logger.e(TAG, throwable))
        );
    }

    public void logout(){
        // concatArrayDelayError subscribes to the default logout only after the VALROVIK call
        // finishes, and it still runs when that first call fails; the error is held until both are
        // done, and when both fail onError gets a CompositeException.
        Observable.concatArrayDelayError(
                buildValrovikLogout(),
                defaultLogout()
        ).subscribe(new Observer<HttpBaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable comes from onSubscribe because an anonymous Observer is used
                // instead of a returned Disposable.
                addDisposable(d);
            }

            @Override
            public void onNext(HttpBaseResponse httpBaseResponse) {
                // Runs once per successful response, so with both backends succeeding
                // onLogoutSuccess is called twice.
                if (httpBaseResponse.isSuccess() && view != null) {
                    view.onLogoutSuccess();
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
