/*
 * Binds the fragment_mall_carriage_list layout, whose root is a FrameLayout holding one required
 * RecyclerView. Both inflate methods inflate the layout and hand the root to bind. bind finds the
 * list by id and, when it is absent, fails with a NullPointerException that names the id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FragmentMallCarriageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView carriageList;

  private FragmentMallCarriageListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView carriageList) {
    this.rootView = rootView;
    this.carriageList = carriageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCarriageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCarriageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_carriage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCarriageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup uses the id spelled framgent_mall_carriage_list_rv, which must match the layout
      // exactly; the field name carriageList plays no part in it.
      id = R.id.framgent_mall_carriage_list_rv;
      RecyclerView carriageList = ViewBindings.findChildViewById(rootView, id);
      if (carriageList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after the list was already found.
      return new FragmentMallCarriageListBinding((FrameLayout) rootView, carriageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
