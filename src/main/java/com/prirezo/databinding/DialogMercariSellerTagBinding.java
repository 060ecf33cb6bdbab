/*
 * Both inflate methods inflate the layout and pass its root to bind. bind returns a binding only
 * when both ids are found below that root and otherwise throws.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirezo.R;

/**
 * Holds the views of dialog_mercari_seller_tag: a close icon and the list of seller tags.
 */
public final class DialogMercariSellerTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so every binding comes from bind with both views already checked.
   */
  private DialogMercariSellerTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMercariSellerTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMercariSellerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_mercari_seller_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMercariSellerTagBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, for example close_icon when
    // the icon is missing, for the message below.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogMercariSellerTagBinding((LinearLayout) rootView, closeIcon, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
