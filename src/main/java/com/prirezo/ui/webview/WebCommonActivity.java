/*
 * Hosts an in-app WebView that loads a URL passed in the intent extras, keeps a bottom bar in step
 * with the page being shown, and hands some links off to other screens or apps. onCreate validates
 * the URL, configures settings and clients, then calls loadPageUrl. Navigation callbacks and
 * loadPageUrl pass new URLs through postUpdateUrl to applyUrl, which rewrites the shared fields
 * targetUrl, isSourceSite, isMainSiteUrl and productCode; these fields drive the bar's text,
 * colours and buy-button action. A finished download arrives as a DOWNLOAD_COMPLETE broadcast and
 * is turned into a notification that opens the file. Fullscreen video swaps the page's container
 * for the player view and back.
 */
package com.prirezo.ui.webview;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.AnimateSiteEvent;
import com.prirezo.site.SiteRegistry;
import com.prirezo.site.YahooSite;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.home.SiteProductDetailActivity;
import com.prirezo.ui.start.StartActivity;
import com.prirezo.util.ChannelUtils;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.GrayManager;
import app.route.UrlRouter;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABVersionUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.persistence.WebViewCookieManager;
import valrovik.com.provider.model.HuxueTopicPageModel;

public class WebCommonActivity extends BaseActivity<WebCommonPresenter> implements WebCommonView {

    private static final String TAG = "WebCommonActivity";
    private static final String EXTRA_TARGET_URL = "target_url";
    private static final String EXTRA_NOT_CLOSE = "not_close";
    private static final String EXTRA_KEEP_URL = "keep_url";
    private static final int NOTIFICATION_ID = 100;

