/*
 * Wraps the mall_carriage_item_recyclerview layout, whose root is itself a
 * SelfMallExpressPackDetailView, so nothing is looked up by id. bind casts the given view and
 * stores that single object twice: as the private root and as the public detailView.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;
import com.prirezo.ui.order.views.SelfMallExpressPackDetailView;

public final class MallCarriageItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SelfMallExpressPackDetailView rootView;

  @NonNull
  public final SelfMallExpressPackDetailView detailView;

  private MallCarriageItemRecyclerviewBinding(@NonNull SelfMallExpressPackDetailView rootView,
      @NonNull SelfMallExpressPackDetailView detailView) {
    this.rootView = rootView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public SelfMallExpressPackDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCarriageItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCarriageItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.mall_carriage_item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCarriageItemRecyclerviewBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the by-id lookups, so a null argument fails with the
    // message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // detailView is the same object as rootView. A root of any other class throws
    // ClassCastException here.
    SelfMallExpressPackDetailView detailView = (SelfMallExpressPackDetailView) rootView;

    return new MallCarriageItemRecyclerviewBinding((SelfMallExpressPackDetailView) rootView,
        detailView);
  }
}
