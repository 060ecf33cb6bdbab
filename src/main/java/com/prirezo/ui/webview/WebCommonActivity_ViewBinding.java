/*
 * Fills six view fields of WebCommonActivity, namely a WebView, a ProgressBar, a Toolbar, a
 * LinearLayout, a TextView and a Button, by looking up each ID under a root view, and nulls all of
 * them on unbind. The one-argument constructor takes the activity window's decor view as root.
 * Utils.findRequiredViewAsType throws when an ID is absent or its view has another type, so the
 * layout must contain all six. unbind works once; later calls throw IllegalStateException because
 * target is already null.
 */
package com.prirezo.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class WebCommonActivity_ViewBinding implements Unbinder {
  private WebCommonActivity target;

  @UiThread
  public WebCommonActivity_ViewBinding(WebCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebCommonActivity_ViewBinding(WebCommonActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_common_web_wv, "field 'mWebView'", WebView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.activity_common_web_pb, "field 'mPb'", ProgressBar.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mSourceSiteEntranceRl = Utils.findRequiredViewAsType(source, R.id.activity_common_web_product_rl, "field 'mSourceSiteEntranceRl'", LinearLayout.class);
    target.mSourceSiteHomePageTv = Utils.findRequiredViewAsType(source, R.id.activity_common_web_product_sourcesite_tv, "field 'mSourceSiteHomePageTv'", TextView.class);
    target.mProductDetailPreviewBtn = Utils.findRequiredViewAsType(source, R.id.activity_common_web_product_buy_btn, "field 'mProductDetailPreviewBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mPb = null;
    target.commonToolbar = null;
    target.mSourceSiteEntranceRl = null;
    target.mSourceSiteHomePageTv = null;
    target.mProductDetailPreviewBtn = null;
  }
}