    /**
     * Written only by applyUrl, together with targetUrl, so it follows the last URL that was
     * loaded or reported by the page.
     */
    String currentUrl;

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.activity_common_web_wv)
    WebView mWebView;
    @BindView(R.id.activity_common_web_pb)
    ProgressBar mPb;
    @BindView(R.id.activity_common_web_product_rl)
    LinearLayout mSourceSiteEntranceRl;
    @BindView(R.id.activity_common_web_product_sourcesite_tv)
    TextView mSourceSiteHomePageTv;
    @BindView(R.id.activity_common_web_product_buy_btn)
    Button mProductDetailPreviewBtn;

    /**
     * Starts as the intent extra, but applyUrl overwrites it on each navigation. Later checks
     * therefore see the latest URL rather than the first one: help-host request filtering, script
     * injection and getSourceSiteName.
     */
    private String targetUrl;
    /**
     * When true, loadPageUrl skips UrlRouter and always loads in the WebView. It is read from the
     * extra only in onCreate and is set by newIntentKeepUrl.
     */
    private boolean keepUrl;
    /**
     * When true, a URL that UrlRouter handles leaves this screen open instead of finishing it. It
     * is read only in onCreate.
     */
    private boolean notClose;
    /**
     * Result of MasaTextUtil.resolveUrl for the current URL. A non-empty value marks a product
     * detail page, which selects the red bar style and the buy path that opens
     * SiteProductDetailActivity. If resolveUrl throws, the previous value stays.
     */
    private String productCode;

    private View customView;//全屏播放期间的View 目前监听的是视频
    /**
     * Held while fullscreen content is shown. onShowCustomView uses its presence to detect a
     * repeated show request, and onHideCustomView notifies it and clears it.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private boolean isSourceSite;//是否是支持 or 精确支持的站点的活动模式
    /**
     * Mirrors the toolbar icon. It starts true because onCreate sets the close icon, so the first
     * updateNavigationIcon(true) changes nothing.
     */
    private boolean isCloseIcon = true;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final long invalidId = -1;
    /**
     * Set in applyUrl from MAIN_SITE_FLAG, but only when download info may be shown; otherwise it
     * keeps its previous value, which updateSourceSiteStyle still reads.
     */
    private boolean isMainSiteUrl;

    @Override
    protected boolean isWordEnabled() {
        return false;
    }

    /**
     * Shows the close icon when the page has no history (pressing it finishes the screen) and the
     * back arrow when it can go back. onPageFinished and onReceivedTitle both call this, so the
     * early return avoids resetting an unchanged icon.
     */
    protected void updateNavigationIcon(boolean isCloseIcon) {
        if (this.isCloseIcon == isCloseIcon) {
            return;
        }
        this.isCloseIcon = isCloseIcon;
        commonToolbar.setNavigationIcon(isCloseIcon ? R.drawable.icon_closed : R.drawable.icon_back_black);
    }

    @Override
    public void showTopics(List<HuxueTopicPageModel> huxueTopicPageModels) {
        // Copies the list into an ArrayList before handing it to the topic screen's intent.
        startActivity(HuxueTopicPageActivity.newIntent(this, new ArrayList<>(huxueTopicPageModels)));
    }

    @Override
    protected String[] getReceiverActions() {
        // The switch in onBroadcastReceived has a case for this action alone.
        return new String[]{DownloadManager.ACTION_DOWNLOAD_COMPLETE};
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                // A missing extra gives id 0. The query then filters on that id, and if no row is
                // found the path stays null and the download error toast is shown.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(query);
                if (cursor == null) {
                    return;
                }

                // The finally block closes the cursor on every exit, including the early return
                // when no local URI is found.
                try {
                    String path = null;
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    }

                    if (path == null) {
                        showBottomToast(getString(R.string.download_file_error));
                        return;
                    }

                    File file = null;
                    try {
                        // A URISyntaxException leaves file null and ends in the cannot-find toast.
                        // A URI that File(URI) rejects throws IllegalArgumentException, which the
                        // outer catch only logs.
                        URI fileUri = new URI(path);
                        file = new File(fileUri);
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
                        if (TextUtils.isEmpty(type)) {
                            type = "*/*";
                        }
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The read and write grants let the receiving app open the content URI
                        // from the FileProvider.
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        viewIntent.setDataAndType(uri, type);


                        // On M and above the PendingIntent is immutable; below M it is one-shot,
                        // so it can be sent only once.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, viewIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_launcher)
                                .setAutoCancel(true)
                                .setTicker(getString(R.string.download_complete))
                                .setContentTitle(getString(R.string.download_complete))
                                .setContentText(getString(R.string.open_now))
                                .setContentIntent(pendingIntent);
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Notification channels are required from O. Re-creating a channel with an
                        // existing id does not add a second one, so it is safe to call on every
                        // download.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationManager.createNotificationChannel(new NotificationChannel("Shopvista", getString(R.string.news_push), NotificationManager.IMPORTANCE_DEFAULT));
                            builder.setChannelId("Shopvista");
                        }
                        // Because NOTIFICATION_ID is fixed, a later completed download replaces
                        // the previous notification instead of adding another.
                        notificationManager.notify(NOTIFICATION_ID, builder.build());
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

    /**
     * Called once from onCreate before setupWebClients and the first load, so these settings apply
     * to the initial page.
     */
    protected void configureWebSettings() {
        final WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);//设置支持JavaScript
        webSetting.setBuiltInZoomControls(true);//设置支持缩放
        webSetting.setDisplayZoomControls(false);
        webSetting.setDefaultTextEncodingName("UTF-8");//设置字符编码
        webSetting.setUseWideViewPort(true);//解决网页自适应的问题
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        webSetting.setLoadWithOverviewMode(true);//将页面缩放至适合webview的大小
        webSetting.setPluginState(WebSettings.PluginState.ON);//可以加载插件如flash等
        webSetting.setTextZoom(100);//固定文字缩放为100%
        //获取UA
        String ua = webSetting.getUserAgentString();
        // The contains check keeps the suffix from being appended twice to a user agent that
        // already has it.
        if (!ua.contains("Shopvista Webview")) {
            webSetting.setUserAgentString(ua + " Shopvista Webview");//设置UserAgent
        }
        webSetting.setDomStorageEnabled(true);
        if (ABVersionUtil.hasLollipop()) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存，只从网络获取数据
        mWebView.setInitialScale(39);//初始缩放为39%
        //滚动条覆盖在内容外侧
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Downloads triggered by the page are passed to WvDownloadListener instead of being loaded
        // as pages.
        mWebView.setDownloadListener(new WvDownloadListener(this));
    }

    /**
     * Installs both clients. This must run before loadPageUrl so that navigation, title and
     * progress callbacks for the first page reach this activity.
     */
    private void setupWebClients() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setTitle(view.getTitle());
                // Once a load finishes, the icon shows whether history exists: no history gives
                // the close icon.
                updateNavigationIcon(!view.canGoBack());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                error.getDescription();
                super.onReceivedError(view, request, error);
            }


            @SuppressLint("NewApi")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    //添加自定义请求头
                    Map<String, String> mRequestHeaders = request.getRequestHeaders();
                    // Adds two headers to the map returned by getRequestHeaders. Any exception
                    // from changing the map is logged, and interception continues.
                    if (mRequestHeaders != null) {
                        mRequestHeaders.put("TT-Type", "1300");
                        mRequestHeaders.put("lang", LanguageUtils.getLangValue());
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
                // Delegates to the String overload below, so both callback variants apply the same
                // blocking rules.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!TextUtils.isEmpty(request.getUrl().toString())) {
                    // This variant only records the URL. WebViewClient's default implementation,
                    // reached through super, calls the String overload, which does the actual
                    // routing.
                    postUpdateUrl(request.getUrl().toString());
                }
                return super.shouldOverrideUrlLoading(view, request);
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning an empty WebResourceResponse (null type, encoding and data) stops the
                // WebView from fetching the resource. Returning super's result lets it load
                // normally.
                Logger.d(TAG, "shouldInterceptRequest url is: " + url);
                //拦截第三方的js
                if (url.contains("jQuery.surugaya.buysmartjapan.sp.js") || url.contains("util.buysmartjapan.com")) {
                    return new WebResourceResponse(null, null, null);
                }
                //拦截除了google和shopvista之外的请求
                if (!TextUtils.isEmpty(targetUrl) && targetUrl.contains(Constants.HELP_HOST)) {
                    // While the current URL is on HELP_HOST, only requests whose URL contains one
                    // of these two substrings load. For example, a script from any other host gets
                    // an empty response.
                    if (url.contains("google") || url.contains("shopvista")) {
                        return super.shouldInterceptRequest(view, url);
                    }
                    return new WebResourceResponse(null, null, null);
                }
                return super.shouldInterceptRequest(view, url);
            }

            /**
             * 界面跳转请求
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d(TAG, "overring url is: " + url);
                if (!url.startsWith("http")) {
                    return openExternalUrl(url);
                }
                // Returning true below stops the WebView from navigating on its own. loadPageUrl
                // decides whether to route natively, load the page or finish.
                loadPageUrl(url);
                postUpdateUrl(url);
                // A cart URL on either host also opens the native cart, posts AnimateSiteEvent and
                // finishes this screen. This happens after loadPageUrl has already been called
                // above.
                if (url.contains(Constants.VALROVIK_URL + "/cart") || url.contains(Constants.VALROVIK_NET_URL + "/cart")) {
                    startActivity(CartActivityNew.createIntent(WebCommonActivity.this, false));
                    RxBus.getInstance().post(new AnimateSiteEvent());
                    finish();
                }
                return true;
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                consoleMessage.message();
                return super.onConsoleMessage(consoleMessage);
            }

            //设置网页加载的进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (null != mPb) {
                    // Maps progress 0–100 onto 20–100 so the bar never looks empty: 0 shows 20, 50
                    // shows 60 and 100 shows 100, at which point the bar is hidden.
                    mPb.setProgress((int) (newProgress * 0.8) + 20);
                    mPb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                }
                // This check runs on every progress callback, so the script is injected again each
                // time progress changes while targetUrl equals this exact page.
                if (TextUtils.equals("https://help.shopvista.example/1", WebCommonActivity.this.targetUrl)) {
                    view.loadUrl("javascript:function setTop() { var div = document.getElementsByClassName('help-content-box');} setTop();");
                }
                // Both scripts below are injected on each progress callback rather than once per
                // page, so later callbacks run them against more of the parsed document. The first
                // hides page chrome and fixes the viewport on freight-calculator pages; the second
                // whitens the background and widens tables on help pages.
                if (view != null && !TextUtils.isEmpty(targetUrl)
                        && WebCommonActivity.this.targetUrl.contains("shopvista")
                        && WebCommonActivity.this.targetUrl.contains("simulationCarriage")) {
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
                } else if (view != null && !TextUtils.isEmpty(targetUrl)
                        && WebCommonActivity.this.targetUrl.contains("help.shopvista.example")) {
                    Logger.e(TAG, "change div");
                    view.loadUrl("javascript:function setBGA()" +
                            "{document.getElementsByTagName('html')[0].setAttribute('style',\"background: #FFFFFF\");" +
                            "var len = document.getElementsByTagName('table').length;" +
                            "for(var i=0;i<len;i++){" +
                            "document.getElementsByTagName('table')[i].setAttribute('width',\"100%\");" +
                            "}" +
                            "}setBGA();");
                }
            }

            //获取Web页面的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
                //获取Web页面的url
                if (null != mWebView && !TextUtils.isEmpty(mWebView.getUrl())) {
                    // The title callback also reports the current URL. This catches navigations
                    // that bypass shouldOverrideUrlLoading, such as goBack from onBackPressed.
                    postUpdateUrl(mWebView.getUrl());
                }
                updateNavigationIcon(!view.canGoBack());
            }

            /**
             * 处理视频播放相关（全屏）
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // If a callback is still held, a show request dismisses the held content and
                // clears it instead of showing the new view; the next request then goes
                // fullscreen.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                } else {
                    //改变web的layout方便视频全屏
                    WebCommonActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //根据传感器自动旋转
                    WebCommonActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    // The web view's grandparent container is hidden, and the player view is added
                    // at full size to the container above it. onHideCustomView reverses this with
                    // the same two-level parent lookup, so the layout nesting must stay as it is.
                    ViewGroup parent = (ViewGroup) mWebView.getParent().getParent();
                    parent.setVisibility(View.GONE);
                    ((ViewGroup) parent.getParent()).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    customView = view;
                    customViewCallback = callback;
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (customView != null) {
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                    //清除flag
                    WebCommonActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //重新竖屏
                    WebCommonActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    // Removes the player view and shows the web view's grandparent again.
                    // Orientation is set back to portrait, not to whatever it was before
                    // fullscreen.
                    if (customView != null && customView.getParent() != null) {
                        ((ViewGroup) customView.getParent()).removeView(customView);
                        if (mWebView.getParent().getParent() != null) {
                            ((ViewGroup) mWebView.getParent().getParent()).setVisibility(View.VISIBLE);
                        }
                    }
                    customView = null;
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                showBottomToast(message);
                // Confirming lets the page's script continue, and returning true stops the WebView
                // from showing its own dialog, so alerts appear only as toasts.
                result.confirm();
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_common_web);
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri linkData = intent.getData();
        Logger.d("params webcomm", "ininininin action: " + action + " linkData: " + (linkData != null ? linkData.toString() : "nullll"));
        // A link in the intent data is forwarded to StartActivity with NEW_TASK, and this screen
        // finishes without setting up the WebView.
        if (linkData != null) {
            Intent newIntent = new Intent(this, StartActivity.class);
            newIntent.setData(linkData);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
            this.finish();
            return;
        }
        targetUrl = intent.getStringExtra(EXTRA_TARGET_URL);
        keepUrl = intent.getBooleanExtra(EXTRA_KEEP_URL, false);
        notClose = intent.getBooleanExtra(EXTRA_NOT_CLOSE, false);

        // A null, empty or malformed URL closes the screen before any setup.
        if (!URLUtil.isValidUrl(targetUrl)) {
            finish();
            return;
        }
        // Matching links are not loaded here. They go to an external app that handles a BROWSABLE
        // VIEW intent, and the screen finishes whether or not one is found.
        if (isAlipayLink(targetUrl)) {
            Intent alipayIntent = new Intent();
            alipayIntent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(targetUrl);
            alipayIntent.addCategory("android.intent.category.BROWSABLE");
            alipayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            alipayIntent.setData(uri);
            if (alipayIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(alipayIntent);
            } else {
                Logger.e(TAG, "No application that can handle this link found");
            }
            finish();
            return;
        }
        checkYahooAccess();
        commonToolbar.setNavigationIcon(R.drawable.icon_closed);
        commonToolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Settings, clients and cookies for the target URL are all in place before the first load,
        // so the first request uses them.
        configureWebSettings();
        setupWebClients();
        WebViewCookieManager.initCookie(getContext(), targetUrl);

        setupSourceSiteEntrance();
        // Goes through loadPageUrl, so a routable target URL may open natively and finish this
        // screen at once, unless keepUrl is set.
        loadPageUrl(targetUrl);

    }

    /**
     * Closes the screen with a toast when GrayManager denies access and the target URL contains
     * either host reported by YahooSite.
     */
    private void checkYahooAccess() {
        if (!GrayManager.getInstance().canUseYahoo() &&
                (targetUrl.contains(new YahooSite().getPrimaryHost()) || targetUrl.contains(new YahooSite().getSecondaryHost()))
        ) {
            showBottomToast(getString(R.string.user_dont_have_access_to_yahoo));
            finish();
        }
    }

    /**
     * Checks the URL this screen was started with, not the current page. onBackPressed therefore
     * finishes directly even after navigating away from that start page.
     */
    private boolean isMallHomeUrl() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        return TextUtils.equals(intent.getStringExtra(EXTRA_TARGET_URL), "https://www.shopvista.example/app.htm?pttag=mall&type=ANDROID");
    }

    /**
     * Matches either substring anywhere in the URL; any exception yields false.
     */
    private boolean isAlipayLink(String url) {
        if (SetUtil.isEmpty(new String[]{url})) {
            return false;
        }
        try {
            return url.contains("render.alipay.com") || url.contains("outside_link");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * runOnUiThread runs applyUrl at once when already on the UI thread and posts it otherwise, so
     * applyUrl always touches views on the UI thread.
     */
    private void postUpdateUrl(String url) {
        runOnUiThread(() -> applyUrl(url));
    }

    /**
     * Derived from targetUrl, so after applyUrl it names the site of the current page.
     */
    private String getSourceSiteName() {
        return SiteRegistry.getSiteDisplayNameById(
                MasaTextUtil.getSiteIdByHost(targetUrl)
        );
    }

    /**
     * The click handlers read targetUrl and productCode when clicked, so they act on the current
     * page rather than the one shown at setup.
     */
    private void setupSourceSiteEntrance() {
        mSourceSiteHomePageTv.setText(getSourceSiteName());
        mSourceSiteHomePageTv.setOnClickListener(this::onSourceSiteClick);
        mProductDetailPreviewBtn.setOnClickListener(this::onBuyButtonClick);
    }

    /**
     * Runs for each URL change. It stores the URL, recomputes isSourceSite, the bar texts and
     * productCode, and only then calls updateSourceSiteStyle, which reads those fields, so that
     * call must stay last.
     */
    private void applyUrl(String url) {
        targetUrl = url;
        currentUrl = url;
        isSourceSite = MasaTextUtil.isSupportedSiteUrl(url);
        boolean hideDownloadInfo = ChannelUtils.isCouldNotShowDownLoadInfo();
        // Example traces: a non-supported URL containing MAIN_SITE_FLAG, with the full app
        // installed, shows open_global and the open button; without the app it shows
        // download_global and go_download. A supported-site URL with the app shows the site name
        // and go_buy_domestic. URLs containing share_order only set the site name.
        if (!hideDownloadInfo && (url == null || !url.contains(Constants.share_order))) {
            isMainSiteUrl = url != null && url.contains(Constants.MAIN_SITE_FLAG);
            boolean isFullAppExist = ABAppUtil.checkApkExist(this, Constants.FULL_VERSION_PACKAGE_NAME);
            mSourceSiteHomePageTv.setText(isSourceSite ?
                    getSourceSiteName()
                    : (isMainSiteUrl ? (
                            isFullAppExist ? getString(R.string.open_global) : getString(R.string.download_global)
                    ) : getSourceSiteName()));
            mProductDetailPreviewBtn.setText(isSourceSite ?
                    isFullAppExist ?
                            R.string.go_buy_domestic : R.string.go_download_buy_domestic
                    : (isMainSiteUrl ? (
                            isFullAppExist ? R.string.open : R.string.go_download
                    ) : R.string.go_download));
        } else {
            mSourceSiteHomePageTv.setText(getSourceSiteName());
        }

        try {
            // A failure here keeps the previous productCode, so the bar style may still treat the
            // page as a detail page.
            productCode = MasaTextUtil.resolveUrl(url);
        } catch (Exception e) {
            Logger.e("web", e.getMessage());
        }

        updateSourceSiteStyle(url);
    }

    private void onSourceSiteClick(View view) {
        // Loads the site's base URL straight into the WebView, skipping loadPageUrl's routing; the
        // page callbacks that follow still update the bar.
        mWebView.loadUrl(MasaTextUtil.getBaseUrl(targetUrl));
    }

    /**
     * There are three outcomes. With the full app installed and a product code, the detail screen
     * opens in that app. With the app but no code, it reopens this screen there for pagekit URLs,
     * or else simply launches it. Without the app, the download page loads here.
     */
    private void onBuyButtonClick(View view) {
        String packageName = Constants.FULL_VERSION_PACKAGE_NAME;
        boolean isFullAppExist = ABAppUtil.checkApkExist(this, packageName);
        if (isFullAppExist) {
            // 如果当前是支持站点而且是详情页,尝试直接恢复
            if (!TextUtils.isEmpty(productCode)) {
                Context context = getContext();
                String productCode = this.productCode;
                // Only the extras of the built intent are used. They go, with the target and
                // StartActivity class names, to ABAppUtil.jumpOutAppBackMain.
                Bundle bundle = SiteProductDetailActivity.newIntent(context, productCode,
                        MasaTextUtil.getSiteIdFromUrl(productCode)
                ).getExtras();

                ABAppUtil.jumpOutAppBackMain(this,
                        bundle, packageName,
                        SiteProductDetailActivity.class.getName(),
                        StartActivity.class.getName());
            } else {
                if (MasaTextUtil.isToranoanaPagekitUrl(mWebView.getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString(EXTRA_TARGET_URL, mWebView.getUrl());
                    ABAppUtil.jumpOutAppBackMain(this,
                            bundle, packageName,
                            getClass().getName(),
                            StartActivity.class.getName());
                } else {
                    // 否则唤起主app
                    ABAppUtil.jumpOutApp(this, new Bundle(), packageName, StartActivity.class.getName());
                }
            }
        } else {
            // Goes through loadPageUrl, so UrlRouter may handle the download page instead of the
            // WebView.
            loadPageUrl("https://www.shopvista.example/app.htm?pttag=mall&type=ANDROID");
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The parameter shadows the field; the field is updated through postUpdateUrl. If UrlRouter
     * handles the URL and keepUrl is false, the screen finishes unless notClose is set. Otherwise
     * article paths are rewritten, for example ".../mailorder/article/123" becomes
     * ".../esmart/d/123", before the URL is recorded and loaded.
     */
    public void loadPageUrl(String targetUrl) {
        if (!keepUrl && UrlRouter.getInstance().routeUrl(targetUrl)) {
            // 如果是可路由的url,则直接关闭
            if (!notClose) {
                finish();
            }
        } else {
            if (MasaTextUtil.isToranoanaArticleUrl(targetUrl)) {
                targetUrl = targetUrl.replace("mailorder/article", "esmart/d");
                targetUrl = targetUrl.replace("bl/article", "esmart/d");
            }
            postUpdateUrl(targetUrl);
            mWebView.loadUrl(targetUrl);
        }
    }

    private boolean openExternalUrl(String url) {
        try {

            if (url.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector means the parsed intent resolves by
                    // action, data and the BROWSABLE category rather than by a class named in the
                    // URL.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    PackageManager packageManager = getContext().getPackageManager();
                    List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
                    // When no activity matches, nothing starts, but the URL still counts as
                    // handled, so the WebView shows nothing for it.
                    if (infos.size() > 0) {
                        startActivityIfNeeded(intent, -1);
                    }
                    return true;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }

            if (!url.startsWith("http")) {
                try {// Android私有的一些协议处理
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The start-page check comes first, so the mall home screen closes even when the WebView
        // has history.
        if (isMallHomeUrl()) {
            finish();
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
            // Cleared until applyUrl runs again for the restored page through the title callback.
            isSourceSite = false;
        } else {
            finish();
        }
    }

    @Override
    public void showEmpty(String message) {
        MasaTextUtil.showTouchHeadDialog(getContext(), getString(R.string.valrovik_recognize_empty_products), null);
    }

    public static Intent newIntent(Context context, String targetUrl) {
        // Both flags keep their false defaults, so a URL that UrlRouter handles opens natively and
        // closes this screen.
        Intent intent = new Intent(context, WebCommonActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        return intent;
    }

    public static Intent newIntentKeepUrl(Context context, String targetUrl) {
        // With keepUrl set, loadPageUrl never consults UrlRouter, so every URL stays in this
        // WebView.
        Intent intent = new Intent(context, WebCommonActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        intent.putExtra(EXTRA_KEEP_URL, true);
        return intent;
    }

    public static Intent newIntentNotClose(Context context, String targetUrl) {
        // With notClose set, routable URLs are still routed, but this screen stays open behind the
        // routed screen.
        Intent intent = new Intent(context, WebCommonActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        intent.putExtra(EXTRA_NOT_CLOSE, true);
        return intent;
    }


    private void updateSourceSiteStyle(String url) {
        // The bar shows only on supported-site or main-site pages that are not the download page,
        // not help pages and not blocked by MasaTextUtil.isBlockedUrl; an empty URL passes both
        // contains checks.
        if ((isSourceSite || isMainSiteUrl) &&
                (TextUtils.isEmpty(url) || !url.contains("https://www.shopvista.example/app.htm")) &&
                (TextUtils.isEmpty(url) || !url.contains("help.shopvista")) &&
                !MasaTextUtil.isBlockedUrl(url)) {
            mSourceSiteEntranceRl.setVisibility(View.VISIBLE);

            // 如果在详情页，就通过颜色将上边的提示分隔开（非详情页）
            if (!TextUtils.isEmpty(productCode) || MasaTextUtil.isToranoanaPagekitUrl(url)) {
                // 显示站点名称和返回原生
                mSourceSiteEntranceRl.setBackgroundColor(getResources().getColor(R.color._ff6868));
                // Detail pages (productCode present or a pagekit URL) and main-site pages share
                // the red bar with white text and a white button.
                mSourceSiteHomePageTv.setTextColor(getResources().getColor(R.color.white));
                mProductDetailPreviewBtn.setBackground(getResources()
                        .getDrawable(R.drawable.selector_web_common_buy_btn_enabled_white));
                mProductDetailPreviewBtn.setTextColor(getResources().getColor(R.color._ff6868));
            } else if (isMainSiteUrl) {
                mSourceSiteEntranceRl.setBackgroundColor(getResources().getColor(R.color._ff6868));
                mSourceSiteHomePageTv.setTextColor(getResources().getColor(R.color.white));
                mProductDetailPreviewBtn.setBackground(getResources()
                        .getDrawable(R.drawable.selector_web_common_buy_btn_enabled_white));
                mProductDetailPreviewBtn.setTextColor(getResources().getColor(R.color._ff6868));
            } else {
                // 显示站点名称和购买
                mSourceSiteEntranceRl.setBackgroundColor(getResources().getColor(R.color.white));
                // Other supported-site pages get a white bar with red text and a button in the
                // unenabled style.
                mSourceSiteHomePageTv.setTextColor(getResources().getColor(R.color._ff6868));
                mProductDetailPreviewBtn.setBackground(getResources()
                        .getDrawable(R.drawable.selector_web_common_buy_btn_unenabled));
                mProductDetailPreviewBtn.setTextColor(getResources().getColor(R.color.white));

            }
        } else {
            mSourceSiteEntranceRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause reduces work such as animations while the screen is hidden; onResume
        // undoes it.
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the URL is read again; keepUrl and notClose keep the values read in onCreate.
        targetUrl = intent.getStringExtra(EXTRA_TARGET_URL);
        if (!URLUtil.isValidUrl(targetUrl)) {
            finish();
        } else {
            loadPageUrl(targetUrl);
        }
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        if (null != mWebView) {
            // The WebView is detached from its parent before destroy(). The field is then nulled,
            // so the null checks in onResume, onPause and onReceivedTitle skip it afterwards.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public WebCommonPresenter createPresenter() {
        return new WebCommonPresenter();
    }
}
