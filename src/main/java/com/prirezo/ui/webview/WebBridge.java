/*
 * Gives a WebView's JavaScript calls that open app screens from the wrapped activity, close it, or
 * look up a user's chat id and open a private-message screen. The constructor creates the
 * presenter that owns the chat lookup's subscription, so toChat can use it on any constructed
 * bridge. A successful lookup opens the chat; a failed response is shown as a toast posted to the
 * UI thread.
 */
package com.prirezo.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.coin.CoinListActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.point.PointListActivity;
import com.prirezo.ui.setting.AccountChangeActivity;
import com.prirezo.ui.usermsg.PrivateMsgActivity;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PrivateMsgMidResponse;

public class WebBridge {
    Activity activity;

    public WebBridge(Activity activity) {
        this.activity = activity;
        initPresenter();
    }

    // 定义暴露给WebView的方法，需要添加注解进行标记
    @JavascriptInterface
    public void balance() {
        activity.startActivity(new Intent(activity, AccountChangeActivity.class));
    }

    // 暴露给JS用于获取金币列表
    @JavascriptInterface
    public void coin() {
        activity.startActivity(new Intent(activity, CoinListActivity.class));
    }

    // 暴露给JS用于查看积分
    @JavascriptInterface
    public void point() {
        activity.startActivity(new Intent(activity, PointListActivity.class));
    }

    // 暴露给JS用于返回，不在MainActivity中时关闭当前页面
    @JavascriptInterface
    public void back() {
        // A failed cast is caught and leaves this null, so only an activity that is not a
        // MainActivity is finished; inside MainActivity the call does nothing.
        MainActivity mainActivity = null;
        try {
            mainActivity = (MainActivity) activity;
        } catch (Exception e) {
        }
        if (mainActivity == null) {
            activity.finish();
        }
    }

    // 暴露给JS用于打开登录页面
    @JavascriptInterface
    public void openLogin() {
        Intent intent = new Intent(activity, LoginActivityNew.class);
        activity.startActivity(intent);
    }

    // 暴露给JS用于跳转到用户聊天室
    @JavascriptInterface
    public void toChat(String name) {
        // The presenter holds the subscription; a network error goes to ignoreError, which
        // discards it, so the user sees nothing.
        presenter.addDisposable(RetrofitWrapper.getDefaultApi()
                .getMidByUsername(name)
                .subscribe(privateMsgMidResponse
                                -> handleMidResponse(name, privateMsgMidResponse),
                        WebBridge::ignoreError));
    }

    @JavascriptInterface
    public void share(String bizId, String title, String img, String content) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 分享尚未实现
            }
        });
    }

    private void handleMidResponse(String name, PrivateMsgMidResponse response) throws Exception {
        // A success with an empty or null mid opens nothing; a failed response shows the server's
        // error text.
        if (response.isSuccess()) {
            if (!TextUtils.isEmpty(response.getMid())) {
                activity.startActivity(PrivateMsgActivity.createIntent(activity, name, response.getMid()));
            }
        } else {
            String error = response.getError();
            // The request sets no observeOn, so the toast is posted to the activity's UI thread
            // instead of being shown from the callback's thread.
            activity.runOnUiThread(new ToastRunnable(this, error));
        }
    }

    private static void ignoreError(Throwable error) throws Exception {

    }

    private WebBridgePresenter presenter;

    public WebBridgePresenter initPresenter() {
        presenter = new WebBridgePresenter();
        return presenter;
    }

    public class WebBridgePresenter extends BasePresenter {
    }
}
