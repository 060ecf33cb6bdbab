/*
 * Gives typed access to the children of the select_amount_cart layout, which has a
 * ConstraintLayout root. The children are a Guideline, a value TextView and four views typed only
 * as View, under ids decrease, increase, virtual_decrease and virtual_increase. inflate creates
 * the layout and hands its root to bind. bind looks up the six ids in order and either returns a
 * binding with every view present or throws, naming the first id it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class SelectAmountCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline; it needs the ConstraintLayout root to act as a guide, and bind
   * requires that root type.
   */
  @NonNull
  public final Guideline center;

  /**
   * decrease, increase and the two virtual views are typed as plain View, so the layout may change
   * their classes without breaking bind, but callers get only View methods and must cast for
   * anything more.
   */
  @NonNull
  public final View decrease;

  @NonNull
  public final View increase;

  /**
   * The only text-bearing child, found under id value_switch.
   */
  @NonNull
  public final TextView valueSwitch;

  @NonNull
  public final View virtualDecrease;

  @NonNull
  public final View virtualIncrease;

  private SelectAmountCartBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline center,
      @NonNull View decrease, @NonNull View increase, @NonNull TextView valueSwitch,
      @NonNull View virtualDecrease, @NonNull View virtualIncrease) {
    this.rootView = rootView;
    this.center = center;
    this.decrease = decrease;
    this.increase = increase;
    this.valueSwitch = valueSwitch;
    this.virtualDecrease = virtualDecrease;
    this.virtualIncrease = virtualIncrease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAmountCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAmountCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching happens below so bind receives the inflated
    // root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_amount_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAmountCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order is center, decrease, increase, value_switch, virtual_decrease, virtual_increase; the
    // first null breaks out, so only that id is reported.
    missingId: {
      id = R.id.center;
      // If the layout gives center a class other than Guideline, this assignment throws
      // ClassCastException instead of breaking out.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.decrease;
      View decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      View increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.value_switch;
      TextView valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      id = R.id.virtual_decrease;
      View virtualDecrease = ViewBindings.findChildViewById(rootView, id);
      if (virtualDecrease == null) {
        break missingId;
      }

      id = R.id.virtual_increase;
      View virtualIncrease = ViewBindings.findChildViewById(rootView, id);
      if (virtualIncrease == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups have succeeded.
      return new SelectAmountCartBinding((ConstraintLayout) rootView, center, decrease, increase,
          valueSwitch, virtualDecrease, virtualIncrease);
    }
    // Example: if virtual_increase is absent, id holds R.id.virtual_increase and the message ends
    // with "<package>:id/virtual_increase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
