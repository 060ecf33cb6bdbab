/*
 * Factory methods that build ResponseTransformer instances to add side effects to RxJava 2 request
 * chains. Each factory pairs a per-response function with an error consumer. The function may
 * record data (version, user region, search kinds), clear an email-binding error, toast a backend
 * error or run a callback, and then passes the response on. The consumer usually toasts a network
 * message through the view. The transformer attaches the consumer with doOnError, so errors still
 * reach the subscriber after these side effects. Some factories act when they are called, by
 * showing a dialog or running a runnable, so their effect happens at chain composition rather than
 * at subscription.
 */
package com.prirezo.util.httperror;

import android.text.TextUtils;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.push.PushRegionManager;
import com.prirezo.ui.base.BaseCustomsView;
import com.prirezo.ui.base.BaseView;
import com.prirezo.ui.home.search.SearchKindsManager;
import com.prirezo.util.VersionChecker;
import com.wangjie.androidbucket.language.Area;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.repository.CountryDataRepository;

import org.apache.http.conn.ConnectTimeoutException;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ResponseHandlers {

    /**
     * Does nothing with the error; the transformer attaches it through doOnError, so the error
     * still reaches the subscriber unchanged.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Caches only a successful response in the VersionChecker singleton; failed responses pass
     * downstream untouched.
     */
    private static Observable cacheVersion(VersionModelResponse response) throws Exception {
        if (response.isSuccess()) {
            VersionChecker.getInstance().setVersionModel(response);
        }
        return Observable.just(response);
    }

    /**
     * Version-check transformer: records the model on success and leaves errors to the subscriber.
     */
    public static ResponseTransformer<VersionModelResponse> createVersionHandler( ) {
        return new ResponseTransformer<>(response -> cacheVersion(response), throwable -> {
            ignoreError(throwable);
        });
    }

    /**
     * On success, stores the user's country. If the response has a region, its id is saved and the
     * push region is refreshed. Without a region, Area.CN's code is saved and the push update is
     * skipped. Failed responses change nothing.
     */
    private static Observable saveUserRegion(UserDetailResponse detailResponse) throws Exception {
        if (detailResponse.isSuccess()) {
            if (detailResponse.getRegion() == null) {
                CountryDataRepository.saveCountry(Area.CN.getCode());
            } else {
                CountryDataRepository.saveCountry(detailResponse.getRegion().getId());
                PushRegionManager.setPushRegion();
            }
        }
        return Observable.just(detailResponse);
    }

    private static void ignoreUserError(Throwable throwable) throws Exception {
    }

    public static ResponseTransformer<UserDetailResponse> createUserDetailHandler( ) {
        return new ResponseTransformer<>(response -> saveUserRegion(response), throwable -> {
            ignoreUserError(throwable);
        });
    }

    /**
     * Maps a request failure to a user-facing string by checking only the thrown type itself, not
     * its cause. Unknown host, connect timeout or socket timeout give the connection message; any
     * other throwable, or null, gives the generic network message.
     */
    public static String getNetworkErrorMessage(Throwable throwable) {
        if (throwable != null) {
            if (throwable instanceof UnknownHostException
                    || throwable instanceof org.apache.http.conn.ConnectTimeoutException
                    || throwable instanceof java.net.SocketTimeoutException) {
                return ValrovikApplication.getInstance().getString(R.string.network_connection_exception);
            }
        }
        return ValrovikApplication.getInstance().getString(R.string.common_network_exception);
    }

    /**
     * Stores the result list as the kinds for kid only when the response succeeded and typeCode is
     * non-empty; typeCode is used for nothing else. Errors are neither handled nor consumed.
     */
    public static ResponseTransformer<CommonListResponse<String>> createCommonListHandler(int kid, String typeCode) {
        return new ResponseTransformer<>(new Function<CommonListResponse<String>, Observable<CommonListResponse<String >>>() {
            @Override
            public Observable<CommonListResponse<String >> apply(@NonNull CommonListResponse<String  > response) throws Exception {
                if (response.isSuccess()&&!TextUtils.isEmpty(typeCode)) {
                    SearchKindsManager.setSiteKinds(kid,response.getResultList());
                }
                return Observable.just(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * 显示加载对话框，请求返回或出错时关闭
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> createLoadingHandler(BaseCustomsView view) {
        // The dialog is shown when this factory is called, during chain composition, not on
        // subscription. It is closed by the first response or by an error, whichever comes first.
        view.showLoadingDialog(ValrovikApplication.getInstance().getString(R.string.loading));
        return new ResponseTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(@NonNull T response) throws Exception {
                // Closed on each emitted response; if the chain completes with no item and no
                // error, the dialog stays open.
                view.cancelLoadingDialog();
                return Observable.just(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null) {
                    return;
                }
                view.cancelLoadingDialog();
            }
        });
    }

    /**
     * 带进度条加载的对话框
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> createLoadingHandlerWithFinally(BaseView view) {
        // Progress shows as soon as this is called. doFinally hides it on completion, error or
        // disposal, and the error consumer also hides it, so on error dismissProgress runs twice.
        view.showProgress(ValrovikApplication.getInstance().getString(R.string.loading));
        return new ResponseTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(@NonNull T response) throws Exception {
                return Observable.just(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null) {
                    return;
                }
                view.dismissProgress();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                view.dismissProgress();
            }
        });
    }

    /**
     * 带进度条加载的对话框，网络请求结束时取消
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> createCompletionHandler(BaseView view) {
        // Shows nothing itself and only hides progress started elsewhere: through doFinally on
        // completion, error or disposal, and again on error.
        return new ResponseTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(@NonNull T response) throws Exception {
                return Observable.just(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view == null) {
                    return;
                }
                view.dismissProgress();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                view.dismissProgress();
            }
        });
    }

    /**
     * 邮箱未绑定错误。
     */
    private static boolean isEmailNotExist(String errorMessage) {
        // Exact, case-sensitive match against the backend code; a null message is not a match.
        return TextUtils.equals("EMAIL_NOT_EXIST", errorMessage);
    }

    /**
     * 邮箱未绑定时弹出绑定邮箱对话框并重置错误信息
     */
    private static Observable clearEmailNotExistError(BaseView view, HttpBaseResponse httpResponse) throws Exception {
        // && binds tighter than ||, so this reads as (failed and error is EMAIL_NOT_EXIST) or (a
        // BuyPlusUrl whose message is EMAIL_NOT_EXIST, whatever its success flag). For example, a
        // successful BuyPlusUrl with that message still opens the dialog.
        if (!httpResponse.isSuccess() && isEmailNotExist(httpResponse.getError())
                || httpResponse instanceof BuyPlusUrl && isEmailNotExist(((BuyPlusUrl) httpResponse).getMessage())) {
            view.showBindEmailDialog();
            //重置
            httpResponse.setError("");
            // Together with the cleared error text, a zero code leaves later stages of the chain
            // no email error to react to.
            httpResponse.setNewCode(0);
        }
        return Observable.just(httpResponse);
    }

    private static void showNetworkError(BaseView view, Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.showBottomToast(getNetworkErrorMessage(throwable));
    }

    /**
     * Turns an email-not-bound reply into the bind-email dialog and toasts a network message when
     * the request itself fails.
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> createEmailCheckHandler(BaseView view) {
        return new ResponseTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(@NonNull T response) throws Exception {
                return clearEmailNotExistError(view, response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showNetworkError(view, throwable);
            }
        });
    }

    /**
     * 清除Restful请求的邮箱未绑定错误
     */
    private static Observable clearRestfulEmailError(BaseView view, RestfulResponse resultResponse) throws Exception {
        // Same as the non-Restful version, but reads the message field and applies only to failed
        // responses.
        if (!resultResponse.isSuccess() && TextUtils.equals("EMAIL_NOT_EXIST", resultResponse.getMessage())) {
            view.showBindEmailDialog();
            resultResponse.setMessage("");
            resultResponse.setCode(0);
        }
        return Observable.just(resultResponse);
    }

    private static void showRestfulNetworkError(BaseView view, Throwable throwable) throws Exception {
        if (view == null) {
            return;
        }
        view.showBottomToast(getNetworkErrorMessage(throwable));
    }

    /**
     * Restful counterpart of createEmailCheckHandler, for RestfulResponse wrappers of any payload
     * type.
     */
    public static <T> ResponseTransformer<RestfulResponse<T>> createRestfulHandler(BaseView view) {
        return new ResponseTransformer<>(new Function<RestfulResponse<T>, Observable<RestfulResponse<T>>>() {
            @Override
            public Observable<RestfulResponse<T>> apply(@NonNull RestfulResponse<T> response) throws Exception {
                return clearRestfulEmailError(view, response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showRestfulNetworkError(view, throwable);
            }
        });
    }

    /**
     * 仅显示错误，请求回调结果仅作为链式调用
     */
    public static <T> ResponseTransformer<T> createErrorToastHandler(BaseView view) {
        // Works for any response type: the item passes through untouched, and only thrown errors
        // produce a toast.
        return new ResponseTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(@NonNull T response) throws Exception {
                return  Observable.just(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                if (view == null) {
                    return;
                }
                view.showBottomToast(getNetworkErrorMessage(error));
            }
        });
    }

    /**
     * 请求前后指定操作
     * @param beforeRequest 执行请求前操作
     * @param afterRequest 执行请求后操作
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> createRunnableHandler(@io.reactivex.annotations.Nullable Runnable beforeRequest, @io.reactivex.annotations.Nullable Runnable afterRequest) {
        // beforeRequest runs right away, when the handler is built, not on subscription.
        // afterRequest runs for each response and on error. Either may be null.
        if (beforeRequest != null) {
            beforeRequest.run();
        }
        return new ResponseTransformer<>(response -> runAndJust(afterRequest, response), throwable -> {
            runOnError(afterRequest, throwable);
        });
    }

    /**
     * Runs the callback, if any, before re-emitting, so it happens ahead of downstream observers.
     */
    private static Observable runAndJust(Runnable run, HttpBaseResponse response) throws Exception {
        if (run != null) {
            run.run();
        }
        return Observable.just(response);
    }

    private static void runOnError(Runnable run, Throwable throwable) throws Exception {
        if (run != null) {
            run.run();
        }
    }

    /**
     * 显示后台返回的错误信息
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> createFailureToastHandler(BaseView view) {
        return new ResponseTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(@NonNull T response) throws Exception {
                // A failed response shows its error text, or the generic network message when that
                // text is empty.
                if (!response.isSuccess()) {
                    String message = response.getError();
                    if (TextUtils.isEmpty(message)) {
                        message = ValrovikApplication.getInstance().getString(R.string.common_network_exception);
                    }
                    view.showMessage(message);
                    return null;
                }
                return Observable.just(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failures also go through showMessage, with the mapped network text.
                view.showMessage(getNetworkErrorMessage(throwable));
            }
        });
    }

    /**
     * 仅显示后台返回的错误信息，请求回调结果仅作为链式调用
     */
    public static <T extends HttpBaseResponse> ResponseTransformer<T> createToastHandler(BaseView view) {
        return new ResponseTransformer<>(new Function<T, Observable<T>>() {
            @Override
            public Observable<T> apply(@NonNull T response) throws Exception {
                // A toast appears only for a failed response with non-empty error text; the
                // response continues down the chain either way.
                if (!response.isSuccess() && !TextUtils.isEmpty(response.getError())) {
                    view.showBottomToast(response.getError());
                }
                return Observable.just(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                if (view == null) {
                    return;
                }
                view.showBottomToast(getNetworkErrorMessage(error));
            }
        });
    }

}
