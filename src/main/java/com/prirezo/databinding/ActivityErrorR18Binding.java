/*
 * Binds a layout made of a toolbar and a text view. inflate builds the tree and passes its root to
 * bind, which looks up common_toolbar and then error_r18_tv. Only when both are found does bind
 * construct the holder; otherwise it throws with the resource name of the first ID it could not
 * find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityErrorR18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView errorR18Tv;

  private ActivityErrorR18Binding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull TextView errorR18Tv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.errorR18Tv = errorR18Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorR18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorR18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_r18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorR18Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.error_r18_tv;
      TextView errorR18Tv = ViewBindings.findChildViewById(rootView, id);
      if (errorR18Tv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityErrorR18Binding((LinearLayout) rootView, commonToolbar, errorR18Tv);
    }
    // For example, if the toolbar is found but error_r18_tv is not, id still holds
    // R.id.error_r18_tv, and the message ends with that resource's name in the form
    // <package>:id/error_r18_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
