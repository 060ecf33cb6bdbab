/*
 * Binds the common_toolbar_not_immersive layout, whose root is a Toolbar containing two text views
 * and an ImageButton. inflate creates the layout and delegates to bind. bind uses the root as the
 * toolbar field and resolves forks_dummy, more_tool and page_title in that order. The first absent
 * id stops binding with an exception naming that id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CommonToolbarNotImmersiveBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, because bind reuses the root instead of searching for a child
   * toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView forksDummy;

  /**
   * Bound from the id more_tool, which the name moreButton does not match.
   */
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView pageTitle;

  private CommonToolbarNotImmersiveBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView forksDummy, @NonNull ImageButton moreButton, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.forksDummy = forksDummy;
    this.moreButton = moreButton;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarNotImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarNotImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent adds the root below and so requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_toolbar_not_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarNotImmersiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first: a root that is not a Toolbar fails with ClassCastException before any child
      // lookup.
      Toolbar toolbar = (Toolbar) rootView;

      // Each lookup overwrites id, so the error path always reports the id that failed. For
      // example, if forks_dummy exists but more_tool does not, the message names more_tool.
      id = R.id.forks_dummy;
      TextView forksDummy = ViewBindings.findChildViewById(rootView, id);
      if (forksDummy == null) {
        break missingId;
      }

      id = R.id.more_tool;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new CommonToolbarNotImmersiveBinding((Toolbar) rootView, toolbar, forksDummy,
          moreButton, pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
