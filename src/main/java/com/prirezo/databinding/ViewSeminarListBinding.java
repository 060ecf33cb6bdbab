/*
 * Binds the view_seminar_list layout, whose root is a LinearLayout, to two typed fields: an
 * AutoPollRecyclerView and a TextView. Both inflate methods end in bind, which looks up the two
 * IDs in order and throws a NullPointerException naming the first one it cannot find.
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
import com.prirezo.ui.customviews.AutoPollRecyclerView;

public final class ViewSeminarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AutoPollRecyclerView blankFilters;

  @NonNull
  public final TextView blankTitle;

  private ViewSeminarListBinding(@NonNull LinearLayout root,
      @NonNull AutoPollRecyclerView blankFilters, @NonNull TextView blankTitle) {
    this.root = root;
    this.blankFilters = blankFilters;
    this.blankTitle = blankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSeminarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeminarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's own root; parent is
    // still used for layout params, and the attach below is done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_seminar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeminarListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup that failed, so the message after the block names
    // blank_filters or blank_title, whichever returned null first.
    missingId: {
      id = R.id.blank_filters;
      AutoPollRecyclerView blankFilters = ViewBindings.findChildViewById(rootView, id);
      if (blankFilters == null) {
        break missingId;
      }

      id = R.id.blank_title;
      TextView blankTitle = ViewBindings.findChildViewById(rootView, id);
      if (blankTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound tree has a different root
      // type.
      return new ViewSeminarListBinding((LinearLayout) rootView, blankFilters, blankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
