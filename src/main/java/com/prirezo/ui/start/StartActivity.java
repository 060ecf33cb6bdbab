/*
 * Launch screen that fades in a welcome image, asks for protocol consent when needed, and then
 * hands startup to StartupFlow; the presenter's results arrive through the StartView callbacks.
 * Rejecting the permission dialog opens the privacy dialog, whose policy link returns here and
 * reopens the permission dialog. Server status can divert to a maintenance screen and version data
 * to a forced update. showAd runs a five-second countdown with skip and click-through.
 * navigateToMain and the ad click both end in openMainActivity, which finishes this screen.
 */
package com.prirezo.ui.start;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.protocol.PermissionDialog;
import com.prirezo.ui.protocol.PrivacyDialog;
import com.prirezo.ui.protocol.ProtocolManager;
import com.prirezo.ui.update.UpdateActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.MMKVManager;

import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.ServerStatusResponse;
import valrovik.com.provider.http.response.VersionModelResponse;
import valrovik.com.provider.model.StartAdModel;

public class StartActivity extends BaseActivity<StartPresenter> implements StartView {

    private static final String TAG = "StartActivity";
    @BindView(R.id.activity_start_root_fl)
    FrameLayout mRootFl;
    @BindView(R.id.activity_start_cover_iv)
    ImageView mCoverIv;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.ad_bg)
    ImageView adBg;
    @BindView(R.id.ad_root)
    LinearLayout adRoot;
    @BindView(R.id.cover_bg)
    FrameLayout coverBg;
    @BindView(R.id.ad_label)
    TextView adLabel;

    /**
     * Server status value that sends the user to the maintenance screen.
     */
    private static final String STATUS_MAINTAIN = "maintain";
    /**
     * Seconds left in the ad countdown; decremented on the timer thread and read on the UI thread.
     */
    private int timeCount;
    /**
     * Request code for the privacy policy page; its result reopens the permission dialog.
     */
    private static final int REQUEST_PRIVACY = 0;
    private PermissionDialog permissionDialog;
    private PrivacyDialog privacyDialog;

    /**
     * Timer and task for the ad countdown; showAd replaces them and onDestroy cancels both.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected boolean isWordEnabled() {
        return false;
    }

    @Override
    public StartPresenter createPresenter() {
        return new StartPresenter();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the policy page shows the permission dialog again unless it is already
        // up.
        if (requestCode == REQUEST_PRIVACY) {
            if (permissionDialog != null && !permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
    }

    private void runStartFlow() {
        StartupFlow.proceed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //确保 本界面不会出现多个实例
        if (!isTaskRoot()) {
            finish();
            return;
        }

        permissionDialog = new PermissionDialog(this, new PermissionDialog.PermissionListener() {
            @Override
            public void onReject() {
                // Rejecting swaps to the privacy dialog instead of leaving the app.
                permissionDialog.dismiss();
                if (!privacyDialog.isShowing()) {
                    privacyDialog.show();
                }
            }

            @Override
            public void onAgree() {
                // Agreement is recorded before the startup flow runs.
                ProtocolManager.getInstance().userAgreeProtocol(getContext());
                runStartFlow();
                permissionDialog.dismiss();
            }
        });
        privacyDialog = new PrivacyDialog(this, new PrivacyDialog.PrivacyListener() {
            @Override
            public void onViewPolicy() {
                // Opened for a result so onActivityResult can bring the permission dialog back.
                startActivityForResult(WebCommonActivity.newIntent(getContext(), Constants.getPrivacy()), REQUEST_PRIVACY);
                privacyDialog.dismiss();
            }

            @Override
            public void onDecline() {
                // Declining the privacy dialog closes the launch screen.
                StartActivity.this.finish();
            }
        });

        // StartupFlow is prepared before the layout is set and the image load begins.
        StartupFlow.prepare();

        setContentViewWithButterKnife(R.layout.activity_start);

        StatusBarUtil.setTranslucentStatusBar(StartActivity.this);

        // The welcome image skips the disk cache and any transformation.
        GlideApp.with(this)
                .asDrawable()
                .load(R.drawable.welcome_new)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontTransform()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load skips the fade-in and everything chained to its end; false
                        // lets Glide pass the failure on to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mRootFl.setBackgroundColor(getResources().getColor(R.color.white));
                        mCoverIv.setImageDrawable(resource);
                        // The root fades from transparent to opaque over 1500 ms; consent and
                        // startup wait until the fade ends.
                        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mRootFl, "alpha", 0, 1).setDuration(1500);
                        translationAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The permission dialog opens only when it is not already showing
                                // and checkProtocolVersion returns true; otherwise startup
                                // continues straight away.
                                if (!permissionDialog.isShowing() && ProtocolManager.getInstance().checkProtocolVersion(getContext())) {
                                    permissionDialog.show();
                                } else {
                                    runStartFlow();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        translationAnimator.start();
                        // Returning true tells Glide the resource is handled, which is why the
                        // drawable is set on mCoverIv by hand above.
                        return true;
                    }
                })
                .into(mCoverIv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are cancelled so no countdown tick runs on a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void showStartAd(StartAdModel startAdModel) {
        navigateToMain();
        finish();
    }

    @Override
    public void showNoAd() {
        navigateToMain();
        finish();
    }

    void navigateToMain() {
        // Late callbacks, such as the end of a fade-out or an image result, are ignored once the
        // screen is destroyed.
        if (isDestroyed()) {
            return;
        }
        try {
            // A deep-link URI from the launching intent is passed on as the URL; without one,
            // MainActivity gets null.
            Uri uri = getIntent().getData();
            if (uri != null) {
                openMainActivity(uri.toString());
            } else {
                openMainActivity(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showServerStatus(ServerStatusResponse serverStatus) {
        // A null status or any other value takes the else branch, since the constant is the
        // receiver of equals.
        if (STATUS_MAINTAIN.equals(serverStatus.getStatus())) {
            startActivity(MainTainErrorActivity.newIntent(getContext(), getString(R.string.server_is_maintaining)));
            finish();
        } else {
            StartupFlow.stopLoading();
            StartupFlow.continueStartup();
        }
    }

    void showAd(StartAdModel startAdModel) {
        // Only a display type of exactly 2000 shows the ad label; any other value shows the empty
        // string resource.
        adLabel.setText(2000 == startAdModel.getDisplayType() ? R.string.ad : R.string.empty);

        adBg.setTag(R.id.avatar_tag, startAdModel);
        adBg.setOnClickListener(this::onAdClicked);

        coverBg.setVisibility(View.GONE);
        // Example: the count starts at 5, the first four ticks show 4, 3, 2 and 1, and the fifth
        // tick reaches 0 and fades out, about five seconds after showAd.
        timeCount = 5;
        skip.setText(String.format(getString(R.string.start_ad_skip_template), timeCount));
        skip.setOnClickListener(this::onSkipClicked);
        // Any earlier countdown is stopped, so repeated calls do not run two timers.
        if (timer != null) {
            timer.cancel();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                timeCount--;
                if (timeCount <= 0) {
                    // cancel here ends this task only, not the Timer.
                    cancel();
                    // UI work is posted to the main thread because the task runs on the timer's
                    // thread.
                    runOnUiThread(this::onCountdownFinished);
                } else {
                    runOnUiThread(this::updateSkipText);
                }
            }

            private void onCountdownFinished() {
                Logger.d("starttimers", "timeCount: " + timeCount);
                fadeOutSplash();
            }

            private void updateSkipText() {
                // skip is null after the view bindings are cleared, so a late tick does nothing.
                if (skip == null) {
                    return;
                }
                skip.setText(String.format(getString(R.string.start_ad_skip_template), timeCount));
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    private void onSkipClicked(View view) {
        if (timer != null) {
            timer.cancel();
        }
        fadeOutSplash();
    }

    private void onAdClicked(View v) {
        StartAdModel startAdModel = (StartAdModel) v.getTag(R.id.avatar_tag);
        if (startAdModel != null) {

            if (timer != null) {
                timer.cancel();
                // Cancelling the Timer drops its scheduled countdown, so the fade-out never fires
                // after a click-through.
                timer = null;
            }

            openMainActivity(startAdModel.getUrl());
        }
    }

    private void fadeOutSplash() {
        // Fades the root from opaque to transparent over 500 ms, then goes to the main screen.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mRootFl, "alpha", 1, 0).setDuration(500);
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                navigateToMain();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // If the root view is already unbound, the animation is skipped and navigation happens at
        // once.
        if (mRootFl != null) {
            translationAnimator.start();
        } else {
            navigateToMain();
        }
    }

    private void openMainActivity(String url) {
        // MainActivity is started only when the instance manager has none by class name; this
        // screen finishes either way, and the ad extra may be null.
        if (!ActivityInstanceManager.getInstance().contains(MainActivity.class.getName())) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("ad", url);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showVersion(VersionModelResponse version) {

        int latestVersionCode = version.getVersionCode();

        int versionCode = ABAppUtil.getAppVersionCode();

        // When the server's audit version equals this build's version name, the audit flag is set
        // and the app is entered without any update check.
        if (TextUtils.equals(version.getAuditVer(), ABAppUtil.getAppVersion())) {
            AppPreference.setAuditVer(true);
            StartupFlow.enterApp();
        } else {
            AppPreference.setAuditVer(false);
            // Example: installed code 10, latest 12 and force set opens UpdateActivity and
            // finishes; with force unset, or a latest code of 10 or less, the app is entered.
            if (version.isForce() && latestVersionCode > versionCode) {
                startActivity(UpdateActivity.newIntent(this, version));
                finish();
            } else {
                StartupFlow.enterApp();
            }
        }

        // The icon name is stored on every path, even after an update redirect has finished this
        // screen.
        MMKVManager.getInstance(this).mmkv("appIcon").putString("iconName", version.getAppIconName());
    }


    @Override
    public void onVersionFailed() {
        // A failed version check still enters the app.
        StartupFlow.enterApp();
    }

    @Override
    public void dismissLoading() {
        StartupFlow.stopLoading();
        StartupFlow.continueStartup();
    }
}
