/*
 * Receives text shared from other apps, finds the first URL in it, sends the user to the right
 * screen and always finishes. The checks run in order: empty text opens the main screen; an
 * invalid URL opens it with its failure-dialog flag; a logged-out user goes to login carrying the
 * original text. For a logged-in user, a routable URL with no running MainActivity first fetches
 * the gray-scale list, then routes as a product URL. Otherwise UrlRouter tries the URL, and if it
 * is not routed, the crawler service is asked whether the URL is known. Network subscriptions are
 * held in a CompositeDisposable cleared on destroy.
 */
package com.prirezo.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.buyplus.BuyPlusSiteRule;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.GrayManager;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;

import app.route.UrlRouter;

import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.model.GrayScaleResponse;

public class ShareFromWebActivity extends BaseActivity {
    private static final String TAG = "ShareFromWebActivity";
    /**
     * Clearing in onDestroy disposes pending requests, so their callbacks do not run after the
     * activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_from_web);
        handleIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Runs once, from onCreate. Every branch ends by finishing, either directly or
     * once its request completes.
     */
    private void handleIntent() {
        final Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String input = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (TextUtils.isEmpty(input)) {
            openMainActivity(false);
            finish();
            return;
        }
        String url = MasaTextUtil.unwrapRedirectUrl(extractUrl(input));
        if (!URLUtil.isValidUrl(url)) {
            openMainActivity(true);
            finish();
            return;
        }
        if (!UserPreference.isLogin()) {
            // The login screen gets the whole shared text, not only the extracted URL.
            Intent loginIntent = LoginActivityNew.createWebShareIntent(this, input);
            startActivity(loginIntent);
            finish();
            return;
        }
        // The gray-scale list is reset before product routing, and only on this path.
        if (!ActivityInstanceManager.getInstance().contains(MainActivity.class.getName()) &&
                UrlRouter.getInstance().isRoutableUrl(url)) {
            disposables.add(new RetrofitWrapper.Builder().convertFactory(
                    RestfulConverterFactory.create(GrayScaleResponse.class)).build()
                    .getApi().getUserGrayScale()
                    .subscribe(res -> handleGrayScaleResponse(url, res), this::handleGrayScaleError));
        } else if (!UrlRouter.getInstance().routeUrl(url)) {
            requestBuyPlusUrl(url);
        } else {
            finish();
        }
    }

    private void openMainActivity(boolean showFailDialog) {
        startActivity(MainActivity.createShareWebPageIntent(this, showFailDialog));
    }

    private void requestBuyPlusUrl(String input) {
        // The original URL is sent to the crawler base URL to ask whether it is supported.
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).build()
                .getApi().loadBuyPlusUrl(input)
                .subscribe(res -> handleBuyPlusUrl(input, res), this::handleUrlError));
    }

    private void handleBuyPlusUrl(String input, BuyPlusUrl buyPlusUrl) throws Exception {
        dismissProgress();
        // A known URL opens in the web view; an unknown one opens the site-rule page, or login if
        // the user is logged out; a failed lookup opens the main screen with its failure flag.
        if (buyPlusUrl.isSuccess()) {
            if (buyPlusUrl.isExistUrl()) {
                startActivity(WebCommonActivity.newIntentKeepUrl(this, input));
            } else {
                if (!UserPreference.isLogin()) {
                    startActivity(LoginActivityNew.createWebShareIntent(this, input));
                    finish();
                    return;
                }
                startActivity(BuyPlusSiteRule.createUrlIntent(this, buyPlusUrl));
            }
        } else {
            openMainActivity(true);
        }
        // Each path finishes; the login path has already finished and returned.
        finish();
    }

    private void handleUrlError(Throwable error) throws Exception {
        Logger.e(TAG, error);
        openMainActivity(true);
        finish();
    }

    private void handleGrayScaleResponse(String url, RestfulResponse<GrayScaleResponse> response) throws Exception {
        // A null response or null data skips routing, but the activity still finishes.
        if (response != null && response.getData() != null) {
            GrayManager.getInstance().resetServeList(response.getData().getGrayVOS());
            UrlRouter.getInstance().routeProductUrl(url);
        }
        finish();
    }

    private void handleGrayScaleError(Throwable error) throws Exception {
        error.printStackTrace();
        openMainActivity(true);
        finish();
    }

    private String extractUrl(String originalText) {
        if (TextUtils.isEmpty(originalText)) return originalText;
        String regex = "((http|ftp|https)://)[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(originalText);
        if (matcher.find()) {
            return matcher.group();
        }
        // Null means the text holds no URL.
        return null;
    }

    /**
     * True only for 301, 302, 303 and 307.
     */
    private boolean isRedirectStatus(int responseStatusCode) {
        return responseStatusCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseStatusCode == HttpURLConnection.HTTP_MOVED_TEMP
                || responseStatusCode == HttpURLConnection.HTTP_SEE_OTHER
                || responseStatusCode == 307;
    }
}
