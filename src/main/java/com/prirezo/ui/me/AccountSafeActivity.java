/*
 * Shows the signed-in user's account details and routes taps to the screens that change them, with
 * sign-out handled through LogoutPresenter. Each onResume asks the presenter for the user detail,
 * which comes back through showUserDetail. It also separately requests the main identifier list,
 * whose first item fills the certificate row. onClickCallbackSample picks a target by view id and
 * uses the last loaded userDetail for prefilled extras. onLogoutSuccess clears the local session
 * and finishes.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.prirezo.R;
import com.prirezo.push.PushGroupManager;
import com.prirezo.push.PushManager;
import com.prirezo.ui.me.customerservice.CsChatManager;
import com.prirezo.ui.me.customerservice.CsNotifier;
import com.prirezo.ui.setting.EmailEditActivity;
import com.prirezo.ui.setting.LoginPwdEditActivityNew;
import com.prirezo.ui.setting.PayPwdEditActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.user.IdentifierListActivity;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.event.SerializableMarker;
import com.prirezo.event.SerializableTag;
import com.wangjie.androidbucket.log.Logger;

import java.util.List;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.PersistentCookieJar;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.http.response.IdentifierItem;

/**
 * Account and security: the user's name, region, phone, e-mail and default ID certificate, with
 * the ways to change them (phone, e-mail, login and pay password, certificates) and to sign out.
 * The details are reloaded on every resume, so a change made on another screen shows at once.
 */
public class AccountSafeActivity extends SwipeBackBaseActivity<LogoutPresenter> implements LogoutView {
    private static final String TAG = "AccountSafeActivity";

    TextView identifyValue;
    TextView personName;
    TextView phoneTv;
    TextView mEmailTv;
    RelativeLayout identifierRoot;
    Toolbar toolbar;
    TextView areaTv;
    RelativeLayout areaRl;

    /**
     * Last user detail delivered to showUserDetail; it is null until the first load, and the tap
     * handlers fall back to defaults while it is.
     */
    private UserDetailResponse userDetail;
    /**
     * Set on the first logout confirmation and never reset, so the teardown runs once per activity
     * instance.
     */
    private boolean loggingOut;

    public static Intent newIntent(Context context) {
        return new Intent(context, AccountSafeActivity.class);
    }

    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_account_safe);
        setupDefaultToolbar();
        setTitle(getString(R.string.setting));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing loads when there is no presenter.
        if (presenter != null) {
            presenter.loadUserDetail();
            presenter.addDisposable(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(IdentifierItem.class)).build().getApi().mainIdentifier()
                    .subscribe(response -> {
                        List<IdentifierItem> items = response.getResultList();
                        // The first item counts as the default certificate; an unsuccessful, null
                        // or empty list shows the bind prompt. A request error is only logged, so
                        // the row keeps its previous text.
                        showIdentifier(response.isSuccess() && items != null && !items.isEmpty() ? items.get(0) : null);
                    }, throwable -> Logger.e(TAG, throwable)));
        }
    }

    private void showIdentifier(IdentifierItem item) {
        // Writes only when the view exists.
        if (identifyValue != null) {
            identifyValue.setText(item == null ? getString(R.string.go_bind) : item.getName());
        }
    }

    @Override
    public void onClickCallbackSample(View view) {
        int id = view.getId();
        if (id == R.id.account_root_identify) {
            startActivity(IdentifierListActivity.newIntent(this));
        } else if (id == R.id.activity_account_paypwd_tv) {
            // The pay password screen is told whether a pay password is already set; without a
            // loaded detail it is told there is none.
            startActivity(PayPwdEditActivity.getStartIntent(this, userDetail != null && userDetail.isHasPpwd()));
        } else if (id == R.id.activity_account_loginpwd_tv) {
            // the bound phone lets the password screen offer its reset by SMS code
            startActivity(LoginPwdEditActivityNew.createIntent(this, true)
                    .putExtra("phone", userDetail == null ? null : phoneOf(userDetail))
                    .putExtra("phone_code", userDetail == null ? null : userDetail.getCountryCode()));
        } else if (id == R.id.activity_account_phone_rl) {
            // With no detail loaded yet, the phone screen opens with no number and the +86 country
            // code.
            startActivity(userDetail == null ? PhoneActivity.createIntent(this, null, "+86")
                    : PhoneActivity.createIntent(this, phoneOf(userDetail), userDetail.getCountryCode()));
        } else if (id == R.id.activity_account_email_rl) {
            String email = userDetail == null ? null : userDetail.getEmail();
            // The flag passed tells the editor whether an address exists; null and empty both
            // count as none.
            startActivity(EmailEditActivity.createIntent(this, !TextUtils.isEmpty(email), email));
        } else if (id == R.id.activity_log_out_tv) {
            // The presenter reports success through onLogoutSuccess.
            presenter.logout();
        }
    }

    private static String phoneOf(UserDetailResponse user) {
        // Prefers mobilePhone and falls back to phone when mobilePhone is null or empty.
        return TextUtils.isEmpty(user.getMobilePhone()) ? user.getPhone() : user.getMobilePhone();
    }

    @Override
    public void showUserDetail(UserDetailResponse user) {
        // A null user changes nothing and keeps the previous detail; a missing view also skips the
        // update and the stored detail.
        if (user == null || personName == null) {
            return;
        }
        userDetail = user;
        personName.setText(user.getName());
        String phone = phoneOf(user);
        // Shows the bind prompt when there is no phone. Otherwise it shows the phone with the
        // country code and a space in front when a code exists, e.g. "+86" and "1380000" give "+86
        // 1380000".
        phoneTv.setText(TextUtils.isEmpty(phone) ? getString(R.string.go_bind)
                : (TextUtils.isEmpty(user.getCountryCode()) ? "" : user.getCountryCode() + " ") + phone);
        mEmailTv.setText(TextUtils.isEmpty(user.getEmail()) ? getString(R.string.go_bind) : user.getEmail());
        // The region row is hidden unless a region with a non-empty name exists.
        boolean hasRegion = user.getRegion() != null && !TextUtils.isEmpty(user.getRegion().getName());
        areaRl.setVisibility(hasRegion ? View.VISIBLE : View.GONE);
        if (hasRegion) {
            areaTv.setText(user.getRegion().getName());
        }
    }

    /**
     * Both servers may confirm the logout; only the first confirmation tears the session down.
     */
    @Override
    public void onLogoutSuccess() {
        if (loggingOut) {
            return;
        }
        // Set before the teardown, so a second confirmation returns at once.
        loggingOut = true;
        showBottomToast(getString(R.string.login_out_success));
        // Teardown runs in this order: the customer-service chat and its notifications, then the
        // push tag and account binding, then the stored user data, login flag, cookies and saved
        // ids. Last, two RxBus events go out to other listeners before the screen closes.
        CsChatManager.getInstance().release(this);
        CsNotifier.getInstance().clearAllNotifications(this);
        PushGroupManager.updateTag(null);
        PushManager.getInstance(this).unbindAccount();
        UserPreference.clearUserInfo();
        UserPreference.setIsLogin(false);
        PersistentCookieJar.getInstance().clear();
        AppPreference.setSecretId("");
        AppPreference.setAssociateId("");
        AppPreference.setLoginUsername("");
        RxBus.getInstance().post(new SerializableMarker());
        RxBus.getInstance().post(new SerializableTag());
        finish();
    }
}
