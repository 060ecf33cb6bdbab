/*
 * Holds typed references to the nine required child views of a RelativeLayout item: six text
 * views, two LinearLayout containers and one plain View. Callers get an instance through either
 * inflate overload, or by calling bind on a root they already have. bind looks up each child by ID
 * in a fixed order and throws on the first one that is absent. All fields are final and public, so
 * they are read directly once binding succeeds.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemYahooAppraiseCarriageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carriageType;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView month6;

  @NonNull
  public final TextView quantities100;

  @NonNull
  public final TextView quantities1000;

  @NonNull
  public final LinearLayout rootContent;

  /**
   * Typed as a plain View, so a view of any class under top_divide satisfies the binding.
   */
  @NonNull
  public final View topDivide;

  @NonNull
  public final TextView week;

  private ItemYahooAppraiseCarriageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carriageType, @NonNull LinearLayout header, @NonNull TextView month,
      @NonNull TextView month6, @NonNull TextView quantities100, @NonNull TextView quantities1000,
      @NonNull LinearLayout rootContent, @NonNull View topDivide, @NonNull TextView week) {
    this.rootView = rootView;
    this.carriageType = carriageType;
    this.header = header;
    this.month = month;
    this.month6 = month6;
    this.quantities100 = quantities100;
    this.quantities1000 = quantities1000;
    this.rootContent = rootContent;
    this.topDivide = topDivide;
    this.week = week;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooAppraiseCarriageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root get no container to produce
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooAppraiseCarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only builds layout params. Passing false keeps the returned view as
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_yahoo_appraise_carriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooAppraiseCarriageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Nine lookups follow in this order, and the labelled block exits at the first null. A
      // layout lacking both month and week therefore reports month.
      id = R.id.carriage_type;
      TextView carriageType = ViewBindings.findChildViewById(rootView, id);
      if (carriageType == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The resource ID month_6 maps to the field month6, with the underscore dropped in the Java
      // name.
      id = R.id.month_6;
      TextView month6 = ViewBindings.findChildViewById(rootView, id);
      if (month6 == null) {
        break missingId;
      }

      id = R.id.quantities_100;
      TextView quantities100 = ViewBindings.findChildViewById(rootView, id);
      if (quantities100 == null) {
        break missingId;
      }

      id = R.id.quantities_1000;
      TextView quantities1000 = ViewBindings.findChildViewById(rootView, id);
      if (quantities1000 == null) {
        break missingId;
      }

      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.top_divide;
      View topDivide = ViewBindings.findChildViewById(rootView, id);
      if (topDivide == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share the
      // TextView type, so a swap would still compile but wire fields to the wrong views.
      return new ItemYahooAppraiseCarriageBinding((RelativeLayout) rootView, carriageType, header,
          month, month6, quantities100, quantities1000, rootContent, topDivide, week);
    }
    // getResourceName turns the failing ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
