/*
 * Builds typed references to the views of the select_amount_mall layout. inflate creates the view
 * tree and hands its root to bind, which looks up two ImageViews and three TextViews by id. bind
 * then returns an immutable holder whose getRoot gives the LinearLayout root, or throws if any
 * view is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class SelectAmountMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView limitCount;

  @NonNull
  public final TextView unitP;

  @NonNull
  public final TextView valueSwitch;

  private SelectAmountMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView decrease,
      @NonNull ImageView increase, @NonNull TextView limitCount, @NonNull TextView unitP,
      @NonNull TextView valueSwitch) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.increase = increase;
    this.limitCount = limitCount;
    this.unitP = unitP;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the inflater does not apply layout
   * parameters from a parent to the root.
   */
  @NonNull
  public static SelectAmountMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAmountMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout parameters
    // for parent but leaves adding it to the next step. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.select_amount_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAmountMallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup leaves this block with id still holding the view it was searching
    // for. For example, if decrease is found but increase is not, the exception names
    // R.id.increase, and the later ids are never checked.
    missingId: {
      id = R.id.decrease;
      ImageView decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.limit_count;
      TextView limitCount = ViewBindings.findChildViewById(rootView, id);
      if (limitCount == null) {
        break missingId;
      }

      id = R.id.unit_p;
      TextView unitP = ViewBindings.findChildViewById(rootView, id);
      if (unitP == null) {
        break missingId;
      }

      id = R.id.value_switch;
      TextView valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new SelectAmountMallBinding((LinearLayout) rootView, decrease, increase, limitCount,
          unitP, valueSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
