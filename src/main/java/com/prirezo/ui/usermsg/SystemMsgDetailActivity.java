/*
 * Shows one system message. onCreate reads the id from the intent and asks the presenter to load
 * it; showSystemMsg fills the title, sender and date views and renders the HTML body in a WebView
 * that showContent builds once and adds to rootPage. Links tapped in that body go to the app's URL
 * router first, and to WebCommonActivity if the router does not take them. The WebView is paused,
 * resumed and destroyed along with the activity.
 */
package com.prirezo.ui.usermsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.utils.Adaptation;

import app.route.UrlRouter;

import valrovik.com.provider.model.SystemMsg;
import valrovik.com.provider.utlis.ABTimeUtil;

public class SystemMsgDetailActivity extends SwipeBackBaseActivity<SystemMsgDetailPresenter> implements SystemMsgDetailView {


    @BindView(R.id.activity_system_msg_detail_title_tv)
    TextView mTitleTv;
    @BindView(R.id.activity_system_msg_detail_sender_tv)
    TextView mSenderTv;
    @BindView(R.id.activity_system_msg_detail_date_tv)
    TextView mDateTv;
    @BindView(R.id.root_page)
    LinearLayout rootPage;

    private WebView webView;

    /**
     * Single extra key, written by createIntent and read in onCreate.
     */
    private static final String EXTRA_SYSTEM_MSG = "system_msg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_system_msg_detail);
        setupDefaultToolbar();
        setTitle(getString(R.string.info_detail));

        Intent intent = getIntent();
        // A missing extra yields -1, which is still passed to the presenter.
        Long msgId = intent.getLongExtra(EXTRA_SYSTEM_MSG, -1);
        presenter.loadSystemMsgDetail(msgId);
    }

    private String getSenderName(Long type) {
        // Types 1000 and 4000 get the system label and every other type gets private_msg_valrovik.
        // The type must be non-null because it is unboxed.
        if (type.longValue() == 1000 || type.longValue() == 4000) {
            return getString(R.string.system);
        } else {
            return getString(R.string.private_msg_valrovik);
        }
    }

    @Override
    public void showSystemMsg(SystemMsg msg) {
        mTitleTv.setText(msg.getTitle());
        // Each line is its colon label joined directly to the value with no separator.
        mSenderTv.setText(String.format("%s%s", getString(R.string.sender_with_colon), getSenderName(msg.getType())));
        mDateTv.setText(String.format("%s%s", getString(R.string.time_with_colon), ABTimeUtil.millisToSimpleStringDate(msg.getSendTime())));
        showContent(msg.getContent());
    }

    private void showContent(String content) {
        // Nothing is rendered when the layout root is not bound.
        if (rootPage == null) {
            return;
        }
        // Built once, from the application context, and reused; later calls only load new HTML.
        if (webView == null) {
            webView = new WebView(getApplicationContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            rootPage.addView(webView);
            Adaptation.getInstance().setMargins(webView, -4692, 20, true);
            Adaptation.getInstance().setMargins(webView, -4691, 20, true);
            Adaptation.getInstance().setMargins(webView, 4694, 10, true);
            // The marker is appended only when absent, so the user agent string does not grow.
            if (!webView.getSettings().getUserAgentString().contains("Storefront Webview")) {
                webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " Storefront Webview");
            }
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setBlockNetworkImage(false);
            webView.getSettings().setDefaultFontSize(42);
            webView.getSettings().setTextZoom(100);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setVerticalScrollBarEnabled(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A true from routeUrl means the router handled the link; otherwise it opens
                    // in WebCommonActivity. Returning true in both cases stops the WebView from
                    // navigating itself.
                    if (!UrlRouter.getInstance().routeUrl(url)) {
                        startActivity(WebCommonActivity.newIntent(SystemMsgDetailActivity.this.getContext(), url));
                    }
                    return true;
                }
            });
        }
        // Plain, case-sensitive text replacement that adds size attributes to every "<img" so
        // images span the view width; content must be non-null.
        String code = content.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        // Inserts the literal suffix before each closing quote followed by " />", e.g. src="a.jpg"
        // /> becomes src="a.jpg!w720t/format/webp" />; tags closed any other way are unchanged.
        String webpCode = code.replace("\" />", "!w720t/format/webp\" />");
        // With a null base URL the HTML loads without an origin, so relative links in the body
        // have nothing to resolve against.
        webView.loadDataWithBaseURL(null, webpCode, "text/html; utf-8", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView leaves the view tree before destroy is called.
            if (rootPage != null) {
                rootPage.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    public static Intent createIntent(Context context, Long msgId) {
        Intent intent = new Intent(context, SystemMsgDetailActivity.class);
        intent.putExtra(EXTRA_SYSTEM_MSG, msgId);
        return intent;
    }

    @Override
    public void showError(String msg) {
        // Any load failure shows the message and closes the screen.
        showBottomToast(msg);
        finish();
    }

    @Override
    public SystemMsgDetailPresenter createPresenter() {
        return new SystemMsgDetailPresenter();
    }
}
