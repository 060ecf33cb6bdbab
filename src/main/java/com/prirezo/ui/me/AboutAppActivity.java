/*
 * Runs the account settings screen. It shows the app version, the signed-in user's avatar and
 * name, and the size of the on-disk caches, and it routes each tapped row by view id to another
 * screen or action. The user detail is reloaded through the presenter on every resume and arrives
 * in showUserDetail. The cache size is summed from three folders into cacheSize, which decides
 * whether clearing runs. Clearing deletes the folders on a computation thread, reports on the main
 * thread, then measures again. Logout starts in presenter.logout; onLogoutSuccess then clears the
 * session, deletes the caches the same way, posts two bus events and finishes.
 */
package com.prirezo.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.event.SerializableMarker;
import com.prirezo.event.SerializableTag;
import com.prirezo.push.PushHelper;
import com.prirezo.ui.community.CommunityShieldActivity;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.me.customerservice.CsNotifier;
import com.prirezo.ui.me.customerservice.CsServiceManager;
import com.prirezo.ui.setting.ConsigneeAddressListActivity;
import com.prirezo.ui.setting.SettingActivity;
import com.prirezo.ui.share.ShareManager;
import com.prirezo.ui.share.ShareDialog;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.FileUtil;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.dal.preferences.UserPreferenceConfig;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.PersistentCookieJar;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.service.RestrainController;

public class AboutAppActivity extends SwipeBackBaseActivity<AccountPresenter> implements AccountView {
    private static final String TAG = "AboutAppActivity";

