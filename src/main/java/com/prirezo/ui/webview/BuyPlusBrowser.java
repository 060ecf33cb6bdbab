/*
 * Hosts a single WebView in an activity that opens the URL passed in its launching intent, shows
 * load progress, and enables back and forward buttons from the view's history. onCreate checks the
 * URL, then initWebView builds the view, applies settings and attaches both clients before
 * loadUrlAndShow starts the first load, so the first page start is already recorded.
 * HistoryWebViewClient keeps its own stack of visited URLs, which the hardware back key uses
 * through navigateBack, while the toolbar back button and onBackPressed use the WebView's built-in
 * history. Page scripts injected on progress and the request filter both choose their behaviour
 * from targetUrl, the launch URL, not from the page currently shown. Completed downloads arrive
 * through the broadcast hook named in getReceiverActions and become a notification that opens the
 * file.
 */
package com.prirezo.ui.webview;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.buyplus.BrowserOptionDialog;
import com.prirezo.ui.buyplus.BuyPlusSiteRule;
import com.prirezo.ui.share.ShareWindow;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABVersionUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Stack;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.persistence.WebViewCookieManager;

public class BuyPlusBrowser extends BaseActivity<WebCommonPresenter> {

    private static final String TAG = "BuyPlusBrowser";

    /**
     * Created in code rather than in the layout and added to webContainer; onDestroy sets it to
     * null, which is why several callbacks check it first.
     */
    private WebView webView;
    /**
     * Built lazily by showOptionMenu on first use and reused after that.
     */
    private BrowserOptionDialog optionWindow;
    private ShareWindow shareWindow;

    /**
     * Kept as a field as well as installed on the view, because navigateBack asks it for the
     * previous URL from its own stack.
     */
    private HistoryWebViewClient webViewClient;

    /**
     * Cleared in onDestroy before the WebView is torn down.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private static final String EXTRA_TARGET_URL = "target_url";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.go_ahead)
    ImageView goAhead;
    @BindView(R.id.url_address)
    TextView urlAddress;
    @BindView(R.id.option)
    ImageView option;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.progress_browser)
    ProgressBar progressBrowser;
    @BindView(R.id.web_container)
    FrameLayout webContainer;
    @BindView(R.id.submit)
    AppCompatButton submit;

    /**
     * Set from the intent extra in onCreate and replaced in onNewIntent, but not on in-page
     * navigation, so script injection, sharing and request filtering keep following the launch
     * URL.
     */
    private String targetUrl;

    /**
     * 禁用前进后退键
     */
    private void disableNavigationButtons() {
        // Both buttons start disabled; the first progress or title callback re-enables them
        // through updateNavigationButtons.
        back.setEnabled(false);
        goAhead.setEnabled(false);
    }

