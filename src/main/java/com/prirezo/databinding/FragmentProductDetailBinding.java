/*
 * Holds the one view that the fragment_product_detail layout must contain, a LinearLayout inside a
 * ScrollView root, so callers can fill it without their own lookup. The inflate methods build the
 * layout and pass it to bind, which either returns a binding with both references set or throws
 * naming the missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout detailRootLayout;

  private FragmentProductDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout detailRootLayout) {
    this.rootView = rootView;
    this.detailRootLayout = detailRootLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id fragment_product_detail_root_ll is bound to a field named detailRootLayout, so
      // searching the code for the id's name will not turn up the field.
      id = R.id.fragment_product_detail_root_ll;
      LinearLayout detailRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailRootLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose root is of another type throws
      // ClassCastException here.
      return new FragmentProductDetailBinding((ScrollView) rootView, detailRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
