/*
 * Coordinates starting a customer-service chat. It checks that the user is logged in, then opens
 * the chat at once when the SDK is initialized, or otherwise subscribes to the SDK's observing
 * variant. The SDK backend, manager and user provider are static and created on the first
 * getInstance call, so getInstance must run before any instance method. Every RxJava subscription
 * goes into one CompositeDisposable that dispose() clears. A failed login check reaches the view
 * as onLoginRequired, and a failed chat start as onError.
 */
package com.prirezo.ui.me.customerservice;

import android.content.Context;

import com.wangjie.androidbucket.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.dal.preferences.UserPreference;

public class CsServiceManager implements CsService {

    private static CsSdk sdk;
    private static CsService manager;
    private static CsUserProvider userProvider;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Emits true at once when the user provider is ready; otherwise it defers to checkLoginState,
     * which runs anew on each subscription.
     */
    private Observable<Boolean> observeReady() {
        if (userProvider.isReady()) {
            return Observable.just(true);
        }

        return Observable.create(this::checkLoginState);
    }

    public static CsService getInstance() {
        if (sdk == null) {
            // The backend is picked once from ApplicationManager.userKF5; a later change to that
            // flag does not affect the sdk already created.
            sdk = ApplicationManager.userKF5 ? new Kf5ChatProvider() : new SobotChatProvider();
        }
        if (manager == null) {
            manager = new CsServiceManager();
        }
        if (userProvider == null) {
            userProvider = new DefaultUserSession();
        }
        return manager;
    }

    /**
     * With true and an initialized SDK the chat starts directly; with true otherwise it subscribes
     * to observeChat, where a false result or an error calls view.onError; with false the view is
     * asked to log in.
     */
    private void onLoginChecked(CsView view, Boolean loginState) throws Exception {
        if (loginState) {
            if (sdk.isInitialized()) {
                sdk.startChat(view, userProvider);
            } else {
                addDisposable(sdk.observeChat(view, userProvider).subscribe(status -> {
                    if (!status) view.onError();
                }, t -> view.onError()));
            }
        } else {
            view.onLoginRequired();
        }
    }

    /**
     * Same flow as onLoginChecked, passing the department id to the SDK.
     */
    private void onLoginCheckedWithId(CsView view, Integer id, Boolean loginState) throws Exception {
        if (loginState) {
            if (sdk.isInitialized()) {
                sdk.startChatWithId(view, userProvider, id);
            } else {
                addDisposable(sdk.observeChatWithId(view, userProvider, id).subscribe(status -> {
                    if (!status) view.onError();
                }, t -> view.onError()));
            }
        } else {
            view.onLoginRequired();
        }
    }

    /**
     * Emits one result and completes: false when UserPreference shows no login, else the first
     * value of observeLoginState. An error is turned into false, so it surfaces as onLoginRequired
     * rather than onError.
     */
    private void checkLoginState(ObservableEmitter<Boolean> emitter) throws Exception {
        if (!UserPreference.isLogin()) {
            emitter.onNext(false);
            emitter.onComplete();
            return;
        }
        // The inner subscription joins the same composite, so dispose() also cancels a login check
        // still pending.
        addDisposable(userProvider.observeLoginState()
                .subscribe(s -> {
                    emitter.onNext(s);
                    emitter.onComplete();
                }, t -> {
                    emitter.onNext(false);
                    emitter.onComplete();
                }));
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void init(Context context) {
        sdk.init(context);
    }

    @Override
    public void close(Context context) {
        // Resets the user provider before stopping the SDK, which is stopped only when
        // initialized; pending subscriptions are left for dispose().
        userProvider.init();
        if (sdk.isInitialized()) {
            sdk.stop(context);
        }
    }

    @Override
    public void dispose() {
        // clear() disposes all current subscriptions but keeps the composite usable, so later
        // startChat calls still work.
        disposables.clear();
    }

    @Override
    public void initSdkIfLoggedIn(Context context) {
        // Does nothing when logged out or when the SDK is already initialized; otherwise it
        // initializes with the user only after observeLoginState emits true, and only logs an
        // error.
        if (!UserPreference.isLogin()) {
            return;
        }
        if (!sdk.isInitialized()) {
            addDisposable(userProvider.observeLoginState()
                    .subscribe(s -> {
                        if (s) {
                            sdk.initSdkWithUser(context, userProvider);
                        }
                    }, e -> Logger.e("csInit", "cs init error")));
        }
    }

    @Override
    public void startChat(Context context, CsView csView) {
        // Readiness check, then login handling; an error from observeReady calls csView.onError.
        addDisposable(observeReady().subscribe(s -> onLoginChecked(csView, s), t -> csView.onError()));
    }

    @Override
    public void startChatWithId(Context context, CsView csView, Integer departId) {
        addDisposable(observeReady().subscribe(s -> onLoginCheckedWithId(csView, departId, s), t -> csView.onError()));
    }
}
