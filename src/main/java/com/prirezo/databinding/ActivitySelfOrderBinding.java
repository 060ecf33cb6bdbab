/*
 * Binds the activity_self_order layout, whose root is a RelativeLayout, and exposes six required
 * descendants: two LinearLayout containers, a plain View and three app-specific view classes. Both
 * inflate overloads funnel into bind, which checks each id in order and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.SelfIdentificationInfoView;
import com.prirezo.ui.mall.AdditionPayView;

public final class ActivitySelfOrderBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers get the concrete type without
   * casting; bind casts its input to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomContentEditViewNew customContentEditView;

  @NonNull
  public final AdditionPayView additionPay;

  @NonNull
  public final View auditInfoDivide;

  @NonNull
  public final SelfIdentificationInfoView auditInfoView;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final LinearLayout rootProductPreview;

  /**
   * Takes views that are already resolved; bind is the only caller and has null-checked each one.
   */
  private ActivitySelfOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomContentEditViewNew customContentEditView,
      @NonNull AdditionPayView additionPay, @NonNull View auditInfoDivide,
      @NonNull SelfIdentificationInfoView auditInfoView, @NonNull LinearLayout rootContent,
      @NonNull LinearLayout rootProductPreview) {
    this.rootView = rootView;
    this.customContentEditView = customContentEditView;
    this.additionPay = additionPay;
    this.auditInfoDivide = auditInfoDivide;
    this.auditInfoView = auditInfoView;
    this.rootContent = rootContent;
    this.rootProductPreview = rootProductPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root to parent itself when asked, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivitySelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This field's id is activity_self_order_custom_content_editview, so the field name cannot
      // be used to find the id when editing the layout.
      id = R.id.activity_self_order_custom_content_editview;
      CustomContentEditViewNew customContentEditView = ViewBindings.findChildViewById(rootView, id);
      if (customContentEditView == null) {
        break missingId;
      }

      id = R.id.addition_pay;
      AdditionPayView additionPay = ViewBindings.findChildViewById(rootView, id);
      if (additionPay == null) {
        break missingId;
      }

      id = R.id.audit_info_divide;
      // Typed only as View, so any view class in the layout satisfies this lookup, and callers get
      // only View methods on it without casting.
      View auditInfoDivide = ViewBindings.findChildViewById(rootView, id);
      if (auditInfoDivide == null) {
        break missingId;
      }

      id = R.id.audit_info_view;
      SelfIdentificationInfoView auditInfoView = ViewBindings.findChildViewById(rootView, id);
      if (auditInfoView == null) {
        break missingId;
      }

      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.root_product_preview;
      LinearLayout rootProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (rootProductPreview == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout; a layout whose root is another class throws
      // ClassCastException here even after all six lookups succeed.
      return new ActivitySelfOrderBinding((RelativeLayout) rootView, customContentEditView,
          additionPay, auditInfoDivide, auditInfoView, rootContent, rootProductPreview);
    }
    // A failure on root_product_preview, the last check, means all five earlier views were found,
    // and the message names "com.prirezo:id/root_product_preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
