/*
 * Gives typed access to the views of the item_buy_plus_product_audit_balance layout. inflate
 * builds the tree and passes its root to bind, which looks up fourteen required children by id in
 * a fixed order and also reuses the root itself as itemContainer. The binding is built only when
 * every lookup succeeds and the root is a LinearLayout. Otherwise bind ends with an exception
 * naming the first missing id, or with a cast failure.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemBuyPlusProductAuditBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView flagIsModify;

  @NonNull
  public final AppCompatButton function;

  @NonNull
  public final CheckBox itemCheck;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Declared as the Material ShapeableImageView, so the view with id preview must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView preview;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout rootPreview;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView title;

  private ItemBuyPlusProductAuditBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull ImageView appLogo, @NonNull ImageView flagIsModify,
      @NonNull AppCompatButton function, @NonNull CheckBox itemCheck,
      @NonNull LinearLayout itemContainer, @NonNull ShapeableImageView preview,
      @NonNull TextView price, @NonNull FrameLayout rootPreview, @NonNull TextView sourceLabel,
      @NonNull TextView spec, @NonNull TextView status, @NonNull TextView submitTime,
      @NonNull TextView timeLeft, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.appLogo = appLogo;
    this.flagIsModify = flagIsModify;
    this.function = function;
    this.itemCheck = itemCheck;
    this.itemContainer = itemContainer;
    this.preview = preview;
    this.price = price;
    this.rootPreview = rootPreview;
    this.sourceLabel = sourceLabel;
    this.spec = spec;
    this.status = status;
    this.submitTime = submitTime;
    this.timeLeft = timeLeft;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyPlusProductAuditBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyPlusProductAuditBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can still provide layout parameters; attaching is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_plus_product_audit_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyPlusProductAuditBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id set to that view, so the code after it
    // reports only the first absent view; for example, if item_check is missing, the four earlier
    // views are found and the message names item_check.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.flag_is_modify;
      ImageView flagIsModify = ViewBindings.findChildViewById(rootView, id);
      if (flagIsModify == null) {
        break missingId;
      }

      id = R.id.function;
      // The view under id function must be an AppCompatButton or a subclass, or the assignment
      // throws ClassCastException.
      AppCompatButton function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.item_check;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // The container is the root cast directly, so it adds no id lookup and can never take the
      // missing-view path; a root that is not a LinearLayout throws ClassCastException here,
      // before preview is checked.
      LinearLayout itemContainer = (LinearLayout) rootView;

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

      id = R.id.root_preview;
      FrameLayout rootPreview = ViewBindings.findChildViewById(rootView, id);
      if (rootPreview == null) {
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

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the root appears twice, as rootView and as
      // itemContainer.
      return new ItemBuyPlusProductAuditBalanceBinding((LinearLayout) rootView, amount, appLogo,
          flagIsModify, function, itemCheck, itemContainer, preview, price, rootPreview, sourceLabel,
          spec, status, submitTime, timeLeft, title);
    }
    // The label and this local share the name missingId without conflict, since Java keeps
    // statement labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
