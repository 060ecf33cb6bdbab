/*
 * Lets the user change the login password: the save menu item reads three text fields, checks them
 * locally, and passes the old and new password to an inner presenter. The presenter sends MD5
 * digests of both through the Retrofit API and handles the result on two callbacks. On success it
 * clears stored user data, the login flag and cookies, posts two bus events, closes any open
 * settings and about screens, and starts the login screen. Failures end in a toast, and a failed
 * request also posts a text event.
 */
package com.prirezo.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.event.SerializableMarker;
import com.prirezo.event.SerializableTag;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.login.LoginActivity;
import com.prirezo.ui.me.AboutAppActivity;
import com.prirezo.util.ErrorUtil.ErrorMessageUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.cookie.PersistentCookieJar;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class LoginPwdEditActivity extends BaseActivity<LoginPwdEditActivity.LoginPwdEditPresenter> {
    @BindView(R.id.activity_login_pwd_edit_old_et)
    EditText mOldPwdEt;
    @BindView(R.id.activity_login_pwd_edit_new_et)
    EditText mNewPwdEt;
    @BindView(R.id.activity_login_pwd_edit_new_confirm_et)
    EditText mNewPwdConfirmEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_login_edit_pwd);
        setupDefaultToolbar();
        setTitle("\u4fee\u6539\u767b\u5f55\u5bc6\u7801");
    }

    @Override
    public LoginPwdEditPresenter createPresenter() {
        return new LoginPwdEditPresenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_save) {
            String oldPwd = mOldPwdEt.getText().toString();
            String newPwd = mNewPwdEt.getText().toString();
            String repeatPwd = mNewPwdConfirmEt.getText().toString();
            // Any empty field shows one toast and sends nothing; the other checks run only when
            // all three fields hold text.
            if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(repeatPwd)) {
                // Only the new password's length is checked. For example, a five-character new
                // password is rejected here, before it is compared with the confirmation.
                if (newPwd.length() < 6) {
                    showBottomToast("\u65b0\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6");
                } else if (!newPwd.equals(repeatPwd)) {
                    showBottomToast("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
                } else {
                    presenter.updatePassword(oldPwd, newPwd);
                }
            } else {
                showBottomToast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            }
        }
        // The superclass is still called for every item, including save, so its return value
        // decides whether the event counts as handled.
        return super.onOptionsItemSelected(menuItem);
    }

    private void showPasswordError(String error) {
        // The server code PASSWORD_INCORRECT maps to a fixed message. Any other error string,
        // including null, goes to the toast unchanged.
        if ("PASSWORD_INCORRECT".equals(error)) {
            showBottomToast("\u539f\u5bc6\u7801\u8f93\u5165\u9519\u8bef");
        } else {
            showBottomToast(error);
        }
    }


    /**
     * Non-static inner class, so its callbacks can reach the activity's toast, startActivity and
     * finish.
     */
    public class LoginPwdEditPresenter extends BasePresenter {
        private static final String TAG = "LoginPwdEditPresenter";

        void updatePassword(String oldPwd, String newPwd) {
            Map<String, String> params = new HashMap<String, String>();
            // Both passwords leave the device only as MD5 digests, under the keys the API call
            // expects.
            params.put("msk", MD5.md5(oldPwd));
            params.put("remsk", MD5.md5(newPwd));
            // The subscription is handed to the base presenter through addDisposable. The response
            // goes to handleUpdatePwdResult and any thrown error to handleUpdatePwdError.
            addDisposable(new RetrofitWrapper.Builder().build().getApi().updateLoginPwd(params)
                    .subscribe(this::handleUpdatePwdResult, this::handleUpdatePwdError));
        }

        private void handleUpdatePwdError(Throwable throwable) throws Exception {
            showBottomToast(ErrorMessageUtil.getErrorMessage(throwable));
            RxBus.getInstance().post(new TextEvent("LoginPwdEditActivity"));
            Logger.e(TAG, throwable);
        }

        private void handleUpdatePwdResult(HttpBaseResponse response) throws Exception {
            if (response.isSuccess()) {
                showBottomToast("\u4fee\u6539\u6210\u529f,\u8bf7\u91cd\u65b0\u767b\u5f55");
                // The stored user info, the login flag and the cookie jar are all cleared, so no
                // part of the old session outlives the password change.
                UserPreference.clearUserInfo();
                UserPreference.setIsLogin(false);
                PersistentCookieJar.getInstance().clear();
                RxBus.getInstance().post(new SerializableMarker());
                RxBus.getInstance().post(new SerializableTag());
                navigateToLogin();
            } else {
                showPasswordError(response.getError());
            }
        }

        private void navigateToLogin() {
            // Both screens are looked up by class name and either may be absent; a null lookup is
            // skipped, and the login screen opens regardless.
            Activity activity = ActivityInstanceManager.getInstance().findTarget(SettingActivity.class.getName());
            Activity aboutActivity = ActivityInstanceManager.getInstance().findTarget(AboutAppActivity.class.getName());
            if (null != aboutActivity) {
                aboutActivity.finish();
            }
            if (null != activity) {
                activity.finish();
            }
            LoginPwdEditActivity.this.startActivity(LoginActivity.newIntent(LoginPwdEditActivity.this,true));
            // This screen is finished last, after the login screen has been started.
            LoginPwdEditActivity.this.finish();
        }
    }
}
