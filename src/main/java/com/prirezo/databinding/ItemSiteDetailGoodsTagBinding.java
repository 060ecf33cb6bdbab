/*
 * Gives typed access to the item_site_detail_goods_tag layout, whose LinearLayout root holds a
 * name container and a describe text view. Both inflate overloads end in bind, which resolves the
 * children by ID and returns a binding only when both are present.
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

public final class ItemSiteDetailGoodsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView describeView;

  private ItemSiteDetailGoodsTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nameLayout, @NonNull TextView describeView) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.describeView = describeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteDetailGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteDetailGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_detail_goods_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteDetailGoodsTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null. The code after the block runs only on such a
    // break, since the block otherwise returns.
    missingId: {
      id = R.id.fl_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      return new ItemSiteDetailGoodsTagBinding((LinearLayout) rootView, nameLayout, describeView);
    }
    // getResourceName turns the last ID tried into its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
