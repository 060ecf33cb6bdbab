/*
 * Binds the view_account_point layout, a LinearLayout root with four required children, to a
 * holder of typed fields. Both inflate overloads create the root without attaching it, attach on
 * request, and end in bind. bind looks up each child by id in order and returns the holder only
 * when all are found; the first missing id aborts it with a NullPointerException carrying that
 * id's resource name.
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

public final class ViewAccountPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewAccountPointCountLl;

  @NonNull
  public final TextView viewAccountPointDateTv;

  @NonNull
  public final TextView viewAccountPointRemarkTv;

  @NonNull
  public final LinearLayout viewAccountPointRestTv;

  /**
   * Private: bind is the only path to an instance, and it passes a value for each parameter only
   * after its null check.
   */
  private ViewAccountPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewAccountPointCountLl, @NonNull TextView viewAccountPointDateTv,
      @NonNull TextView viewAccountPointRemarkTv, @NonNull LinearLayout viewAccountPointRestTv) {
    this.rootView = rootView;
    this.viewAccountPointCountLl = viewAccountPointCountLl;
    this.viewAccountPointDateTv = viewAccountPointDateTv;
    this.viewAccountPointRemarkTv = viewAccountPointRemarkTv;
    this.viewAccountPointRestTv = viewAccountPointRestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true makes the explicit addView below
    // run, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_account_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountPointBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path with id still holding the failing id.
    missingId: {
      id = R.id.view_account_point_count_ll;
      LinearLayout viewAccountPointCountLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPointCountLl == null) {
        break missingId;
      }

      id = R.id.view_account_point_date_tv;
      TextView viewAccountPointDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPointDateTv == null) {
        break missingId;
      }

      id = R.id.view_account_point_remark_tv;
      TextView viewAccountPointRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPointRemarkTv == null) {
        break missingId;
      }

      id = R.id.view_account_point_rest_tv;
      LinearLayout viewAccountPointRestTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPointRestTv == null) {
        break missingId;
      }

      // The root cast is deferred to this line, so it runs only after all four lookups succeed.
      return new ViewAccountPointBinding((LinearLayout) rootView, viewAccountPointCountLl,
          viewAccountPointDateTv, viewAccountPointRemarkTv, viewAccountPointRestTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
