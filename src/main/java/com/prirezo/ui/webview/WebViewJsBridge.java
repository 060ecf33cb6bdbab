/*
 * Exposes native actions to JavaScript running in a WebView inside the given activity. Most bridge
 * methods start another screen from that activity. toChat looks up a message id for a username
 * over the network and, on success, opens a private chat; failures are reported as toasts. The
 * inner presenter holds the network subscriptions so they can be disposed together.
 */
package com.prirezo.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.coin.CoinListActivity;
import com.prirezo.ui.login.LoginActivity;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.point.PointListActivity;
import com.prirezo.ui.setting.AccountChangeActivity;
import com.prirezo.ui.usermsg.PrivateMsgActivity;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PrivateMsgMidResponse;

public class WebViewJsBridge {

    /**
     * The hosting activity. It is the context for every Intent and is used to post toasts to the
     * UI thread.
     */
    Activity activity;

    private WebViewPresenter presenter;

    public WebViewJsBridge(Activity activity) {
        this.activity = activity;
        initPresenter();
    }

    /**
     * Creates a new presenter and stores it. The constructor calls this, so toChat always has a
     * presenter to register its subscription with.
     */
    public WebViewPresenter initPresenter() {
        presenter = new WebViewPresenter();
        return presenter;
    }

    @JavascriptInterface
    public void share(final String title, final String text, final String url, final String imageUrl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    @JavascriptInterface
    public void toChat(final String username) {
        // The subscription is added to the presenter so it can be disposed together with it;
        // errors are shown as a toast.
        presenter.addDisposable(RetrofitWrapper.getDefaultApi().getMidByUsername(username)
                .subscribe(privateMsgMidResponse -> {
                    handleMidResponse(username, privateMsgMidResponse);
                }, throwable -> {
                    activity.runOnUiThread(() -> Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show());
                }));
    }

    /**
     * Closes the hosting screen unless it is a MainActivity. With any other activity the cast
     * fails, mainActivity stays null and finish() runs. A MainActivity passes the instanceof
     * check, so nothing happens.
     */
    @JavascriptInterface
    public void back() {
        MainActivity mainActivity = null;
        try {
            mainActivity = (MainActivity) activity;
        } catch (Exception ignore) {

        }
        if (mainActivity == null) {
            activity.finish();
        } else {
            if (mainActivity instanceof MainActivity) {

            } else {
                activity.finish();
            }
        }

    }

    @JavascriptInterface
    public void balance() {
        Intent intent = new Intent(activity, AccountChangeActivity.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void point() {
        Intent intent = new Intent(activity, PointListActivity.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void coin() {
        Intent intent = new Intent(activity, CoinListActivity.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void openLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Only a successful response with a non-empty mid opens the chat; a success with an empty mid
     * does nothing. A failed response shows its error text, posted through runOnUiThread so the
     * toast appears whichever thread delivers the response.
     */
    private void handleMidResponse(String username, PrivateMsgMidResponse response) throws Exception {
        if (response.isSuccess()) {
            if (!TextUtils.isEmpty(response.getMid())) {
                activity.startActivity(PrivateMsgActivity.createIntent(activity, username, response.getMid()));
            }
        } else {
            final String error = response.getError();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public class WebViewPresenter extends BasePresenter {

    }
}
