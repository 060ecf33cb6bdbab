/*
 * Gives typed access to the views of the item_buy_plus_product_audit layout, whose root is a
 * CardView. inflate builds the tree and calls bind, which resolves ten required children by id in
 * order and passes them with the cast root to the private constructor. Only a complete set of
 * views yields a binding; the first absent one stops bind with an exception naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemBuyPlusProductAuditBinding implements ViewBinding {
  /**
   * getRoot narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final AppCompatButton function;

  /**
   * Must be a ShapeableImageView, not just any ImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView preview;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView title;

  private ItemBuyPlusProductAuditBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull ImageView appLogo, @NonNull AppCompatButton function,
      @NonNull ShapeableImageView preview, @NonNull TextView price, @NonNull TextView sourceLabel,
      @NonNull TextView spec, @NonNull TextView status, @NonNull TextView submitTime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.appLogo = appLogo;
    this.function = function;
    this.preview = preview;
    this.price = price;
    this.sourceLabel = sourceLabel;
    this.spec = spec;
    this.status = status;
    this.submitTime = submitTime;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPlusProductAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPlusProductAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the new root unattached even when parent is given; the next step
    // attaches it only on request, and needs parent non-null then.
    View root = inflater.inflate(R.layout.item_buy_plus_product_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPlusProductAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run amount through title; if, say, status is missing, the first seven succeed, the
    // eighth breaks out with id = R.id.status, and later views are never checked.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches beneath rootView and returns null when no view has the id,
      // which is what sends control to the break.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.function;
      AppCompatButton function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.preview;
      ShapeableImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.source_label;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated or passed-in root is not a
      // CardView.
      return new ItemBuyPlusProductAuditBinding((CardView) rootView, amount, appLogo, function,
          preview, price, sourceLabel, spec, status, submitTime, title);
    }
    // Reached only through a break; getResourceName turns the stored id into a name such as
    // package:id/status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
