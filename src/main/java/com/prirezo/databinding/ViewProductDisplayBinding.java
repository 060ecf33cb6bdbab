/*
 * Gives typed, final access to the views of the view_product_display layout: a LinearLayout root
 * holding an ImageView, a LinearLayout and three TextViews. inflate builds the layout and passes
 * its root to bind, which resolves five ids in order. bind throws a NullPointerException naming
 * the first missing id; unlike several other bindings here, no public field is filled from the
 * root itself.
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

public final class ViewProductDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewProductDisplayIv;

  @NonNull
  public final LinearLayout viewProductDisplayLabelsLl;

  @NonNull
  public final TextView viewProductDisplayNameTv;

  @NonNull
  public final TextView viewProductDisplayPriceTv;

  @NonNull
  public final TextView viewProductDisplayPropertyTv;

  /**
   * Only stores references; bind is its sole caller and has checked each argument.
   */
  private ViewProductDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewProductDisplayIv, @NonNull LinearLayout viewProductDisplayLabelsLl,
      @NonNull TextView viewProductDisplayNameTv, @NonNull TextView viewProductDisplayPriceTv,
      @NonNull TextView viewProductDisplayPropertyTv) {
    this.rootView = rootView;
    this.viewProductDisplayIv = viewProductDisplayIv;
    this.viewProductDisplayLabelsLl = viewProductDisplayLabelsLl;
    this.viewProductDisplayNameTv = viewProductDisplayNameTv;
    this.viewProductDisplayPriceTv = viewProductDisplayPriceTv;
    this.viewProductDisplayPropertyTv = viewProductDisplayPropertyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves inflate only for LayoutParams; attaching is done by addView when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewProductDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, resolving ids under rootView in a fixed order.
   */
  @NonNull
  public static ViewProductDisplayBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // For example, if view_product_display_price_tv is absent, the image, labels and name lookups
    // succeed and id holds price_tv. The property lookup is then skipped, and the message names
    // price_tv.
    missingId: {
      id = R.id.view_product_display_iv;
      // The generic lookup casts on assignment, so a view with this id of another class throws
      // ClassCastException.
      ImageView viewProductDisplayIv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayIv == null) {
        break missingId;
      }

      id = R.id.view_product_display_labels_ll;
      LinearLayout viewProductDisplayLabelsLl = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayLabelsLl == null) {
        break missingId;
      }

      id = R.id.view_product_display_name_tv;
      TextView viewProductDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.view_product_display_price_tv;
      TextView viewProductDisplayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayPriceTv == null) {
        break missingId;
      }

      id = R.id.view_product_display_property_tv;
      TextView viewProductDisplayPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDisplayPropertyTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all five lookups; a root of another class
      // throws ClassCastException at this point.
      return new ViewProductDisplayBinding((LinearLayout) rootView, viewProductDisplayIv,
          viewProductDisplayLabelsLl, viewProductDisplayNameTv, viewProductDisplayPriceTv,
          viewProductDisplayPropertyTv);
    }
    // getResourceName gives the full package:id/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
