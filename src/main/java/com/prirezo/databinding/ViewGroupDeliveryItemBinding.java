/*
 * Wraps the delivery item layout so callers get its root LinearLayout and twelve child views as
 * typed final fields instead of looking each one up by ID. Both inflate overloads end in bind, and
 * callers can also pass an already inflated view straight to bind. bind looks up each child in a
 * fixed order and builds the instance only when all twelve are found. The first missing view stops
 * the whole binding with an exception that names that view's resource. After construction the
 * fields never change.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ViewGroupDeliveryItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the layout's top-level
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gdTitle;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView hideable;

  @NonNull
  public final ImageView identifier;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rootGdUser;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar weightProgress;

  @NonNull
  public final TextView weightText;

  /**
   * Private so that instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private ViewGroupDeliveryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gdTitle,
      @NonNull CircleImageView head, @NonNull TextView hideable, @NonNull ImageView identifier,
      @NonNull TextView nickName, @NonNull RelativeLayout rootGdUser,
      @NonNull TextView nameText, @NonNull LinearLayout remarkLayout,
      @NonNull TextView remarkText, @NonNull TextView statusText,
      @NonNull ProgressBar weightProgress, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.gdTitle = gdTitle;
    this.head = head;
    this.hideable = hideable;
    this.identifier = identifier;
    this.nickName = nickName;
    this.rootGdUser = rootGdUser;
    this.nameText = nameText;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.weightProgress = weightProgress;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it, so the returned view is always the layout's own root and never the
    // parent. That is the view bind expects, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_group_delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupDeliveryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block on the first null, which skips the constructor and
    // falls through to the error below. For example, if hideable is missing, id still holds
    // R.id.hideable, the message names it, and the nine lookups after it never run.
    missingId: {
      id = R.id.gd_title;
      TextView gdTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdTitle == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hideable;
      TextView hideable = ViewBindings.findChildViewById(rootView, id);
      if (hideable == null) {
        break missingId;
      }

      id = R.id.identifier;
      ImageView identifier = ViewBindings.findChildViewById(rootView, id);
      if (identifier == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.root_gd_user;
      RelativeLayout rootGdUser = ViewBindings.findChildViewById(rootView, id);
      if (rootGdUser == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_item_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_item_remark_ll;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_item_remark_tv;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_item_status_tv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_item_weight_pb;
      ProgressBar weightProgress = ViewBindings.findChildViewById(rootView, id);
      if (weightProgress == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_item_weight_tv;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind accepts only
      // a root of that type.
      return new ViewGroupDeliveryItemBinding((LinearLayout) rootView, gdTitle, head, hideable,
          identifier, nickName, rootGdUser, nameText, remarkLayout, remarkText, statusText,
          weightProgress, weightText);
    }
    // Reached only after a break. getResourceName turns the numeric id left by the failed lookup
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
