/*
 * Wraps the layout_gd_manage_order layout, a LinearLayout root with one LinearLayout child,
 * container_product, in an object that holds both views as final fields. Every inflate call ends
 * in bind, and bind can also take a root inflated elsewhere. bind finds the child first, and only
 * then calls the private constructor, so every instance holds non-null views.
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

import com.prirezo.R;

public final class LayoutGdManageOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerProduct;

  private LayoutGdManageOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerProduct) {
    this.rootView = rootView;
    this.containerProduct = containerProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdManageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdManageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. The addView call below does the attaching, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_gd_manage_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdManageOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block has only one way out other than the return: a break when the lookup finds
    // nothing. After the break, id still holds the id that failed.
    missingId: {
      id = R.id.container_product;
      LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      return new LayoutGdManageOrderBinding((LinearLayout) rootView, containerProduct);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its full
    // resource name, so the exception message ends in something like id/container_product, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
