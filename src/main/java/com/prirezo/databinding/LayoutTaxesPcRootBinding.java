/*
 * Binds layout_taxes_pc_root and exposes four TextViews plus the root LinearLayout, which is also
 * published as rootTaxesContainer. inflate builds the view tree and passes it to bind. bind
 * resolves the four children by id in a fixed order, stops at the first missing one and throws
 * with its resource name. Callers reach the whole tree through getRoot.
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

public final class LayoutTaxesPcRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPayCarriageTaxesDeductionTv;

  @NonNull
  public final TextView activityPayCarriageTaxesDeductionValue;

  @NonNull
  public final TextView activityPayCarriageTaxesValue;

  @NonNull
  public final TextView explainTaxes;

  /**
   * Refers to the same LinearLayout as rootView, not to a nested child.
   */
  @NonNull
  public final LinearLayout rootTaxesContainer;

  private LayoutTaxesPcRootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPayCarriageTaxesDeductionTv,
      @NonNull TextView activityPayCarriageTaxesDeductionValue,
      @NonNull TextView activityPayCarriageTaxesValue, @NonNull TextView explainTaxes,
      @NonNull LinearLayout rootTaxesContainer) {
    this.rootView = rootView;
    this.activityPayCarriageTaxesDeductionTv = activityPayCarriageTaxesDeductionTv;
    this.activityPayCarriageTaxesDeductionValue = activityPayCarriageTaxesDeductionValue;
    this.activityPayCarriageTaxesValue = activityPayCarriageTaxesValue;
    this.explainTaxes = explainTaxes;
    this.rootTaxesContainer = rootTaxesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxesPcRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxesPcRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_taxes_pc_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxesPcRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a null result breaks out of this block with that id still
    // set, so the message reports the first absent view in the order listed.
    missingId: {
      id = R.id.activity_pay_carriage_taxes_deduction_tv;
      TextView activityPayCarriageTaxesDeductionTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageTaxesDeductionTv == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_taxes_deduction_value;
      TextView activityPayCarriageTaxesDeductionValue = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageTaxesDeductionValue == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_taxes_value;
      TextView activityPayCarriageTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (activityPayCarriageTaxesValue == null) {
        break missingId;
      }

      id = R.id.explain_taxes;
      TextView explainTaxes = ViewBindings.findChildViewById(rootView, id);
      if (explainTaxes == null) {
        break missingId;
      }

      // Obtained by cast, since the child lookup searches beneath the root; a root of another type
      // throws ClassCastException.
      LinearLayout rootTaxesContainer = (LinearLayout) rootView;

      return new LayoutTaxesPcRootBinding((LinearLayout) rootView,
          activityPayCarriageTaxesDeductionTv, activityPayCarriageTaxesDeductionValue,
          activityPayCarriageTaxesValue, explainTaxes, rootTaxesContainer);
    }
    // For example, if explain_taxes is absent, the three earlier lookups succeed, id ends as
    // R.id.explain_taxes, and the message ends with ":id/explain_taxes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
