/*
 * Runs the login screen: it requests captcha images and SMS codes with automatic retries,
 * registers users and logs them in, checks phone codes, and loads user data after login. Each
 * network call runs through RxJava, is tracked with addDisposable, and reports back to the
 * LoginView; most handlers return early once the view is detached. Registration and captcha login
 * share loadLoginTickets, which turns the returned ticket into one SSO cookie request per client
 * and merges their outcomes. Captcha-image and SMS requests share the tryTime counter:
 * buildCaptureParams raises it on each attempt, and a success or a final failure resets it to -1.
 */
package com.prirezo.ui.login;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.push.PushGroupManager;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.FileUtil;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.LoginTicket;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.SecretIdResponse;
import valrovik.com.provider.http.response.SidResponse;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.http.response.ValidResetCaptureResponse;
import valrovik.com.provider.service.Api;

public class LoginPresenter extends BasePresenter<LoginView> {
    private static final String TAG = "LoginPresenter";
    /**
     * Shared client whose converter parses lists of String. Only requestNewCapture uses it; the
     * other calls build their own clients with different converters.
     */
    private final Api api = new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(String.class)).build().getApi();
    /**
     * -1 means idle. The first attempt raises it to 0, and failures retry while it is at most 3,
     * which gives five attempts before the code gives up.
     */
    private int tryTime = -1;//验证码请求的重试计数

    /**
     * Returns -1 without sending anything when the view is gone or the phone number fails
     * validation. Otherwise it returns 0 once the request has started, and the result arrives
     * asynchronously.
     */
    public int requestNewCapture(String areaCode, String phone, String code) {
        if (view == null) {
            return -1;
        }
        Map<String, Object> stringObjectMap = buildCaptureParams(areaCode, phone, code);
        if (stringObjectMap == null) {
            return -1;
        }
        addDisposable(api.requestNewCapture(stringObjectMap).subscribe(commonBaseBeanResponse -> {
            onRequestNewCaptureResult(areaCode, phone, code, commonBaseBeanResponse);
        }, throwable -> {
            onRequestNewCaptureError(areaCode, phone, code, throwable);
        }));
        return 0;
    }

    /**
     * Same contract as requestNewCapture, but the parameters go to validPhoneCapture through a
     * client with a Restful converter, and success shows a send-success toast.
     */
    public int requestSmsCode(String areaCode, String phone, String code){
        if (view == null) {
            return -1;
        }
        Map<String, Object> stringObjectMap = buildCaptureParams(areaCode, phone, code);
        if (stringObjectMap == null) {
            return -1;
        }
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(RestfulResponse.class)).build().getApi().validPhoneCapture(stringObjectMap).subscribe(userDetailHttpBaseResponse ->{
            onSendSmsResult(areaCode, phone, code, userDetailHttpBaseResponse);
        }, throwable -> {
            onSendSmsError(areaCode, phone, code, throwable);
        }));
        return 0;
    }

    public void loadUserData() {
        // The push-tag fetch and save run independently of the user-data chain below, and their
        // results are ignored.
        addDisposable(PushGroupManager.getTag().compose(PushGroupManager.savePushTag()).subscribe(commonListResponse -> onPushSubscribed(commonListResponse), throwable -> onPushSubscribeError(throwable)));
        // concatArrayDelayError runs the user-detail, associate-id and secret-id requests one
        // after another and holds back any error until all three have run, so one failure does not
        // skip the others.
        Observable.concatArrayDelayError(RetrofitWrapper.getDefaultApi().getUserDetail().compose(ResponseHandlers.createUserDetailHandler()),
                RetrofitWrapper.getDefaultApi().getAssociateId(), new RetrofitWrapper.Builder().baseUrl(Constants.COMMUNITY_URL).build().getApi().getSecretId()).subscribe(new Observer<HttpBaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(HttpBaseResponse httpBaseResponse) {
                // Each success is routed by its concrete response type; a failure's error text is
                // logged and shown.
                if (httpBaseResponse.isSuccess()) {
                    if (httpBaseResponse instanceof UserDetailResponse) {
                        view.showUserDetail(((UserDetailResponse) httpBaseResponse));
                    } else if (httpBaseResponse instanceof SidResponse) {
                        view.showAssociateId(((SidResponse) httpBaseResponse).getAssociateId());
                    } else if (httpBaseResponse instanceof SecretIdResponse) {
                        view.showSecretId(((SecretIdResponse) httpBaseResponse).getSecretId());
                    }
                } else {
                    String msg = httpBaseResponse.getError();
                    Logger.e(TAG, msg);
                    view.showMessage(msg);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.e(TAG, throwable);
                // An error falls through to onComplete, so the HTTP cache is still cleared and the
                // view still learns that loading has ended.
                onComplete();
            }

            @Override
            public void onComplete() {
                // Deletes the HTTP cache directory, named by the http_cache string under the app
                // cache dir, after the whole chain finishes.
                FileUtil.deleteFiles(new File(ABApplication.getInstance().getCacheDir(), ABApplication.getInstance().getString(R.string.http_cache)).getAbsolutePath(), true);
                if (view != null) {
                    view.onDataLoadComplete();
                }
            }
        });

    }


    public void register(String userName, String password, String userZone) {
        if (view == null) {
            return;
        }
        // Whitespace-only values count as empty. Example: a password of six spaces passes the
        // length check below, but it is rejected here first because its trimmed form is empty.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password) || TextUtils.isEmpty(userName.trim()) || TextUtils.isEmpty(password.trim())) {
            view.showToastResId(R.string.username_or_pwd_not_empty);
            return;
        }
        if (password.length() < 6) {
            view.showToastResId(R.string.pass_length_6);
            return;
        }
        if (userZone.isEmpty()) {
            view.showToastResId(R.string.please_input_phone_num);
            return;
        }
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Map<String,Object> map = new HashMap<>();
        map.put("userName",userName);
        // Only the MD5 hash of the password is sent.
        map.put("msk",MD5.md5(password));
        map.put("countryId",userZone);
        // A successful registration goes on to the SSO ticket step, so onRegisterResult sees the
        // combined cookie result rather than the raw registration reply.
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(LoginTicket.class)).build().getApi().newReg(map)
                .flatMap(response -> loadLoginTickets(response))
                .subscribe(commonBaseBeanResponse -> {
            onRegisterResult(commonBaseBeanResponse);
        }, throwable -> {
            onRequestError(throwable);
        }));
    }

    public void loginWithCaptcha(String areaCode, String phone, String captcha, String pwd){
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        // The arguments reach buildLoginParams in the order given. The ticket step follows as in
        // register, and a failed combined result goes to showLoginFailure.
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(LoginTicket.class)).build().getApi().loginWithCaptcha(buildLoginParams(areaCode,phone,captcha,pwd))
                .flatMap(response -> loadLoginTickets(response))
                .subscribe(userDetailHttpBaseResponse -> {
                    onLoginResult(userDetailHttpBaseResponse);
        }, throwable -> {
                    onLoginError(throwable);
        }));
    }

    public void submitPhoneCode(String areaCode, String phone, String captcha) {
        if (view == null) {
            return;
        }
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("code", captcha);
        map.put("countryCode", areaCode);
        map.put("mobilePhone", phone);
            // The view's login type picks the endpoint: the captcha type logs in through
            // submitCapture, and the phone type only validates the code. Any other type sends no
            // request.
            if (this.view.getLoginType().equals(LoginView.LOGIN_TYPE_CAPTCHA)) {
                submitCaptcha(map);
            } else if (this.view.getLoginType().equals(LoginView.LOGIN_TYPE_PHONE)) {
                validatePhoneCaptcha(map);
            }
    }

    private Map<String, Object> buildCaptureParams(String areaCode, String phone, String code) {
        // The second argument is true only when the area code is exactly "+86". An invalid number
        // shows a toast and returns null without touching tryTime.
        if (!MasaTextUtil.isMobileNumber(phone, TextUtils.equals("+86", areaCode))) {
            view.showToastResId(R.string.phone_invalid);
            return null;
        }
        // The count is raised per built request, retries included, because each retry goes back
        // through requestNewCapture or requestSmsCode.
        tryTime++;
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("countryCode", areaCode);
        stringObjectMap.put("mobilePhone", phone);
        stringObjectMap.put("validate", code);
        return stringObjectMap;
    }

    /**
     * Keys follow parameter position: the first argument goes under validate, the second under
     * name, the third is MD5-hashed under msk, and the fourth goes under authCode.
     */
    private Map<String, String> buildLoginParams(String countryId,String phone, String pwd, String msk) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("name", phone);
        stringMap.put("msk", MD5.md5(pwd));
        stringMap.put("authCode", msk);
        stringMap.put("validate", countryId);
        return stringMap;
    }

    private void onRequestNewCaptureResult(String areaCode, String phone, String code, CommonListResponse commonBaseBeanResponse) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (commonBaseBeanResponse.isSuccess()) {
            tryTime = -1;
        } else {
            // Attempts 0 to 3 schedule another try 2000 ms later. Attempt 4 gives up, resets the
            // counter and shows a network error.
            if (tryTime <= 3) {
                view.postDelayed(() -> retryRequestNewCapture(areaCode, phone, code), 2000);
            } else {
                tryTime = -1;
                view.showToastResId(R.string.common_network_exception);
            }
        }
    }

    private void onRequestNewCaptureError(String areaCode, String phone, String code, Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        // Transport errors follow the same retry limit as failed replies, and progress is
        // dismissed in either case.
        if (tryTime <= 3) {
            view.postDelayed(() -> retryRequestNewCaptureAgain(areaCode, phone, code), 2000);
        } else {
            tryTime = -1;
            view.showToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
        view.dismissProgress();
    }

    private void onRequestError(Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    private void onRegisterResult(RestfulResponse commonBaseBeanResponse) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (commonBaseBeanResponse.isSuccess()) {
            view.onLoginSuccess();
        } else {
            view.showRegisterError(commonBaseBeanResponse.getMessage());
        }
    }

    private void onLoginResult(RestfulResponse commonBaseBeanResponse) throws Exception {
        if (view == null) {
            return;
        }
        if (commonBaseBeanResponse.isSuccess()) {
            view.onLoginSuccess();
        } else {
            view.showLoginFailure(commonBaseBeanResponse.getMessage());
        }
    }

    private void onLoginError(Throwable throwable) throws Exception {
        view.dismissProgress();
        view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        Logger.e(TAG, throwable);
    }

    private void onSendSmsResult(String areaCode, String phone, String code, RestfulResponse commonBaseBeanResponse) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (commonBaseBeanResponse.isSuccess()) {
            tryTime = -1;
            view.showToast(ValrovikApplication.getInstance().getString(R.string.send_success));
        } else {
            // After the final failure the server's own message is shown rather than a generic one.
            if (tryTime <= 3) {
                view.postDelayed(() -> retrySendSmsAgain(areaCode, phone, code), 2000);
            } else {
                tryTime = -1;
                view.showToast(commonBaseBeanResponse.getMessage());
            }
        }
    }

    private void onSendSmsError(String areaCode, String phone, String code, Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        if (tryTime <= 3) {
            view.postDelayed(() -> retrySendSms(areaCode, phone, code), 2000);
        } else {
            tryTime = -1;
            view.showToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
        view.dismissProgress();
    }

    private void onCaptchaLoginResult(RestfulResponse commonBaseBeanResponse) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (commonBaseBeanResponse.isSuccess()) {
            view.onLoginSuccess();
        } else {
            view.showErrorDialog(commonBaseBeanResponse.getMessage());
        }
    }

    private void onPhoneValidResult(RestfulResponse response) throws Exception {
        if (view == null) {
            return;
        }
        view.dismissProgress();
        if (response.isSuccess()) {
            view.onPhoneValidated();
        } else {
            // A USER_NOT_EXIST reply shows no dialog and does not call onPhoneValidated.
            if (!TextUtils.equals("USER_NOT_EXIST",response.getMessage()))
            view.showErrorDialog(response.getMessage());
        }
    }

    /**
     * These retry helpers re-run the full entry point, so the view check, the phone check and the
     * counter increment all happen again.
     */
    private void retryRequestNewCapture(String areaCode, String phone, String code) {
        requestNewCapture(areaCode, phone, code);
    }

    private void retrySendSmsAgain(String areaCode, String phone, String code) {
        requestSmsCode(areaCode,phone,code);
    }

    private void retrySendSms(String areaCode, String phone, String code) {
        requestSmsCode(areaCode,phone,code);
    }

    private void retryRequestNewCaptureAgain(String areaCode, String phone, String code) {
        requestNewCapture(areaCode, phone, code);
    }

    /**
     * Turns a login or registration reply into a single result. A failure passes through
     * unchanged. A success with no data or no clients becomes a failure built here, with code 0
     * and the network-exception message; this check also keeps an empty list away from zip, which
     * would complete without emitting. Otherwise the ticket goes to one loadSSOCookie request per
     * client, and zip waits for all of them. If any request errors, the whole stream errors and
     * reaches the caller's error handler.
     */
    private Observable<RestfulResponse> loadLoginTickets(RestfulResponse<LoginTicket> userDetailHttpBaseResponse) {
        if (userDetailHttpBaseResponse.isSuccess()) {
            if (null == userDetailHttpBaseResponse.getData() || ABTextUtil.isEmpty(userDetailHttpBaseResponse.getData().getClients())) {
                RestfulResponse response = new RestfulResponse();
                response.setCode(0);
                response.setMessage(ValrovikApplication.getInstance().getString(R.string.common_network_exception));
                return Observable.just(response);
            } else {
                List<Observable<RestfulResponse<HttpBaseResponse>>> observables = new ArrayList<>();
                for (String client : userDetailHttpBaseResponse.getData().getClients()) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("ticket", userDetailHttpBaseResponse.getData().getTicket());
                    observables.add(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(HttpBaseResponse.class)).build().getApi().loadSSOCookie(client, stringMap));
                }
                return Observable.zip(observables, objects ->  combineResponses(objects));
            }
        }
        return Observable.just(userDetailHttpBaseResponse);
    }

    /**
     * Builds a new response whose code is 1 when every zipped response reports success and 0
     * otherwise, with no message set. Example: success, failure, success gives code 0, and the
     * loop stops after the second.
     */
    private static RestfulResponse combineResponses(Object[] objects) throws Exception {
        RestfulResponse response = new RestfulResponse();
        boolean success = true;
        for (Object o : objects) {
            RestfulResponse object = (RestfulResponse) o;
            if (!object.isSuccess()) {
                success = false;
                break;
            }
        }
        response.setCode(success ? 1 : 0);
        return response;
    }

    /**
     * Push-tag errors are consumed here with no action, so RxJava does not treat them as
     * unhandled.
     */
    private static void onPushSubscribeError(Throwable throwable) throws Exception {

    }

    private static void onPushSubscribed(CommonListResponse commonListResponse) throws Exception {
    }

    /**
     * Captcha login takes the same ticket path as register, but a failed combined result is shown
     * in an error dialog.
     */
    private void submitCaptcha(Map<String, Object> params) {
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(LoginTicket.class)).build().getApi().submitCapture(params)
                .flatMap(this::loadLoginTickets)
                .subscribe(response ->
                this.onCaptchaLoginResult(response), throwable -> {
                this.onRequestError(throwable);
        }));
    }

    /**
     * Only checks the code; success moves the view on through onPhoneValidated without any ticket
     * step.
     */
    private void validatePhoneCaptcha(Map<String, Object> map) {
        addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(ValidResetCaptureResponse.class)).build().
                getApi().validPhoneCapture(map).subscribe(response -> onPhoneValidResult(response), throwable -> {
                    onRequestError(throwable);
        }));
    }

}
