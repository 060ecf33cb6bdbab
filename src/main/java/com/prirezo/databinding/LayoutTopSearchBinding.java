/*
 * Binds layout_top_search, exposing a CircleImageView and a TextView under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up both children by id in order
 * and throws, naming the first one missing.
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
import com.prirezo.ui.customviews.CircleImageView;

public final class LayoutTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's CircleImageView; the lookup result is cast to this type on assignment,
   * so another view class under person_img throws ClassCastException.
   */
  @NonNull
  public final CircleImageView personImg;

  @NonNull
  public final TextView search;

  private LayoutTopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView personImg, @NonNull TextView search) {
    this.rootView = rootView;
    this.personImg = personImg;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding it happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If person_img is missing, the search lookup never runs and the message names person_img.
      id = R.id.person_img;
      CircleImageView personImg = ViewBindings.findChildViewById(rootView, id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new LayoutTopSearchBinding((LinearLayout) rootView, personImg, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
