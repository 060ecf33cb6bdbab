/*
 * Binds a price tip layout: a LinearLayout root holding a rounded-corner tip text and a triangle
 * image. inflate creates the views from the layout resource, and bind checks both children,
 * throwing a NullPointerException that names the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class LayoutPriceTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundCornerTextView tipsText;

  @NonNull
  public final ImageView triangleImage;

  private LayoutPriceTipBinding(@NonNull LinearLayout root,
      @NonNull RoundCornerTextView tipsText, @NonNull ImageView triangleImage) {
    this.root = root;
    this.tipsText = tipsText;
    this.triangleImage = triangleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.layout_price_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceTipBinding bind(@NonNull View rootView) {
    int id;
    // The tips text is looked up before the triangle, so if both are absent the error names
    // tips_tv.
    missingId: {
      id = R.id.tips_tv;
      // The generic return type of findChildViewById lets the result go straight into a
      // RoundCornerTextView variable. A view of another type with this id would fail the cast at
      // this assignment.
      RoundCornerTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
      if (triangleImage == null) {
        break missingId;
      }

      return new LayoutPriceTipBinding((LinearLayout) rootView, tipsText, triangleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
