/*
 * Lets the user create or change a pay password, or set a new pay or login password, depending on
 * Intent extras, and sends the result to a server. onCreate reads the extras into isPwdSet and
 * isNewPwdSet and adjusts the title, button text and visible fields. The save click validates the
 * typed text and calls one method on the inner PayPwdEditPresenter, which hashes each password
 * with MD5 before a Retrofit request. Each request ends the screen on success or shows a toast,
 * with server error codes mapped by showRequestError. The toolbar menu offers a recovery request
 * after a confirmation dialog.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.event.ActivityEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.security.MD5;

import valrovik.com.provider.http.RetrofitWrapper;

public class PayPwdEditActivity extends BaseActivity {

    @BindView(R.id.activity_pay_pwd_edit_old_tv)
    TextView mOldTv;

    @BindView(R.id.activity_pay_pwd_edit_old_et)
    EditText mOldPwdEt;

    @BindView(R.id.activity_pay_pwd_edit_new_et)
    EditText mNewPwdEt;

    @BindView(R.id.activity_pay_pwd_edit_new_confirm_et)
    EditText mNewPwdConfirmEt;

    @BindView(R.id.activity_pay_pwd_edit_save_btn)
    Button mConfirmBtn;

    @BindView(R.id.activity_pay_pwd_edit_new_tv)
    TextView mNewPwdTv;
    @BindView(R.id.activity_pay_edit_new_pwd_ll)
    LinearLayout mNewPwdLl;

    /**
     * Extra key shared by getStartIntent and onCreate, so both sides must keep the same string.
     */
    private static final String KEY_IS_PWD_SET = "is_pwd_set";

    /**
     * True selects the edit path with old, new and confirm fields; false, including a missing
     * extra, selects creation.
     */
    private boolean isPwdSet;
    private boolean isNewPwdSet;

    /**
     * Returns a fresh presenter from createPresenter, typed as the base class.
     */
    public BasePresenter createPresenter2() {
        return createPresenter();
    }

    public PayPwdEditActivity.PayPwdEditPresenter createPresenter() {
        return new PayPwdEditActivity.PayPwdEditPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_pay_edit_pwd);
        setupDefaultToolbar();
        // getStartIntent puts only this extra, so an activity started through it has isNewPwdSet
        // false and the "pay" extra false, e.g. getStartIntent(ctx, true) leads to the edit title,
        // a "保存" button and modifyPayPwd2 on save.
        isPwdSet = getIntent().getBooleanExtra(PayPwdEditActivity.KEY_IS_PWD_SET, false);
        // After VerifyCodeActivity's code check: a new pay password ("pay"), else a new login password.
        isNewPwdSet = getIntent().getBooleanExtra("is_new_pwd_set", false);
        if (!isPwdSet) {
            setTitle("创建支付密码");

            mOldTv.setText("请输入密码 :");
            // The creation path in onClickCallbackSample reads only mOldPwdEt and
            // mNewPwdConfirmEt, and this layout is hidden.
            mNewPwdLl.setVisibility(View.GONE);
            mConfirmBtn.setText("创建");

        } else {
            setTitle("修改支付密码");
            mConfirmBtn.setText("保存");
        }
        // Runs after the if/else, so it replaces either title; e.g. isPwdSet false, is_new_pwd_set
        // true and pay false give the login-password title with a "创建" button, while pay true
        // keeps the creation title.
        if (isNewPwdSet && !getIntent().getBooleanExtra("pay", false)) {
            setTitle(R.string.modify_login_password);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset_pwd, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_reset_pwd) {
            // Only the dialog's confirm action calls recoverPayPwd; the cast assumes presenter
            // holds the object createPresenter builds.
            showConfirmDialog(null, getString(R.string.modify_pay_pwd_tip),
                    getString(R.string.confirm),getString(R.string.cancel),
                    view -> ((PayPwdEditActivity.PayPwdEditPresenter) presenter).recoverPayPwd(), null);
            // Returning true marks the reset item handled; every other item goes to the
            // superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.activity_pay_pwd_edit_save_btn)
    @Override
    public void onClickCallbackSample(View view) {
        if (view.getId() == R.id.activity_pay_pwd_edit_save_btn) {
            String oldPwd = mOldPwdEt.getText().toString();
            String newPwd = mNewPwdEt.getText().toString();
            String newConfirmPwd = mNewPwdConfirmEt.getText().toString();
            if (isPwdSet) {
                // 修改支付密码
                if (TextUtils.isEmpty(oldPwd.trim()) || TextUtils.isEmpty(newConfirmPwd.trim()) || TextUtils.isEmpty(newPwd.trim())) {
                    showBottomToast("内容不能有空值");
                    return;
                }

                // The old password is not checked locally; a wrong one comes back from the server
                // as PAYMENT_PASSWORD_INCORRECT.
                if (!newPwd.equals(newConfirmPwd)) {
                    showBottomToast("两次输入密码不一致");
                    return;
                }

                ((PayPwdEditActivity.PayPwdEditPresenter) presenter).modifyPayPwd2(oldPwd, newPwd);
            } else {
                // 创建支付密码
                if (TextUtils.isEmpty(oldPwd.trim()) || TextUtils.isEmpty(newConfirmPwd.trim())) {
                    showBottomToast("内容不能有空值");
                    return;
                }

                if (!oldPwd.equals(newConfirmPwd)) {
                    showBottomToast("两次输入密码不一致");
                    return;
                }

                // isNewPwdSet picks the post-verification endpoints, and the "pay" extra then
                // chooses pay or login password inside setNewPwd.
                if (isNewPwdSet) {
                    ((PayPwdEditActivity.PayPwdEditPresenter) presenter).setNewPwd(oldPwd, getIntent().getBooleanExtra("pay", false));
                } else {
                    ((PayPwdEditActivity.PayPwdEditPresenter) presenter).createPayPwd2(oldPwd);
                }
            }
        }
    }

    /**
     * Builds a launch intent carrying only the pay-password flag.
     */
    public static Intent getStartIntent(Context context, boolean isPwdSet) {
        Intent intent = new Intent(context, PayPwdEditActivity.class);
        intent.putExtra(PayPwdEditActivity.KEY_IS_PWD_SET, isPwdSet);
        return intent;
    }

    /**
     * Turns two known server error codes into fixed messages; any other value is shown as
     * received.
     */
    private void showRequestError(String message) {
        if ("PAYMENT_PASSWORD_IS_EXIST".equals(message)) {
            showBottomToast("支付密码已存在");
        } else if ("PAYMENT_PASSWORD_INCORRECT".equals(message)) {
            showBottomToast("原支付密码不正确");
        } else {
            showBottomToast(message);
        }
    }

    /**
     * Inner, non-static class, so its callbacks call the enclosing activity's showBottomToast,
     * finish and showRequestError directly.
     */
    public class PayPwdEditPresenter extends BasePresenter {
        private static final String TAG = "PayPwdEditPresenter";

        /**
         * 创建支付密码
         */
        public void createPayPwd2(String pwd) {
            // The password travels only as its MD5 hash under the key "msk".
            addDisposable(new RetrofitWrapper.Builder()
                    .build()
                    .getApi()
                    .createPayPwd(java.util.Collections.singletonMap("msk", MD5.md5(pwd)))
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            showBottomToast("创建成功");
                            finish();
                        } else {
                            showRequestError(response.getError());
                        }
                    }, e -> {
                        // On a request failure an ActivityEvent naming this screen is posted on
                        // RxBus before the toast; setNewPwd's error path posts none.
                        RxBus.getInstance().post(new ActivityEvent("PayPwdEditActivity"));
                        showToastResId(R.string.common_network_exception);
                        Logger.e(TAG, e);
                    }));

        }

        /**
         * Sets a new pay password (updatePpwd) or login password (updatePwdByMobile) once the code is checked.
         */
        public void setNewPwd(String pwd, boolean pay) {
            // singletonMap yields an immutable one-entry map, enough for this single field.
            java.util.Map<String, String> params = java.util.Collections.singletonMap("msk", MD5.md5(pwd));
            // Unlike the other requests, this builder sets a CommonListConverterFactory for String
            // responses.
            valrovik.com.provider.service.Api api = new RetrofitWrapper.Builder()
                    .convertFactory(valrovik.com.provider.http.converter.CommonListConverterFactory.create(String.class))
                    .build()
                    .getApi();
            // Both endpoints get the same params map; only the pay flag decides which one is
            // called.
            addDisposable((pay ? api.newConfigurePayPass(params) : api.newConfigureLoginPass(params))
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            showBottomToast("修改成功");
                            finish();
                        } else {
                            showRequestError(response.getError());
                        }
                    }, e -> {
                        showToastResId(R.string.common_network_exception);
                        Logger.e(TAG, e);
                    }));
        }

        public void modifyPayPwd2(String oldPwd, String newPwd) {
            // Both hashes go in one mutable map: "msk" for the current password and "remsk" for
            // the new one.
            java.util.Map<String, String> params = new java.util.HashMap<>();
            params.put("msk", MD5.md5(oldPwd));
            params.put("remsk", MD5.md5(newPwd));
            addDisposable(new RetrofitWrapper.Builder()
                    .build()
                    .getApi()
                    .modifyPayPwd(params)
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            showBottomToast("修改成功");
                            finish();
                        } else {
                            showRequestError(response.getError());
                        }
                    }, e -> {
                        RxBus.getInstance().post(new ActivityEvent("PayPwdEditActivity"));
                        showToastResId(R.string.common_network_exception);
                        Logger.e(TAG, e);
                    }));
        }

        /**
         * Sends a recovery request with no parameters; success shows a mail-sent toast and closes
         * the screen.
         */
        public void recoverPayPwd() {
            addDisposable(new RetrofitWrapper.Builder()
                    .build()
                    .getApi()
                    .getPayPwdBack()
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            showBottomToast("找回支付密码邮件发送成功，请注意查收邮件！");
                            finish();
                        } else {
                            showRequestError(response.getError());
                        }
                    }, e -> {
                        RxBus.getInstance().post(new ActivityEvent("PayPwdEditActivity"));
                        showToastResId(R.string.common_network_exception);
                        Logger.e(TAG, e);
                    }));
        }
    }
}
