/*
 * Binds a small layout whose LinearLayout root holds one required ImageView. bind fails with a
 * NullPointerException naming widget_icon when that view is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class WidgetShareToMasaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView widgetIcon;

  private WidgetShareToMasaBinding(@NonNull LinearLayout rootView, @NonNull ImageView widgetIcon) {
    this.rootView = rootView;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShareToMasaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShareToMasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation. The view is attached afterwards
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_share_to_masa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShareToMasaBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id ever reported in the exception is R.id.widget_icon.
    missingId: {
      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without checking, so any other root type throws a
      // ClassCastException.
      return new WidgetShareToMasaBinding((LinearLayout) rootView, widgetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
