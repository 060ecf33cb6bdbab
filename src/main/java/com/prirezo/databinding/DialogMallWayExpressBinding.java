/*
 * Finds the five required views under an inflated dialog_mall_way_express root and keeps them as
 * non-null fields for the dialog's code. Both inflate methods end in bind. bind either returns a
 * complete binding or throws naming the first id it could not find, so a layout edit that drops or
 * renames one of these ids fails when the dialog is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Binds dialog_mall_way_express: the close icon, the shipping promotion list with its empty text,
 * and the logistics section with its list.
 */
public final class DialogMallWayExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView expressPromotionList;

  @NonNull
  public final LinearLayout logisticRoot;

  @NonNull
  public final RecyclerView logisticsList;

  private DialogMallWayExpressBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView emptyText, @NonNull RecyclerView expressPromotionList,
      @NonNull LinearLayout logisticRoot, @NonNull RecyclerView logisticsList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.emptyText = emptyText;
    this.expressPromotionList = expressPromotionList;
    this.logisticRoot = logisticRoot;
    this.logisticsList = logisticsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallWayExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height are not turned into layout
    // params; the three-argument form is needed to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallWayExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches, so parent only supplies layout params and
    // attaching is done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_way_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallWayExpressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it still knows which id failed.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported id: with both empty_text and
      // logistics_list missing, the message names empty_text.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.express_promotion_list;
      RecyclerView expressPromotionList = ViewBindings.findChildViewById(rootView, id);
      if (expressPromotionList == null) {
        break missingId;
      }

      id = R.id.logistic_root;
      LinearLayout logisticRoot = ViewBindings.findChildViewById(rootView, id);
      if (logisticRoot == null) {
        break missingId;
      }

      id = R.id.logistics_list;
      RecyclerView logisticsList = ViewBindings.findChildViewById(rootView, id);
      if (logisticsList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogMallWayExpressBinding((LinearLayout) rootView, closeIcon, emptyText,
          expressPromotionList, logisticRoot, logisticsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
