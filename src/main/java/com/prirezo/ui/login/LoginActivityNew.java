/*
 * Runs the login screen as one activity with three pages: phone entry, code entry and account
 * entry. hideAllPages hides all of them, and each show method then makes one visible. Taps start a
 * human check in CaptchaUtilNew. Its onValidate callback reads flowType and the visible page to
 * decide whether LoginPresenter should send an SMS code, send a new code, or log in with the
 * account. The presenter answers through the LoginView methods, which fill associateId, secretId
 * and userId. onDataLoadComplete then either reverts the login and shows a dialog, or calls
 * submitLogin to store the ids off the main thread and hand over to handleLoginComplete.
 */
package com.prirezo.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.model.GlideUrl;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.push.PushManager;
import com.prirezo.rxevent.AnimateSiteEvent;
import com.prirezo.rxevent.GuideEvent;
import com.prirezo.rxevent.RxGrayCheckInfoEvent;
import com.prirezo.rxevent.TiktokSiteEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.CheckPswTipsView;
import com.prirezo.ui.customviews.ConfirmDialog;
import com.prirezo.ui.customviews.verifyedittextlibrary.VerifyEditText;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.setting.LoginPwdEditActivityNew;
import com.prirezo.ui.share.ShareFromWebActivity;
import com.prirezo.util.AppLaunchUtil;
import com.prirezo.util.CaptchaUtilNew;
import com.prirezo.util.ChannelUtils;
import com.prirezo.util.EventTracker;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.CheckStrSpecUtil;
import com.prirezo.util.country.CountryActivity;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABANumberUtil;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.AppCookieGlide;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.rxevent.RxLoginEvent;
import valrovik.com.provider.rxevent.RxLoginSucceedEvent;
import valrovik.com.provider.service.RestrainController;

/**
 * Acts as the LoginView for the LoginPresenter built in createPresenter; the presenter calls the
 * overridden view methods with ids, user details and error codes.
 */
public class LoginActivityNew extends BaseActivity<LoginPresenter> implements LoginView {

    private static final String TAG = "LoginActivity";//标签，打印日志
    private static final String EXTRA_IS_FINISH_LAST_ACTIVITY = "is_finish_last_activity";
    private static final String EXTRA_DESTINATION_INTENT = "destinationIntent";
    /**
     * Stays null until showUserDetail receives a successful response; saveLoginInfo and
     * onDataLoadComplete read it.
     */
    private Long userId;


    /**
     * Created once in onCreate by createLoginPopup; offers reset by email, reset by phone, or
     * cancel.
     */
    private PopupWindow loginPopup; //忘记密码弹窗
    /**
     * Built lazily by logoutAndShowDialog on first use and reused afterwards.
     */
    private ConfirmDialog confirmDialog;

    private CaptchaUtilNew captchaUtil;

    /**
     * A Timer cannot run again after cancel, so startCaptchaCountdown makes a new one each time;
     * hideAllPages, showCaptchaPage and onDestroy cancel both it and its task.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    //倒计时剩余秒数
    private int time;

    //通用UI
    @BindView(R.id.page_container)
    FrameLayout pageContainer;

    //verify_application
    @BindView(R.id.root_code)
    View captureLayout;
    @BindView(R.id.sub_title)
    TextView subTitle;
    /**
     * Its input-complete listener is set only while a countdown runs and is cleared by
     * hideAllPages, so a finished code is submitted only from that page.
     */
    @BindView(R.id.capture_code)
    VerifyEditText verifyEditText;
    @BindView(R.id.re_get_capture)
    AppCompatButton reGetCapture;
    @BindView(R.id.valid_page_code_help_tv)
    TextView validCodeHelpTv;

