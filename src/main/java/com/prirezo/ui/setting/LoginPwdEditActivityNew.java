/*
 * Changes the signed-in user's login password and offers a way to reset it through a phone
 * verification code. In onCreate the two new-password fields are wired so each keystroke reruns
 * checkPswTipsView's checks on the pair. The save button runs the same check once more before
 * calling the inner presenter, which sends MD5 hashes of the old and new passwords. On success it
 * wipes stored user info, cookies and the login flag, posts two bus events, closes the settings
 * and about screens and opens login. The options menu leads either to binding a phone or to the
 * verify-code screen.
 */
package com.prirezo.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.AnimateSiteEvent;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.rxevent.TiktokSiteEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.CheckPswTipsView;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.login.VerifyCodeActivity;
import com.prirezo.ui.me.AboutAppActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.cookie.PersistentCookieJar;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class LoginPwdEditActivityNew extends BaseActivity<LoginPwdEditActivityNew.LoginPwdEditPresenter> {

    @BindView(R.id.activity_login_pwd_edit_old_et)
    EditText mOldPwdEt;
    @BindView(R.id.activity_login_pwd_edit_new_et)
    EditText mNewPwdEt;
    @BindView(R.id.activity_login_pwd_edit_new_confirm_et)
    EditText mNewPwdConfirmEt;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.check_tip_view)
    CheckPswTipsView checkPswTipsView;
    /**
     * Read from the phone_code and phone extras in onCreate. createIntent adds neither, so when
     * phone is absent the reset menu asks the user to bind a phone first.
     */
    private String phoneCode;
    private String phone;
    /**
     * Decides whether the reset menu is shown. It starts as true and is refreshed from the intent
     * extra in onStart.
     */
    private boolean couldResetPw = true;

    static final String EXTRA_COULD_RESET_PW = "isCouldResetPw";

    public static Intent createIntent(Context context, boolean isCouldResetPw) {
        Intent it = new Intent(context, LoginPwdEditActivityNew.class);
        it.putExtra(EXTRA_COULD_RESET_PW, isCouldResetPw);
        return it;
    }

    /**
     * An incorrect old password is shown inline in the tips view. Any other error code goes to a
     * toast as the raw string.
     */
    private void showPasswordError(String errorCode) {
        if ("PASSWORD_INCORRECT".equals(errorCode)) {
            checkPswTipsView.showErrorTip(getString(R.string.psw_error_worth));
        } else {
            showBottomToast(errorCode);
        }
    }

    private void onSaveClicked(View view) {
        // The old password is taken as typed while the new ones are trimmed, so leading or
        // trailing spaces in a new password are dropped before checking and hashing.
        String oldPwd = mOldPwdEt.getText().toString();
        String newPwd = mNewPwdEt.getText().toString().trim();
        String confirmNewPwd = mNewPwdConfirmEt.getText().toString().trim();
        // The request is sent only when the tips view accepts the new password and its
        // confirmation.
        if (checkPswTipsView.checkPassword(newPwd, confirmNewPwd)) {
            presenter.updateLoginPwd(oldPwd, newPwd);
        }
    }

    private void onBindPhoneClicked(View view) {
        startActivity(PhoneActivity.createIntent(getContext(), null, "+86"));
    }

    @Override
    public LoginPwdEditPresenter createPresenter() {
        return new LoginPwdEditPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_login_edit_pwd_new);
        setupDefaultToolbar();
        setTitle(getString(R.string.modify_login_password));
        phoneCode = getIntent().getStringExtra("phone_code");
        phone = getIntent().getStringExtra("phone");
        mOldPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewPwdConfirmEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mNewPwdEt.setHint(R.string.password_hint);
        mOldPwdEt.setHint(R.string.psw_old_input_tip);
        mNewPwdConfirmEt.setHint(R.string.psw_confirm_input_tip);
        // An edit in either new-password field rechecks the pair, using the changed text with the
        // other field's current text, so the tips stay up to date while typing.
        mNewPwdEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPswTipsView.checkPassword(s.toString(), mNewPwdConfirmEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mNewPwdConfirmEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPswTipsView.checkPassword(mNewPwdEt.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        saveBtn.setOnClickListener(this::onSaveClicked);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset_pwd, menu);
        // Returning couldResetPw hides the inflated menu when it is false, following the Android
        // menu contract.
        return couldResetPw;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_reset_pwd) {
            // Without a bound phone the user is offered the bind screen instead, and cancelling
            // passes no handler.
            if (TextUtils.isEmpty(phone)) {
                showTwoButtonDialog(
                        getString(R.string.hint),
                        getString(R.string.bind_phone_first_thenreset_login),
                        getString(R.string.go_bind),
                        getString(R.string.cancel),
                        this::onBindPhoneClicked,
                        null);
            } else {
                // Hands the phone to the verify-code screen with pay set to false, and finishes
                // this screen so back does not return to it.
                Intent intent = new Intent(LoginPwdEditActivityNew.this, VerifyCodeActivity.class);
                intent.putExtra("pay", false);
                intent.putExtra("phone", phone);
                startActivity(intent);
                finish();
            }
        }
        // The superclass still receives every item, including the reset item handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        couldResetPw = getIntent().getBooleanExtra(EXTRA_COULD_RESET_PW, true);
    }

    public class LoginPwdEditPresenter extends BasePresenter {

        private static final String TAG = "LoginPwdEditPresenter";

        /**
         * Looks up any live settings and about screens by class name and finishes the ones found.
         * It then opens login and closes this screen, so the user signs in again with the new
         * password.
         */
        private void navigateToLogin() {
            Activity setActivity = ActivityInstanceManager.getInstance()
                    .findTarget(SettingActivity.class.getName());

            Activity aboutActivity = ActivityInstanceManager.getInstance()
                    .findTarget(AboutAppActivity.class.getName());
            if (aboutActivity != null) {
                aboutActivity.finish();
            }
            if (setActivity != null) {
                setActivity.finish();
            }

            startActivity(LoginActivityNew.createFinishIntent(LoginPwdEditActivityNew.this, true));
            finish();
        }

        /**
         * On success the stored user data, login flag and cookies are cleared before the events
         * are posted and before navigation, so the local session is already gone by then.
         */
        private void onUpdatePwdResponse(HttpBaseResponse httpBaseResponse) throws Exception {
            if (httpBaseResponse.isSuccess()) {
                showBottomToast(getString(R.string.modify_success_and_relogin));
                UserPreference.clearUserInfo();
                UserPreference.setIsLogin(false);
                PersistentCookieJar.getInstance().clear();
                RxBus.getInstance().post(new AnimateSiteEvent());
                RxBus.getInstance().post(new TiktokSiteEvent());
                navigateToLogin();
            } else {
                showPasswordError(httpBaseResponse.getError());
            }
        }

        /**
         * Besides the toast and log entry, posts a TextEvent tagged with this screen's name for
         * bus subscribers.
         */
        private void handleError(Throwable throwable) throws Exception {
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            RxBus.getInstance().post(new TextEvent("LoginPwdEditActivity"));
            Logger.e(TAG, throwable);
        }

        /**
         * Both passwords are hashed with MD5 and sent under the keys msk and remsk. The call goes
         * through an API instance built fresh with RetrofitWrapper.Builder rather than the default
         * one.
         */
        void updateLoginPwd(String oldPwd, String newPwd) {
            Map<String, String> map = new HashMap<>();
            map.put("msk", MD5.md5(oldPwd));
            map.put("remsk", MD5.md5(newPwd));
            addDisposable(
                    new RetrofitWrapper.Builder()
                            .build()
                            .getApi()
                            .updateLoginPwd(map)
                            .subscribe(this::onUpdatePwdResponse, throwable -> {
                                handleError(throwable);
                            })
            );
        }

    }

}
