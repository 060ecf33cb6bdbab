/*
 * Gives typed access to the views of the dialog_spec_cart layout. Both inflate overloads end in
 * bind, which looks up each required child by id, stops at the first one not found and throws, and
 * otherwise hands every view to the private constructor. A binding therefore only exists when all
 * ten child views were found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightScrollView;

public final class DialogSpecCartBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout; getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers need no null checks.
   */
  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView earnest;

  @NonNull
  public final MaxHeightScrollView listRoot;

  @NonNull
  public final TextView selected;

  @NonNull
  public final RecyclerView specRoot;

  @NonNull
  public final LinearLayout specs;

  @NonNull
  public final TextView spectSelectLabelPresent;

  @NonNull
  public final View virtualBack;

  private DialogSpecCartBinding(@NonNull RelativeLayout root, @NonNull ShapeableImageView banner,
      @NonNull ImageButton close, @NonNull AppCompatButton confirm, @NonNull TextView earnest,
      @NonNull MaxHeightScrollView listRoot, @NonNull TextView selected,
      @NonNull RecyclerView specRoot, @NonNull LinearLayout specs,
      @NonNull TextView spectSelectLabelPresent, @NonNull View virtualBack) {
    this.root = root;
    this.banner = banner;
    this.close = close;
    this.confirm = confirm;
    this.earnest = earnest;
    this.listRoot = listRoot;
    this.selected = selected;
    this.specRoot = specRoot;
    this.specs = specs;
    this.spectSelectLabelPresent = spectSelectLabelPresent;
    this.virtualBack = virtualBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSpecCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root instead of parent,
    // which is what bind needs; parent still supplies layout params. When attachToParent is true
    // the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_spec_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id,
    // skipping the constructor and reaching the throw. Lookups run in field order, so if both
    // close and selected are missing the message names close.
    missingId: {
      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.earnest;
      TextView earnest = ViewBindings.findChildViewById(rootView, id);
      if (earnest == null) {
        break missingId;
      }

      id = R.id.list_root;
      MaxHeightScrollView listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.spec_root;
      RecyclerView specRoot = ViewBindings.findChildViewById(rootView, id);
      if (specRoot == null) {
        break missingId;
      }

      id = R.id.specs;
      LinearLayout specs = ViewBindings.findChildViewById(rootView, id);
      if (specs == null) {
        break missingId;
      }

      id = R.id.spect_select_label_present;
      TextView spectSelectLabelPresent = ViewBindings.findChildViewById(rootView, id);
      if (spectSelectLabelPresent == null) {
        break missingId;
      }

      id = R.id.virtual_back;
      View virtualBack = ViewBindings.findChildViewById(rootView, id);
      if (virtualBack == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new DialogSpecCartBinding((RelativeLayout) rootView, banner, close, confirm, earnest,
          listRoot, selected, specRoot, specs, spectSelectLabelPresent, virtualBack);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows the layout id
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
