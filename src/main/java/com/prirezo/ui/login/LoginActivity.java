/*
 * Runs a two-tab login and registration screen. It checks each form locally, passes requests to
 * PasswordLoginPresenter, and gets results back through the PasswordLoginView callbacks it
 * overrides. After a login succeeds, it saves the username and the logged-in flag, posts two RxBus
 * events, then asks the presenter for head info and an associate id; head info saves the user id
 * off the main thread and closes the screen. After a registration succeeds, it switches to the
 * login tab and copies in the new username. Whether the login captcha row is visible decides
 * whether attemptLogin requires a captcha.
 */
package com.prirezo.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.model.GlideUrl;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.event.SerializableMarker;
import com.prirezo.event.SerializableTag;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.KeyboardVisibilityListener;
import com.prirezo.util.ValrovikTextUtil;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.AppCookieGlide;
import valrovik.com.provider.http.response.HeadVOResponse;

/**
 * Receives the presenter's results through the overridden view callbacks below; createPresenter
 * supplies the PasswordLoginPresenter behind the inherited presenter field.
 */
public class LoginActivity extends BaseActivity<PasswordLoginPresenter> implements PasswordLoginView {

    private static final String TAG = "LoginActivity";
    /**
     * newIntent writes this extra, and exitActivity and onCreate read it; when it is absent, both
     * read it as false.
     */
    private static final String FINISH_LAST_ACTIVITY_KEY = "is_finish_last_activity";
    /**
     * Used only to choose which captcha ImageView loadAuthCode fills; any value other than
     * MODE_LOGIN selects the register image.
     */
    private static final int MODE_LOGIN = 0;
    private static final int MODE_REGISTER = 1;

    /**
     * Hidden at start and shown only by showLoginError, so a login needs no captcha until the
     * server has rejected one attempt with AUTHCODE_INCORRECT.
     */
    @BindView(R.id.activity_login_authcode_rl)
    RelativeLayout mAuthCodeContentRl;
    @BindView(R.id.activity_login_content_login_ll)
    LinearLayout mLoginContentLl;
    @BindView(R.id.activity_login_content_register_ll)
    LinearLayout mRegisterContentLl;
    /**
     * The two arrows are toggled between VISIBLE and INVISIBLE, not GONE, so the header keeps its
     * layout when the tab changes.
     */
    @BindView(R.id.activity_login_logo_login_arrow_iv)
    ImageView mLoginLogoIv;
    @BindView(R.id.activity_login_logo_register_arrow_iv)
    ImageView mRegisterLogoIv;
    @BindView(R.id.activity_login_username_et)
    EditText mUsernameEt;

    /**
     * Looked up in initViews instead of bound, so it stays null until initViews runs;
     * attemptRegister and onRegisterSuccess both read it.
     */
    private EditText registerUsernameEt;

    /**
     * Sets the starting state: the login tab is shown and its captcha row is hidden, while the
     * register captcha is fetched at once.
     */
    private void initViews() {

        registerUsernameEt = findViewById(R.id.activity_login_register_username_et);

        mAuthCodeContentRl.setVisibility(View.GONE);
        mLoginContentLl.setVisibility(View.VISIBLE);
        mRegisterContentLl.setVisibility(View.GONE);
        // The register form always demands a captcha, so its image is loaded now; the login image
        // waits until showLoginError asks for it.
        loadAuthCode(MODE_REGISTER);

        View rootView = findViewById(R.id.activity_login_root_rl);
        KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(rootView);
        keyboardVisibilityListener.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                ScrollView rootSv = findViewById(R.id.activity_login_root_srv);
                // The keyboard height is lowered by 100 before scrolling. A negative result is
                // clamped by ScrollView to the top.
                rootSv.smoothScrollTo(0, keyboardHeight - 100);
            }

