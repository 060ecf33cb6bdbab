/*
 * Acts as a dynamic-proxy handler around an API object: each call is forwarded to the wrapped
 * object, and its Observable result is moved to the Android main thread and filtered. The filter
 * checks three response families: NewSiteCrawlerResponse, HttpBaseResponse and RestfulResponse.
 * Login-rejection bodies switch the stored login flag off, post an RxLoginEvent and are dropped.
 * Successful HttpBaseResponse bodies trigger side effects: a login-confirmation event, storing the
 * JPY rate, and clearing the balance or head cache through RestrainController. Bodies of any other
 * type pass through unchanged.
 */
package valrovik.com.provider.service;

import android.text.TextUtils;

import com.valrovik.extension.rxbus.RxBus;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.CoinTransferResponse;
import valrovik.com.provider.http.response.CommunityPublishReturnVO;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.UpdateUserDetailResponse;
import valrovik.com.provider.http.response.UploadAvatarResponse;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.rxevent.RxLoginEvent;
import valrovik.com.provider.rxevent.RxLoginSureEvent;

//接口代理：在主线程过滤响应，处理登录失效与维护状态
public class ApiProxy<T> implements InvocationHandler {
    private static final String TAG = "ApiProxy";

    /**
     * The real implementation that every proxied call is forwarded to, fixed for the lifetime of
     * this handler.
     */
    private final T api;

    public ApiProxy(T api) {
        this.api = api;
    }

    //根据响应类型清除缓存
    private void checkActive(Object body) {
        // Called only for successful HttpBaseResponse bodies, so a failed transfer or avatar
        // upload leaves the cached data in place; bodies of any other type clear nothing.
        if (body instanceof CoinTransferResponse || body instanceof CommunityPublishReturnVO || body instanceof PayResultResponse) {
            //转账/交易/社区 ：钱包状态
            RestrainController.getInstance().clearCache("balance");

        } else if (body instanceof UploadAvatarResponse || body instanceof UpdateUserDetailResponse) {
            //修改头像/个人信息：用户状态
            RestrainController.getInstance().clearCache("head");
        }
    }

    @Override
    public Observable<?> invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A non-Observable return or a failure thrown by the call lands in the catch and is rethrown.
        try {
            // Every proxied method must return Observable. The filter drops login-expired and maintenance
            // responses, so subscribers never see them, and its side effects run on the main
            // thread.
            return ((Observable<?>) method.invoke(api, args)).observeOn(AndroidSchedulers.mainThread()).filter(body -> {
                // Runs before the type branches below, so a crawler body without the login marker
                // is then also checked against them.
                if(body instanceof NewSiteCrawlerResponse) {
                    if (TextUtils.equals("NO_LOGIN_PERMISSIONS", ((NewSiteCrawlerResponse) body).getMessage())) {
                        Logger.e(TAG, "-------------------------------------------------NO LOGIN PERMISSION-----------------------------------------------------");
                        // The flag is cleared before the event is posted, so listeners already see
                        // the user as logged out.
                        UserPreference.setIsLogin(false);
                        RxBus.getInstance().post(new RxLoginEvent());
                        return false;
                    }
                }
                if (body instanceof HttpBaseResponse) {
                    // Failed bodies skip every side effect below and reach subscribers unless they
                    // are login or maintenance cases.
                    if (!((HttpBaseResponse) body).isSuccess()) {
                        // Login loss is recognised by either of two fixed error strings;
                        // TextUtils.equals tolerates null, so a null error simply matches neither.
                        if (TextUtils.equals("NO_LOGIN_PERMISSIONS", ((HttpBaseResponse) body).getError())
                                || TextUtils.equals("\u60a8\u5c1a\u672a\u767b\u5f55", ((HttpBaseResponse) body).getError())) {
                            Logger.e(TAG, "-------------------------------------------------NO LOGIN PERMISSION-----------------------------------------------------");
                            UserPreference.setIsLogin(false);
                            RxBus.getInstance().post(new RxLoginEvent());
                            return false;
                        } else if (!TextUtils.isEmpty(((HttpBaseResponse) body).getAction()) && "maintain".equalsIgnoreCase(((HttpBaseResponse) body).getAction())) {
                            return false;
                        }
                        // Any other failure, such as a validation error, is passed on for the
                        // subscriber to handle.
                        return true;
                    }
                    // The event carries the body itself, so listeners receive the fresh header
                    // data.
                    if (body instanceof HeadVOResponse) {
                        RxBus.getInstance().post(new RxLoginSureEvent((HeadVOResponse) body));
                    }
                    // The rate is persisted as a side effect of any successful RateResponse,
                    // before subscribers run.
                    if (body instanceof RateResponse) {
                        AppPreference.setJPYRate(((RateResponse) body).getJpyRate());
                    }
                    checkActive(body);
                } else if (body instanceof RestfulResponse) {
                    // Reached only when the body is not an HttpBaseResponse; there is no success
                    // check here, so a login marker in the message drops the body whatever its
                    // status.
                    if (TextUtils.equals("NO_LOGIN_PERMISSIONS", ((RestfulResponse) body).getMessage())
                            || TextUtils.equals("\u60a8\u5c1a\u672a\u767b\u5f55", ((RestfulResponse) body).getMessage())) {
                        Logger.e(TAG, "-------------------------------------------------NO LOGIN PERMISSION-----------------------------------------------------");
                        UserPreference.setIsLogin(false);
                        RxBus.getInstance().post(new RxLoginEvent());
                        return false;
                    } else if (!TextUtils.isEmpty(((RestfulResponse) body).getAction())
                            && ("maintain".equalsIgnoreCase(((RestfulResponse) body).getAction()) || "confirm".equalsIgnoreCase(((RestfulResponse) body).getAction()))) {
                        // Unlike the HttpBaseResponse branch, a "confirm" action is dropped here
                        // too; both words are matched ignoring case, so "MAINTAIN" is dropped as
                        // well.
                        return false;
                    }
                }
                return true;
            });
        } catch (Exception ex) {
            Logger.e(TAG, ex);
            // Reflection wraps anything the target throws in InvocationTargetException, so the
            // cause is rethrown to give callers the API's own exception type; other failures, such
            // as the Observable cast, are rethrown as they are.
            throw ex instanceof InvocationTargetException && ex.getCause() != null ? ex.getCause() : ex;
        }
    }
}
