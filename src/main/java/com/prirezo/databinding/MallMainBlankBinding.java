/*
 * Holds references to the four required views of the mall_main_blank layout, whose root is a
 * LinearLayout. Either inflate overload passes the inflated root to bind. bind searches for the
 * ShapeableImageView, AutoPollRecyclerView, TextView and FrameLayout in that order, throws naming
 * the first one absent, and otherwise builds an instance holding them all.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.customviews.AutoPollRecyclerView;

public final class MallMainBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView aBanner;

  @NonNull
  public final AutoPollRecyclerView blankProduct;

  @NonNull
  public final TextView blankTitle;

  @NonNull
  public final FrameLayout rootA;

  /**
   * Private constructor, called only from bind with four non-null views.
   */
  private MallMainBlankBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView aBanner, @NonNull AutoPollRecyclerView blankProduct,
      @NonNull TextView blankTitle, @NonNull FrameLayout rootA) {
    this.rootView = rootView;
    this.aBanner = aBanner;
    this.blankProduct = blankProduct;
    this.blankTitle = blankTitle;
    this.rootA = rootA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMainBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMainBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, returns the layout root
    // instead of parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_main_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMainBlankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block. Only a complete set returns from
    // inside it.
    missingId: {
      id = R.id.a_banner;
      ShapeableImageView aBanner = ViewBindings.findChildViewById(rootView, id);
      if (aBanner == null) {
        break missingId;
      }

      // Searched only if a_banner was found. Missing views are reported one at a time, earliest
      // first.
      id = R.id.blank_product;
      AutoPollRecyclerView blankProduct = ViewBindings.findChildViewById(rootView, id);
      if (blankProduct == null) {
        break missingId;
      }

      id = R.id.blank_title;
      TextView blankTitle = ViewBindings.findChildViewById(rootView, id);
      if (blankTitle == null) {
        break missingId;
      }

      // The last lookup. If only this FrameLayout is absent, id holds R.id.root_a at the break,
      // and the message ends in id/root_a.
      id = R.id.root_a;
      FrameLayout rootA = ViewBindings.findChildViewById(rootView, id);
      if (rootA == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all four
      // children were found.
      return new MallMainBlankBinding((LinearLayout) rootView, aBanner, blankProduct, blankTitle,
          rootA);
    }
    // getResourceName supplies the readable package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
