/*
 * Shows a protocol web page in a centred dialog and reports a caller-supplied integer back when
 * the user confirms. The constructor builds the WebView once, syncs cookies for the protocol URL
 * and places the view in the layout's container. showWithValue stores the value, loads the page
 * and opens the dialog. Confirm passes that stored value to the callback; close only dismisses.
 * The host is expected to forward pause, resume and release calls to the embedded WebView.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.util.SingleCallback;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.persistence.WebViewCookieManager;

public class YahooProtocolDialog extends BaseDialog {

    private int pendingValue;
    private WebView protocolWebView;

    public YahooProtocolDialog(@NonNull Context context, SingleCallback<Integer> callback) {
        super(context, R.style.half_transparent_dialog_anime);
        setContentView(R.layout.dialog_yahoo_protocol_confirm);
        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.confirm).setOnClickListener(v ->
                onConfirmClicked(callback, v));
        // The WebView must exist before it is added to the container on the next line, so the
        // order of these two steps matters.
        initWebView();
        ((ViewGroup)findViewById(R.id.web_container)).addView(protocolWebView);
    }

    private void initWebView() {
        // Guarded so a second call cannot replace a WebView that is already attached to the
        // container.
        if (protocolWebView == null) {
            // Inflated with a null parent, so its layout params are set by hand below; otherwise
            // the container would apply its defaults.
            protocolWebView = (WebView) LayoutInflater.from(getContext()).inflate(R.layout.item_webview_yahoo_protocol, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            protocolWebView.setLayoutParams(lp);
            //页面自适应
            protocolWebView.getSettings().setUseWideViewPort(false);
            protocolWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            protocolWebView.getSettings().setLoadWithOverviewMode(true);
            protocolWebView.getSettings().setJavaScriptEnabled(true);
            protocolWebView.getSettings().setDisplayZoomControls(false);
            protocolWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            //文字设置
            protocolWebView.getSettings().setDefaultTextEncodingName("utf-8");
            protocolWebView.getSettings().setBlockNetworkImage(false);
            // Default font size 42 combined with a text zoom of 100 means pages that don't set
            // their own size render at that size, unscaled.
            protocolWebView.getSettings().setDefaultFontSize(42);
            protocolWebView.getSettings().setTextZoom(100);
            //点击返回方式
            protocolWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Each link, whatever its host, is loaded inside this same WebView; returning
                    // true stops the system from handing the URL to another app.
                    protocolWebView.loadUrl(url);
                    return true;
                }
            });

            protocolWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            //同步
            WebViewCookieManager.initCookie(getContext(), Constants.getYahooProtocol());
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onConfirmClicked(SingleCallback<Integer> callback, View v) {
        if(callback != null){
            // The callback receives whatever the last showWithValue stored; if the dialog is
            // confirmed before showWithValue has been called, it receives 0.
            callback.call(pendingValue);
        }
        dismiss();
    }

    public void releaseWebView() {
        if (protocolWebView != null) {
            ((ViewGroup) protocolWebView.getParent()).removeView(protocolWebView);
            protocolWebView.removeAllViews();
            protocolWebView.destroy();
        }
    }

    public void pauseWebView() {
        if (protocolWebView != null) {
            protocolWebView.onPause();
        }
    }

    public void resumeWebView() {
        if (protocolWebView != null) {
            protocolWebView.onResume();
        }
    }

    public void showWithValue(int value) {
        // The value is stored before loading so a confirm tap on this showing returns it; the page
        // is reloaded on every call.
        pendingValue = value;
        protocolWebView.loadUrl(Constants.getYahooProtocol());
        show();
    }

    @Override
    public void show() {
        // Window attributes are set on each show, just before super.show(): full width, centred,
        // height from Adaptation.getHeightPercent(60.899f).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = Adaptation.getInstance().getHeightPercent(60.899f);
        getWindow().setAttributes(lp);

        super.show();
    }
}
