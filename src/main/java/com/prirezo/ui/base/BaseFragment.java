/*
 * Base for the app's fragments, tying a presenter, a Glide request manager, an optional bus
 * subscription and one reusable progress dialog to the fragment lifecycle. onCreate builds the
 * presenter and attaches this fragment as its view. onDestroyView clears the presenter's work, and
 * onDestroy tears down the bus and Glide. Glide requests pause on pause or hide and resume on
 * resume or show. A lazy first-visible callback fires only after both the first activity-created
 * call and the first true visibility hint, in either order, and the dialog and toast methods
 * implement the view interface through the shared dialog factory.
 */
package com.prirezo.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.valrovik.extension.rxbus.RxBusAnnotationManager;
import com.prirezo.R;
import com.prirezo.ui.setting.EmailEditActivity;
import com.prirezo.util.masadialog.MasaDialog;
import com.prirezo.util.masadialog.ProgressDialog2;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.utlis.ABTimeUtil;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Parity flag shared by the two callers of tryFirstVisible: the first call sets it, and the
     * second clears it and fires onFirstVisible.
     */
    protected boolean userVisible;
    /**
     * Cleared by the first true hint, so only that hint goes to tryFirstVisible; later true hints
     * go to onUserVisible.
     */
    protected boolean firstVisibleHint = true;
    private boolean firstInvisibleHint = true;
    /**
     * Guards tryFirstVisible so that a repeated onActivityCreated cannot count as the second call
     * and fire onFirstVisible early.
     */
    private boolean activityCreatedOnce;

    /**
     * Stays null unless isRxBusEnabled returns true, which is why onDestroy null-checks it.
     */
    private RxBusAnnotationManager rxBusManager;

    protected GlideRequests glideRequests;

    /**
     * Created on the first showProgress or showLoading call and reused afterwards; it is null
     * until then.
     */
    private ProgressDialog2 progressDialog;

    /**
     * Null until onActivityCreated runs.
     */
    protected Activity activity;

    private static final String TAG = "BaseFragment";

    /**
     * Never assigned in this class; subclasses that bind views set it so onDestroyView can unbind
     * them.
     */
    protected Unbinder unbinder;

    /**
     * May be null when createPresenter returns null, so each use in this class is null-checked.
     */
    protected P presenter;

    protected View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity reference is refreshed on each call, but the first-visible bookkeeping runs
        // only once.
        activity = getActivity();
        if (!activityCreatedOnce) {
            activityCreatedOnce = true;
            tryFirstVisible();
        }
    }

    /**
     * 懒加载，当Fragment对用户可见时执行一次
     */
    public void tryFirstVisible() {
        // Fires onFirstVisible on every second call. Example: a true hint before the activity is
        // created sets userVisible to true, and onActivityCreated then finds it true, clears it
        // and fires onFirstVisible. The reverse order gives the same result. A fragment that never
        // gets a true hint makes only one call, so the callback never fires.
        if (userVisible) {
            userVisible = false;
            onFirstVisible();
        } else {
            userVisible = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of requests started through startActivityForResult below arrive at the outermost
        // fragment, so this loop carries them down to nested children.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if(fragments != null) {
            for (Fragment f : fragments) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(TAG, getClass().getSimpleName() + " -> onCreate()" + " @" + ABTimeUtil.millisToDotStringSecond(System.currentTimeMillis()));
        // Subscribed here and cleared in onDestroy, so the subscription lasts the whole fragment
        // lifetime rather than just the view's.
        if (isRxBusEnabled()) {
            rxBusManager = new RxBusAnnotationManager();
            rxBusManager.subscribeRxBus(this);
        }
        // The presenter is created once per fragment instance and attached to this fragment as its
        // view; when createPresenter returns null, every presenter call in this class is skipped.
        presenter = createPresenter();
        // Bound to the fragment so its requests follow the fragment lifecycle; onDestroy later
        // pauses, destroys and nulls it.
        glideRequests = GlideApp.with(this);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * Called once from onCreate; may return null for a fragment without a presenter.
     */
    protected abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, getClass().getSimpleName() + " -> onCreateView()" + " @" + ABTimeUtil.millisToDotStringSecond(System.currentTimeMillis()));
        // Delegates to the superclass, so subclasses supply their own layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxBusManager != null) {
            rxBusManager.clearAll();
        }
        // Glide is paused, then destroyed, with any exception swallowed. The field is then set to
        // null, so every later use must null-check it.
        if (glideRequests != null) {
            glideRequests.pauseRequests();
            try {
                glideRequests.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            glideRequests = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // The bindings point at views that are being destroyed, so they are released here
            // rather than in onDestroy.
            unbinder.unbind();
        }
        if (presenter != null) {
            // In BasePresenter, refresh clears the pending disposables but keeps the presenter
            // usable, so a recreated view can start new requests with the same presenter.
            presenter.refresh();
        }
    }

    /**
     * Subclasses return true to have their annotated bus subscriptions registered in onCreate and
     * cleared in onDestroy.
     */
    protected boolean isRxBusEnabled() {
        // Off by default, in which case the manager is never created.
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.i(TAG, getClass().getSimpleName() + " -> onHiddenChanged()" + " @" + ABTimeUtil.millisToDotStringSecond(System.currentTimeMillis()));
        // The isPaused checks keep pause and resume idempotent when hide and pause events overlap.
        if (hidden) {
            if (glideRequests != null && !glideRequests.isPaused()) {
                glideRequests.pauseRequests();
            }
        } else {
            if (glideRequests != null && glideRequests.isPaused()) {
                glideRequests.resumeRequests();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (glideRequests != null && !glideRequests.isPaused()) {
            glideRequests.pauseRequests();
        }
        // Only a fragment that currently holds the visible hint reports itself invisible on pause;
        // onResume does not report it visible again.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG, getClass().getSimpleName() + " -> onResume()" + " @" + ABTimeUtil.millisToDotStringSecond(System.currentTimeMillis()));
        if (glideRequests != null && glideRequests.isPaused()) {
            glideRequests.resumeRequests();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.i(TAG, getClass().getSimpleName() + " -> onViewCreated()" + " @" + ABTimeUtil.millisToDotStringSecond(System.currentTimeMillis()));
    }

    @AnimRes
    public int[] getAnimRes() {
        // Returns null here; subclasses with their own animations override it.
        return null;
    }

    /**
     * 第一次fragment可见（进行懒加载）
     */
    public void onFirstVisible() {
        // The default body only logs; it is reached solely through tryFirstVisible.
        Logger.i(TAG, getClass().getSimpleName() + " -> onFirstUserVisible()");
    }

    /**
     * fragment可见
     */
    public void onUserVisible() {
        Logger.i(TAG, getClass().getSimpleName() + " -> onUserVisible()");
    }

    /**
     * fragment不可见
     */
    public void onUserInvisible() {
        // Reached both from later false hints and from onPause while the hint is true.
        Logger.i(TAG, getClass().getSimpleName() + " -> onUserInvisible()");
    }

    /**
     * 不用纠结，这里在首次不可见的时候才会回调
     */
    public void onFirstUserInvisible() {
        Logger.i(TAG, getClass().getSimpleName() + " -> onFirstUserInvisible()");
    }

    /**
     * The first true hint goes to tryFirstVisible rather than onUserVisible, and the first false
     * hint goes to onFirstUserInvisible. Only later hints reach onUserVisible and
     * onUserInvisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass call comes first, so getUserVisibleHint already reflects the new value
        // inside the callbacks below.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false;
                tryFirstVisible();
            } else {
                onUserVisible();
            }
        } else {
            if (firstInvisibleHint) {
                firstInvisibleHint = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onDataUpdated(String data) {
    }

    @Override
    public void showProgress(@Nullable String message) {
        // Nothing is shown once the activity is destroyed.
        if (getActivity().isDestroyed()) {
            return;
        }
        // The dialog is built with the first message only, so the message is set again on each
        // call. Example: showProgress("Loading") builds and shows it, and a later
        // showProgress("Saving") reuses it with the new text.
        if (progressDialog == null) {
            progressDialog = MasaDialog.createProgressDialog(getContext(), message, 0);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void showAlert(@Nullable String title, @Nullable CharSequence message, @Nullable String buttonText) {
        // A single-button dialog with no click listener.
        showSingleButtonDialog(title, message, buttonText, null);
    }

    @Override
    public void showToastResId(int msgResId) {
        // Resolves the string resource and shows the text as a bottom toast.
        showBottomToast(getString(msgResId));

    }

    @Override
    public void showConfirmDialog(@Nullable String title, @Nullable CharSequence message, @Nullable View.OnClickListener listener) {
        // The button text is the confirm string resource.
        showSingleButtonDialog(title, message, getString(R.string.confirm), listener);
    }

    public void showLoading(@Nullable String title) {
        // Shares the one progress dialog with showProgress, so dismissProgress closes whichever of
        // them opened it.
        if (getActivity().isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = MasaDialog.createProgressDialog(getContext(), title, 0);
        }
        progressDialog.setMessage(title);
        progressDialog.show();
    }

    @Override
    public void showTwoButtonDialog(@Nullable String title, @Nullable CharSequence message, @Nullable String confirmText, @Nullable String cancelText, @Nullable View.OnClickListener confirmListener, @Nullable View.OnClickListener cancelListener) {
        if (getActivity().isDestroyed()) {
            return;
        }
        // The last argument is false, so the dialog is not cancelable;
        // showTwoButtonDialogCancelable lets the caller choose instead.
        MasaDialog.createTwoButtonDialog(getContext(), title, message, confirmText, confirmListener, cancelText, cancelListener, false, false).showDialog();
    }

    @Override
    public void showBottomToast(String message) {
        MasaToastUtil.showBottomToast(message);
    }

    @Override
    public void showTwoButtonDialogCancelable(@Nullable String title, @Nullable CharSequence message, @Nullable String confirmText, @Nullable String cancelText, @Nullable View.OnClickListener confirmListener, @Nullable View.OnClickListener cancelListener, boolean cancelable) {
        // Guards on isDetached, unlike showTwoButtonDialog, which checks for a destroyed activity.
        if (isDetached()) {
            return;
        }
        // The caller's flag goes where showTwoButtonDialog passes a fixed false.
        MasaDialog.createTwoButtonDialog(getContext(), title, message, confirmText, confirmListener, cancelText, cancelListener, false, cancelable).showDialog();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A nested fragment starts the request through its parent. If that parent is a
        // BaseFragment, its onActivityResult passes the result back down to its children, this one
        // included.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            parentFragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void showBindEmailDialog() {
        // Confirm opens the email edit screen; cancel has no listener.
        showTwoButtonDialog(getString(R.string.hint), getString(R.string.please_bind_email_tip), getString(R.string.confirm), getString(R.string.cancel), view -> openEmailEdit(view), null);
    }

    @Override
    public void showMessage(@Nullable CharSequence message) {
        // The call chain runs through showMessageDialog and showAlert with the confirm text,
        // ending in a single-button dialog with no listener and no title.
        showMessageDialog(null, message);
    }

    @Override
    public void showDialogWithAction(@Nullable String title, @Nullable CharSequence message, @Nullable String confirmText, @Nullable String cancelText, @Nullable View.OnClickListener confirmListener) {
        // showTwoButtonDialog then also applies its destroyed-activity check, so both guards hold
        // here.
        if (isDetached()) {
            return;
        }
        showTwoButtonDialog(title, message, confirmText, cancelText, confirmListener, null);
    }

    @Override
    public void showCustomViewDialog(@Nullable String title, CharSequence message, @Nullable View customView, @Nullable View.OnClickListener confirmListener) {
        // No activity-state guard here, unlike the two-button dialogs.
        MasaDialog.createCustomViewDialog(getContext(), title, message, customView, getString(R.string.confirm), confirmListener).showDialog();
    }

    public void showCustomDialog(@Nullable String title, @Nullable String content, @Nullable View customView, @Nullable String confirmText, @Nullable String cancelText, @Nullable View.OnClickListener confirmListener, @Nullable View.OnClickListener cancelListener) {
        if (getActivity().isDestroyed()) {
            return;
        }
        // The factory takes customView before the content text, in the opposite order to this
        // method's parameters.
        MasaDialog.createCustomTwoButtonDialog(getContext(), title, customView, content, confirmText, confirmListener, cancelText, cancelListener, false, false).showDialog();
    }

    private void openEmailEdit(View view) {
        // Starts the email edit screen from this fragment's context with false and null as its
        // extra arguments.
        startActivity(EmailEditActivity.createIntent(getContext(), false, null));
    }

    @Override
    public void showMessageDialog(@Nullable String title, @Nullable CharSequence message) {
        // The button text is the confirm string, and no listener is set.
        showAlert(title, message, getString(R.string.confirm));
    }

    @Override
    public void dismissProgress() {
        // No-op when no progress dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
    }

    @Override
    public void showSingleButtonDialog(@Nullable String title, @Nullable CharSequence message, @Nullable String buttonText, View.OnClickListener confirmListener) {
        // Shown directly, with no activity-state guard.
        MasaDialog.createSingleButtonDialog(getContext(), title, message, buttonText, confirmListener).showDialog();
    }

    @Override
    public void showCustomViewDialogWithoutAction(@Nullable String title, @Nullable CharSequence message, @Nullable View customView) {
        // Passes a null confirm listener.
        showCustomViewDialog(title, message, customView, null);
    }

    /** Hooks of the tab pages: a search from the host screen, a reload, and a reload when the data is old. */
    public void onSearch(String keyword) {
    }

    public void loadData() {
    }

    public void refreshIfStale() {
    }

    /** The host's search key for a tab that has no onSearch of its own reaches it as a search. */
    public void setSearchKey(String searchKey) {
        // Forwards to onSearch, so overriding onSearch covers both entry points.
        onSearch(searchKey);
    }

    /**
     * Empty hook, like the others around it; subclasses override only the ones they need.
     */
    public void openSearch(String keyword) {
    }

    public void startSearch(String keyword) {
    }

    public void onTitleChanged(String title) {
    }

    public void onRefreshStart() {
    }

    public void onShow() {
    }

    /** Memory hooks of the tab pages; the pages drop their image caches in them. */
    public void releaseResources() {
    }

    public void clearResources() {
    }

    public void onClearMemory() {
    }

    public void onReleaseMemory() {
    }

    public void onClearCache() {
    }

    public void handleLowMemory() {
    }
}
