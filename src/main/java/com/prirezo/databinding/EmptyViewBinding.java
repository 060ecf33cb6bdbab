/*
 * Binds the empty_view layout, a LinearLayout root holding a Space, a TextView and an ImageView,
 * to typed fields. inflate builds the view tree and hands it to bind. bind looks up the three
 * children in order and throws, naming the first one it cannot find, so a returned binding never
 * has a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView contentEmpty;

  @NonNull
  public final ImageView masachan;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView contentEmpty, @NonNull ImageView masachan) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentEmpty = contentEmpty;
    this.masachan = masachan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while
    // attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was not found, which the code after this block
    // reports.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.content_empty;
      TextView contentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (contentEmpty == null) {
        break missingId;
      }

      id = R.id.masachan;
      ImageView masachan = ViewBindings.findChildViewById(rootView, id);
      if (masachan == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only after all three children resolve; a root of another
      // type throws ClassCastException here.
      return new EmptyViewBinding((LinearLayout) rootView, bottomSpace, contentEmpty, masachan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
