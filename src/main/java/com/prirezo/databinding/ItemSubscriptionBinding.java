/*
 * Binds the item_subscription layout: a RelativeLayout root with an ImageView (cancel) and a
 * TextView (txt_subscription), each exposed as a final field. Both inflate overloads end in the
 * three-argument inflate, which inflates the layout and hands the root to bind. bind is the single
 * place where children are resolved and the instance is built, and it can also wrap a view that
 * was inflated elsewhere.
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

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView txtSubscription;

  private ItemSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull RelativeLayout container, @NonNull TextView txtSubscription) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.txtSubscription = txtSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachment happens
    // through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports that view's id.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so the root must be a RelativeLayout
      // or this cast throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.txt_subscription;
      TextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((RelativeLayout) rootView, cancel, container,
          txtSubscription);
    }
    // With cancel found but txt_subscription absent, id holds R.id.txt_subscription, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
