/*
 * Binds the R.layout.view_condition_confirm layout, whose root is a CardView with a TextView and a
 * LinearLayout as required children. bind looks up the TextView first and the LinearLayout second,
 * throwing with the resource name of the first one absent. The card field is the root itself, so
 * card and getRoot return one object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewConditionConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout pdusLayout;

  @NonNull
  public final TextView orderNoText;

  private ViewConditionConfirmBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout pdusLayout, @NonNull TextView orderNoText) {
    this.rootView = rootView;
    this.card = card;
    this.pdusLayout = pdusLayout;
    this.orderNoText = orderNoText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConditionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConditionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches afterward and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_condition_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConditionConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Looked up before pdusLayout even though it is declared after it, so with both absent the
      // message names the orderNo ID.
      id = R.id.view_condition_confirm_orderNo_tv;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.view_condition_confirm_pdus_ll;
      LinearLayout pdusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdusLayout == null) {
        break missingId;
      }

      // Cast of the root, done only after both lookups pass; a root that is not a CardView throws
      // ClassCastException here.
      CardView card = (CardView) rootView;

      return new ViewConditionConfirmBinding((CardView) rootView, card, pdusLayout, orderNoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
