/*
 * Binds the refundable-order screen layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id and hands
 * them to the private constructor. The toolbar child is not kept as a raw view: bind wraps it in
 * its own binding through CommonToolbarBinding.bind, so callers reach its parts through
 * commonToolbar. If a required child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivitySelfmallRefundableOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivitySelfmallRefundableOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfmallRefundableOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfmallRefundableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selfmall_refundable_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfmallRefundableOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.activity_selfmall_refundable_order_contentLv);
      if (contentLayout == null) {
        id = R.id.activity_selfmall_refundable_order_contentLv;
        break missingId;
      }
      View common_toolbar = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);
      if (common_toolbar == null) {
        id = R.id.common_toolbar;
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(common_toolbar);

      return new ActivitySelfmallRefundableOrderBinding((ConstraintLayout) rootView, contentLayout,
          binding_commonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
