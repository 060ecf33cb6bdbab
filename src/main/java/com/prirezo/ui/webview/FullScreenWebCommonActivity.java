/*
 * Shows one web page full screen in a swipe-back activity. onCreate reads the target URL from the
 * intent, sets up the WebView, copies the stored HTTP cookies that match that URL into the WebView
 * cookie store, and loads the page. Every navigation goes through loadUrl, which records
 * currentUrl and lets the app router claim the URL before the WebView loads it. currentUrl also
 * decides whether community-page link filtering and the JavaScript back handler apply. File inputs
 * open an image picker whose answer comes back through onActivityResult, and download-complete
 * broadcasts become a notification that opens the file.
 */
package com.prirezo.ui.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NotificationCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABVersionUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Set;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.persistence.SerializableCookie;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import app.route.UrlRouter;

public class FullScreenWebCommonActivity extends SwipeBackBaseActivity {
    private static final String TAG = "FullScreenWebCommonActivity";
    private static final String EXTRA_TARGET_URL = "target_url";
    /**
     * Request code that ties the picker started by openImageChooser to its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Fixed notification ID, so each new download-complete notification replaces the previous one
     * instead of stacking.
     */
    private static final int NOTIFICATION_ID = 100;
    @BindView(R.id.activity_common_web_new_wv)
    WebView mWebView;
    @BindView(R.id.activity_community_web_new_srl)
    SwipeRefreshLayout swipeLayout;

    /**
     * URL most recently read from the intent or passed to loadUrl. The cookie sync, both URL
     * filters and back handling test it, and onCreate sets it before any page loads.
     */
    private String currentUrl;
    /**
     * Single-URI upload callback, answered in onActivityResult only when no filePathCallback is
     * pending.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser. It is answered once and reset to null in
     * handleFileChooserResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Records which navigation icon is shown, so updateNavigationIcon touches the toolbar only on
     * a change. It starts true, so a first call with true does nothing.
     */
    private boolean showBackIcon = true;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Clears the WebView cookie store, then copies in each cookie from the CookiePersistence
     * preferences whose okhttp matching rules accept currentUrl.
     */
    private void syncCookies() {
        android.webkit.CookieManager webkitCookieManager = CookieManager.getInstance();
        // Clearing first means only the stored cookies that match currentUrl are present for this
        // page.
        webkitCookieManager.removeAllCookie();
        webkitCookieManager.setAcceptCookie(true);
        SharedPreferences cookieSharedPreferences = getContext().getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
        SerializableCookie persistence = new SerializableCookie();
        try {
            URI uri = new URI(currentUrl);
            String domain = uri.getHost();
            Map<String, ?> allCookies = cookieSharedPreferences.getAll();
            Set<? extends Map.Entry<String, ?>> set = allCookies.entrySet();
            for (Map.Entry<String, ?> entry : set) {
                // Each preference value is cast to String and decoded back into an okhttp Cookie;
                // a null decode result is skipped by the check below.
                String val = (String) entry.getValue();
                Cookie cookie = persistence.decode(val);
                // HttpUrl.parse yields null for anything but an http or https URL, and in that
                // case no cookie is copied.
                HttpUrl cookieUrl = HttpUrl.parse(currentUrl);
                if (cookieUrl != null && cookie != null && cookie.matches(cookieUrl)) {
                    webkitCookieManager.setCookie("http://" + domain, cookie.toString());
                }
            }
        } catch (URISyntaxException e) {
            // A malformed URL only skips the copy; the sync below still runs.
            Logger.e(TAG, e);
        }
        // Pushes the updated cookies to storage for WebView versions that rely on
        // CookieSyncManager.
        CookieSyncManager.createInstance(getContext()).sync();
    }

