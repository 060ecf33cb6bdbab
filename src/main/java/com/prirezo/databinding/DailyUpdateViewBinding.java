/*
 * Inflates the daily_update_view layout and keeps typed references to its LinearLayout root and
 * five child views, so callers can use the views without looking them up. Both inflate overloads
 * end in bind. bind looks up every child by id and throws if any one is absent, so a returned
 * binding has every field set. The fields are final, so the instance does not change after
 * construction.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

public final class DailyUpdateViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it holds the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView moreUd;

  @NonNull
  public final RelativeLayout rootUd;

  @NonNull
  public final EmptyView udEmpty;

  @NonNull
  public final TextView udTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DailyUpdateViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView moreUd, @NonNull RelativeLayout rootUd, @NonNull EmptyView udEmpty,
      @NonNull TextView udTitle) {
    this.rootView = rootView;
    this.list = list;
    this.moreUd = moreUd;
    this.rootUd = rootUd;
    this.udEmpty = udEmpty;
    this.udTitle = udTitle;
  }

  /**
   * Narrows the return type to LinearLayout, so callers need no cast to use the root as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * for the caller to add.
   */
  @NonNull
  public static DailyUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater can use the parent to build the root's
    // layout params without adding it; the add happens separately below.
    View root = inflater.inflate(R.layout.daily_update_view, parent, false);
    // With attachToParent true, parent must not be null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyUpdateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups stop at the first failure; with more_ud and ud_title both absent, id is left
      // at more_ud and only that view is reported.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more_ud;
      TextView moreUd = ViewBindings.findChildViewById(rootView, id);
      if (moreUd == null) {
        break missingId;
      }

      id = R.id.root_ud;
      RelativeLayout rootUd = ViewBindings.findChildViewById(rootView, id);
      if (rootUd == null) {
        break missingId;
      }

      id = R.id.ud_empty;
      EmptyView udEmpty = ViewBindings.findChildViewById(rootView, id);
      if (udEmpty == null) {
        break missingId;
      }

      id = R.id.ud_title;
      TextView udTitle = ViewBindings.findChildViewById(rootView, id);
      if (udTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new DailyUpdateViewBinding((LinearLayout) rootView, list, moreUd, rootUd, udEmpty,
          udTitle);
    }
    // The message names the resource in package:type/entry form, for example "Missing required
    // view with ID: com.prirezo:id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
