/*
 * Binds R.layout.toolbar_with_big_text, whose root is a Toolbar holding a TextView under
 * common_toolbar_title. The root is exposed twice, through getRoot and as the public toolbar
 * field, and both are the same object. bind fails unless the title can be found.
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

public final class ToolbarWithBigTextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  private ToolbarWithBigTextBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBigTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBigTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_big_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBigTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The toolbar field is the root itself rather than a child, because findChildViewById
      // searches only the root's children; a root of another type throws ClassCastException before
      // any lookup runs.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.common_toolbar_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the private field, and the cast above has already proven it is
      // a Toolbar.
      return new ToolbarWithBigTextBinding((Toolbar) rootView, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
