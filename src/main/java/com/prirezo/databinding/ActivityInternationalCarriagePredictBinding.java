/*
 * Binds the carriage-prediction layout to typed, non-null view references, so callers reach its
 * buttons, weight input, warning texts and RecyclerView without id lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which can also be called directly on a
 * root that is already inflated. bind looks up each required id beneath the root in a fixed order
 * and stops at the first miss, throwing a NullPointerException that names that resource. The
 * private constructor runs only when every lookup succeeds, so a binding always holds a full set
 * of views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Immutable holder: every field is assigned once in the constructor, while the views themselves
 * stay part of the inflated hierarchy.
 */
public final class ActivityInternationalCarriagePredictBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed back by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton calculate;

  @NonNull
  public final TextView carriageRulesDetails;

  @NonNull
  public final TextView hkJpCarriageWarningTv;

  @NonNull
  public final EditText inputProductWeight;

  @NonNull
  public final TextView overseaCarriageWarningTv;

  @NonNull
  public final AppCompatButton plus100;

  @NonNull
  public final AppCompatButton plus50;

  @NonNull
  public final TextView selectArea;

  @NonNull
  public final RecyclerView table;

  @NonNull
  public final TextView titleProductWeight;

  @NonNull
  public final TextView titleReceivedAddr;

  @NonNull
  public final TextView unitWeight;

  /**
   * Private so that bind is the only way in; it stores the references without checks because bind
   * has already rejected every null.
   */
  private ActivityInternationalCarriagePredictBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton calculate, @NonNull TextView carriageRulesDetails,
      @NonNull TextView hkJpCarriageWarningTv, @NonNull EditText inputProductWeight,
      @NonNull TextView overseaCarriageWarningTv, @NonNull AppCompatButton plus100,
      @NonNull AppCompatButton plus50, @NonNull TextView selectArea, @NonNull RecyclerView table,
      @NonNull TextView titleProductWeight, @NonNull TextView titleReceivedAddr,
      @NonNull TextView unitWeight) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.carriageRulesDetails = carriageRulesDetails;
    this.hkJpCarriageWarningTv = hkJpCarriageWarningTv;
    this.inputProductWeight = inputProductWeight;
    this.overseaCarriageWarningTv = overseaCarriageWarningTv;
    this.plus100 = plus100;
    this.plus50 = plus50;
    this.selectArea = selectArea;
    this.table = table;
    this.titleProductWeight = titleProductWeight;
    this.titleReceivedAddr = titleReceivedAddr;
    this.unitWeight = unitWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must place the returned
   * root in a window or container itself.
   */
  @NonNull
  public static ActivityInternationalCarriagePredictBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalCarriagePredictBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is the view bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_international_carriage_predict, parent, false);
    // parent must be non-null when attachToParent is true; the root is added as the parent's last
    // child before the views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already contains this layout's views. The search covers only views
   * beneath rootView, so a root that is not a ViewGroup fails at the first id, calculate.
   */
  @NonNull
  public static ActivityInternationalCarriagePredictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if both input_product_weight and table are absent, the block breaks at
    // input_product_weight, the earlier lookup, and only that id is reported.
    missingId: {
      id = R.id.calculate;
      AppCompatButton calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.carriage_rules_details;
      TextView carriageRulesDetails = ViewBindings.findChildViewById(rootView, id);
      if (carriageRulesDetails == null) {
        break missingId;
      }

      id = R.id.hk_jp_carriage_warning_tv;
      TextView hkJpCarriageWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (hkJpCarriageWarningTv == null) {
        break missingId;
      }

      id = R.id.input_product_weight;
      EditText inputProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputProductWeight == null) {
        break missingId;
      }

      id = R.id.oversea_carriage_warning_tv;
      TextView overseaCarriageWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (overseaCarriageWarningTv == null) {
        break missingId;
      }

      id = R.id.plus_100;
      AppCompatButton plus100 = ViewBindings.findChildViewById(rootView, id);
      if (plus100 == null) {
        break missingId;
      }

      id = R.id.plus_50;
      AppCompatButton plus50 = ViewBindings.findChildViewById(rootView, id);
      if (plus50 == null) {
        break missingId;
      }

      id = R.id.select_area;
      TextView selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.table;
      RecyclerView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.title_product_weight;
      TextView titleProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleProductWeight == null) {
        break missingId;
      }

      id = R.id.title_received_addr;
      TextView titleReceivedAddr = ViewBindings.findChildViewById(rootView, id);
      if (titleReceivedAddr == null) {
        break missingId;
      }

      id = R.id.unit_weight;
      TextView unitWeight = ViewBindings.findChildViewById(rootView, id);
      if (unitWeight == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other ViewGroup passes every lookup and then
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityInternationalCarriagePredictBinding((LinearLayout) rootView, calculate,
          carriageRulesDetails, hkJpCarriageWarningTv, inputProductWeight,
          overseaCarriageWarningTv, plus100, plus50, selectArea, table, titleProductWeight,
          titleReceivedAddr, unitWeight);
    }
    // id still holds the failing lookup's value; getResourceName renders it as package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
