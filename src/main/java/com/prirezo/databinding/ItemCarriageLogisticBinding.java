/*
 * Gives typed access to the item_carriage_logistic layout, whose root is a LinearLayout holding
 * two RecyclerViews and two TextViews. Inflating goes through bind, which finds each child by ID
 * in a fixed order and hands them to the private constructor. bind only locates the lists and sets
 * no adapter or layout manager on them, so the caller must configure both before they show rows.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemCarriageLogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView warnTipRecyclerView;

  @NonNull
  public final TextView specialAreaTips;

  @NonNull
  public final TextView classifyName;

  private ItemCarriageLogisticBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView warnTipRecyclerView,
      @NonNull TextView specialAreaTips, @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.warnTipRecyclerView = warnTipRecyclerView;
    this.specialAreaTips = specialAreaTips;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarriageLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarriageLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the check below adds it when
    // asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_carriage_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarriageLogisticBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each lookup, so on a break the message reports the exact view that
    // was absent.
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_warn_tip;
      RecyclerView warnTipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (warnTipRecyclerView == null) {
        break missingId;
      }

      id = R.id.special_area_tips_tv;
      TextView specialAreaTips = ViewBindings.findChildViewById(rootView, id);
      if (specialAreaTips == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView classifyName = ViewBindings.findChildViewById(rootView, id);
      if (classifyName == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root class throws
      // ClassCastException.
      return new ItemCarriageLogisticBinding((LinearLayout) rootView, recyclerView,
          warnTipRecyclerView, specialAreaTips, classifyName);
    }
    // Only reached when a lookup returned null; the thrown message carries the resource name of
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
