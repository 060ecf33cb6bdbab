/*
 * Binds a layout whose root is a single WebView with no child views to look up, so bind only
 * checks the root for null and casts it. Both inflate overloads build the layout and pass its root
 * to bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ItemWebviewYahooProtocolBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private ItemWebviewYahooProtocolBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebviewYahooProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebviewYahooProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_webview_yahoo_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebviewYahooProtocolBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming the parameter, since there are no child
    // lookups here that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any view other than a WebView.
    return new ItemWebviewYahooProtocolBinding((WebView) rootView);
  }
}
