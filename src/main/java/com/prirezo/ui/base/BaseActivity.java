/*
 * Base screen that the app's activities extend. onCreate installs a language-aware layout inflater
 * factory, locks portrait, styles the status bar, optionally subscribes to RxBus, registers a
 * receiver for subclass-supplied actions, records the instance in ActivityInstanceManager and
 * attaches the presenter from createPresenter; onDestroy releases these in turn. Subclasses change
 * behavior by overriding the protected boolean and array hooks rather than the lifecycle methods.
 * Dialog helpers return early once the activity is destroyed and otherwise build MasaDialog
 * instances. Guide helpers keep their controllers in fields that showWordDialog checks, so a word
 * dialog never covers a guide that is still open.
 */
package com.prirezo.ui.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.RxBusAnnotationManager;
import com.prirezo.R;
import com.prirezo.ui.buyplus.guideview.GuideComponent;
import com.prirezo.ui.buyplus.guideview.Guide;
import com.prirezo.ui.buyplus.guideview.GuideBuilder;
import com.prirezo.ui.buyplus.guideview.multitartget.MultiTargetGuideController;
import com.prirezo.ui.buyplus.guideview.multitartget.MultiTargetGuideBuilder;
import com.prirezo.ui.customviews.toolbar.BaseToolbar;
import com.prirezo.ui.protocol.ProtocolManager;
import com.prirezo.ui.setting.EmailEditActivity;
import com.prirezo.ui.start.StartActivity;
import com.prirezo.ui.update.UpdateDialog;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ClipboardUtils;
import com.prirezo.util.masadialog.MasaDialog;
import com.prirezo.util.masadialog.ProgressDialog2;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.language.LanguageType;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.manager.BaseActivityManager;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABVersionUtil;
import com.wangjie.androidbucket.utils.MMKVManager;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import app.touch.EditTextTouchKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import guide.GuideStep;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.response.IndexAlert;
import valrovik.com.provider.model.WordContent;
import valrovik.com.provider.repository.text.LanguageLayoutInflaterFactory;
import valrovik.com.provider.repository.text.LanguageResources;
import valrovik.com.provider.rxevent.RxUpdateEvent;
import valrovik.com.provider.rxevent.RxWordEvent;

