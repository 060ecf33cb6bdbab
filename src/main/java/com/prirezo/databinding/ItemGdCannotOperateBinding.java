/*
 * Binds the item_gd_cannot_operate layout to typed fields: a LinearLayout root holding date and
 * status TextViews and a GdProductSignalItemView. Each inflate overload finishes in bind. bind
 * resolves date, product and status in that order and throws for the first one absent, so a
 * returned binding has all three.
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
import com.prirezo.ui.gd.GdProductSignalItemView;

public final class ItemGdCannotOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final GdProductSignalItemView product;

  @NonNull
  public final TextView status;

  private ItemGdCannotOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull GdProductSignalItemView product, @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.product = product;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdCannotOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdCannotOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attaching done by hand below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gd_cannot_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdCannotOperateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If date and product resolve but status does not, id holds R.id.status when the break runs,
    // and the message ends with that resource's name.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.product;
      // The view with id product must be a GdProductSignalItemView, or the cast implied by the
      // generic lookup throws ClassCastException.
      GdProductSignalItemView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemGdCannotOperateBinding((LinearLayout) rootView, date, product, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
