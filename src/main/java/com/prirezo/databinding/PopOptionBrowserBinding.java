/*
 * Binds pop_option_browser, a LinearLayout holding three TextViews with ids cancel, refresh and
 * share. inflate creates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks the three views up in that order and builds the binding only when all of them are
 * present.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class PopOptionBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView share;

  private PopOptionBrowserBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView refresh, @NonNull TextView share) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.refresh = refresh;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOptionBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOptionBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. attachToParent
    // then adds the root itself, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.pop_option_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOptionBrowserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // If cancel and share are both missing, the error names only cancel, because the search
      // stops at the first null.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new PopOptionBrowserBinding((LinearLayout) rootView, cancel, refresh, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
