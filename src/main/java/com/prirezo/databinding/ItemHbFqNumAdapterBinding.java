/*
 * Holds typed references to the views of the item_hb_fq_num_adapter layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves four child views by id and either builds the holder or throws, naming the first id
 * it could not find. The root is a FrameLayout, and each child field is set once in the private
 * constructor, so an instance always holds all four views.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ItemHbFqNumAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hbFqInfoLy;

  @NonNull
  public final RoundCornerTextView interestFreeSign;

  @NonNull
  public final TextView numHandlingTv;

  @NonNull
  public final TextView numInfoTitleTv;

  private ItemHbFqNumAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout hbFqInfoLy, @NonNull RoundCornerTextView interestFreeSign,
      @NonNull TextView numHandlingTv, @NonNull TextView numInfoTitleTv) {
    this.rootView = rootView;
    this.hbFqInfoLy = hbFqInfoLy;
    this.interestFreeSign = interestFreeSign;
    this.numHandlingTv = numHandlingTv;
    this.numInfoTitleTv = numInfoTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbFqNumAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbFqNumAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens only through the addView
    // below, so with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_hb_fq_num_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbFqNumAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding that exact id; for example, if num_handling_tv is absent, the first two lookups
    // succeed and the message names num_handling_tv.
    missingId: {
      id = R.id.hb_fq_info_ly;
      LinearLayout hbFqInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (hbFqInfoLy == null) {
        break missingId;
      }

      id = R.id.interest_free_sign;
      RoundCornerTextView interestFreeSign = ViewBindings.findChildViewById(rootView, id);
      if (interestFreeSign == null) {
        break missingId;
      }

      id = R.id.num_handling_tv;
      TextView numHandlingTv = ViewBindings.findChildViewById(rootView, id);
      if (numHandlingTv == null) {
        break missingId;
      }

      id = R.id.num_info_title_tv;
      TextView numInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (numInfoTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemHbFqNumAdapterBinding((FrameLayout) rootView, hbFqInfoLy, interestFreeSign,
          numHandlingTv, numInfoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
