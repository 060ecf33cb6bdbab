/*
 * Shows the app version and links to the policy pages, and runs a version check when the user asks
 * for one. checkUpdate disables the button, shows progress, then asks the default API for the
 * version model of the ANDROID terminal. onVersionLoaded or onVersionError restores the button and
 * shows either the update dialog or a toast. onDestroy clears the pending request.
 */
package com.prirezo.ui.me;

import android.os.Bundle;
import android.view.View;

import com.prirezo.R;
import com.prirezo.databinding.ActivityAboutUsBinding;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.rxevent.RxUpdateEvent;

/**
 * About the app: its version, the privacy policy and user agreement pages, and a manual update
 * check. A newer version is offered in the update dialog right here (the automatic check does not
 * show it over this screen); otherwise the user is told the app is up to date.
 */
public class AboutUsActivity extends SwipeBackBaseActivity<BasePresenter> {
    private static final String TAG = "AboutUsActivity";
    private static final String TERMINAL_TYPE = "ANDROID";

    private ActivityAboutUsBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupDefaultToolbar();
        binding.activityAboutUsVersionTv.setText(String.format(getString(R.string.version_number_shorhand), ABAppUtil.getAppVersion()));
        // Progress stays hidden until a check starts.
        binding.progress.setVisibility(View.GONE);
        binding.tvPrivacyPolicy.setOnClickListener(v -> openPage(valrovik.com.provider.constants.Constants.getPrivacy()));
        binding.tvPrivacyAgreement.setOnClickListener(v -> openPage(valrovik.com.provider.constants.Constants.getPrivacy()));
        binding.tvUserAgreement.setOnClickListener(v -> openPage(Constants.REGISTER_PRIVACY_TIP));
        binding.update.setOnClickListener(this::checkUpdate);
    }

    private void openPage(String url) {
        startActivity(WebCommonActivity.newIntent(this, url));
    }

    private void checkUpdate(View view) {
        // The button stays disabled while a check is in flight, so repeated taps send no extra
        // requests; both result paths enable it again.
        binding.update.setEnabled(false);
        binding.progress.setVisibility(View.VISIBLE);
        disposables.add(RetrofitWrapper.getDefaultApi().getVersionModel(TERMINAL_TYPE)
                .subscribe(this::onVersionLoaded, this::onVersionError));
    }

    private void onVersionLoaded(VersionModelResponse version) {
        binding.update.setEnabled(true);
        binding.progress.setVisibility(View.GONE);
        // There are three outcomes: an unsuccessful response shows its error, a newer build opens
        // the update dialog, and anything else reports the app as current.
        if (!version.isSuccess()) {
            showBottomToast(version.getError());
        } else if (version.getVersionCode() > ABAppUtil.getAppVersionCode()
                || version.getAlphaVersionCode() > ABAppUtil.getAppVersionCode()) {
            // Reached when either the release or the alpha version code is above the installed
            // one. For example, installed 120, release 120 and alpha 121 still open the dialog.
            // The event always carries the release name and code.
            showUpdateDialog(new RxUpdateEvent(version, new File(""), version.getVersionName(),
                    version.getVersionCode(), version.getInfo()));
        } else {
            showBottomToast(getString(R.string.newest));
        }
    }

    private void onVersionError(Throwable throwable) {
        Logger.e(TAG, throwable);
        binding.update.setEnabled(true);
        binding.progress.setVisibility(View.GONE);
        // Any failure, not only a network one, ends in the generic network-error toast after it is
        // logged.
        showBottomToast(getString(R.string.common_network_exception));
    }

    @Override
    protected void onDestroy() {
        // Disposes a pending version check so its callbacks cannot touch the binding after
        // destroy.
        disposables.clear();
        super.onDestroy();
    }
}
