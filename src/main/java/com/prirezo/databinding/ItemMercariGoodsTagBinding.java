/*
 * Gives typed access to the two children of the item_mercari_goods_tag layout, a LinearLayout and
 * a description TextView, both under a LinearLayout root. inflate creates the layout and passes
 * its root to bind. bind either returns the binding or throws, naming the first id it could not
 * find.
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

public final class ItemMercariGoodsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its prefix, this field is typed LinearLayout; the layout must use that class for
   * fl_name, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flName;

  @NonNull
  public final TextView tvDescribe;

  private ItemMercariGoodsTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flName, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.flName = flName;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done separately so bind gets the inflated
    // root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mercari_goods_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariGoodsTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order fl_name, tv_describe; if fl_name is missing, tv_describe is never
    // searched.
    missingId: {
      id = R.id.fl_name;
      LinearLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new ItemMercariGoodsTagBinding((LinearLayout) rootView, flName, tvDescribe);
    }
    // Example: if the description view is absent, id holds R.id.tv_describe and the message ends
    // with "<package>:id/tv_describe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
