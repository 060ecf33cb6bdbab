/*
 * Binds popup_yahoo_sort, a NestedScrollView root holding a confirm AppCompatButton, two EditTexts
 * (high_price and low_price), a LinearLayout input_area and two RecyclerViews (list and top_type).
 * inflate creates the views, optionally adds them to a parent, and passes the root to bind. bind
 * looks up the six children in a fixed order and builds the binding only once each is found, so no
 * field on a returned object is null. The first missing id ends the search with a
 * NullPointerException.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class PopupYahooSortBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final EditText highPrice;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText lowPrice;

  @NonNull
  public final RecyclerView topType;

  private PopupYahooSortBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton confirm, @NonNull EditText highPrice,
      @NonNull LinearLayout inputArea, @NonNull RecyclerView list, @NonNull EditText lowPrice,
      @NonNull RecyclerView topType) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.highPrice = highPrice;
    this.inputArea = inputArea;
    this.list = list;
    this.lowPrice = lowPrice;
    this.topType = topType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYahooSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYahooSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout params only. The root is added to it below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_yahoo_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYahooSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // The order is confirm, high_price, input_area, list, low_price, top_type. If high_price and
      // low_price are both missing, only high_price is named.
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.high_price;
      EditText highPrice = ViewBindings.findChildViewById(rootView, id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.input_area;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.low_price;
      EditText lowPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice == null) {
        break missingId;
      }

      id = R.id.top_type;
      RecyclerView topType = ViewBindings.findChildViewById(rootView, id);
      if (topType == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a NestedScrollView.
      return new PopupYahooSortBinding((NestedScrollView) rootView, confirm, highPrice, inputArea,
          list, lowPrice, topType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
