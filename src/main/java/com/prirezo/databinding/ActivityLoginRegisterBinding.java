/*
 * Binds the login/register shell layout to its close icon, title text and page container, plus the
 * outer LinearLayout. inflate inflates without attaching, optionally appends the root to a parent,
 * and passes it to bind. bind finds each required id beneath the root in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView and getRoot(), taken by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final TextView title;

  private ActivityLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout flContainer, @NonNull FrameLayout pageContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.flContainer = flContainer;
    this.pageContainer = pageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This is the outer view itself: the search covers only descendants, so it is cast instead
      // of found, and id is not updated because this step cannot fail.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityLoginRegisterBinding((LinearLayout) rootView, close, flContainer,
          pageContainer, title);
    }
    // id names the first missing view, for example page_container when both it and title are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
