/*
 * Binds the view_mercari_consult_product layout to typed references. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up fourteen children by ID, casts the root
 * to ConstraintLayout, and then either constructs the binding or throws naming the first ID it
 * could not resolve. The constructor is private and is reached only from bind after every lookup
 * has succeeded, so each public field a caller sees refers to a real view. The public root field
 * and getRoot both return the inflated root itself.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewMercariConsultProductBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns. bind fills it with the same object as the public
   * root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerDivideLine;

  @NonNull
  public final TextView consultContent;

  @NonNull
  public final ShapeableImageView consultProductImage;

  @NonNull
  public final TextView consultProductPrice;

  @NonNull
  public final TextView consultProductTitle;

  @NonNull
  public final TextView consultProductTitleTop;

  @NonNull
  public final TextView exampleTitle;

  @NonNull
  public final TextView exampleTv;

  /**
   * Declared as EditText, so the lookup in bind casts to it. A view of another class under
   * input_consult_content makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText inputConsultContent;

  @NonNull
  public final LinearLayout leaveNotesRulesRoot;

  @NonNull
  public final TextView leaveNotesRulesTitle;

  @NonNull
  public final TextView leaveNotesRulesTv;

  @NonNull
  public final LinearLayout mercariBalanceBottomRistTips;

  @NonNull
  public final TextView mercariOrderIdTv;

  /**
   * No child lookup fills this field. bind sets it to rootView cast to ConstraintLayout, so it is
   * the very instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View topDivideLine;

  /**
   * Private, so a binding exists only once bind has found every view. The arguments are stored
   * exactly as given.
   */
  private ViewMercariConsultProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerDivideLine, @NonNull TextView consultContent,
      @NonNull ShapeableImageView consultProductImage, @NonNull TextView consultProductPrice,
      @NonNull TextView consultProductTitle, @NonNull TextView consultProductTitleTop,
      @NonNull TextView exampleTitle, @NonNull TextView exampleTv,
      @NonNull EditText inputConsultContent, @NonNull LinearLayout leaveNotesRulesRoot,
      @NonNull TextView leaveNotesRulesTitle, @NonNull TextView leaveNotesRulesTv,
      @NonNull LinearLayout mercariBalanceBottomRistTips, @NonNull TextView mercariOrderIdTv,
      @NonNull ConstraintLayout root, @NonNull View topDivideLine) {
    this.rootView = rootView;
    this.centerDivideLine = centerDivideLine;
    this.consultContent = consultContent;
    this.consultProductImage = consultProductImage;
    this.consultProductPrice = consultProductPrice;
    this.consultProductTitle = consultProductTitle;
    this.consultProductTitleTop = consultProductTitleTop;
    this.exampleTitle = exampleTitle;
    this.exampleTv = exampleTv;
    this.inputConsultContent = inputConsultContent;
    this.leaveNotesRulesRoot = leaveNotesRulesRoot;
    this.leaveNotesRulesTitle = leaveNotesRulesTitle;
    this.leaveNotesRulesTv = leaveNotesRulesTv;
    this.mercariBalanceBottomRistTips = mercariBalanceBottomRistTips;
    this.mercariOrderIdTv = mercariOrderIdTv;
    this.root = root;
    this.topDivideLine = topDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. The inflater therefore has no container to build
   * layout params from, and the root comes back detached.
   */
  @NonNull
  public static ViewMercariConsultProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMercariConsultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. A given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_mercari_consult_product, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. Lookups run in a fixed order, and the first null result
   * abandons the rest.
   */
  @NonNull
  public static ViewMercariConsultProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. If
      // center_divide_line and top_divide_line are both absent, only center_divide_line appears in
      // the exception.
      id = R.id.center_divide_line;
      View centerDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerDivideLine == null) {
        break missingId;
      }

      id = R.id.consult_content;
      TextView consultContent = ViewBindings.findChildViewById(rootView, id);
      if (consultContent == null) {
        break missingId;
      }

      id = R.id.consult_product_image;
      // findChildViewById is generic, so its result is cast to the declared local type at
      // assignment. A view of the wrong class under this ID throws ClassCastException before the
      // null check runs.
      ShapeableImageView consultProductImage = ViewBindings.findChildViewById(rootView, id);
      if (consultProductImage == null) {
        break missingId;
      }

      id = R.id.consult_product_price;
      TextView consultProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (consultProductPrice == null) {
        break missingId;
      }

      id = R.id.consult_product_title;
      TextView consultProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultProductTitle == null) {
        break missingId;
      }

      id = R.id.consult_product_title_top;
      TextView consultProductTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (consultProductTitleTop == null) {
        break missingId;
      }

      id = R.id.example_title;
      TextView exampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitle == null) {
        break missingId;
      }

      id = R.id.example_tv;
      TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTv == null) {
        break missingId;
      }

      id = R.id.input_consult_content;
      EditText inputConsultContent = ViewBindings.findChildViewById(rootView, id);
      if (inputConsultContent == null) {
        break missingId;
      }

      id = R.id.leave_notes_rules_root;
      LinearLayout leaveNotesRulesRoot = ViewBindings.findChildViewById(rootView, id);
      if (leaveNotesRulesRoot == null) {
        break missingId;
      }

      id = R.id.leave_notes_rules_title;
      TextView leaveNotesRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaveNotesRulesTitle == null) {
        break missingId;
      }

      id = R.id.leave_notes_rules_tv;
      TextView leaveNotesRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveNotesRulesTv == null) {
        break missingId;
      }

      id = R.id.mercari_balance_bottom_rist_tips;
      LinearLayout mercariBalanceBottomRistTips = ViewBindings.findChildViewById(rootView, id);
      if (mercariBalanceBottomRistTips == null) {
        break missingId;
      }

      id = R.id.mercari_order_id_tv;
      TextView mercariOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mercariOrderIdTv == null) {
        break missingId;
      }

      // This step does no lookup, only a cast of the root. A root that is not a ConstraintLayout
      // fails here with ClassCastException, before top_divide_line is even checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_divide_line;
      View topDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (topDivideLine == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up as the same
      // object.
      return new ViewMercariConsultProductBinding((ConstraintLayout) rootView, centerDivideLine,
          consultContent, consultProductImage, consultProductPrice, consultProductTitle,
          consultProductTitleTop, exampleTitle, exampleTv, inputConsultContent,
          leaveNotesRulesRoot, leaveNotesRulesTitle, leaveNotesRulesTv,
          mercariBalanceBottomRistTips, mercariOrderIdTv, root, topDivideLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. A
    // missing view is reported by throwing, never by returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
