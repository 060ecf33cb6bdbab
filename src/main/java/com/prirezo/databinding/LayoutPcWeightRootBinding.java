/*
 * Binds a weight summary layout made of three label-and-value text pairs, for package, pdu and
 * total weight. inflate builds the view from the layout resource and hands it to bind. bind looks
 * up the six ids in order and stops at the first one that is absent. The binding only holds
 * references to the views; this class sets no text on them.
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

public final class LayoutPcWeightRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView packageWeightLabel;

  @NonNull
  public final TextView packageWeightValue;

  @NonNull
  public final TextView pduWeightLabel;

  @NonNull
  public final TextView pduWeightValue;

  @NonNull
  public final TextView totalWeightLabel;

  @NonNull
  public final TextView totalWeightValue;

  private LayoutPcWeightRootBinding(@NonNull LinearLayout root,
      @NonNull TextView packageWeightLabel, @NonNull TextView packageWeightValue,
      @NonNull TextView pduWeightLabel, @NonNull TextView pduWeightValue,
      @NonNull TextView totalWeightLabel, @NonNull TextView totalWeightValue) {
    this.root = root;
    this.packageWeightLabel = packageWeightLabel;
    this.packageWeightValue = packageWeightValue;
    this.pduWeightLabel = pduWeightLabel;
    this.pduWeightValue = pduWeightValue;
    this.totalWeightLabel = totalWeightLabel;
    this.totalWeightValue = totalWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root carries no parent layout params until something adds it
   * to a container.
   */
  @NonNull
  public static LayoutPcWeightRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcWeightRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching, so addView below attaches the view
    // exactly once. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pc_weight_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcWeightRootBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a null result the code after the block knows
    // which id failed. If only the pdu weight value is missing, the first three checks pass and id
    // is R.id.activity_pay_carriage_pdu_weight_value when the break happens.
    missingId: {
      id = R.id.activity_pay_carriage_package_weight_tv;
      TextView packageWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageWeightLabel == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_package_weight_value;
      TextView packageWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (packageWeightValue == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_pdu_weight_tv;
      TextView pduWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (pduWeightLabel == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_pdu_weight_value;
      TextView pduWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (pduWeightValue == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_total_weight_tv;
      TextView totalWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightLabel == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_total_weight_value;
      TextView totalWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightValue == null) {
        break missingId;
      }

      // The root is cast only here, after all six views have been found.
      return new LayoutPcWeightRootBinding((LinearLayout) rootView, packageWeightLabel,
          packageWeightValue, pduWeightLabel, pduWeightValue, totalWeightLabel, totalWeightValue);
    }
    // getResourceName turns the numeric id into its resource name for the exception text. The
    // error is an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
