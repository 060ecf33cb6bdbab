/*
 * Inflates the row for a successful trade and binds its root RelativeLayout with an arrow image
 * and two text views, one for the trade number and one for the title. inflate builds the tree and
 * passes it to bind, which finds each child by ID and throws on the first one that is missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemResultSuccessTradesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView numTrade;

  @NonNull
  public final TextView title;

  private ItemResultSuccessTradesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView numTrade, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.numTrade = numTrade;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultSuccessTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultSuccessTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent supplies layout parameters, and
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.item_result_success_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultSuccessTradesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, num_trade, title. If arrow is missing, nothing else is
    // checked and the exception names arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.num_trade;
      TextView numTrade = ViewBindings.findChildViewById(rootView, id);
      if (numTrade == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemResultSuccessTradesBinding((RelativeLayout) rootView, arrow, numTrade, title);
    }
    // The numeric ID left in id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
