/*
 * Binds the view_account_change layout, a LinearLayout root with four required children, into a
 * holder of typed fields. inflate loads the layout unattached, optionally adds it to a parent, and
 * calls bind; bind resolves each child by id and fails fast with a NullPointerException naming the
 * first missing id. The holder keeps only references; it adds no listeners and holds no other
 * state.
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

public final class ViewAccountChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewAccountChangeCountLl;

  @NonNull
  public final TextView viewAccountChangeDateTv;

  @NonNull
  public final TextView viewAccountChangeRemarkTv;

  @NonNull
  public final TextView viewAccountChangeRestLl;

  private ViewAccountChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewAccountChangeCountLl, @NonNull TextView viewAccountChangeDateTv,
      @NonNull TextView viewAccountChangeRemarkTv, @NonNull TextView viewAccountChangeRestLl) {
    this.rootView = rootView;
    this.viewAccountChangeCountLl = viewAccountChangeCountLl;
    this.viewAccountChangeDateTv = viewAccountChangeDateTv;
    this.viewAccountChangeRemarkTv = viewAccountChangeRemarkTv;
    this.viewAccountChangeRestLl = viewAccountChangeRestLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent; when attaching is requested, addView
    // below does it and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_account_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the id it tried and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.view_account_change_count_ll;
      LinearLayout viewAccountChangeCountLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountChangeCountLl == null) {
        break missingId;
      }

      id = R.id.view_account_change_date_tv;
      TextView viewAccountChangeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountChangeDateTv == null) {
        break missingId;
      }

      id = R.id.view_account_change_remark_tv;
      TextView viewAccountChangeRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountChangeRemarkTv == null) {
        break missingId;
      }

      id = R.id.view_account_change_rest_ll;
      TextView viewAccountChangeRestLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountChangeRestLl == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass, so a root of another type with
      // every child present throws ClassCastException on this line instead of the missing-view
      // error.
      return new ViewAccountChangeBinding((LinearLayout) rootView, viewAccountChangeCountLl,
          viewAccountChangeDateTv, viewAccountChangeRemarkTv, viewAccountChangeRestLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
