/*
 * Holds a presenter's view reference and a composite of its running Rx subscriptions. refresh and
 * clearDisposables clear the composite and keep it usable. detachView and onDestroy2 dispose it
 * for good, after which isActive returns false.
 */
package com.prirezo.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> implements Refreshable, Lifecycle {
    /**
     * Once disposed, RxJava disposes anything later added to it immediately instead of holding it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    protected final String className = this.getClass().getName();
    protected V view;
    protected BasePresenter() {
    }

    protected BasePresenter(V view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        disposables.clear();
    }

    public V getView() {
        return this.view;
    }

    public boolean isActive() {
        return !disposables.isDisposed();
    }

    public void attachView(V view) {
        // Only replaces the reference; detachView does not clear it.
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    public void removeDisposable(Disposable disposable) {
        this.disposables.remove(disposable);
    }

    /** Ends the running requests for good, when the screen goes away. */
    public void detachView() {
        disposables.dispose();
    }

    @Override
    public void onDestroy2() {
        detachView();
    }

    /** Drops the running requests; the presenter still takes new ones afterwards. */
    public void clearDisposables() {
        disposables.clear();
    }
}