    @BindView(R.id.use_phone_num)
    TextView usePhoneNum;
    //phone_num_login
    @BindView(R.id.root_start)
    LinearLayout rootStart;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.code_area)
    TextView codeArea;
    @BindView(R.id.edit_area)
    LinearLayout editArea;
    @BindView(R.id.get_capture_start)
    AppCompatButton getCaptureStart;
    //phone 用户协议勾选开关
    @BindView(R.id.check_protocol)
    CheckBox checkProtocol;
    /**
     * 手机账户登录方式，其他登录方式隐藏密码提示为空
     **/
    @BindView(R.id.login_by_pw_tip_ly)
    LinearLayout logTipLinearLayout;
    /**
     * In register mode its checkPassword result is part of what enables the submit button.
     */
    @BindView(R.id.check_tip_view)
    CheckPswTipsView checkPswTipsView;
    @BindView(R.id.clear_start)
    ImageView clearStart;
    @BindView(R.id.user_login)
    TextView userLogin;

    //user_account
    @BindView(R.id.root_login_register)
    View userAccountLayout;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.pass_edit)
    EditText passEdit;
    @BindView(R.id.auth_edit)
    EditText authEdit;
    @BindView(R.id.auth_image)
    ImageView authImage;
    @BindView(R.id.visible_pass)
    ImageView visiblePass;
    @BindView(R.id.clear_pass)
    ImageView clearPass;
    @BindView(R.id.edit_auth)
    LinearLayout editAuth;
    @BindView(R.id.reset_pass)
    TextView resetPass;
    @BindView(R.id.capture_login)
    TextView captureLogin;
    @BindView(R.id.register_name_limit_tip_tv)
    TextView nameLimitTipTv;
    @BindView(R.id.check_login_protocol)
    CheckBox loginProtocolCb; //登录状态下的用户协议勾选开关
    /**
     * resetCaptchaButtons disables this button, and every captcha callback enables it again.
     */
    @BindView(R.id.complete_login_register)
    AppCompatButton loginRegister;


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    ImageView close;

    //Constant
    private final int modeLogin = -1;
    private final int modeRegister = 1;
    private final int countryRequestCode = 12;
    /**
     * Holds modeLogin or modeRegister as passed to showAccountLoginPage; it starts equal to
     * modeLogin.
     */
    private int loginMode = -1;
    private String associateId = "";
    private String secretId = "";
    private String flowType = "0";//0 登录 1 重置密码

    /**
     * initCountryCode sets it to "1" for a Chinese system language, onActivityResult replaces it
     * with the picked country's id, and register sends it.
     */
    private String countryId = ""; // 用于记录用户选择的国家ID
    /**
     * True from showAccountLoginPage until showPhoneLoginMode; in login mode it adds a non-empty
     * password to the enable check.
     */
    private boolean accountLoginMode = false;

    public LoginActivityNew() {
    }
    //region Click
    @OnClick({
            R.id.re_get_capture, R.id.capture_login, R.id.clear_pass, R.id.clear_start,
            R.id.complete_login_register, R.id.close, R.id.code_area, R.id.get_capture_start,
            R.id.reset_pass, R.id.use_phone_num, R.id.visible_pass, R.id.user_login,
            R.id.auth_image
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                onBackPressed();
                break;
            case R.id.get_capture_start:
                // In flowType "0" the checks run in order: a real area code instead of the
                // placeholder, the agreement box, then the phone check. Any failure returns before
                // the human check starts. In flowType "1" (reset) none of them apply.
                if (flowType.equals("0")) {
                    if (TextUtils.equals(getString(R.string.area_code), codeArea.getText())) {
                        showBottomToast(getString(R.string.please_select_area_code));
                        return;
                    }
                    // Agreeing in the dialog ticks the box and clicks this button again, so all
                    // the checks run again with the box now checked.
                    if (!checkProtocol.isChecked()) {
                        showTwoButtonDialogCancelable(
                                getString(R.string.hint),
                                buildAgreementText(),
                                getString(R.string.agree_and_continue),
                                null,
                                this::onAgreeCaptureClick,
                                null, true);
                        return;
                    }
                    // A true result from chinaPhoneCheck for the trimmed number and the area-code
                    // text blocks the request.
                    if (ABANumberUtil.chinaPhoneCheck(phoneEdit.getText().toString().trim(), codeArea.getText().toString())) {
                        showBottomToast(getString(R.string.phone_num_wrong));
                        return;
                    }
                    EventTracker.logPageView(getContext(), getString(R.string.event_plogin_veri));
                } else if (flowType.equals("1")) {

                }
                // requestCaptcha shows the code page first, so when the check passes in flowType
                // "0", onValidate sees that page visible and asks for a code instead of logging
                // in.
                requestCaptcha();
                break;
            case R.id.capture_login:
                EventTracker.logPageView(getContext(), getString(R.string.event_alogin_plogin));
                showPhoneLoginMode();
                break;
            case R.id.complete_login_register:
                // Account login does not call the presenter here. resetCaptchaButtons starts the
                // human check, and its onValidate callback sends loginWithCaptcha, because the
                // code page is not visible at that point.
                if (modeLogin == loginMode) {
                    EventTracker.logPageView(getContext(), getString(R.string.event_login_login));
                    if (loginProtocolCb.getVisibility() == View.VISIBLE && (!loginProtocolCb.isChecked())) {
                        showTwoButtonDialogCancelable(
                                getString(R.string.hint),
                                buildAgreementText(),
                                getString(R.string.agree_and_continue),
                                null,
                                this::onAgreeLoginClick,
                                null, true);
                        return;
                    }

                    // Once an AUTHCODE_INCORRECT error has revealed the auth row, an empty code is
                    // refused here before the human check.
                    if (editAuth.getVisibility() == View.VISIBLE && TextUtils.isEmpty(authEdit.getText().toString().trim())) {
                        showToastResId(R.string.please_input_auth_code);
                        return;
                    }
                    //账号登录
                    resetCaptchaButtons();
                } else {
                    // Registration goes straight to the presenter with the chosen countryId and
                    // skips the human check.
                    presenter.register(accountEdit.getText().toString().trim(), passEdit.getText().toString().trim(), countryId);
                }
                break;
            case R.id.code_area:
                //选择国家/地区区号
                Intent intent = new Intent();
                intent.setClass(this, CountryActivity.class);
                startActivityForResult(intent, countryRequestCode);
                break;
            case R.id.clear_start:
                phoneEdit.setText("");
                break;
            case R.id.re_get_capture:
                EventTracker.logPageView(getContext(), getString(R.string.event_veri_again));
                requestCaptcha();
                break;
            case R.id.use_phone_num:
                // Copies the number typed on the phone page into the account field.
                accountEdit.setText(phoneEdit.getText().toString());
                break;
            case R.id.user_login:
                //弹出账号登录页
                EventTracker.logPageView(getContext(), getString(R.string.event_plogin_alogin));
                showAccountLoginPage(-1);
                break;
            case R.id.reset_pass:
                //重置密码弹窗
                EventTracker.logPageView(getContext(), getString(R.string.event_alogin_reset));
                // Shows the popup only if it is not already showing and dims the window to 0.6
                // alpha; restoreWindowAlpha sets it back to 1 when the popup is dismissed.
                if (loginPopup != null && !loginPopup.isShowing()) {
                    loginPopup.showAtLocation((View) findViewById(R.id.login_register_main_ly), Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams params = this.getWindow().getAttributes();
                    params.alpha = 0.6f;
                    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(params);
                }
                break;
            case R.id.clear_pass:
                passEdit.setText("");
                break;
            // A null transformation means the password is shown in clear, so the tap masks it;
            // otherwise it unmasks it. The icon swaps to match.
            case R.id.visible_pass:
                //显隐密码
                if (passEdit.getTransformationMethod() == null) {
                    passEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    visiblePass.setImageResource(R.drawable.icon_pass_all_visible);
                } else {
                    passEdit.setTransformationMethod(null);
                    visiblePass.setImageResource(R.drawable.icon_pass_visible);
                }
                break;
            case R.id.auth_image:
                refreshAuthImage();
                break;
            default:
                break;
        }
    }

    private void onAgreeCaptureClick(View v) {
        checkProtocol.setChecked(true);
        // performClick re-enters onViewClicked for get_capture_start, now passing the agreement
        // check.
        getCaptureStart.performClick();
    }

    private void onAgreeLoginClick(View v) {
        loginProtocolCb.setChecked(true);
        // Re-enters the login branch of onViewClicked, now passing the agreement check.
        loginRegister.performClick();
    }

    private void onResetByEmailClick(View v) {
        // Request code 10 is matched in onActivityResult, where a result of 100 from this screen
        // reopens account login.
        startActivityForResult(new Intent(this, ResetPassActivity.class), 10);
        loginPopup.dismiss();
    }

    private void onResetByPhoneClick(View v) {
        //手机号重置密码
        flowType = "1";//1是手机号重置密码
        // The next get_capture_start tap then skips the login checks, and onValidate asks for an
        // SMS code for the reset.
        showResetPasswordMode();
        loginPopup.dismiss();
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }
    //endregion

    @Override
    public void onBackPressed() {
        // From the code page, back returns to the phone page in login mode, which also sets
        // flowType back to "0" even if a reset was under way.
        if (captureLayout.getVisibility() == View.VISIBLE) {
            showPhoneLoginMode();
        } else {
            closeAndFinish();
        }
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * Dismiss listener of loginPopup; undoes the dimming applied when reset_pass opens it.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 1f;
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(params);
    }

    /**
     * No-op callback for bindAccount; its result is ignored.
     */
    private static void onTagRemoved(boolean ok, String info) {
        //Do Nothing
    }

    /**
     * Runs on a new thread from submitLogin. With associateId, secretId and userId all set, it
     * writes them to the preferences and emits "success". A failed write is only logged, and
     * "success" is still emitted. Otherwise it emits an error, which reaches onLoginError.
     */
    private void saveLoginInfo(ObservableEmitter<String> emitter) throws Exception {
        boolean login = !TextUtils.isEmpty(associateId) && !TextUtils.isEmpty(secretId) && 0 != userId;
        if (login) {
            try {
                AppPreference.setAssociateId(associateId);
                AppPreference.setSid(associateId);
                AppPreference.setSecretId(secretId);
                UserPreference.setUserId(userId);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, e);
            }
            emitter.onNext("success");
        } else {
            emitter.onError(new Exception());
        }
    }

    /**
     * Like onLoginError, ends in handleLoginComplete, so the screen moves on either way. Only this
     * path binds the push account, tagging it with userId formatted into the tag_user_id string.
     */
    private void onLoginSuccess(String s) throws Exception {
        dismissProgress();
        if (userId != null) {
            PushManager.getInstance(getContext()).peekInstance().bindAccount(LoginActivityNew::onTagRemoved, String.format(getString(R.string.tag_user_id), String.valueOf(userId)));
        }
        handleLoginComplete();
    }

    private void onLoginError(Throwable t) throws Exception {
        dismissProgress();
        Logger.e(TAG, t);
        handleLoginComplete();
    }

    /**
     * Called when the code input is full; sends the area-code text, the trimmed phone number and
     * the code, and the presenter answers through the view methods below.
     */
    private void onCaptchaInputComplete(VerifyEditText verifyEditText, String code) {
        presenter.submitPhoneCode(codeArea.getText().toString(), phoneEdit.getText().toString().trim(), code);
    }

    /**
     * Sets only to_index, so login then opens the main index. On close, closeAndFinish reads the
     * missing finish flag as false and also finishes the activity below.
     */
    public static Intent createToIndexIntent(Context context) {
        Intent intent = new Intent(context, LoginActivityNew.class);
        intent.putExtra("to_index", true);
        return intent;
    }

    /**
     * navigateAfterLogin starts destinationIntent after login; closeAndFinish reads
     * isFinishLastActivity.
     */
    public static Intent createDestinationIntent(Context context, Intent destinationIntent, boolean isFinishLastActivity) {
        Intent intent = new Intent(context, LoginActivityNew.class);
        intent.putExtra(EXTRA_IS_FINISH_LAST_ACTIVITY, isFinishLastActivity);
        // 登陆后,跳转到的目的地的intent
        intent.putExtra(EXTRA_DESTINATION_INTENT, destinationIntent);
        return intent;
    }

    public static Intent createFinishIntent(Context context, boolean isFinishLastActivity) {
        Intent intent = new Intent(context, LoginActivityNew.class);
        intent.putExtra(EXTRA_IS_FINISH_LAST_ACTIVITY, isFinishLastActivity);
        return intent;
    }

    /**
     * Recomputes the visible page's main button and its clear and show icons; inputWatcher calls
     * it after every edit. Example in login mode with the auth row hidden: account "bob" and an
     * empty password give account=true and pwd=false. With accountLoginMode true, finalCheck
     * becomes false and the button stays disabled.
     */
    private void updateButtonStates() {
        boolean finalCheck = true;
        if (userAccountLayout != null && userAccountLayout.getVisibility() == View.VISIBLE) {
            boolean account = accountEdit != null && !TextUtils.isEmpty(accountEdit.getText().toString().trim());
            boolean pwd = passEdit != null && !TextUtils.isEmpty(passEdit.getText().toString().trim());
            if (editAuth.getVisibility() == View.VISIBLE) {
                finalCheck = account && authEdit != null && !TextUtils.isEmpty(authEdit.getText().toString().trim());
            } else {
                finalCheck = account;
            }
            //验证码是否正确 /密码是否正确
            if (loginMode == modeRegister) {
                // In register mode the password must also satisfy checkPswTipsView; a non-empty
                // account alone is not enough.
                boolean checkPsw = checkPswTipsView.checkPassword(passEdit.getText().toString().trim());
                finalCheck = finalCheck && checkPsw;
            } else if (loginMode == modeLogin) {
                //账号登录时还需填写密码
                if (accountLoginMode) {
                    finalCheck = finalCheck && pwd;
                }
            }
            loginRegister.setEnabled(finalCheck);
            clearPass.setVisibility(passEdit != null && !TextUtils.isEmpty(passEdit.getText().toString().trim()) ? View.VISIBLE : View.GONE);
            visiblePass.setVisibility(passEdit != null && !TextUtils.isEmpty(passEdit.getText().toString().trim()) ? View.VISIBLE : View.GONE);
        } else if (rootStart != null && rootStart.getVisibility() == View.VISIBLE) {
            // The phone page needs only a non-empty trimmed number; area code and agreement are
            // checked when the button is tapped.
            getCaptureStart.setEnabled(phoneEdit != null && !TextUtils.isEmpty(phoneEdit.getText().toString().trim()));
            clearStart.setVisibility(phoneEdit != null && !TextUtils.isEmpty(phoneEdit.getText().toString().trim()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Loads the auth-code image from Constants.AUTHCODE_URL through AppCookieGlide, skipping
     * memory and disk caches so each call fetches a new image instead of the previous one.
     */
    private void refreshAuthImage() {
        AppCookieGlide cookieGlide = new AppCookieGlide(this, new GlideUrl(Constants.AUTHCODE_URL));
        cookieGlide
                .fitCenter()
                .skipMemoryCache(true)
                .skipDiskCache()
                .loadDefault(authImage, null);
    }

    /**
     * Posts the refresh events on RxBus, then stores the login ids on a new thread and handles the
     * result on the main thread. The subscription is added to the presenter's disposables.
     */
    private void submitLogin() {
        RxBus.getInstance().post(new AnimateSiteEvent());
        RxBus.getInstance().post(new TiktokSiteEvent());
        RxBus.getInstance().post(new RxGrayCheckInfoEvent());
        RxBus.getInstance().post(new GuideEvent());
        //通知登录成功事件
        RxBus.getInstance().post(new RxLoginSucceedEvent());
        presenter.addDisposable(
                Observable.create(this::saveLoginInfo)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLoginSuccess, this::onLoginError));
    }

    /**
     * Shows the code page and starts the human check; the code itself is requested only after the
     * check passes, in onValidate.
     */
    private void requestCaptcha() {
        showCaptchaPage();
        resetCaptchaButtons();
    }

    /**
     * Time starts at 61, and the task runs at once and then every 1000 ms. The first run shows 60
     * and later runs count down to 1. About 60 seconds in, time reaches 0, the task cancels itself
     * and the button turns back into "re-get".
     */
    private void startCaptchaCountdown() {
        // showCaptchaPage runs again here, clearing the code input and all page timers before the
        // verify timer starts.
        showCaptchaPage();
        reportPageTimings();
        EventTracker.logPageView(getContext(), getString(R.string.event_veri_view));
        verifyStartTime = System.currentTimeMillis();
        subTitle.setText(String.format(getString(R.string.template_send_code), codeArea.getText().toString() + phoneEdit.getText().toString()));
        reGetCapture.setEnabled(false);
        reGetCapture.setText(String.format(getString(R.string.template_re_get_capture), "60"));
        // hideAllPages cleared this listener, so it must be set again each time a countdown
        // starts.
        verifyEditText.setInputCompleteListener(this::onCaptchaInputComplete);
        time = 61;
        countdownTask = new TimerTask() {
            public void run() {
                time = time - 1;
                // The task runs on the timer thread, so button changes are posted with
                // runOnUiThread, and the posted code checks reGetCapture for null first.
                if (time <= 0) {
                    cancel();
                    runOnUiThread(() -> {
                        if (reGetCapture != null) {
                            reGetCapture.setEnabled(true);
                            reGetCapture.setText(getString(R.string.re_get_capture));
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        if (reGetCapture != null) {
                            reGetCapture.setEnabled(false);
                            reGetCapture.setText(String.format(getString(R.string.template_re_get_capture), String.valueOf(time)));
                        }
                    });
                }
            }
        };
        countdownTimer = new Timer();
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Shared by the login and reset variants. Reports and clears the previous page's timing,
     * starts the phone-page timer, hides every page, then shows the phone page with the watcher on
     * the number field.
     */
    private void showPhoneLoginPage(String pageTitle) {
        reportPageTimings();
        resetPageTimers();
        EventTracker.logPageView(getContext(), getString(R.string.event_plogin_view));
        phoneLoginStartTime = System.currentTimeMillis();
        hideAllPages();
        close.setImageResource(R.drawable.icon_closed);
        title.setText(pageTitle);
        // Button state comes from the existing text here because the watcher fires only on later
        // edits.
        getCaptureStart.setEnabled(!TextUtils.isEmpty(phoneEdit.getText().toString().trim()));
        rootStart.setVisibility(View.VISIBLE);
        clearStart.setVisibility(View.GONE);
        phoneEdit.addTextChangedListener(inputWatcher);
    }

    /**
     * Returns to the login variant: flowType "0", with the agreement box and password tip shown.
     */
    private void showPhoneLoginMode() {
        accountLoginMode = false;
        LanguageUtils.getAppLocale(this).toString();
        flowType = "0";
        showPhoneLoginPage(getString(R.string.phone_num_login_register));
        logTipLinearLayout.setVisibility(View.VISIBLE);//展示密码登录提示
        checkProtocol.setVisibility(View.VISIBLE);//展示用户协议勾选
        checkProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        checkProtocol.setText(buildAgreementText());
    }

    /**
     * Same page as login, titled for reset, with the password tip and agreement box hidden; the
     * caller has already set flowType to "1".
     */
    private void showResetPasswordMode() {
        showPhoneLoginPage(getString(R.string.phone_num_reset_pw));
        logTipLinearLayout.setVisibility(View.GONE);
        checkProtocol.setVisibility(View.GONE);
    }

    /**
     * mode is modeLogin (-1) or modeRegister (1). Every field is cleared, the password masked, the
     * auth row hidden and the button disabled until updateButtonStates enables it. Login shows the
     * code-login and reset links and the agreement box; register shows the name limit tip and the
     * password rules view.
     */
    private void showAccountLoginPage(int mode) {
        accountLoginMode = true;
        reportPageTimings();
        resetPageTimers();
        EventTracker.logPageView(getContext(), getString(R.string.event_alogin_view));
        accountLoginStartTime = System.currentTimeMillis();
        loginMode = mode;
        hideAllPages();
        close.setImageResource(R.drawable.icon_closed);
        title.setText(modeLogin == mode ? R.string.account_login : R.string.account_register);
        accountEdit.setText("");
        passEdit.setText("");
        passEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        authEdit.setText("");
        accountEdit.setHint(modeLogin == mode ? R.string.user_or_mail : R.string.register_page_hint);
        passEdit.setHint(R.string.password_hint);
        authEdit.setHint(R.string.input_capture_plz);
        authEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        loginRegister.setText(modeLogin == mode ? R.string.login : R.string.register_go_in);
        captureLogin.setVisibility(modeLogin == mode ? View.VISIBLE : View.GONE);
        resetPass.setVisibility(modeLogin == mode ? View.VISIBLE : View.GONE);
        editAuth.setVisibility(View.GONE);
        loginRegister.setEnabled(false);
        clearPass.setVisibility(View.GONE);
        visiblePass.setVisibility(View.GONE);
        // The watchers are attached after the fields are cleared, so the clearing above does not
        // run updateButtonStates.
        accountEdit.addTextChangedListener(inputWatcher);
        passEdit.addTextChangedListener(inputWatcher);
        authEdit.addTextChangedListener(inputWatcher);
        userAccountLayout.setVisibility(View.VISIBLE);
        nameLimitTipTv.setVisibility(modeLogin == mode ? View.GONE : View.VISIBLE);
        loginProtocolCb.setVisibility(modeLogin == mode ? View.VISIBLE : View.GONE);
        checkPswTipsView.setVisibility(modeLogin == mode ? View.GONE : View.VISIBLE);
        if (modeLogin == mode) {
            loginProtocolCb.setMovementMethod(LinkMovementMethod.getInstance());
            loginProtocolCb.setText(buildAgreementText());
        }
    }

    /**
     * Disables both request buttons until a captcha callback enables them again; does nothing if
     * captchaUtil has not been created yet.
     */
    private void resetCaptchaButtons() {
        if (captchaUtil != null) {
            reGetCapture.setEnabled(false);
            loginRegister.setEnabled(false);
            captchaUtil.startCaptcha();
        }
    }

    /**
     * A Chinese system language presets the China code and countryId "1". Otherwise the
     * placeholder text stays, and get_capture_start refuses until a country is picked.
     */
    private void initCountryCode() {
        if (LanguageUtils.isChinaSystemLanguage()) {
            codeArea.setText(R.string.phone_code_china);
            countryId = "1";
        } else {
            codeArea.setText(R.string.area_code);
        }
    }

    /**
     * The warning dialog is shown only when the password field is non-empty and checkPswIsSimply
     * returns true for it. Phone-code logins leave the field empty, so they go straight on.
     */
    private void handleLoginComplete() {
        // isDestroyed is part of the test, so a destroyed activity skips the dialog and goes to
        // navigateAfterLogin.
        if (!isDestroyed() && passEdit != null && !TextUtils.isEmpty(passEdit.getText())
                && CheckStrSpecUtil.checkPswIsSimply(passEdit.getText().toString().trim())) {
            showTwoButtonDialog(
                    getString(R.string.login_success),
                    getString(R.string.psw_simply_warning),
                    getString(R.string.go_modify_2),
                    getString(R.string.please_i_dont_care),
                    this::onSetPasswordClick,
                    this::onSkipPasswordClick);
        } else {
            navigateAfterLogin();
        }
    }

    /**
     * A logged-in user goes straight to destinationIntent; otherwise this screen opens carrying
     * it, with the finish flag true.
     */
    public static void startWithDestination(Context context, Intent destinationIntent) {
        if (UserPreference.isLogin()) {
            context.startActivity(destinationIntent);
        } else {
            context.startActivity(LoginActivityNew.createDestinationIntent(context, destinationIntent, true));
        }
    }

    /**
     * -1 marks a page timer as not running; reportPageTimings logs only timers that are set.
     */
    private long verifyStartTime = -1L;
    private long phoneLoginStartTime = -1L;
    private long accountLoginStartTime = -1L;

    /**
     * For each running timer, logs the elapsed milliseconds, cast to int, under its event name. A
     * start 1500 ms ago logs 1500; an elapsed time of zero is skipped. Callers then reset or
     * restart the timers.
     */
    private void reportPageTimings() {
        if (-1L != verifyStartTime) {
            int time = (int) (System.currentTimeMillis() - verifyStartTime);
            if (time > 0) {
                EventTracker.logIndexedEvent(getContext(), getString(R.string.event_veri_tp), time, Pair.create("page", "code"));
            }
        }
        if (-1L != phoneLoginStartTime) {
            int time = (int) (System.currentTimeMillis() - phoneLoginStartTime);
            if (time > 0) {
                EventTracker.logIndexedEvent(getContext(), getString(R.string.event_plogin_tp), time, Pair.create("page", "code"));
            }
        }
        if (-1L != accountLoginStartTime) {
            int time = (int) (System.currentTimeMillis() - accountLoginStartTime);
            if (time > 0) {
                EventTracker.logIndexedEvent(getContext(), getString(R.string.event_alogin_tp), time, Pair.create("page", "code"));
            }
        }
    }

    private void resetPageTimers() {
        verifyStartTime = -1L;
        phoneLoginStartTime = -1L;
        accountLoginStartTime = -1L;
    }

    /**
     * Sets both to_index and the finish flag, so closing leaves the activity below open, and login
     * opens the main index.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivityNew.class);
        intent.putExtra(EXTRA_IS_FINISH_LAST_ACTIVITY, true);
        intent.putExtra("to_index", true);
        return intent;
    }

    /**
     * The three extras are checked one by one, so several targets can be started before finish.
     * With none set, the screen just finishes.
     */
    private void navigateAfterLogin() {
        //如果登录页由Web页面打开，除了接下来的逻辑，还需要跳转到ShareFromWebActivity
        if (getIntent().getBooleanExtra("to_index", false)) {
            startActivity(MainActivity.createIndexIntent(this, 0));
        }
        if (getIntent().getBooleanExtra("from_web", false)) {
            Intent intent = new Intent(getContext(), ShareFromWebActivity.class);
            intent.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("content"));
            startActivity(intent);
        }
        if (getIntent().getParcelableExtra(EXTRA_DESTINATION_INTENT) != null) {
            startActivity((Intent) getIntent().getParcelableExtra(EXTRA_DESTINATION_INTENT));
        }
        finish();
    }

    /**
     * Shared by the phone, account, password and auth fields. hideAllPages removes it and each
     * show method adds it back only to the visible page's fields, so page switches do not stack
     * copies.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonStates();
        }
    };

    /**
     * Joins the agreement head, the user agreement label and the privacy policy label, with link
     * addresses between them. Passes the string and the blue color to
     * MasaTextUtil.buildSiteLinkText. Callers set LinkMovementMethod so taps reach the result's
     * spans.
     */
    private CharSequence buildAgreementText() {
        String text = getString(R.string.already_read_and_agree_head_string)
                + "https://help.shop.example/68"
                + getString(R.string.user_agreement_label_string)
                + "https://help.shop.example/1"
                + getString(R.string.privacy_policy_label_string);
        return MasaTextUtil.buildSiteLinkText(this, getResources().getColor(R.color.blue), text, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10 with result 100 comes back from the reset-by-email screen and reopens account
        // login. countryRequestCode with RESULT_OK copies the picked code into codeArea and the id
        // into countryId.
        if (10 == requestCode && 100 == resultCode) {
            showAccountLoginPage(modeLogin);
        } else if (countryRequestCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String countryNum = bundle.getString("countryNumber");
                    countryId = bundle.getString("countryId");
                    codeArea.setText(countryNum);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides each page, detaches the watcher, clears the code listener and cancels any countdown.
     * Every show method calls this first, so only one page is visible at a time.
     */
    private void hideAllPages() {

        if (rootStart != null) {
            rootStart.setVisibility(View.GONE);
            phoneEdit.removeTextChangedListener(inputWatcher);
        }

        if (userAccountLayout != null) {
            userAccountLayout.setVisibility(View.GONE);
            // The auth row is hidden as well, so it reappears only after another
            // AUTHCODE_INCORRECT error.
            editAuth.setVisibility(View.GONE);
            accountEdit.removeTextChangedListener(inputWatcher);
            passEdit.removeTextChangedListener(inputWatcher);
            authEdit.removeTextChangedListener(inputWatcher);
        }

        if (captureLayout != null) {
            captureLayout.setVisibility(View.GONE);
            verifyEditText.setInputCompleteListener(null);
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (countdownTask != null) {
                countdownTask.cancel();
            }
        }
    }

    /**
     * Cancels any previous countdown and resets the code button to its enabled "get" state;
     * startCaptchaCountdown or resetCaptchaButtons then change it.
     */
    private void showCaptchaPage() {
        hideAllPages();
        captureLayout.setVisibility(View.VISIBLE);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        resetPageTimers();
        verifyEditText.clearText();
        subTitle.setText("");
        validCodeHelpTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The help line is formatted with Constants.getMessageTip() and made tappable the same way
        // as the agreement text.
        validCodeHelpTv.setText(MasaTextUtil.buildSiteLinkText(this, ContextCompat.getColor(this, R.color.blue), String.format(getResources().getString(R.string.could_not_access_verify_code_help), Constants.getMessageTip()), false));
        close.setImageResource(R.drawable.icon_back_black);
        title.setText(R.string.input_capture_plz);
        if (reGetCapture != null) {
            reGetCapture.setEnabled(true);
            reGetCapture.setText(getString(R.string.get_capture));
        }
    }

    /**
     * No-op callback for bindTags; its result is ignored.
     */
    private static void onTagAdded(boolean ok, String info) {
        //Do Nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentViewWithButterKnife(R.layout.activity_login_register);
        // The human-check callback drives both code requests and account login. It reads flowType,
        // the visible page and the typed fields as they are when the check completes.
        captchaUtil = new CaptchaUtilNew(this, new CaptchaUtilNew.CaptchaCallback() {//人机验证
            // 验证结果的回调，validate 为空时恢复按钮状态
            @Override
            public void onValidate(@Nullable final String result, @Nullable final String validate, @Nullable final String message) {
                runOnUiThread(() -> {
                    // An empty validate means the check did not pass, so only the re-get button is
                    // restored.
                    if (!TextUtils.isEmpty(validate)) {
                        // Holds the area-code text, which is the first value sent to the
                        // presenter.
                        String captchaCode = codeArea.getText().toString();
                        String phone = phoneEdit.getText().toString().trim();
                        if (flowType.equals("1")) {
                            presenter.requestSmsCode(captchaCode, phone, validate);
                            startCaptchaCountdown();
                        } else if (flowType.equals("0")) {
                            // The code page is visible only when requestCaptcha started the check;
                            // a hidden code page means the account login button started it.
                            if (captureLayout.getVisibility() == View.VISIBLE) {
                                presenter.requestNewCapture(captchaCode, phone, validate);
                                showBottomToast(getString(R.string.send_success_with_sign));
                                startCaptchaCountdown();
                            } else {
                                presenter.loginWithCaptcha(validate, accountEdit.getText().toString().trim(), passEdit.getText().toString().trim(), authEdit.getText().toString().trim());
                            }
                        }
                    } else {
                        reGetCapture.setEnabled(true);
                        reGetCapture.setText(getString(R.string.re_get_capture));
                    }
                    // Runs in every case, undoing the disable done by resetCaptchaButtons.
                    loginRegister.setEnabled(true);
                });
            }

            // 验证失败的回调
            @Override
            public void onError(final int code, @Nullable final String msg) {
                // A failed or closed check enables both buttons again, so the user can retry.
                CaptchaUtilNew.CaptchaCallback.super.onError(code, msg);
                Logger.e(TAG, getString(R.string.vertify_wrong) + code + getString(R.string.wrong_info_with_colon) + msg);
                reGetCapture.setEnabled(true);
                loginRegister.setEnabled(true);
            }

            @Override
            public void onClose() {
                CaptchaUtilNew.CaptchaCallback.super.onClose();
                reGetCapture.setEnabled(true);
                loginRegister.setEnabled(true);
            }
        });

        StatusBarUtil.setTranslucentStatusBar(this);
        checkProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EventTracker.logPageView(getContext(), getString(R.string.event_plogin_privacy));
            }
        });
        // The phone page comes first, then the country default, then the reset popup, which must
        // exist before reset_pass can show it.
        showPhoneLoginMode();
        initCountryCode();
        createLoginPopup();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so the timer thread stops posting to a finished screen.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sets from_web and content; navigateAfterLogin forwards content as EXTRA_TEXT to
     * ShareFromWebActivity.
     */
    public static Intent createWebShareIntent(Context context, String content) {
        Intent intent = new Intent(context, LoginActivityNew.class);
        intent.putExtra("from_web", true);
        intent.putExtra("content", content);
        intent.putExtra(EXTRA_IS_FINISH_LAST_ACTIVITY, true);
        return intent;
    }

    /**
     * The confirm action may open the app market; cancel only dismisses the dialog.
     */
    private void createConfirmDialog() {
        confirmDialog = new ConfirmDialog.Builder<>()
                .setContent(getString(R.string.is_not_chinese_phone_tips))
                .setConfirmText(getString(R.string.click_and_go_market))
                .setConfirmCallback(this::onOpenMarketClick)
                .setCancelCallback(this::dismissConfirmDialog)
                .build(this);
    }

    /**
     * Inflated once. The focusable popup closes on outside touches, and its dismiss listener
     * restores the window alpha.
     */
    private void createLoginPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.login_activity_new_popupwindow, null, false);
        loginPopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        loginPopup.setOutsideTouchable(true);
        loginPopup.setTouchable(true);
        loginPopup.setAnimationStyle(R.style.popwindow_anim);
        contentView.findViewById(R.id.reset_pw_popupwindow_cancel_tv).setOnClickListener(this::onCancelPopupClick);
        contentView.findViewById(R.id.reset_pw_popupwindow_email_tv).setOnClickListener(this::onResetByEmailClick);
        contentView.findViewById(R.id.reset_pw_popupwindow_phonenum_tv).setOnClickListener(this::onResetByPhoneClick);
        loginPopup.setOnDismissListener(this::restoreWindowAlpha);
    }

    /**
     * When the finish flag is false or missing, also finishes the second-to-last activity in
     * ActivityInstanceManager, unless it is a MainActivity. With fewer than two recorded, only
     * this screen finishes.
     */
    private void closeAndFinish() {
        if (!getIntent().getBooleanExtra(EXTRA_IS_FINISH_LAST_ACTIVITY, false)) {
            //结束上个Activity
            ActivityInstanceManager manager = ActivityInstanceManager.getInstance();
            if (manager.size() >= 2) {
                Activity lastActivity = manager.getElementAtIndex(manager.size() - 2);
                if (lastActivity != null && !(lastActivity instanceof MainActivity)) {
                    lastActivity.finish();
                }
            }
        }

        finish();
    }

    /**
     * Opens the password edit screen and finishes without navigateAfterLogin, so the to_index, web
     * share and destination extras are not followed on this path.
     */
    private void onSetPasswordClick(View v) {
        dismissProgress();
        startActivity(LoginPwdEditActivityNew.createIntent(this, false));
        finish();
    }

    private void onSkipPasswordClick(View v) {
        navigateAfterLogin();
    }

    /**
     * Does nothing when the full-version package is absent and ChannelUtils says this channel
     * cannot update by itself; otherwise opens the market, holding this activity weakly.
     */
    private void onOpenMarketClick(Object o) {
        if (!ABAppUtil.checkApkExist(this, Constants.FULL_VERSION_PACKAGE_NAME) && ChannelUtils.checkIfCannotUpdateBySelf(getContext())) {
            return;
        }
        AppLaunchUtil.launchMarket(new WeakReference<>(this));
    }

    private void dismissConfirmDialog(Object o) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    private void onCancelPopupClick(View v) {
        loginPopup.dismiss();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showRegisterError(String errorCode) {
        dismissProgress();
        // Unlike showErrorDialog, this refreshes the image without revealing the auth row.
        if ("AUTHCODE_INCORRECT".equals(errorCode)) {
            showBottomToast(getString(R.string.auth_code_error));
            refreshAuthImage();
        } else {
            showErrorDialog(errorCode);
        }
    }

    @Override
    public void resetCaptchaState() {
        // Passes true, so logoutAndShowDialog does nothing in the Chinese area.
        logoutAndShowDialog(true);
    }

    @Override
    public void showCaptchaHint() {
        dismissProgress();
        showBottomToast(getString(R.string.please_check_verify_email));
        // Clears the login flag after asking the user to check their email.
        UserPreference.setIsLogin(false);
    }

    @Override
    public String getLoginType() {
        // Lets the presenter tell a login ("0") from a phone reset ("1").
        return flowType;
    }

    @Override
    public void showErrorDialog(String errorCode) {
        dismissProgress();
        // Text that MasaTextUtil.isWordString rejects is shown as it is. Known codes map to
        // messages, and unknown ones are shown as they come.
        if (!MasaTextUtil.isWordString(errorCode)) {
            showBottomToast(errorCode);
            return;
        }
        switch (errorCode) {
            case "USERNAME_IS_EXIST":
                showToastResId(R.string.username_already_exist);
                break;
            case "USERNAME_NOT_MATCH_PASSWORD":
                showToastResId(R.string.username_not_match_password);
                break;
            case "USERNAME_NOT_EXIST":
                showToastResId(R.string.username_not_exist);
                break;
            case "PASSWORD_INCORRECT":
                showToastResId(R.string.password_error);
                break;
            case "USER_NOT_EXIST":
                // With a non-Chinese phone code, this logs out and shows the market dialog; with a
                // Chinese one, it opens the register page through showHelpText.
                boolean isChineseArea = CountryDataRepository.isChineseAreaByPhoneCode(codeArea.getText().toString());
                if (!isChineseArea) {
                    logoutAndShowDialog(false);
                } else {
                    showHelpText();
                }
                break;
            // The first such error, with the row still hidden, shows the too-frequent message, and
            // later ones show the wrong-code message. Either way the row is revealed and a new
            // image loaded, and updateButtonStates then requires the code.
            case "AUTHCODE_INCORRECT":
                //验证码错误，
                if (View.GONE == editAuth.getVisibility()) {
                    showBottomToast(getString(R.string.visit_too_frequently));
                } else {
                    showBottomToast(getString(R.string.auth_code_error));
                }
                //直接显示验证码输入框
                editAuth.setVisibility(View.VISIBLE);
                refreshAuthImage();
                break;
            case "USERNAME_CONTAINS_SPECIFIC_SYMBOL":
                showToastResId(R.string.username_contains_specific_symbol);
                break;
            case "EMAIL_IS_EXIST":
                showToastResId(R.string.email_already_exit);
                break;
            case "EMAIL_FORMAT_INCORRECT":
                showToastResId(R.string.email_address_incorrect);
                break;
            case "EMAIL_NOT_VERIFIED":
                showToastResId(R.string.email_address_not_verified);
                break;
            case "EMAIL_NOT_EXIST":
                showToastResId(R.string.email_address_not_exist);
                break;
            case "SERVICE_NOT_AVAILABLE":
                logoutAndShowDialog(false);
                break;
            default:
                showBottomToast(errorCode);
                break;
        }
    }

    /**
     * With isNeedValidation true, this does nothing in the Chinese area. Otherwise it clears the
     * login flag, posts RxLoginEvent and shows the confirm dialog, creating it on first use.
     */
    public void logoutAndShowDialog(boolean isNeedValidation) {
        if (isNeedValidation && CountryDataRepository.isChineseArea()) {
            return;
        }
        if (confirmDialog == null) {
            createConfirmDialog();
        }
        dismissProgress();
        UserPreference.setIsLogin(false);
        RxBus.getInstance().post(new RxLoginEvent());
        confirmDialog.showWithData(null);
    }

    @Override
    public void showHelpText() {
        // Opens the account page in register mode.
        showAccountLoginPage(modeRegister);
    }

    @Override
    public void showUserDetail(UserDetailResponse user) {
        // Only a successful response sets userId; a null or failed one leaves any earlier value.
        if (user != null && user.isSuccess()) {
            this.userId = user.getId();
        }
    }

    @Override
    public void showAssociateId(String associateId) {
        this.associateId = associateId;
    }

    @Override
    public void showLoginFailure(String errorCode) {
        showErrorDialog(errorCode);
    }

    @Override
    public void onPhoneValidated() {
        // Opens ResetPassActivity with 1 and closes this screen.
        startActivity(ResetPassActivity.createIntent(this, 1));
        finish();
    }

    @Override
    public void showToast(String text) {
        showBottomToast(text);
    }

    @Override
    public void onDataLoadComplete() {
        // With associateId, secretId and a non-zero userId present outside the Chinese area, the
        // login is reverted through resetCaptchaState and the dialog shown instead. In every other
        // case submitLogin runs, and saveLoginInfo then decides whether anything is stored.
        if (!TextUtils.isEmpty(associateId) && !TextUtils.isEmpty(secretId) && userId != null && 0 != userId && !CountryDataRepository.isChineseArea()) {
            resetCaptchaState();
            return;
        }

        submitLogin();
    }

    @Override
    public void showSecretId(String secretId) {
        this.secretId = secretId;
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        // Uses usePhoneNum as the view whose handler runs the delayed task; nothing is scheduled
        // if it is null.
        if (usePhoneNum != null) {
            usePhoneNum.postDelayed(runnable, delayMillis);
        }
    }

    @Override
    public void onLoginSuccess() {
        // Sets the local login flag and binds push tags, then asks the presenter for user data,
        // whose result reaches showUserDetail and sets the userId used when storing.
        RestrainController.getInstance().refreshAll();
        updateLoadingMessage(getString(R.string.login_success_prepare_other));
        showBottomToast(getString(R.string.login_success));
        //绑定Tag
        PushManager.getInstance(getContext()).peekInstance().bindTags(LoginActivityNew::onTagAdded, getString(R.string.login_tag));
        //标志登录状态
        UserPreference.setIsLogin(true);
        Logger.d(TAG, "-------------------------------------------------login success-----------------------------------------------------");
        //获取用户信息
        presenter.loadUserData();
        //登录成功,隐藏软键盘
        ABAppUtil.hideSoftInput(getContext());
    }
}