    private void bindWebClients() {
        webView.setWebViewClient(webViewClient = new HistoryWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert text becomes a toast and the result is confirmed at once so the page
                // script continues; returning true tells the WebView the dialog is handled, so no
                // system dialog appears.
                showBottomToast(message);
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateNavigationButtons();
                if (progressBrowser != null) {
                    progressBrowser.setProgress(newProgress);
                    // The bar hides only at exactly 100; at 40, for example, it stays visible with
                    // that value.
                    progressBrowser.setVisibility(newProgress == PROGRESS_MAX ? View.GONE : View.VISIBLE);
                }
                // This runs on every progress tick, so the script checks each paragraph for the
                // suffixed name before replacing, which keeps the suffix from being added a second
                // time.
                if (TextUtils.equals("https://help.shopmart.example/1", targetUrl)) {
                    view.loadUrl("javascript:function setTop(){var div = document.getElementsByClassName('help-content-box');\n" +
                            "var contents=document.getElementsByTagName(\"p\");\n" +
                            "for(var i=0;i<contents.length;i++){\n" +
                            "\tif(-1 == contents[i].innerText.indexOf('示例商城 Lite')){\n" +
                            "\t\tcontents[i].innerText = contents[i].innerText.replace(/示例商城/g,'示例商城 Lite');\n" +
                            "\t}\n" +
                            "}}setTop();");
                }
                // The first branch needs both markers in targetUrl and reshapes the page by
                // setting the viewport and hiding header, footer and side blocks. The exact URL
                // matched above also contains the help host, so it falls into the else branch here
                // and gets both scripts on the same tick.
                if (view != null && !TextUtils.isEmpty(targetUrl) && targetUrl.contains("shopmart") && targetUrl.contains("simulationCarriage")) {
                    view.loadUrl("javascript:function setTop(){" +
                            "document.getElementsByTagName('meta')[\"viewport\"].setAttribute('content',\"width=device-width,initial-scale=1.5, minimum-scale=1.0, maximum-scale=10, user-scalable=no\");" +
                            "document.querySelector('.msd-footer').style.display=\"none\";" +
                            "document.querySelector('.freightcalc-box').align=\"center\";" +
                            "document.querySelector('.right_main').style.display=\"none\";" +
                            "document.querySelector('.left_main').style.width=\"100%\";" +
                            "document.querySelector('.layout').style.display=\"none\";" +
                            "document.querySelector('.msd-header.fixed').style.display=\"none\";" +
                            "document.querySelector('.func-address-box.top-bar').style.display=\"none\";" +
                            "}setTop();");
                } else if (view != null && !TextUtils.isEmpty(targetUrl) && targetUrl.contains("help.shopmart.example")) {
                    Logger.e(TAG, "change div");
                    view.loadUrl("javascript:function setBGA(){" +
                            "document.getElementsByTagName('html')[0].setAttribute('style',\"background: #FFFFFF\");" +
                            "var len = document.getElementsByTagName('table').length;" +
                            "for(var i=0;i<len;i++){" +
                            "document.getElementsByTagName('table')[i].setAttribute('width',\"100%\");" +
                            "}" +
                            "}setBGA();");
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The activity title follows the page title.
                setTitle(title);
                // Guarded because a title can arrive after onDestroy has set webView to null.
                if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                    updateNavigationButtons();
                }
            }
        });
    }

    private void onOptionItemClicked(View v) {
        // Share dismisses the dialog first, then shares targetUrl rather than the current page
        // URL, passing the page title as both title and text.
        if (R.id.share == v.getId()) {
            if (webView == null) {
                optionWindow.dismiss();
                return;
            }
            optionWindow.dismiss();
            ShareWindow.showShareWindow(shareWindow, this
                    , targetUrl, "https://is3-ssl.mzstatic.com/image/thumb/Purple125/v4/de/bd/5a/debd5a89-00b1-b242-9ad6-bb942aea1607/AppIcon-global-0-1x_U007emarketing-0-7-0-0-85-220.png/230x0w.png"
                    , webView.getTitle(), webView.getTitle()
            );
        } else if (R.id.refresh == v.getId()) {
            optionWindow.dismiss();
            if (webView != null) {
                webView.reload();
            }
        } else {
            optionWindow.dismiss();
        }
    }

    /**
     * The address bar is set only here, so it shows the requested URL and does not change when the
     * user follows links.
     */
    private void loadUrlAndShow(String url) {
        urlAddress.setText(url);
        webView.loadUrl(url);
    }

    /**
     * The extra is read back in onCreate and onNewIntent; a URL that URLUtil rejects closes the
     * activity.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, BuyPlusBrowser.class);
        intent.putExtra(EXTRA_TARGET_URL, url);
        return intent;
    }

    /**
     * The isGuide extra makes onCreate show the guide overlay over the submit button.
     */
    public static Intent createGuideIntent(Context context, String url, boolean isGuide) {
        Intent intent = new Intent(context, BuyPlusBrowser.class);
        intent.putExtra(EXTRA_TARGET_URL, url);
        intent.putExtra("isGuide", isGuide);
        return intent;
    }

    /**
     * The isShowing check keeps a second tap from showing the same dialog twice.
     */
    private void showOptionMenu() {
        if (optionWindow == null) {
            optionWindow = new BrowserOptionDialog(this, this::onOptionItemClicked);
        }
        if (!optionWindow.isShowing()) {
            optionWindow.show();
        }
    }

    /**
     * The view goes into the container before settings and clients are applied, and the cookie
     * helper is called with targetUrl before onCreate starts the first load.
     */
    private void initWebView() {
        webView = new WebView(this);
        webContainer.addView(webView);
        configureWebSettings();
        bindWebClients();
        WebViewCookieManager.initCookie(getContext(), targetUrl);
    }

    /**
     * ButterKnife's unbind sets these views to null, so late WebView callbacks return early
     * instead of failing.
     */
    protected void updateNavigationButtons() {
        if (back == null || goAhead == null) {
            return;
        }
        back.setEnabled(webView.canGoBack());
        goAhead.setEnabled(webView.canGoForward());
    }

    protected void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setTextZoom(100);
        // The check keeps the suffix from being appended again if settings are applied a second
        // time to the same view.
        if (!settings.getUserAgentString().contains("Shopmart Webview")) {
            settings.setUserAgentString(settings.getUserAgentString() + " Shopmart Webview");
        }
        settings.setDomStorageEnabled(true);
        if (ABVersionUtil.hasLollipop()) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //默認縮放
        webView.setInitialScale(39);
        // 设置滚动条样式
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Downloads started from the page go to WvDownloadListener; their completion comes back
        // through onBroadcastReceived.
        webView.setDownloadListener(new WvDownloadListener(this));
    }

    @Override
    public WebCommonPresenter createPresenter() {
        return new WebCommonPresenter();
    }

    /**
     * Pops twice: first the current page, then the previous one, which is loaded again. Loading it
     * fires onPageStarted, which pushes it back, so with stack [A, B, C] this loads B and the
     * stack ends as [A, B]. With fewer than two entries the activity finishes. The boolean is
     * returned from onKeyDown.
     */
    public boolean navigateBack(WebView webView, HistoryWebViewClient webViewClient) {
        String backUrl = webViewClient.goBackUrl();
        if (backUrl != null) {
            webView.loadUrl(backUrl);
            return true;
        } else {
            finish();
            return false;
        }
    }

    @Override
    protected String[] getReceiverActions() {
        // Only download completion is listened for, and onBroadcastReceived handles only that
        // action.
        return new String[]{DownloadManager.ACTION_DOWNLOAD_COMPLETE};
    }

    @Override
    public void onBackPressed() {
        // Uses the WebView's own history, not the client's URL stack that the back key uses in
        // onKeyDown.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private boolean isGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_buy_plus_browser);
        targetUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
        isGuide = getIntent().getBooleanExtra("isGuide", false);
        disableNavigationButtons();
        if (!URLUtil.isValidUrl(targetUrl)) {
            finish();
            return;
        }
        initWebView();
        loadUrlAndShow(targetUrl);
        if (isGuide) {
            submit.setEnabled(false);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    showGuideThenLaunch(submit, R.layout.guide_buy_plus_browser, R.drawable.icon_guide_browser_dummy,
                            0, -0x11, 2, 0x20, true, false, BuyPlusSiteRule.createGuideIntent(getContext(), targetUrl), true);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key goes through the client's URL stack; when it runs out,
            // navigateBack finishes the activity and returns false.
            return navigateBack(webView, webViewClient);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the WebView built in onCreate for the new URL; an invalid URL closes the activity
        // instead.
        targetUrl = intent.getStringExtra(EXTRA_TARGET_URL);
        if (!URLUtil.isValidUrl(targetUrl)) {
            finish();
            return;
        }
        loadUrlAndShow(targetUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the WebView together with the activity.
        if (webView != null)
            webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();
    }

    @OnClick({R.id.back, R.id.go_ahead, R.id.url_address, R.id.option, R.id.submit, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.go_ahead:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case R.id.option:
                showOptionMenu();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.submit:
                if (webView != null) {
                    startActivity(BuyPlusSiteRule.createRuleIntent(this, webView.getUrl(), false));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                // The id defaults to 0 when the extra is missing. A cursor with no row leaves path
                // null, and that case shows the download error toast.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(query);
                if (cursor == null)
                    break;
                try {
                    String path = null;
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    }
                    if (path == null) {
                        showBottomToast(getString(R.string.download_file_error));
                        break;
                    }
                    File file = null;
                    try {
                        // COLUMN_LOCAL_URI holds a URI string, so it is parsed as a URI before
                        // being turned into a File; a parse failure leaves file null and leads to
                        // the not-found toast.
                        URI uri = new URI(path);
                        file = new File(uri);
                        Logger.d(TAG, "file.getAbsolutePath(): " + file.getAbsolutePath());
                    } catch (URISyntaxException e) {
                        Logger.e(TAG, e);
                    }
                    if (file != null) {
                        Uri uri;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            uri = Uri.parse("file://" + file.getPath());
                        } else {
                            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                        }
                        String type = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                        Logger.i("tag", "type=" + type);
                        if (TextUtils.isEmpty(type))
                            type = "*/*";
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        viewIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        viewIntent.setDataAndType(uri, type);
                        PendingIntent pendingIntent;
                        // The fixed request code 0 means each completion reuses the same
                        // PendingIntent slot.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pendingIntent = PendingIntent.getActivity(context, 0, viewIntent, PendingIntent.FLAG_IMMUTABLE);
                        } else {
                            pendingIntent = PendingIntent.getActivity(context, 0, viewIntent, PendingIntent.FLAG_ONE_SHOT);
                        }
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                                .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true)
                                .setTicker(getString(R.string.download_complete))
                                .setContentTitle(getString(R.string.download_complete))
                                .setContentText(getString(R.string.open_now)).setContentIntent(pendingIntent);
                        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                        // Channels exist only from Android O; creating one whose id already exists
                        // does not create a duplicate.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel channel = new NotificationChannel("Valrovik", getString(R.string.news_push),
                                    NotificationManager.IMPORTANCE_DEFAULT);
                            manager.createNotificationChannel(channel);
                            builder.setChannelId("Valrovik");
                        }
                        // The fixed notification id 100 makes each new completion replace the
                        // previous notification. The finally block closes the cursor even when the
                        // breaks above leave the try early.
                        manager.notify(100, builder.build());
                        showBottomToast(getString(R.string.download_complete));
                    } else {
                        Logger.e(TAG, "path: " + path);
                        showBottomToast(getString(R.string.can_not_find_download_file));
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e);
                } finally {
                    cursor.close();
                }
                break;
        }
    }

    private static final int PROGRESS_MAX = 100;

    /**
     * Keeps a stack of visited URLs for back navigation. pageLoading is true from onPageStarted
     * until onPageFinished. If a new page starts while one is still loading, as with a redirect,
     * the unfinished URL is popped into pendingUrl before the new one is recorded, so redirect
     * hops leave no stack entries.
     */
    class HistoryWebViewClient extends WebViewClient {

        private boolean pageLoading;
        private String pendingUrl;
        private final Stack<String> currentUrl = new Stack<>();

        /**
         * 获取当前页面URL
         *
         * @return 当前页面url
         */
        private synchronized String peekCurrentUrl() {
            // Returns null on an empty stack; equalsIgnoreCase(null) is false, so any non-empty
            // URL is then pushed.
            return currentUrl.size() > 0 ? currentUrl.peek() : null;
        }

        private void recordUrl(String url) {
            // An empty URL, or one equal to the top ignoring case, is not pushed again; instead
            // the URL put aside in onPageStarted is restored. With [A, B] while B is still
            // loading, a start of A pops B into pendingUrl, finds A on top and pushes B back,
            // leaving [A, B].
            if (TextUtils.isEmpty(url) || url.equalsIgnoreCase(peekCurrentUrl())) {
                if (!TextUtils.isEmpty(pendingUrl)) {
                    currentUrl.push(pendingUrl);
                    pendingUrl = null;
                }
            } else {
                currentUrl.push(url);
            }
        }

        /**
         * @return 返回需要加载的url，null则代表退出webView
         */
        public String goBackUrl() {
            // Fewer than two entries means there is no previous page, so the caller closes the
            // activity.
            if (currentUrl.size() >= 2) {
                //弹出当前页面
                currentUrl.pop();
                return currentUrl.pop();
            } else {
                return null;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (pageLoading) {
                pageLoading = false;
            }
            // Button state is refreshed once loading ends, when canGoBack and canGoForward reflect
            // the finished page.
            updateNavigationButtons();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            if (pageLoading && currentUrl.size() > 0) {
                pendingUrl = currentUrl.pop();
            }
            recordUrl(url);
            pageLoading = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false lets this WebView load every link itself, so all navigation stays
            // here and passes through onPageStarted and the URL stack.
            return false;
        }

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // 给请求加上 TT-Type 请求头
            WebResourceRequest newRequest = request;
            // Adds an entry to the request's header map, then delegates to the URL overload so
            // both API paths share one filter.
            HashMap<String, String> headers = (HashMap<String, String>) request.getRequestHeaders();
            headers.put("TT-Type", "1300");

            return shouldInterceptRequest(view, newRequest.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Logger.d(TAG, "shouldInterceptRequest url is: " + url);
            // A response with null type, encoding and data is returned in place of the network
            // load for blocked URLs.
            if (url.contains("jQuery.surugaya.buysmartjapan.sp.js") || url.contains("util.buysmartjapan.com")) {
                return new WebResourceResponse(null, null, null);
            }
            // 帮助页只放行 google 与站内的资源
            if (!TextUtils.isEmpty(targetUrl) && targetUrl.contains(Constants.HELP_HOST)) {
                // When targetUrl is on the help host, any request whose URL contains neither
                // "google" nor the site name gets the empty response; a third-party script URL,
                // for example, is blocked.
                if (!url.contains("google") && !url.contains("shopmart")) {
                    return new WebResourceResponse(null, null, null);
                }
            }
            return super.shouldInterceptRequest(view, url);
        }
    }
}
