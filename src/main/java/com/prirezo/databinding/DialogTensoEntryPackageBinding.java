/*
 * Exposes the dialog_tenso_entry_package layout as typed fields: a ConstraintLayout root and
 * eleven required child views, among them a second, nested ConstraintLayout. inflate creates the
 * layout and hands it to bind, and bind looks up each child by id in a fixed order and either
 * constructs the binding or throws naming the first missing id. Both paths share the same checks,
 * so a binding from either one has every field set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RuleCountView;

public final class DialogTensoEntryPackageBinding implements ViewBinding {
  /**
   * Distinct from dialogContainer: this is the view passed to bind itself, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirmButton;

  /**
   * Filled from the id dialog_container_cl, so the field name and the layout id differ; renaming
   * the id in the layout means renaming it in the lookup in bind as well.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final RuleCountView dialogRuleCountView;

  @NonNull
  public final TextView productCountsTv;

  /**
   * productNameEt and unitPriceEt are typed EditText, so the layout must use EditText or a
   * subclass at those ids or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final EditText productNameEt;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView unitJpy;

  @NonNull
  public final EditText unitPriceEt;

  @NonNull
  public final TextView unitPriceIncludingTaxTv;

  /**
   * Private; bind is the only caller and passes views that have already passed their null checks.
   */
  private DialogTensoEntryPackageBinding(@NonNull ConstraintLayout root,
      @NonNull Button cancelButton, @NonNull ImageView close, @NonNull Button confirmButton,
      @NonNull ConstraintLayout dialogContainer, @NonNull RuleCountView dialogRuleCountView,
      @NonNull TextView productCountsTv, @NonNull EditText productNameEt,
      @NonNull TextView productNameTv, @NonNull TextView unitJpy, @NonNull EditText unitPriceEt,
      @NonNull TextView unitPriceIncludingTaxTv) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.close = close;
    this.confirmButton = confirmButton;
    this.dialogContainer = dialogContainer;
    this.dialogRuleCountView = dialogRuleCountView;
    this.productCountsTv = productCountsTv;
    this.productNameEt = productNameEt;
    this.productNameTv = productNameTv;
    this.unitJpy = unitJpy;
    this.unitPriceEt = unitPriceEt;
    this.unitPriceIncludingTaxTv = unitPriceIncludingTaxTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTensoEntryPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTensoEntryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout root, not parent, for bind;
    // attachment is then done by hand only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_tenso_entry_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTensoEntryPackageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id on the failing view. With unit_jpy missing, for
    // example, eight lookups succeed, the ninth breaks, and the message names unit_jpy.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_container_cl;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_rule_count_view;
      RuleCountView dialogRuleCountView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRuleCountView == null) {
        break missingId;
      }

      id = R.id.product_counts_tv;
      TextView productCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (productCountsTv == null) {
        break missingId;
      }

      id = R.id.product_name_et;
      EditText productNameEt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEt == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.unit_jpy;
      TextView unitJpy = ViewBindings.findChildViewById(rootView, id);
      if (unitJpy == null) {
        break missingId;
      }

      id = R.id.unit_price_et;
      EditText unitPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceEt == null) {
        break missingId;
      }

      id = R.id.unit_price_including_tax_tv;
      TextView unitPriceIncludingTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceIncludingTaxTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout outer element; other root types throw
      // ClassCastException here.
      return new DialogTensoEntryPackageBinding((ConstraintLayout) rootView, cancelButton, close,
          confirmButton, dialogContainer, dialogRuleCountView, productCountsTv, productNameEt,
          productNameTv, unitJpy, unitPriceEt, unitPriceIncludingTaxTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