    /**
     * Installs the navigation filter and page-event handlers. It must run before the first loadUrl
     * so that the first page already goes through them.
     */
    private void setupWebClients() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stops the pull-to-refresh spinner once a page finishes, including a reload
                // started from swipeLayout.
                if (null != swipeLayout) swipeLayout.setRefreshing(false);
            }

            @SuppressLint("NewApi")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Adds a TT-Type entry to the request's header map, then hands off to the
                // URL-string overload so both interception paths share the community check.
                Map<String, String> headers = request.getRequestHeaders();
                headers.put("TT-Type", "1300");
                String url = request.getUrl().toString();
                return shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d(TAG, "overring url is: " + url);
                // An empty URL is left to the WebView by returning false.
                if (TextUtils.isEmpty(url)) return false;
                // While the current page is a community page, any link whose URL lacks the marker
                // string is swallowed; returning true tells the WebView not to load it.
                if (currentUrl.contains(Constants.BBS_COMMUNITY)) {
                    if (!url.contains("valrovik")) return true;
                }

                // The prefix test also admits https; any other scheme is swallowed.
                if (!url.startsWith("http")) return true;
                // Remaining links go through loadUrl, so currentUrl follows the navigation and the
                // app router gets a chance to claim the URL.
                loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A null response from either branch makes the WebView fetch the resource itself.
                if (currentUrl.contains(Constants.BBS_COMMUNITY)) {
                    if (!TextUtils.isEmpty(url)) {
                        if (!url.contains("valrovik")) return null;
                    }
                }

                return super.shouldInterceptRequest(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Page alert() calls appear as a bottom toast. Confirming the JsResult at once
                // lets the script continue, and returning true suppresses the WebView's own
                // dialog.
                showBottomToast(message);
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
                // The back arrow shows only while the WebView has no history. Once the user has
                // navigated inside the page, the icon switches to the clear icon.
                boolean show = true;
                if (view.canGoBack()) {
                    show = false;
                }
                updateNavigationIcon(show);
            }

            // For Lollipop 5.0+ Devices
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Keeps the callback for handleFileChooserResult; returning true tells the WebView
                // it will be answered later.
                FullScreenWebCommonActivity.this.filePathCallback = filePathCallback;
                openImageChooser();
                return true;
            }
        });
    }

    /**
     * Records the URL first, even when the router handles it, so later filter checks see the
     * latest request. The WebView loads the URL only when routeUrl returns false.
     */
    private void loadUrl(String url) {
        currentUrl = url;
        if (!UrlRouter.getInstance().routeUrl(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * onCreate and onNewIntent finish the activity when this extra fails URLUtil.isValidUrl.
     */
    public static Intent newIntent(Context context, String targetUrl) {
        Intent intent = new Intent(context, FullScreenWebCommonActivity.class);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        return intent;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == filePathCallback) return;

            // Null is passed on cancel or missing data, which the WebView treats as no file
            // chosen.
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Multiple picks arrive as ClipData, one URI per item.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    // When the intent also carries a data URI, that single URI replaces the
                    // ClipData array, so the callback gets one entry.
                    if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                }
            }

            filePathCallback.onReceiveValue(results);
            // Clearing the field lets the next file input store a fresh callback, so each callback
            // is answered once.
            filePathCallback = null;
        }
    }

    private void openImageChooser() {
        // Offers images only; the page's FileChooserParams are not consulted.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_CODE_FILE_CHOOSER);
    }

    protected void updateNavigationIcon(boolean showBackIcon) {
        // Returns early when the requested state matches the current one, skipping a redundant
        // toolbar update.
        if (this.showBackIcon == showBackIcon) {
            return;
        }

        this.showBackIcon = showBackIcon;
        if (toolbar != null) {
            // toolbar comes from the base activity and may be null; the state is still recorded so
            // later calls compare against it.
            toolbar.setNavigationIcon(showBackIcon ? R.drawable.abc_ic_ab_back_material : R.drawable.abc_ic_clear_material);
        }
    }

    protected void setupWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setTextZoom(100);
        String ua = webSettings.getUserAgentString();
        // The suffix is added only when it is missing, so repeated setup never appends it twice.
        if (ua.indexOf("Valrovik Webview") == -1) webSettings.setUserAgentString(ua + " Valrovik Webview");
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from Lollipop on, hence the version guard.
        if (ABVersionUtil.hasLollipop()) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page scripts reach the WebBridge methods through a global object with the name given
        // here.
        mWebView.addJavascriptInterface(new WebBridge(this), "valrovikApp");
        mWebView.setInitialScale(39);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Download links go to WvDownloadListener, which checks the network and the system
        // downloader before enqueuing.
        mWebView.setDownloadListener(new WvDownloadListener(this));
    }

    @Override
    public WebCommonPresenter createPresenter() {
        return new WebCommonPresenter();
    }

    @Override
    protected String[] getReceiverActions() {
        // Only download-complete broadcasts are requested; onBroadcastReceived handles that
        // action.
        return new String[]{
                DownloadManager.ACTION_DOWNLOAD_COMPLETE,
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_FILE_CHOOSER:
                // A picker result with no pending callback is dropped.
                if (null == uploadMessage && null == filePathCallback) return;
                // A canceled pick or missing data gives a null URI.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // The multi-URI callback takes priority. The single-URI one is answered only when
                // it alone is pending, and is then cleared.
                if (null != filePathCallback) {
                    handleFileChooserResult(requestCode, resultCode, data);
                } else if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            default:
                break;
        }
    }

    public void onBackPressed() {
        if (mWebView == null) return;
        // On community pages the back press goes to the page's goBack JavaScript function.
        // Elsewhere it walks the WebView history and finishes the activity only when no history is
        // left.
        if (!TextUtils.isEmpty(mWebView.getUrl()) && mWebView.getUrl().indexOf(Constants.BBS_COMMUNITY) > 0)
            mWebView.loadUrl("javascript:goBack()");
        else if (mWebView.canGoBack()) mWebView.goBack();
        else finish();

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_common_web_new);
        currentUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
        // A missing or invalid URL closes the activity before any WebView setup.
        if (!URLUtil.isValidUrl(currentUrl)) {
            finish();
            return;
        }
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWebView.reload();
            }
        });
        // Settings and clients are installed and cookies synced before the first load, so the
        // initial request already has the cookies and filters.
        setupWebSettings();
        setupWebClients();
        syncCookies();
        loadUrl(currentUrl);
    }


    protected void onDestroy() {
        // The WebView is hidden, emptied of children and destroyed before super.onDestroy. Nulling
        // the field makes the checks in onBackPressed, onPause and onResume return quietly.
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch reuses this instance and loads the new URL through the same router check.
        currentUrl = intent.getStringExtra(EXTRA_TARGET_URL);
        if (!URLUtil.isValidUrl(currentUrl)) {
            finish();
            return;
        }
        loadUrl(currentUrl);
    }


    protected void onPause() {
        super.onPause();
        // Forwards the lifecycle so the WebView pauses and resumes with the activity.
        if (mWebView != null) mWebView.onPause();

    }


    protected void onResume() {
        super.onResume();
        if (mWebView != null) mWebView.onResume();

    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();

        switch (action) {
            case DownloadManager.ACTION_DOWNLOAD_COMPLETE:

                // The ID defaults to 0 when the extra is absent.
                long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                //通过下载的id查找
                query.setFilterById(completeDownloadId);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(query);
                if (null == cursor) return;
                try {
                    //through cursor to get local uri
                    String localUri = null;
                    // If no row matches the ID, localUri stays null and the download-error toast
                    // is shown.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                        localUri = cursor.getString(columnIndex);
                    }
                    if (null == localUri) {
                        showBottomToast(getString(R.string.download_file_error));
                        return;
                    }

                    File file = null;
                    try {
                        // The file: URI from COLUMN_LOCAL_URI becomes a File. An unparsable URI
                        // leaves file null and takes the not-found branch, while a URI that File
                        // rejects throws and is logged by the outer catch.
                        URI uri = new URI(localUri);
                        file = new File(uri);
                        Logger.d(TAG, "file.getAbsolutePath(): " + file.getAbsolutePath());
                    } catch (URISyntaxException e) {
                        Logger.e(TAG, e);
                    }

                    if (null != file) {
                        // The intent carries the DownloadManager content URI rather than a file
                        // path, with read permission granted to whichever app opens it.
                        Uri contentUri = downloadManager.getUriForDownloadedFile(completeDownloadId);
                        String type = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                        Logger.i("tag", "type=" + type);
                        if (TextUtils.isEmpty(type)) type = "*/*";
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        viewIntent.setDataAndType(contentUri, type);
                        // FLAG_ONE_SHOT lets the notification's pending intent be used only once.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, viewIntent, PendingIntent.FLAG_ONE_SHOT);
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setAutoCancel(true)
                                .setTicker(getString(R.string.download_complete))
                                .setContentTitle(getString(R.string.download_complete))
                                .setContentText(getString(R.string.open_now))
                                .setContentIntent(pendingIntent);
                        // From Android O a notification needs a channel; creating one whose ID
                        // already exists does not add a second.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel channel = new NotificationChannel("Valrovik", getString(R.string.news_push), NotificationManager.IMPORTANCE_DEFAULT);
                            notificationManager.createNotificationChannel(channel);
                            builder.setChannelId("Valrovik");
                        }
                        notificationManager.notify(NOTIFICATION_ID, builder.build());
                    } else {
                        Logger.e(TAG, "path: " + localUri);
                        showBottomToast(getString(R.string.can_not_find_download_file));
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e);
                } finally {
                    // Runs on every path after the null check, including the early return, so the
                    // cursor is always closed.
                    cursor.close();
                }
                break;
        }
    }
}