    /**
     * Total bytes found by the last updateCacheSize run. The clear-cache row does nothing while
     * this is 0.
     */
    long cacheSize;
    File httpCacheDir;
    File imageCacheDir;
    File diskCacheDir;
    @BindView(R.id.activity_about_app_cache_tv)
    TextView mCacheSizeTv;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.avatar_person)
    ImageView personAvatar;
    @BindView(R.id.name_person)
    TextView personName;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_push_msg_config)
    RelativeLayout rootPushConfig;
    ShareDialog shareHelper;
    /**
     * Set on the first onLogoutSuccess call and never reset, so a repeated success callback cannot
     * run the teardown twice.
     */
    private boolean loggingOut = false;

    @Override
    @OnClick({R.id.root_push_msg_config,
              R.id.activity_about_app_about_rl,
              R.id.activity_about_app_logout_tv,
              R.id.activity_about_app_cache_rl,
              R.id.activity_about_app_not_look_rl,
              R.id.activity_about_app_shield_rl,
              R.id.person_root,
              R.id.address_root,
              R.id.activity_about_app_share_rl,
              R.id.pay_pass_root})
    public void onClickCallbackSample(View v) {
        // Each case matches one of the ids listed in @OnClick above.
        switch (v.getId()) {
            case R.id.activity_about_app_about_rl://关于我们
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.activity_about_app_logout_tv://退出登录
                presenter.logout();
                break;
            case R.id.activity_about_app_cache_rl://清除缓存
                // Uses the size from the last measurement, so a tap while the label reads zero
                // shows no toast.
                if (cacheSize > 0) {
                    // The subscription is handed to the presenter. Deletion runs on a computation
                    // thread, and the result comes back on the main thread, where onCacheDeleted
                    // or onCacheDeleteError show a toast and update the size text.
                    presenter.addDisposable(Observable
                            .create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                    boolean httpCacheDeleted = FileUtil.deleteFiles(httpCacheDir.getAbsolutePath(), true);
                                    // Because of &&, the second folder is deleted only if the
                                    // first delete succeeded. The result is true only when all
                                    // deletions report success.
                                    boolean imageCachesDeleted = FileUtil.deleteFiles(imageCacheDir.getAbsolutePath(), true)
                                            && FileUtil.deleteFiles(diskCacheDir.getAbsolutePath(), true);
                                    emitter.onNext(httpCacheDeleted && imageCachesDeleted);
                                }
                            })
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onCacheDeleted, this::onCacheDeleteError));

                }
                break;
            case R.id.activity_about_app_not_look_rl://不看标签
                startActivity(CommunityShieldActivity.newIntent(this, false));
                break;
            case R.id.activity_about_app_shield_rl://屏蔽标签
                startActivity(CommunityShieldActivity.newIntent(this, true));
                break;
            case R.id.person_root:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.address_root:
                Intent intent = ConsigneeAddressListActivity.newIntent(this, 0L, false);
                intent.putExtra("self_address",true);
                startActivity(intent);
                break;
            case R.id.activity_about_app_share_rl:
                ShareManager.getInstance().setShareType(R.drawable.ic_launcher);
                // The shared page's domain suffix is chosen by UserPreferenceConfig.mainMall():
                // net when it returns true, jp otherwise.
                ShareDialog.showShareDialog(shareHelper, this, "http://www.mall-" + (UserPreferenceConfig.mainMall() ? "net" : "jp") +".example/app.htm?pttag=mall&type=ANDROID", "https://is3-ssl.mzstatic.com/image/thumb/Purple125/v4/de/bd/5a/debd5a89-00b1-b242-9ad6-bb942aea1607/AppIcon-global-0-1x_U007emarketing-0-7-0-0-85-220.png/230x0w.png", getString(R.string.share_app_title), getString(R.string.share_app_description));
                break;
            case R.id.pay_pass_root:
                startActivity(AccountSafeActivity.newIntent(this));
                break;
            case R.id.root_push_msg_config:
                startActivity(new Intent(this, PushConfigActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_about_app_new);
        setupDefaultToolbar();
        setTitle(getString(R.string.setting));
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        toolbar.setBackgroundColor(Color.WHITE);

        // All three folders sit under the app's cache directory. The HTTP folder name comes from
        // the http_cache string resource.
        httpCacheDir = new File(getCacheDir(), getString(R.string.http_cache));
        imageCacheDir = new File(getCacheDir(), "image_manager_disk_cache");
        // This is the same folder as imageCacheDir. updateCacheSize therefore counts it once, and
        // the delete steps clear that folder twice.
        diskCacheDir = new File(getCacheDir(), "image_manager_disk_cache");
        updateCacheSize();
        versionName.setText(String.format(getString(R.string.version_number_shorhand), ABAppUtil.getAppVersion()));
        rootPushConfig.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the avatar and name after returning from screens
        // opened here, such as SettingActivity.
        if (null != presenter)
            presenter.loadUserDetail();
    }

    /**
     * Sums the folder sizes and shows the total formatted, or the zero_byte string when the total
     * is 0. Example: an HTTP folder of 1,048,576 bytes and an image folder of 524,288 bytes give
     * 1,572,864. The disk folder is skipped because its path equals the image folder's. If any
     * step throws, the error is logged, and cacheSize and the label keep their earlier values.
     */
    private void updateCacheSize() {
        try {
            long httpCacheSize = FileUtil.getFolderSize(httpCacheDir);
            long imageCacheSize = FileUtil.getFolderSize(imageCacheDir);
            long diskCacheSize = 0;
            if (!TextUtils.equals(imageCacheDir.getAbsolutePath(), diskCacheDir.getAbsolutePath())) {
                diskCacheSize = FileUtil.getFolderSize(diskCacheDir);
            }
            cacheSize = httpCacheSize + imageCacheSize + diskCacheSize;
            mCacheSizeTv.setText(cacheSize > 0 ? FileUtil.formatFileSize(cacheSize) : getString(R.string.zero_byte));
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * The success toast and RestrainController.getInstance().refreshAll() happen only when every
     * delete reported true. In both branches the size is measured again, so the label shows what
     * is left.
     */
    private void onCacheDeleted(Boolean success) throws Exception {
        if (success) {
            AboutAppActivity.this.showBottomToast(getString(R.string.delete_success));
            RestrainController.getInstance().refreshAll();
        } else {
            AboutAppActivity.this.showBottomToast(getString(R.string.delete_error));
        }
        updateCacheSize();
    }

    /**
     * A thrown deletion error is logged and handled like a failed delete.
     */
    private void onCacheDeleteError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        AboutAppActivity.this.showBottomToast(getString(R.string.delete_error));
        updateCacheSize();
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void showUserDetail(UserDetailResponse user) {
        // These views become null once the binding is unbound, so a late response after that is
        // ignored. A null user also leaves the views unchanged.
        if (null != personAvatar && null != personName) {
            if (null != user) {
                GlideApp.with(this).load(user.getAvatarUri()).into(personAvatar);
                personName.setText(user.getName());
            }
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (loggingOut) {
            return;
        }
        loggingOut = true;
        showBottomToast(getString(R.string.login_out_success));
        CsServiceManager.getInstance().close(this);
        // Push tag unbinding ignores its result; the account binding is removed next.
        PushHelper.getInstance(getContext()).peekInstance().unbindTags(((ignoredValue, ignoredError) -> {
        }), getString(R.string.login_tag));
        PushHelper.getInstance(getContext()).unbindAccount();
        // The session state (user info, login flag, cookies and stored ids) is cleared before the
        // cache deletion starts, so it is gone even if deletion fails.
        UserPreference.clearUserInfo();
        UserPreference.setIsLogin(false);
        PersistentCookieJar.getInstance().clear();
        AppPreference.setSecretId("");
        AppPreference.setAssociateId("");
        AppPreference.setLoginUsername("");
        CsNotifier.getInstance().clearAllNotifications(this);
        // Both outcomes of this deletion end the same way, posting the bus events and finishing,
        // so logout completes even when a delete fails.
        presenter.addDisposable(
                Observable
                        .create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                boolean httpCacheDeleted = FileUtil.deleteFiles(httpCacheDir.getAbsolutePath(), true);
                                boolean imageCachesDeleted = FileUtil.deleteFiles(imageCacheDir.getAbsolutePath(), true)
                                        && FileUtil.deleteFiles(diskCacheDir.getAbsolutePath(), true);
                                emitter.onNext(httpCacheDeleted && imageCachesDeleted);
                            }
                        })
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLogoutSuccess, this::onLogoutError));

    }

    /**
     * Overload that takes the deletion result, which it does not read. It posts a
     * SerializableMarker, then a SerializableTag on RxBus, before finishing.
     */
    private void onLogoutSuccess(Boolean success) throws Exception {
        RxBus.getInstance().post(new SerializableMarker());
        RxBus.getInstance().post(new SerializableTag());
        finish();
    }

    private void onLogoutError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        RxBus.getInstance().post(new SerializableMarker());
        RxBus.getInstance().post(new SerializableTag());
        finish();
    }


}
