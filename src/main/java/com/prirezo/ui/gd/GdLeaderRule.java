/*
 * An activity that shows the group-delivery leader rules in a WebView and gates the agree button
 * behind a countdown. The WebView loads the Constants.getGdPayAttention() page under a skeleton
 * placeholder. When that page finishes, the placeholder is hidden, a script scrolls to the notes
 * section and a three-second countdown starts. A Timer thread counts down and posts button updates
 * to the UI thread, and at zero the button shows the agree text. Pressing agree opens
 * GroupDeliveryEditActivity and finishes this screen, and onDestroy cancels the timer and tears
 * down the WebView.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import valrovik.com.provider.constants.Constants;

public class GdLeaderRule extends SwipeBackBaseActivity {

    @BindView(R.id.common_toolbar_new)
    Toolbar toolbar;

    @BindView(R.id.web_container)
    FrameLayout webContainer;

    @BindView(R.id.agree)
    AppCompatButton agree;

    private WebView webView;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Decremented on the timer thread; from the start value 3 the label shows 3, then 2 and 1 at
     * one-second steps, and the agree text appears on the third tick.
     */
    private int countdownSeconds = 3;
    /**
     * onPageFinished can fire more than once, so this flag keeps a later load from restarting the
     * countdown.
     */
    private boolean countdownStarted = false;

    private void initToolbar() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        setTitle(getString(R.string.gd_leader_rule_title));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAgreeClick(View view) {
        startActivity(GroupDeliveryEditActivity.newIntent(this));
        finish();
    }

    private void startCountdown() {
        if (countdownStarted) {
            return;
        }
        countdownStarted = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        // Shows the starting number at once, since the first tick comes only after a one-second
        // delay.
        agree.setText(String.format(getString(R.string.i_have_read_agree_time_tick), countdownSeconds));
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds <= 0) {
                    // Cancelling the task stops further ticks; the Timer object itself is only
                    // cancelled in onDestroy.
                    this.cancel();
                    GdLeaderRule.this.runOnUiThread(this::enableAgree);
                } else {
                    GdLeaderRule.this.runOnUiThread(this::updateCountdown);
                }
            }

            private void enableAgree() {
                // The null check covers a tick that arrives after the agree field has been
                // cleared.
                if (GdLeaderRule.this.agree == null) {
                    return;
                }
                GdLeaderRule.this.agree.setEnabled(true);
                GdLeaderRule.this.agree.setText(R.string.i_have_read_agree);
            }

            private void updateCountdown() {
                if (GdLeaderRule.this.agree == null) {
                    return;
                }
                // Each tick keeps the button disabled until the final tick enables it.
                GdLeaderRule.this.agree.setEnabled(false);
                GdLeaderRule.this.agree.setText(String.format(getString(R.string.i_have_read_agree_time_tick), countdownSeconds));
            }
        };
        countdownTimer.schedule(countdownTask, 1000, 1000);
    }

    private void initWebView() {
        if (webContainer == null) {
            return;
        }

        // The WebView is built on the application context and added to the container before the
        // skeleton is bound over that container.
        webView = new WebView(getApplicationContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(params);
        webContainer.addView(webView);

        skeletonScreen = Skeleton.bind(webContainer)
                .shimmer(false)
                .load(R.layout.sketlon_web)
                .show();

        webView.setTransitionGroup(true);
        // The marker is appended to the user agent only when it is absent, so it is never doubled.
        if (!webView.getSettings().getUserAgentString().contains("Valrovik Webview")) {
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " Valrovik Webview");
        }
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDefaultFontSize(42);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the rules page ends the placeholder and starts the countdown; other URLs
                // that finish loading are ignored here.
                if (url != null && url.contains(Constants.getGdPayAttention())) {
                    skeletonScreen.hide();
                    // Posted so the scroll script runs on a later pass of the UI thread rather
                    // than inside this callback.
                    webView.post(this::scrollToAttention);
                    startCountdown();
                }
            }

            private void scrollToAttention() {
                // Scrolls the page to the block whose text contains the notes heading
                webView.loadUrl("javascript:function scrollLeader(){var my_tag = document.getElementsByClassName(\"help-content-box\")[0].childNodes;\nvar count = my_tag.length;\nfor(var i = 0; i < count; i++){\n    if(my_tag[i].innerText.indexOf(\"\u6ce8\u610f\u4e8b\u9805\") != -1 || my_tag[i].innerText.indexOf(\"\u6ce8\u610f\u4e8b\u9879\") != -1){\n        console.log(my_tag[i].innerText);\n        my_tag[i].scrollIntoView();\n    }\n}}scrollLeader();");
                // Half a second after the script runs, the WebView's own scroll offset is reset to
                // the origin.
                webView.postDelayed(this::scrollToTop, 500);
            }

            private void scrollToTop() {
                webView.scrollTo(0, 0);
            }
        });
        webView.loadUrl(Constants.getGdPayAttention());
    }

    /**
     * Assigned in initWebView and hidden in onPageFinished; it stays null if webContainer was
     * null.
     */
    SkeletonScreen skeletonScreen;

    public static Intent newIntent(Context context) {
        return new Intent(context, GdLeaderRule.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the init calls because they read the @BindView fields.
        setContentViewWithButterKnife(R.layout.layout_activity_gd_leader_rule);
        initToolbar();
        initWebView();
        agree.setOnClickListener(this::onAgreeClick);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread so no further ticks post to a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // The WebView is detached from its container before destroy is called on it.
        if (webView != null) {
            if (webContainer != null) {
                webContainer.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            // Forwards the pause and resume lifecycle to the WebView.
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