            @Override
            public void onKeyboardHidden() {

            }
        });

        // Reads the saved username on the io scheduler and fills the field on the main thread, and
        // registers the disposable with the presenter. RxJava 2 does not allow a null onNext, so a
        // missing username ends in the error consumer and the field stays empty.
        presenter.addDisposable(
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext(AppPreference.getLoginUsername());
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> this.setUsernameText(s), e -> Logger.e(TAG, e))
        );
    }

    /**
     * When the extra is false or absent, closes the activity second from the end of
     * ActivityInstanceManager before this screen finishes. Example: with three tracked activities,
     * the one at index 1 is finished, unless it is a MainActivity, which is kept.
     */
    private void exitActivity() {
        if (!getIntent().getBooleanExtra(FINISH_LAST_ACTIVITY_KEY, false)) {
            ActivityInstanceManager activityInstanceManager = ActivityInstanceManager.getInstance();
            if (activityInstanceManager.size() >= 2) {
                Activity lastActivity = activityInstanceManager.getElementAtIndex(activityInstanceManager.size() - 2);
                if (lastActivity != null && !(lastActivity instanceof MainActivity)) {
                    lastActivity.finish();
                }
            }
        }
        finish();
    }

    /**
     * Uses find, not matches, so a single listed character anywhere is enough. For example,
     * "tom.lee" returns true because of '.', while "tom_lee" returns false because underscore is
     * not listed. An empty name returns false, and the pattern is compiled again on every call.
     */
    private boolean containsSpecialSymbol(String username) {
        // 正则表达式规则
        String regEx = "`|~|%|!|@|#|\\^|=|'|\\?|~|！|￥|…|&|—|‘|”|“|\\？|\\*|\\(|\\)|（|）|，|,|。|\\.|、| |　|\\\"";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(username);
        return matcher.find();
    }

    /**
     * Moves the cursor to the end so typing appends; the method declares throws Exception to fit
     * the Rx consumer in initViews.
     */
    private void setUsernameText(String username) throws Exception {
        mUsernameEt.setText(username);
        mUsernameEt.setSelection(username.length());
    }

    /**
     * Validates the address locally first, so the presenter only receives strings that
     * ValrovikTextUtil accepts.
     */
    private void resetPasswordByEmail(EditText emailEdit, View view) {
        String emailAddress = emailEdit.getText().toString();
        if (!ValrovikTextUtil.isValidEmail(emailAddress)) {
            showToast(getString(R.string.email_address_invalid));
        } else {
            presenter.forgetPassword(emailAddress);
        }

    }

    private void onRegisterSaved(Boolean aBoolean) throws Exception {
        finish();
    }

    private void onRegisterSaveError(Throwable e) throws Exception {
        Logger.e(TAG, e);
        finish();
    }

    /**
     * Builds the intent callers use to open this screen; the flag travels as
     * FINISH_LAST_ACTIVITY_KEY.
     */
    public static Intent newIntent(Context context, boolean finishLastActivity) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FINISH_LAST_ACTIVITY_KEY, finishLastActivity);
        return intent;
    }

    /**
     * Appends a random UUID as the rand query value and skips both Glide caches, so every call
     * downloads a fresh captcha instead of showing the previous one.
     */
    private void loadAuthCode(int mode) {
        ImageView mAuthCodeRegisterIv = findViewById(R.id.activity_login_authcode_register_iv);
        ImageView mAuthCodeIv = findViewById(R.id.activity_login_authcode_iv);
        new AppCookieGlide(this,
                new GlideUrl(Constants.AUTHCODE_URL + "?rand=" + UUID.randomUUID()))
                .fitCenter().skipMemoryCache(true).skipDiskCache()
                .loadDefault(mode == MODE_LOGIN ? mAuthCodeIv : mAuthCodeRegisterIv, null);
    }

    /**
     * Checks run in order: the captcha (only while its row is visible), then username and
     * password. Input is not trimmed, so a password of spaces counts as filled. The progress
     * dialog shown here is dismissed by the presenter callbacks.
     */
    private void attemptLogin() {
        EditText passwordEt = findViewById(R.id.activity_login_password_et);
        EditText authCodeEt = findViewById(R.id.activity_login_authcode_et);

        String username = mUsernameEt.getText().toString();
        String password = passwordEt.getText().toString();
        String authcode = authCodeEt.getText().toString();

        if (mAuthCodeContentRl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(authcode)) {
            showToast(getString(R.string.please_input_auth_code));
            return;
        }

        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            showToast(getString(R.string.username_or_pwd_not_empty));
            return;
        }

        showProgress(getString(R.string.logining));
        presenter.login(username, password, authcode);
    }

    /**
     * Only the first failing check shows a toast. The mismatch check runs before the length check,
     * so "abc" against "abcd" reports a mismatch, while "abc12" typed twice passes equality and
     * fails the six-character minimum.
     */
    private void attemptRegister() {
        EditText passwordEt = findViewById(R.id.activity_login_register_pwd_et);
        EditText repasswordEt = findViewById(R.id.activity_login_register_repwd_et);
        EditText emailEt = findViewById(R.id.activity_login_register_email_et);
        EditText authcodeEt = findViewById(R.id.activity_login_register_authcode_et);


        String username = registerUsernameEt.getText().toString();
        String password = passwordEt.getText().toString();
        String repassword = repasswordEt.getText().toString();
        String email = emailEt.getText().toString();
        String authcode = authcodeEt.getText().toString();


        if (TextUtils.isEmpty(username)) {
            showToastRes(R.string.please_input_username);
        } else if (containsSpecialSymbol(username)) {
            showToastRes(R.string.username_contains_specific_symbol);
        } else if (TextUtils.isEmpty(email)) {
            showToastRes(R.string.please_input_emali_address);
        } else if (!ValrovikTextUtil.isValidEmail(email)) {
            showToastRes(R.string.email_address_invalid);
        } else if (TextUtils.isEmpty(password)) {
            showToastRes(R.string.please_input_pwd);
        } else if (!password.equals(repassword)) {
            showToastRes(R.string.pwd_not_same);
        } else if (password.length() < 6) {
            showToastRes(R.string.pwd_lenth_less_than_six);
        } else if (TextUtils.isEmpty(authcode)) {
            showToastRes(R.string.please_input_auth_code);
        } else {
            showProgress(getString(R.string.registering));
            presenter.register(username, password, repassword, email, authcode);
        }
    }


    /**
     * Closes the screen when head info cannot be fetched after a login.
     */
    @Override
    public void onHeadVoFailed() {
        dismissProgress();
        finish();
    }

    /**
     * A wrong captcha makes the current image useless, so a new register image is fetched; any
     * other code goes to showAccountError.
     */
    @Override
    public void showRegisterError(String errorInfo) {
        dismissProgress();
        if ("AUTHCODE_INCORRECT".equals(errorInfo)) {
            showToast(getString(R.string.auth_code_error));
            loadAuthCode(MODE_REGISTER);
        } else {
            showAccountError(errorInfo);
        }
    }

    @Override
    public void onHeadVoLoaded(HeadVOResponse headVOResponse) {
        dismissProgress();
        // setUserId runs on the io scheduler and its result is delivered on the main thread.
        // The screen finishes whether saving succeeds or fails. A
        // response that is not a success leaves the screen open.
        if (headVOResponse.isSuccess()) {
            presenter.addDisposable(
                    Observable.fromCallable(() -> UserPreference.setUserId(headVOResponse.getUserVO().getId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(b -> onRegisterSaved(b), e -> onRegisterSaveError(e))
            );
        }
    }

    @Override
    public PasswordLoginPresenter createPresenter() {
        return new PasswordLoginPresenter();
    }

    /**
     * If the row was still hidden, the server demanded a captcha the user never saw, so the toast
     * reports too-frequent visits; otherwise the typed code was wrong. Both cases reveal the row
     * and fetch a new login image.
     */
    @Override
    public void showLoginError(String error) {
        dismissProgress();
        if ("AUTHCODE_INCORRECT".equals(error)) {
            if (mAuthCodeContentRl.getVisibility() == View.GONE) {
                showToast(getString(R.string.visit_too_frequently));
            } else {
                showToast(getString(R.string.auth_code_error));
            }
            mAuthCodeContentRl.setVisibility(View.VISIBLE);
            loadAuthCode(MODE_LOGIN);
        } else {
            showAccountError(error);
        }
    }

    /**
     * Turns the server's error codes into messages, and any code not listed falls back to the
     * network-exception text. Switching on a null string throws NullPointerException.
     */
    @Override
    public void showAccountError(String error) {
        dismissProgress();
        switch (error) {
            case "USERNAME_NOT_EXIST":
                showToastRes(R.string.username_not_exist);
                break;
            case "PASSWORD_INCORRECT":
                showToastRes(R.string.password_error);
                break;
            case "EMAIL_NOT_VERIFIED":
                showToastRes(R.string.email_address_not_verified);
                break;
            case "USERNAME_IS_EXIST":
                showToastRes(R.string.username_already_exist);
                break;
            case "EMAIL_IS_EXIST":
                showToastRes(R.string.email_already_exit);
                break;
            case "EMAIL_NOT_EXIST":
                showToastRes(R.string.email_address_not_exist);
                break;
            case "EMAIL_FORMAT_INCORRECT":
                showToastRes(R.string.email_address_incorrect);
                break;
            case "USERNAME_CONTAINS_SPECIFIC_SYMBOL":
                showToastRes(R.string.username_contains_specific_symbol);
                break;
            default:
                showToastRes(R.string.common_network_exception);
        }
    }


    /**
     * Back behaves like the close button, so the activity-stack cleanup in exitActivity runs as
     * well.
     */
    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * Handles every bound click by view id; ids that are not listed fall through with no effect.
     */
    @OnClick({R.id.activity_login_close_iv, R.id.activity_login_bg_login_tv, R.id.activity_login_bg_register_tv,
            R.id.activity_login_register_privacy_tv, R.id.activity_login_btn, R.id.activity_login_register_btn,
            R.id.activity_login_authcode_register_iv, R.id.activity_login_authcode_iv,
            R.id.activity_login_forget_password_tv})
    @Override
    public void onClickCallbackSample(View view) {
        switch (view.getId()) {
            case R.id.activity_login_authcode_iv:
                loadAuthCode(MODE_LOGIN);
                break;
            case R.id.activity_login_authcode_register_iv:
                loadAuthCode(MODE_REGISTER);
                break;
            // Switches to the register tab; the login captcha row keeps whatever visibility it
            // had.
            case R.id.activity_login_bg_register_tv:
                mLoginLogoIv.setVisibility(View.INVISIBLE);
                mRegisterLogoIv.setVisibility(View.VISIBLE);
                mLoginContentLl.setVisibility(View.GONE);
                mRegisterContentLl.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_login_bg_login_tv:
                mLoginLogoIv.setVisibility(View.VISIBLE);
                mRegisterLogoIv.setVisibility(View.INVISIBLE);
                mLoginContentLl.setVisibility(View.VISIBLE);
                mRegisterContentLl.setVisibility(View.GONE);
                break;
            case R.id.activity_login_register_btn:
                attemptRegister();
                break;
            case R.id.activity_login_btn:
                Logger.e(TAG, "-------------------------------------------------start login-----------------------------------------------------");
                attemptLogin();
                break;
            case R.id.activity_login_close_iv:
                exitActivity();
                break;
            // ABApplication.mainMall() chooses between a fixed help page and
            // Constants.REGISTER_PRIVACY_TIP for the privacy page.
            case R.id.activity_login_register_privacy_tv:
                startActivity(WebCommonActivity.newIntent(getContext(),
                        ABApplication.mainMall() ? "https://help.store.example/1" : Constants.REGISTER_PRIVACY_TIP));
                break;
            // The EditText is created in code and captured by the positive-button lambda. Touching
            // outside does not close the dialog, and the negative button has no handler of its
            // own.
            case R.id.activity_login_forget_password_tv:
                EditText emailEdit = new EditText(this);
                emailEdit.setHint(getString(R.string.please_input_emali_address));
                new MaterialDialog(this)
                        .setTitle(getString(R.string.reset_password))
                        .setContentView(emailEdit)
                        .setPositiveButton(getString(R.string.confirm),
                                (v) -> resetPasswordByEmail(emailEdit, v))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setCanceledOnTouchOutside(false)
                        .show();
                break;
        }
    }

    /**
     * Starts LoginActivityNew with the same finish flag and calls finish(). finish() only requests
     * closing, so the layout, initViews, the captcha fetch and the username read still run on this
     * instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(LoginActivityNew.createFinishIntent(this, getIntent().getBooleanExtra(FINISH_LAST_ACTIVITY_KEY, false)));
        finish();
        setContentViewWithButterKnife(R.layout.activity_login);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.e(TAG, "-------------------------------------------------end login-----------------------------------------------------");
    }

    /**
     * Dismisses progress, since the associate-id reply may arrive before or after head info.
     */
    @Override
    public void onAssociateIdLoaded(String associateId) {
        dismissProgress();
        AppPreference.setAssociateId(associateId);
    }

    /**
     * Keeps the progress dialog open but changes its text while head info and the associate id are
     * fetched. The saved username is the text in the login field, not a value from the server.
     * Each of the two fetch results dismisses the progress dialog when it arrives.
     */
    @Override
    public void onLoginSuccess() {
        updateLoadingMessage(getString(R.string.login_success_prepare_other));
        showToast(getString(R.string.login_success));

        AppPreference.setLoginUsername(mUsernameEt.getText().toString());
        UserPreference.setIsLogin(true);

        RxBus.getInstance().post(new SerializableMarker());
        RxBus.getInstance().post(new SerializableTag());

        Logger.e(TAG, "-------------------------------------------------login success-----------------------------------------------------");
        presenter.fetchHeadVo();
        presenter.fetchAssociateId();

        ABAppUtil.hideSoftInput(getContext());
    }

    /**
     * Sets the logged-in flag to false because the toast tells the user to check their email
     * first. The screen returns to the login tab with the registered username filled in.
     */
    @Override
    public void onRegisterSuccess() {
        dismissProgress();
        showToast(getString(R.string.please_check_verify_email));
        UserPreference.setIsLogin(false);
        mLoginLogoIv.setVisibility(View.VISIBLE);
        mRegisterLogoIv.setVisibility(View.INVISIBLE);
        mLoginContentLl.setVisibility(View.VISIBLE);
        mRegisterContentLl.setVisibility(View.GONE);
        mUsernameEt.setText(registerUsernameEt.getText().toString());
    }
}