/**
 * P is the presenter type; the instance comes from createPresenter in onCreate and is detached in
 * onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, BaseToolbar.BaseToolbarListener, View.OnClickListener {

    private static final String TAG = "BaseActivity";
    /**
     * May be null when createPresenter returns null; both attachView and detachView are then
     * skipped.
     */
    public P presenter;
    /**
     * Non-null only when isRxBusEnabled returned true during onCreate; onDestroy clears its
     * subscriptions.
     */
    protected RxBusAnnotationManager rxBusManager;
    /**
     * Only read in this class, by showIndexAlert, which skips the alert while this dialog is
     * showing.
     */
    protected MaterialDialog progressDialog;
    protected UpdateDialog updateDialog;
    protected NotifyDialog notifyDialog;
    protected Unbinder unbinder;
    /**
     * Holds the latest single-target guide. Each showGuide* call overwrites it without dismissing
     * the previous one, and showWordDialog waits until it is dismissed.
     */
    protected Guide guideController;
    /**
     * Read by shouldDispatchLifecycle together with a non-null activityManager.
     */
    protected boolean lifecycleDispatchEnabled = true;
    protected BaseToolbar toolbar;
    /**
     * Created by the first showProgress and reused afterwards; showProgress and
     * updateLoadingMessage change only its message.
     */
    private ProgressDialog2 tipDialog;
    /**
     * Stays null until getActivityManager or setActivityManager is called, so lifecycle dispatch
     * happens only after one of them runs; the create event needs it set before onCreate reaches
     * the dispatch.
     */
    private BaseActivityManager activityManager;
    /**
     * Cleared on the first focus gain so onFirstWindowFocus runs at most once per instance.
     */
    private boolean initialFocusPending = true;
    /**
     * Set only when a filter was registered, so onDestroy never unregisters a receiver that was
     * not registered, which Android rejects with an exception.
     */
    private boolean receiverRegistered;
    /**
     * Forwards every matching broadcast to the onBroadcastReceived hook on the main thread.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcastReceived(context, intent);
        }
    };

    /**
     * Resources 劫持
     */
    private Resources languageResources = null;
    /**
     * Set by showMultiTargetGuide; showWordDialog defers while it is not dismissed.
     */
    private MultiTargetGuideController multiTargetGuideController;
    private WordDialog wordDialog;

    /**
     * Maps the stored app locale to a LanguageType. When no LanguageType matches, it falls back to
     * the system locale instead of failing. Called last in onCreate.
     */
    private void applyAppLanguage() {
        Locale locale = LanguageUtils.getAppLocale(this);
        try {
            LanguageUtils.changeLanguageByLanguageType(this, LanguageType.findLanguageByLocal(locale));
        } catch (LanguageType.NotFoundException e) {
            LanguageUtils.changeLanguageByLocaleSys(this);
        }
    }

    private void ensureActivityManager() {
        if (activityManager == null) {
            activityManager = new BaseActivityManager();
        }
    }

    /**
     * Walks the view tree depth-first when the activity is destroyed. It drops background drawable
     * callbacks so drawables no longer point back at their views, empties groups, and cancels
     * Glide loads on ImageViews.
     */
    private void recycleViewTree(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView is excluded because its removeAllViews throws UnsupportedOperationException;
        // its children keep their backgrounds.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                recycleViewTree(viewGroup.getChildAt(i));
            }
            // Runs after the loop because getChildAt can no longer reach the children once they
            // are removed.
            viewGroup.removeAllViews();
        }
        if (view instanceof ImageView) {
            // A Glide failure is logged, not thrown, so one bad view does not stop the rest of
            // onDestroy.
            try {
                Glide.with(view).clear(view);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * A null action array means no receiver. An empty array still registers a filter that has no
     * actions, which matches nothing but still sets receiverRegistered.
     */
    private void registerBroadcastReceiver() {
        String[] actions = getReceiverActions();
        if (actions == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        receiverRegistered = true;
        registerReceiver(receiver, intentFilter);
    }

    /**
     * True only when a manager exists and dispatch has not been switched off; onCreate, onPause
     * and onResume also require !isFinishing().
     */
    private boolean shouldDispatchLifecycle() {
        return activityManager != null && lifecycleDispatchEnabled;
    }

    /**
     * Goes through the overridable finishActivity, unlike onToolbarCloseClick, which calls finish
     * directly.
     */
    private void onToolbarBackClick(View view) {
        finishActivity();
    }

    private void onToolbarNavClick(View view) {
        finishActivity();
    }

    /**
     * Used by setupToolbarWithTitle; overriding finishActivity does not change it.
     */
    private void onToolbarCloseClick(View view) {
        finish();
    }

    private void openEmailEdit(View view) {
        startActivity(EmailEditActivity.createIntent(BaseActivity.this, false, null));
    }

    /**
     * Dismisses the guide first, then starts the intent if there is one, then finishes if
     * requested. Starting before finishing keeps the new screen on top of this one's exit.
     */
    private void dismissGuideAndStart(Intent intent, boolean close) {
        Guide controller = guideController;
        if (controller != null) {
            controller.dismiss();
        }
        if (intent != null) {
            startActivity(intent);
        }
        if (close) {
            finish();
        }
    }

    /**
     * The listener receives a null view, so listeners passed here must not use their argument.
     */
    private void dismissGuideAndRunListener(View.OnClickListener listener, boolean close) {
        Guide controller = guideController;
        if (controller != null) {
            controller.dismiss();
        }
        if (listener != null) {
            listener.onClick(null);
        }
        if (close) {
            finish();
        }
    }

    /**
     * 重写 Window.Callback 的 dispatchTouchEvent 方法
     * 所有 Touch 事件都会被这个函数分发到 Window 内的各个 View
     * <p>
     * 如果是输入法显示下，触摸到除输入法之外的view
     * 需要隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        boolean needHideSoftInput = shouldHideKeyboardOnTouch() && (ev.getAction() == MotionEvent.ACTION_DOWN);
        // Only ACTION_DOWN is checked, so one tap hides the keyboard once rather than on every
        // move event. The keyboard is hidden only when the touch falls outside the focused view
        // and outside getTouchExcludedViews.
        if (needHideSoftInput) {
            View focusedView = getCurrentFocus();
            boolean outEditTextView = EditTextTouchKt.isOutEditTextView(ev, focusedView, getTouchExcludedViews());
            if (outEditTextView) {
                ABAppUtil.hideSoftInput(getContext(), (EditText) focusedView);
            }

        }
        // An exception from normal dispatch is logged and the event is reported as unhandled
        // (false) instead of crashing the activity.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Logger.e("error", e);
        }

        return false;
    }

    @Override
    public void showProgress(@Nullable String message) {
        // Showing a window on a destroyed activity fails, so the call is dropped.
        if (isDestroyed()) {
            return;
        }
        // The creation message is passed again through updateMessage, so a reused dialog always
        // shows the latest text.
        if (tipDialog == null) {
            tipDialog = MasaDialog.createProgressDialog(getContext(), message, 0);
        }
        tipDialog.updateMessage(message);
        tipDialog.show();
    }

    @Override
    public void showAlert(@Nullable String title, @Nullable CharSequence message, @Nullable String buttonText) {
        // Single confirm-style dialog with no listener; tapping the button only closes it.
        showSingleButtonDialog(title, message, buttonText, null);
    }

    @Override
    public void showMessage(@Nullable CharSequence message) {
        // Chain: showMessageDialog adds the R.string.confirm button text, then showAlert and
        // showSingleButtonDialog build the dialog with no title.
        showMessageDialog(null, message);
    }

    /**
     * Has no effect before the first showProgress and never shows the dialog.
     */
    public void updateLoadingMessage(@Nullable String message) {
        if (tipDialog != null) {
            tipDialog.updateMessage(message);
        }
    }

    @Override
    public void showMessageDialog(@Nullable String title, @Nullable CharSequence message) {
        showAlert(title, message, getString(R.string.confirm));
    }

    @Override
    public void showConfirmDialog(@Nullable String title, @Nullable CharSequence message, @Nullable View.OnClickListener listener) {
        showSingleButtonDialog(title, message, getString(R.string.confirm), listener);
    }

    @Override
    public void showToastResId(int messageResId) {
        showBottomToast(getString(messageResId));
    }

    @Override
    public void showBottomToast(String message) {
        MasaToastUtil.showToast(message);
    }

    public void showToast(String message) {
        showBottomToast(message);
    }

    public void showToastRes(int messageResId) {
        showToastResId(messageResId);
    }

    public void showToastWithImage(int image, String message) {
        MasaToastUtil.showToastWithImg(R.layout.layout_toast_with_img, message);
    }

    /**
     * Hook that gates both the RxWordEvent posted on focus and showWordDialog.
     */
    protected boolean isWordEnabled() {
        return true;
    }

    /**
     * Hook read once in onCreate; actions returned later are never registered.
     */
    protected String[] getReceiverActions() {
        return null;
    }

    /**
     * The first child of android.R.id.content is the root of the layout passed to setContentView;
     * the result is null before any content is set.
     */
    protected View getContentView() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        return viewGroup.getChildAt(0);
    }

    public Context getContext() {
        return this;
    }

    /**
     * The wrapper is built on first use and then returned on every call, so all resource lookups
     * in this activity go through LanguageResources.
     */
    @Override
    public Resources getResources() {
        if (languageResources == null) {
            languageResources = new LanguageResources(super.getResources());
        }
        return languageResources;
    }

    @Override
    public void showCustomViewDialog(@Nullable String title, @Nullable CharSequence message, @Nullable View view, @Nullable View.OnClickListener listener) {
        if (isDestroyed()) {
            return;
        }
        MasaDialog.createCustomViewDialog(this, title, message, view, getString(R.string.confirm), listener).showDialog();
    }

    public void showViewDialog(@Nullable String title, @Nullable String message, @Nullable View view, @Nullable String positiveText, @Nullable String negativeText, @Nullable View.OnClickListener positiveListener, @Nullable View.OnClickListener negativeListener) {
        if (isDestroyed()) {
            return;
        }
        MasaDialog.createViewDialog(getContext(), title, view, message, positiveText, positiveListener, negativeText, negativeListener, false, false).showDialog();
    }

    /**
     * Rejects negative ids, sets the content, then binds ButterKnife. Binding needs the inflated
     * views, which is why it comes after setContentView. The Unbinder is kept for onDestroy.
     */
    protected void setContentViewWithButterKnife(@LayoutRes int layoutResId) {
        if (layoutResId < 0) {
            throw new IllegalArgumentException("layout resId is invalid");
        }
        setContentView(layoutResId);
        unbinder = ButterKnife.bind(this);
        if (!isStatusBarOverridden()) {
            StatusBarUtil.setContentFitsSystemWindows(this, true);
        }
    }

    /**
     * Same as setContentViewWithButterKnife without binding, so unbinder stays null and onDestroy
     * skips unbind.
     */
    protected void setContentViewSimple(@LayoutRes int layoutResId) {
        if (layoutResId < 0) {
            throw new IllegalArgumentException("layout resId is invalid");
        }
        setContentView(layoutResId);
        if (!isStatusBarOverridden()) {
            StatusBarUtil.setContentFitsSystemWindows(this, true);
        }
    }

    @Override
    public void showDialogWithAction(@Nullable String title, @Nullable CharSequence message, @Nullable String action, @Nullable String cancel, @Nullable View.OnClickListener listener) {
        if (isDestroyed()) {
            return;
        }
        // Goes to showTwoButtonDialog with no negative listener, so the dialog can be cancelled by
        // an outside touch.
        showTwoButtonDialog(title, message, action, cancel, listener, null);
    }

    public void showDialogWithResIds(@StringRes int title, @StringRes int content, @StringRes int action, @StringRes int cancel, @Nullable View.OnClickListener listener) {
        if (isDestroyed()) {
            return;
        }
        // Resolves all four string ids first; the negative button has no listener.
        showConfirmDialog(getString(title), getString(content), getString(action), getString(cancel), listener, null);
    }

    public void showConfirmDialog(@Nullable String title, @Nullable String message, @Nullable String positiveText, @Nullable String negativeText, @Nullable View.OnClickListener positiveListener, @Nullable View.OnClickListener negativeListener) {
        if (isDestroyed()) {
            return;
        }
        // A single button is used only when both the text and the listener are null. For example,
        // negativeText "Cancel" with a null listener still gives two buttons, the second of which
        // only closes the dialog.
        boolean singleButton = negativeText == null && negativeListener == null;
        // Passes false, unlike showTwoButtonDialog, so this dialog ignores touches outside it.
        MasaDialog.createDialog(getContext(), title, message, positiveText, positiveListener, negativeText, negativeListener, singleButton, false).showDialog();
    }

    @Override
    public void showTwoButtonDialog(@Nullable String title, @Nullable CharSequence message, @Nullable String positiveText, @Nullable String negativeText, @Nullable View.OnClickListener positiveListener, @Nullable View.OnClickListener negativeListener) {
        if (isDestroyed()) {
            return;
        }
        // Fixes isCanceledOnTouchOutside to true.
        showTwoButtonDialogCancelable(title, message, positiveText, negativeText, positiveListener, negativeListener, true);
    }

    @Override
    public void showTwoButtonDialogCancelable(@Nullable String title, @Nullable CharSequence message, @Nullable String positiveText, @Nullable String negativeText, @Nullable View.OnClickListener positiveListener, @Nullable View.OnClickListener negativeListener, boolean isCanceledOnTouchOutside) {
        if (isDestroyed()) {
            return;
        }
        // Same single-button rule as in showConfirmDialog: a missing negative text and a missing
        // negative listener together remove the second button.
        boolean singleButton = negativeText == null && negativeListener == null;
        MasaDialog.createDialog(getContext(), title, message, positiveText, positiveListener, negativeText, negativeListener, singleButton, isCanceledOnTouchOutside).showDialog();
    }

    /**
     * Unlike the setupToolbar* methods, this one uses the custom BaseToolbar, whose clicks arrive
     * in onOptionItemClick.
     */
    public void initCommonToolbar() {
        toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setBaseToolbarListener(this);
        }
    }

    public void setupDefaultToolbar() {
        setupToolbarById(R.id.common_toolbar);
    }

    /**
     * Navigation clicks go through finishActivity, so a subclass override applies here.
     */
    public void setupToolbarById(int toolbarId) {
        Toolbar toolbar = findViewById(toolbarId);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.icon_back_black);
            toolbar.setNavigationOnClickListener(this::onToolbarBackClick);
        }
    }

    /**
     * Same as setupToolbarById but takes the toolbar directly; it is a no-op for null.
     */
    public void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.icon_back_black);
            toolbar.setNavigationOnClickListener(this::onToolbarNavClick);
        }
    }

    /**
     * Navigation clicks call finish directly. The layout must contain common_toolbar_title,
     * because that view is used without a null check.
     */
    public void setupToolbarWithTitle(String title) {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.icon_back_black);
            toolbar.setNavigationOnClickListener(this::onToolbarCloseClick);
        }
        TextView textView = findViewById(R.id.common_toolbar_title);
        textView.setText(title);
    }

    /**
     * Views returned here count as part of the input area in dispatchTouchEvent, so tapping them
     * keeps the keyboard open.
     */
    protected View[] getTouchExcludedViews() {
        return null;
    }

    /** An alert with a positive and a negative button; the positive one runs the listener. */
    public void showSingleAlertDialog(@Nullable String title, @Nullable CharSequence message, @Nullable String positiveText, @Nullable String negativeText, @Nullable DialogInterface.OnClickListener positiveListener) {
        if (isDestroyed()) {
            return;
        }
        // Uses an AppCompat AlertDialog rather than MasaDialog; the negative button has no
        // listener and only closes the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, null).show();
    }

    @Override
    public void showBindEmailDialog() {
        // The positive button opens EmailEditActivity; cancel only closes the dialog.
        showConfirmDialog(getString(R.string.hint),
                getString(R.string.please_bind_email_tip),
                getString(R.string.confirm),
                getString(R.string.cancel),
                view -> openEmailEdit(view),
                null);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before anything else uses it, so the app language applies from
        // the start.
        super.attachBaseContext(LanguageUtils.attachBaseContext(base));
    }

    /**
     * Hook called once, on the first time the window gains focus, when view sizes are already
     * known.
     */
    public void onFirstWindowFocus() {
    }

    protected boolean isPortraitLocked() {
        return true;
    }

    /**
     * Creates the manager on demand. When this happens after onCreate, the create dispatch has
     * already been skipped.
     */
    public BaseActivityManager getActivityManager() {
        ensureActivityManager();
        return activityManager;
    }

    public void setActivityManager(BaseActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onClickCallbackSample(View v) {
    }

    /**
     * May return null; onCreate and onDestroy both handle that.
     */
    public abstract P createPresenter();


    /**
     * 显示引导
     *
     * @param target      目标
     * @param id          view资源id
     * @param resId       方向指示资源id
     * @param intent      引导点击后启动的页面
     * @param finishAfter 是否关闭当前页面
     */
    public void showGuideThenLaunch(View target, @LayoutRes int id, @DrawableRes int resId, int marginleft, int marginRight, int top, int bottom, boolean close, boolean ignoreOne, Intent intent, boolean finishAfter) {
        GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetView(target)
                .setAlpha(179)
                .setOverlayTarget(false)
                .setIndicatorDrawable(resId)
                .setAutoDismiss(close)
                .setOutsideTouchable(ignoreOne)
                .setHighlightPadding(10)
                .addComponent(new GuideStep(id, marginleft, marginRight, top, bottom,
                        () -> dismissGuideAndStart(intent, finishAfter)));
        guideController = guideBuilder.createGuide();
        guideController.show(this);
    }


    /**
     * Order matters. The factory is set before super.onCreate because a LayoutInflater accepts
     * only one factory, so this one takes the place of AppCompat's.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        /**
         * 劫持系统的Factory2
         */
        getLayoutInflater().setFactory2(new LanguageLayoutInflaterFactory(this));

        super.onCreate(savedInstanceState);
        if (isPortraitLocked()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Logger.d(TAG, "Enter Activity:" + this.getClass().getSimpleName());

        // finish() does not stop onCreate. The rest still runs, but the create dispatch below is
        // skipped because isFinishing() is then true.
        if (shouldJumpOutOfApp()) {
            ABAppUtil.jumpOutAppBackMain(this, getIntent(), Constants.FULL_VERSION_PACKAGE_NAME, this.getClass().getName(), StartActivity.class.getName());
            finish();
        }

        registerBroadcastReceiver();

        // From API 23, dark status-bar icons over a translucent bar; older devices get a solid
        // color instead.
        if (!isStatusBarOverridden()) {
            if (ABVersionUtil.hasM()) {

                StatusBarUtil.setStatusBarDarkIcons(this, true);

                StatusBarUtil.setTranslucentStatusBar(this);

            } else {
                // Use statusBarColor instead in lower level devices
                int color = ColorResolver.getColor(R.color._ff6868, this);
                StatusBarUtil.setActivityStatusBarColor(this, color);
            }
        }

        if (isRxBusEnabled()) {
            rxBusManager = new RxBusAnnotationManager();
            rxBusManager.subscribeRxBus(this);
        }

        // Removed again in onDestroy.
        ActivityInstanceManager.getInstance().add(this);

        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

        // Skipped when the activity is already finishing, for example after the jump-out case
        // above.
        if (shouldDispatchLifecycle() && !isFinishing()) {
            activityManager.dispatchActivityCreate(savedInstanceState);
        }

        applyAppLanguage();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // Teardown roughly mirrors onCreate in reverse. Views are recycled before ButterKnife
        // unbinds, and Glide memory is cleared last.
        super.onDestroy();
        dismissProgress();
        if (receiverRegistered) {
            unregisterReceiver(receiver);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (rxBusManager != null) {
            rxBusManager.clearAll();
        }
        ActivityInstanceManager.getInstance().remove(this);
        // View recycling errors are ignored so the later unbind and Glide steps still run.
        try {
            recycleViewTree(getWindow().getDecorView());
        } catch (Exception e) {
            //do nothing
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (shouldClearGlideOnDestroy()) {
            Glide.get(this).clearMemory();
        }
    }

    /**
     * Menus whose class is named MenuBuilder get setOptionalIconsVisible(true) through reflection,
     * so overflow items show their icons. Any failure is logged and the menu opens without icons.
     */
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    if (m != null) {
                        m.setAccessible(true);
                        m.invoke(menu, true);
                    }
                } catch (Exception e) {
                    Logger.w(TAG, "Menu Icon", e);
                }

            }
        }

        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onOptionItemClick(View view) {
        // Callback from BaseToolbar. The back and close ids both finish; all other ids are
        // ignored.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.close) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The action-bar home/up item finishes this activity instead of navigating to a
            // parent.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The protocol version is checked on both pause and resume.
        ProtocolManager.getInstance().checkProtocolVersion(BaseActivity.this);
        if (shouldDispatchLifecycle() && !isFinishing()) {
            activityManager.dispatchActivityPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProtocolManager.getInstance().checkProtocolVersion(BaseActivity.this);
        if (shouldDispatchLifecycle() && !isFinishing()) {
            activityManager.dispatchActivityResume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Posts an RxWordEvent each time the window gains focus, not only the first time.
        if (isWordEnabled() && hasFocus) {
            RxBus.getInstance().post(new RxWordEvent());
        }
        if (initialFocusPending && hasFocus) {
            initialFocusPending = false;
            onFirstWindowFocus();
        }
    }

    /**
     * Writes only to the common_toolbar_title view and does nothing when it is absent;
     * super.setTitle is not called.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView textView = findViewById(R.id.common_toolbar_title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    /** Another name some screens give createPresenter. */
    public P createPresenter2() {
        return createPresenter();
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected boolean hasBackButton() {
        return true;
    }

    /**
     * When true, onCreate hands off to another package and finishes this activity.
     */
    protected boolean shouldJumpOutOfApp() {
        return false;
    }

    /**
     * Enables hiding the soft keyboard on touch in dispatchTouchEvent.
     */
    protected boolean shouldHideKeyboardOnTouch() {
        return false;
    }

    /**
     * Read once in onCreate to decide whether annotated RxBus subscriptions are made.
     */
    protected boolean isRxBusEnabled() {
        return false;
    }

    /**
     * When true, onCreate and the setContentView* helpers leave the status bar and system-window
     * fitting alone.
     */
    protected boolean isStatusBarOverridden() {
        return false;
    }

    /**
     * When true, onDestroy clears Glide's whole memory cache, not only this screen's images.
     */
    protected boolean shouldClearGlideOnDestroy() {
        return true;
    }

    /**
     * Compares the event point with the view's window bounds using strict inequalities, so edges
     * do not count. For example, a 50x40 view at (100,200) matches only 100<x<150 and 200<y<240,
     * and x=100 is outside. The event must carry window coordinates, as at activity level.
     */
    protected boolean isTouchInsideView(View view, MotionEvent event) {
        int[] loc = new int[]{0, 0};
        view.getLocationInWindow(loc);
        int left = loc[0];
        int top = loc[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        return event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom;
    }

    @Override
    public void dismissProgress() {
        // Has no effect before the first showProgress.
        if (tipDialog != null) {
            tipDialog.close();
        }
    }

    /**
     * Overridable exit used by setupToolbarById and onToolbarNavClick.
     */
    protected void finishActivity() {
        finish();
    }

    /**
     * Called for every action returned by getReceiverActions; the default ignores them.
     */
    protected void onBroadcastReceived(Context context, Intent intent) {
    }

    @Override
    public void showSingleButtonDialog(@Nullable String title,
                                       @Nullable
                                       CharSequence message,
                                       @Nullable
                                       String buttonText,
                                       View.OnClickListener listener) {
        if (isDestroyed()) {
            return;
        }
        MasaDialog.createSingleButtonDialog(this, title, message, buttonText, listener).showDialog();
    }

    /**
     * 显示引导
     *
     * @param target          目标
     * @param resId           方向指示资源id
     * @param guideComponents 引导内容
     */
    public void showGuideView(View target, @DrawableRes int resId, GuideComponent[] guideComponents, boolean close, boolean ignoreOne) {
        GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetView(target)
                .setAlpha(179)
                .setOverlayTarget(false)
                .setIndicatorDrawable(resId)
                .setAutoDismiss(close)
                .setOutsideTouchable(ignoreOne)
                .setHighlightPadding(0);
        for (GuideComponent component : guideComponents) {
            guideBuilder.addComponent(component);
        }
        guideController = guideBuilder.createGuide();
        guideController.show(this);
    }

    /**
     * 带点击回调的引导
     *
     * @param target      目标
     * @param id          view资源id
     * @param resId       方向指示资源id
     * @param marginleft  间距
     * @param close       是否关闭
     * @param finishAfter 是否关闭当前页面
     */
    public void showGuideThenClick(View target, @LayoutRes int id, @DrawableRes int resId,
                                   int marginleft, int marginRight, int top, int bottom,
                                   boolean close, boolean ignoreOne, View.OnClickListener listener, boolean finishAfter) {
        GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetView(target)
                .setAlpha(179)
                .setOverlayTarget(false)
                .setIndicatorDrawable(resId)
                .setAutoDismiss(close)
                .setOutsideTouchable(ignoreOne)
                .setHighlightPadding(10)
                .addComponent(new GuideStep(id, marginleft, marginRight, top, bottom,
                        () -> dismissGuideAndRunListener(listener, finishAfter)));
        guideController = guideBuilder.createGuide();
        guideController.show(this);
    }

    /**
     * 多个引导外加区域引导
     *
     * @param componentArrayMap 区域与对应的引导
     */
    public void showMultiTargetGuide(ArrayMap<RectF, ArrayList<GuideComponent>> componentArrayMap) {
        MultiTargetGuideBuilder guideBuilder = new MultiTargetGuideBuilder();
        multiTargetGuideController = guideBuilder
                .setTargets(componentArrayMap)
                .setAlpha(179)
                .setOverlayTarget(false)
                .setHighlightPadding(0)
                .setAutoDismiss(false)
                .setOutsideTouchable(false)
                .createGuide();

        multiTargetGuideController.show(this);
    }

    /**
     * Ignored when alert is null or progressDialog is showing. A repeat call while the notify
     * dialog is open changes nothing, including the stored stamp.
     */
    public void showIndexAlert(IndexAlert alert) {
        if (alert == null) {
            return;
        }
        if (progressDialog != null && progressDialog.isShow()) {
            return;
        }
        if (notifyDialog == null) {
            notifyDialog = new NotifyDialog(this);
        }
        if (!notifyDialog.isShowing()) {
            // The modify time is stored as the notify stamp only when it is non-empty and the
            // dialog is about to show.
            if (!TextUtils.isEmpty(alert.getModifyTime())) {
                AppPreference.setNotifyStamp(alert.getModifyTime());
            }
            notifyDialog.showAlert(alert);
        }
    }

    /**
     * Closes any open notify dialog first so the update dialog is not stacked on it. The dialog is
     * built from the first event's version model, and later events reuse it unchanged.
     */
    public void showUpdateDialog(RxUpdateEvent updateEvent) {
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this).getNormalDialogCouldDisAlert(updateEvent.getVersionModel());
        }
        if (!updateDialog.isShow()) {
            updateDialog.show();
        }
    }

    @Override
    public void showCustomViewDialogWithoutAction(@Nullable String title,
                                                  @Nullable
                                                  CharSequence message,
                                                  @Nullable
                                                  View view) {
        // Passes a null listener, so the confirm button only closes the dialog.
        showCustomViewDialog(title, message, view, null);
    }

    /**
     * Shows the word dialog only when words are enabled, the activity is alive, no guide of either
     * kind is open and the dialog is not already visible.
     */
    public void showWordDialog(WordContent wordContent) {
        if (!isWordEnabled()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        MMKVManager.getInstance(getContext()).mmkv("apitype").getBoolean("indexGuide", false);
        if (guideController != null && !guideController.isDismissed()) {
            return;
        }
        if (multiTargetGuideController != null && !multiTargetGuideController.isDismissed()) {
            return;
        }
        if (wordDialog == null) {
            wordDialog = new WordDialog(this);
        }
        if (wordDialog.isShowing()) {
            return;
        }
        // The clipboard is cleared just before the content is shown.
        ClipboardUtils.clearClipboard();
        wordDialog.showContent(wordContent);
    }
}
