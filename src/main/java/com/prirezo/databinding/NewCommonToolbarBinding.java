/*
 * Binds the new_common_toolbar layout, whose root is a Toolbar holding a single TextView title
 * found by id. The root is exposed both through getRoot and through the public toolbar field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class NewCommonToolbarBinding implements ViewBinding {
  /**
   * Same object as the public toolbar field. Both come from casting the root in bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run rootView, toolbar, title, which differs from the field declaration order. bind
   * passes its arguments in this order.
   */
  private NewCommonToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a Toolbar throws
      // ClassCastException here instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      return new NewCommonToolbarBinding((Toolbar) rootView, toolbar, commonToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
