/*
 * Binds the views of the activity_mall_product_bonus_select layout to typed fields. inflate turns
 * the layout into a view tree and hands its root to bind, which looks up four required children by
 * id and builds an instance holding them. The root must be a ConstraintLayout, because bind casts
 * it to one. The constructor is private, so every instance comes from bind with all four views
 * set, and the final fields never change afterwards.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityMallProductBonusSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityMallProductBonusSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView contentRecyclerView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallProductBonusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallProductBonusSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout parameters; the root is added by hand afterwards and then bound. If attachToParent is
    // true but parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mall_product_bonus_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallProductBonusSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_mall_product_bonus_select_confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.activity_mall_product_bonus_select_content_ly;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.activity_mall_product_bonus_select_content_rv;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; a root of another type fails this cast
      // with ClassCastException rather than producing the missing-view error.
      return new ActivityMallProductBonusSelectBinding((ConstraintLayout) rootView, confirmButton,
          contentLayout, contentRecyclerView, linearLayout);
    }
    // id still holds the lookup that failed first, in the order above. For example, if both the
    // confirm button and the RecyclerView are missing, the message names the confirm button's id,
    // because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
