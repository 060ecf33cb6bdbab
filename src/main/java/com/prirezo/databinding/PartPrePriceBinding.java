/*
 * Binds the part_pre_price layout, a RelativeLayout root containing a plain View, a nested
 * RelativeLayout and six TextViews arranged as first and second phase labels, titles and values.
 * Both inflate overloads create the tree and pass it to bind. bind casts the root first, then
 * requires eight descendants by id in a fixed order. prePriceLayout and getRoot() return the same
 * root object, while rootFirst is a distinct nested layout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class PartPrePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout prePriceLayout;

  @NonNull
  public final TextView phaseFirst;

  @NonNull
  public final TextView phaseSecond;

  /**
   * Typed as plain View, so any widget carrying the rectangle id is accepted.
   */
  @NonNull
  public final View rectangle;

  /**
   * A nested layout found by id, not the root. Only prePriceLayout refers to the root.
   */
  @NonNull
  public final RelativeLayout rootFirst;

  @NonNull
  public final TextView titleFirstPhase;

  @NonNull
  public final TextView titleSecondPhase;

  @NonNull
  public final TextView valueFirstPhase;

  @NonNull
  public final TextView valueSecondPhase;

  private PartPrePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout prePriceLayout, @NonNull TextView phaseFirst,
      @NonNull TextView phaseSecond, @NonNull View rectangle, @NonNull RelativeLayout rootFirst,
      @NonNull TextView titleFirstPhase, @NonNull TextView titleSecondPhase,
      @NonNull TextView valueFirstPhase, @NonNull TextView valueSecondPhase) {
    this.rootView = rootView;
    this.prePriceLayout = prePriceLayout;
    this.phaseFirst = phaseFirst;
    this.phaseSecond = phaseSecond;
    this.rectangle = rectangle;
    this.rootFirst = rootFirst;
    this.titleFirstPhase = titleFirstPhase;
    this.titleSecondPhase = titleSecondPhase;
    this.valueFirstPhase = valueFirstPhase;
    this.valueSecondPhase = valueSecondPhase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartPrePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartPrePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.part_pre_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartPrePriceBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that is absent.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if children are also missing.
      RelativeLayout prePriceLayout = (RelativeLayout) rootView;

      id = R.id.phase_first;
      // findChildViewById returns its result cast to the target type, so a phase_first view that
      // is not a TextView throws ClassCastException here rather than the missing-id error.
      TextView phaseFirst = ViewBindings.findChildViewById(rootView, id);
      if (phaseFirst == null) {
        break missingId;
      }

      id = R.id.phase_second;
      TextView phaseSecond = ViewBindings.findChildViewById(rootView, id);
      if (phaseSecond == null) {
        break missingId;
      }

      id = R.id.rectangle;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // type mismatch.
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.root_first;
      RelativeLayout rootFirst = ViewBindings.findChildViewById(rootView, id);
      if (rootFirst == null) {
        break missingId;
      }

      id = R.id.title_first_phase;
      TextView titleFirstPhase = ViewBindings.findChildViewById(rootView, id);
      if (titleFirstPhase == null) {
        break missingId;
      }

      id = R.id.title_second_phase;
      TextView titleSecondPhase = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondPhase == null) {
        break missingId;
      }

      id = R.id.value_first_phase;
      TextView valueFirstPhase = ViewBindings.findChildViewById(rootView, id);
      if (valueFirstPhase == null) {
        break missingId;
      }

      // The last check. When both value views are absent, value_first_phase is the one reported.
      id = R.id.value_second_phase;
      TextView valueSecondPhase = ViewBindings.findChildViewById(rootView, id);
      if (valueSecondPhase == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; swapping two same-typed TextViews
      // compiles but binds the wrong fields.
      return new PartPrePriceBinding((RelativeLayout) rootView, prePriceLayout, phaseFirst,
          phaseSecond, rectangle, rootFirst, titleFirstPhase, titleSecondPhase, valueFirstPhase,
          valueSecondPhase);
    }
    // This gives, for example, "Missing required view with ID:
    // com.prirezo:id/value_second_phase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
