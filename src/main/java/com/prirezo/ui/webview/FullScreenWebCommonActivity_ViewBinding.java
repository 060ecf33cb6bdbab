/*
 * Connects FullScreenWebCommonActivity's WebView and SwipeRefreshLayout fields to views found by
 * ID under a root view, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Utils.findRequiredViewAsType throws when a view is
 * missing or has another type. unbind works only once; a second call throws IllegalStateException.
 */
package com.prirezo.ui.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

public class FullScreenWebCommonActivity_ViewBinding implements Unbinder {
  private FullScreenWebCommonActivity target;

  @UiThread
  public FullScreenWebCommonActivity_ViewBinding(FullScreenWebCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenWebCommonActivity_ViewBinding(FullScreenWebCommonActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_common_web_new_wv, "field 'mWebView'", WebView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.activity_community_web_new_srl, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenWebCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.swipeLayout = null;
  }
}
