/*
 * Gives typed access to the views of the activity_cashierdesk layout, whose root is a
 * RelativeLayout. Each inflate overload builds the tree and hands its root to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first absent id; otherwise it
 * builds the binding through the private constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.pay.PayTypeView;

public final class ActivityCashierdeskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentPayTv;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final RelativeLayout rootSummary;

  @NonNull
  public final TextView shouldPayTv;

  /**
   * Declared as AppCompatButton, so the view carrying this id must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton submitOrderBtn;

  @NonNull
  public final TextView warningNotEnoughTv;

  private ActivityCashierdeskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentPayTv, @NonNull PayTypeView payTypeView,
      @NonNull RelativeLayout rootSummary, @NonNull TextView shouldPayTv,
      @NonNull AppCompatButton submitOrderBtn, @NonNull TextView warningNotEnoughTv) {
    this.rootView = rootView;
    this.contentPayTv = contentPayTv;
    this.payTypeView = payTypeView;
    this.rootSummary = rootSummary;
    this.shouldPayTv = shouldPayTv;
    this.submitOrderBtn = submitOrderBtn;
    this.warningNotEnoughTv = warningNotEnoughTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierdeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent by hand below, so
    // parent is used only for layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashierdesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierdeskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_pay;
      TextView contentPayTv = ViewBindings.findChildViewById(rootView, id);
      if (contentPayTv == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.root_summary;
      RelativeLayout rootSummary = ViewBindings.findChildViewById(rootView, id);
      if (rootSummary == null) {
        break missingId;
      }

      id = R.id.should_pay;
      TextView shouldPayTv = ViewBindings.findChildViewById(rootView, id);
      if (shouldPayTv == null) {
        break missingId;
      }

      id = R.id.submit_order;
      AppCompatButton submitOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderBtn == null) {
        break missingId;
      }

      id = R.id.warning_not_enough;
      TextView warningNotEnoughTv = ViewBindings.findChildViewById(rootView, id);
      if (warningNotEnoughTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all the lookups. A wrong root type
      // therefore shows up as a ClassCastException only when every child view was found.
      return new ActivityCashierdeskBinding((RelativeLayout) rootView, contentPayTv, payTypeView,
          rootSummary, shouldPayTv, submitOrderBtn, warningNotEnoughTv);
    }
    // Reached only through a break, with id holding the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
