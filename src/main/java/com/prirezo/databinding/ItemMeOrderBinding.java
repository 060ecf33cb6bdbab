/*
 * Binds the order-entry item layout, rooted in a RelativeLayout, to typed references for its icon,
 * its label and its unread-count text. Views come either from inflate, which inflates without
 * attaching and then calls bind, or from a view passed to bind directly. bind searches the three
 * ids in order and either returns a complete binding or throws naming the first one absent.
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

public final class ItemMeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView orderTypeIv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView orderTypeUnreadCountTv;

  private ItemMeOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView orderTypeIv,
      @NonNull TextView orderTypeTv, @NonNull TextView orderTypeUnreadCountTv) {
    this.rootView = rootView;
    this.orderTypeIv = orderTypeIv;
    this.orderTypeTv = orderTypeTv;
    this.orderTypeUnreadCountTv = orderTypeUnreadCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below is the one place the view
    // joins parent, and it needs parent non-null.
    View root = inflater.inflate(R.layout.item_me_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the cast in the constructor call throws
   * ClassCastException for any other root.
   */
  @NonNull
  public static ItemMeOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.order_type_iv;
      ImageView orderTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIv == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      // If this id is absent, id already holds R.id.order_type_unread_count_tv, so the message
      // names it although the icon and label were found.
      id = R.id.order_type_unread_count_tv;
      TextView orderTypeUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeUnreadCountTv == null) {
        break missingId;
      }

      return new ItemMeOrderBinding((RelativeLayout) rootView, orderTypeIv, orderTypeTv,
          orderTypeUnreadCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
