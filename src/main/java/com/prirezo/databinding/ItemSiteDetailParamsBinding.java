/*
 * Binds the item_site_detail_params layout: a LinearLayout root with a name text view, a value
 * text view and a plain View for the bottom line. inflate builds the tree and calls bind. bind
 * looks up bottom_line, tv_name and tv_value in that order and stops at the first missing one.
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

public final class ItemSiteDetailParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers can change its visibility or layout but get no widget-specific
   * methods.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  private ItemSiteDetailParamsBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView nameView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.nameView = nameView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteDetailParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteDetailParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_detail_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteDetailParamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the exception reports: if both bottom_line and tv_value are
      // missing, only bottom_line is named.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemSiteDetailParamsBinding((LinearLayout) rootView, bottomLine, nameView,
          valueView);
    }
    // getResourceName turns the integer ID into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
