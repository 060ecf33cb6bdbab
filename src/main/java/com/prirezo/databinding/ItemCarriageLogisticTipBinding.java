/*
 * Gives typed access to the item_carriage_logistic_tip layout: a FrameLayout root holding one
 * TextView. Inflating ends in bind, which finds the text view by ID and builds the binding, or
 * throws naming the ID when the view is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemCarriageLogisticTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tipText;

  private ItemCarriageLogisticTipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarriageLogisticTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarriageLogisticTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done on the next lines, which require a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_carriage_logistic_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarriageLogisticTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is limited to rootView's tree, so another layout may reuse this ID without
      // clashing.
      id = R.id.tv_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Assumes a FrameLayout root; any other root class throws ClassCastException at this cast.
      return new ItemCarriageLogisticTipBinding((FrameLayout) rootView, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
