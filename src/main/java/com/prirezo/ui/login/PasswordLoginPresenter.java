/*
 * Login runs loginWithCaptcha, then passes the ticket through loadLoginTickets. That method calls
 * loadSSOCookie once per client and zips the replies into one pass-or-fail response before the
 * view is told. Registration and password reset each make one request and report its result
 * directly. fetchHeadVo and fetchAssociateId load data for the view. Every subscription goes
 * through addDisposable. login, register and forgetPassword share onNetworkError for thrown
 * errors.
 */
package com.prirezo.ui.login;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.LoginTicket;
import valrovik.com.provider.http.response.RestfulResponse;

/**
 * Sign-in, registration and password reset by username, password and the image captcha. A
 * successful sign-in or registration hands its ticket to every client site of the answer
 * (loadSSOCookie) before the view hears of it. The password is sent as its MD5.
 */
public class PasswordLoginPresenter extends BasePresenter<PasswordLoginView> {
    private static final String TAG = "PasswordLoginPresenter";

    private static Observable<RestfulResponse> loadLoginTickets(RestfulResponse<LoginTicket> response) {
        LoginTicket ticket = response.getData();
        // There is nothing to sync when the login failed or the ticket has no client list. In that
        // case the reply passes through unchanged, so the subscriber sees the server's own code
        // and message.
        if (!response.isSuccess() || ticket == null || ticket.getClients() == null || ticket.getClients().isEmpty()) {
            return Observable.just(response);
        }
        List<Observable<RestfulResponse<HttpBaseResponse>>> observables = new ArrayList<>();
        // One cookie request is built per client, each carrying the same ticket; for clients [a,
        // b], two requests are built.
        for (String client : ticket.getClients()) {
            Map<String, String> params = new HashMap<>();
            params.put("ticket", ticket.getTicket());
            observables.add(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(HttpBaseResponse.class))
                    .build().getApi().loadSSOCookie(client, params));
        }
        // zip emits once every cookie request has answered. If any of them throws, the whole chain
        // errors into onNetworkError instead.
        return Observable.zip(observables, objects -> {
            RestfulResponse combined = new RestfulResponse();
            combined.setCode(RestfulResponse.SUCCESS_CODE);
            // The scan stops at the first failed client. With replies [ok, fail 'x', fail 'y'],
            // the combined response carries message 'x'. When all succeed, it keeps SUCCESS_CODE
            // and nothing else is set.
            for (Object o : objects) {
                if (!((RestfulResponse) o).isSuccess()) {
                    combined.setCode(0);
                    combined.setMessage(((RestfulResponse) o).getMessage());
                    break;
                }
            }
            return combined;
        });
    }

    public void login(String username, String password, String authcode) {
        Map<String, String> params = new HashMap<>();
        params.put("name", username);
        params.put("msk", MD5.md5(password));
        params.put("authCode", authcode);
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(LoginTicket.class)).build().getApi()
                .loginWithCaptcha(params)
                .flatMap(PasswordLoginPresenter::loadLoginTickets)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.onLoginSuccess();
                    } else {
                        // String.valueOf turns a null message into the text "null".
                        view.showLoginError(String.valueOf(response.getMessage()));
                    }
                }, this::onNetworkError));
    }

    /**
     * Unlike login, success here goes straight to the view with no cookie sync. Both password
     * fields are hashed, so any match check on the server compares hashes.
     */
    public void register(String username, String password, String repassword, String email, String authcode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", username);
        params.put("msk", MD5.md5(password));
        params.put("reMsk", MD5.md5(repassword));
        params.put("email", email);
        params.put("authCode", authcode);
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(LoginTicket.class)).build().getApi()
                .newReg(params)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.onRegisterSuccess();
                    } else {
                        view.showRegisterError(String.valueOf(response.getMessage()));
                    }
                }, this::onNetworkError));
    }

    /**
     * Asks the server to mail a reset link to the given address.
     */
    public void forgetPassword(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(String.class)).build().getApi()
                .validMailCapture(params)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        view.showToastResId(R.string.please_check_verify_email);
                    } else {
                        // This reply reports failure through getError, not getMessage.
                        view.showAccountError(String.valueOf(response.getError()));
                    }
                }, this::onNetworkError));
    }

    public void fetchHeadVo() {
        addDisposable(RetrofitWrapper.getDefaultApi().getHeadVO().subscribe(response -> {
            // A success without a user object still counts as a failure. A thrown error also ends
            // in onHeadVoFailed, without the network toast.
            if (response.isSuccess() && response.getUserVO() != null) {
                view.onHeadVoLoaded(response);
            } else {
                view.onHeadVoFailed();
            }
        }, throwable -> {
            Logger.e(TAG, throwable);
            view.onHeadVoFailed();
        }));
    }

    public void fetchAssociateId() {
        addDisposable(RetrofitWrapper.getDefaultApi().getAssociateId().subscribe(response -> {
            // An unsuccessful reply is ignored and a thrown error is only logged, so the view may
            // never hear back.
            if (response.isSuccess()) {
                view.onAssociateIdLoaded(response.getAssociateId());
            }
        }, throwable -> Logger.e(TAG, throwable)));
    }

    private void onNetworkError(Throwable throwable) {
        Logger.e(TAG, throwable);
        // Hides any progress shown for the request before the generic network toast appears.
        view.dismissProgress();
        view.showToastResId(R.string.common_network_exception);
    }
}
