/*
 * Gives typed access to the dialog_coupon_use_introduction layout: inflate builds the view tree
 * and bind finds three descendant views by ID under a ConstraintLayout root. Lookups run in order
 * and the first one that returns null ends binding with an exception naming the missing ID, so a
 * returned instance has every field set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class DialogCouponUseIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundCornerTextView, so the view inflated under confirm_button must be that class or
   * a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerTextView confirmButton;

  @NonNull
  public final TextView couponUseContent;

  @NonNull
  public final TextView couponUseTitle;

  private DialogCouponUseIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTextView confirmButton, @NonNull TextView couponUseContent,
      @NonNull TextView couponUseTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.couponUseContent = couponUseContent;
    this.couponUseTitle = couponUseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponUseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponUseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off so the layout root, not the parent, is returned; addView attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_coupon_use_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponUseIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so a break leaves id naming the view that was not found; if both
      // confirm_button and coupon_use_title are missing, only confirm_button is reported.
      id = R.id.confirm_button;
      RoundCornerTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coupon_use_content;
      TextView couponUseContent = ViewBindings.findChildViewById(rootView, id);
      if (couponUseContent == null) {
        break missingId;
      }

      id = R.id.coupon_use_title;
      TextView couponUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponUseTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new DialogCouponUseIntroductionBinding((ConstraintLayout) rootView, confirmButton,
          couponUseContent, couponUseTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
