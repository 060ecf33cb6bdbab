/*
 * Binds the fragment_cart_new layout, exposing its LinearLayout root both through getRoot and as
 * contentCart, plus one required ViewPager. bind does a single lookup and throws with the pager's
 * resource name if it is missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;

public final class FragmentCartNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from a cast of the root in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout contentCart;

  @NonNull
  public final ViewPager cartPager;

  private FragmentCartNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentCart, @NonNull ViewPager cartPager) {
    this.rootView = rootView;
    this.contentCart = contentCart;
    this.cartPager = cartPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_cart_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before the pager
      // lookup runs.
      LinearLayout contentCart = (LinearLayout) rootView;

      id = R.id.cart_pager;
      ViewPager cartPager = ViewBindings.findChildViewById(rootView, id);
      if (cartPager == null) {
        break missingId;
      }

      return new FragmentCartNewBinding((LinearLayout) rootView, contentCart, cartPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
