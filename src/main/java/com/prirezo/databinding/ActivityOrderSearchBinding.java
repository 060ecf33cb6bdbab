/*
 * Binds the activity_order_search layout, a LinearLayout root, to four child views: an ImageView,
 * a TextView, a ClearEditText and a RecyclerView. inflate creates the tree, and bind resolves the
 * four ids in order, throwing NullPointerException that names the first id not found. Only when
 * all four resolve does it build the binding, whose getRoot returns the root it was given.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityOrderSearchCloseIv;

  @NonNull
  public final TextView activityOrderSearchEmptyTv;

  @NonNull
  public final ClearEditText activityOrderSearchEt;

  @NonNull
  public final RecyclerView activityOrderSearchRv;

  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityOrderSearchCloseIv, @NonNull TextView activityOrderSearchEmptyTv,
      @NonNull ClearEditText activityOrderSearchEt, @NonNull RecyclerView activityOrderSearchRv) {
    this.rootView = rootView;
    this.activityOrderSearchCloseIv = activityOrderSearchCloseIv;
    this.activityOrderSearchEmptyTv = activityOrderSearchEmptyTv;
    this.activityOrderSearchEt = activityOrderSearchEt;
    this.activityOrderSearchRv = activityOrderSearchRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. The optional parent only
    // supplies layout params, and addView attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups break out on the first null, leaving id at that view's resource id for the message
    // below.
    missingId: {
      id = R.id.activity_order_search_close_iv;
      ImageView activityOrderSearchCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderSearchCloseIv == null) {
        break missingId;
      }

      id = R.id.activity_order_search_empty_tv;
      TextView activityOrderSearchEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderSearchEmptyTv == null) {
        break missingId;
      }

      id = R.id.activity_order_search_et;
      // The found view is cast to ClearEditText, so a view under this id that is neither that
      // class nor a subclass throws ClassCastException.
      ClearEditText activityOrderSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderSearchEt == null) {
        break missingId;
      }

      id = R.id.activity_order_search_rv;
      RecyclerView activityOrderSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderSearchRv == null) {
        break missingId;
      }

      return new ActivityOrderSearchBinding((LinearLayout) rootView, activityOrderSearchCloseIv,
          activityOrderSearchEmptyTv, activityOrderSearchEt, activityOrderSearchRv);
    }
    // Converts the failing id to its resource name, so the thrown message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
