/*
 * Gives typed access to the single ImageView in the item_child_domain_layout layout, which has a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind either returns
 * the binding or throws, naming the id it could not find.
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

public final class ItemChildDomainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the id: the lookup uses R.id.item_child_domain_iv, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView childDomainImage;

  private ItemChildDomainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childDomainImage) {
    this.rootView = rootView;
    this.childDomainImage = childDomainImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildDomainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildDomainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching happens below so that bind receives the
    // inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_domain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildDomainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With only one lookup, the throw below can only ever report item_child_domain_iv.
    missingId: {
      id = R.id.item_child_domain_iv;
      ImageView childDomainImage = ViewBindings.findChildViewById(rootView, id);
      if (childDomainImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the lookup has succeeded; a layout with a
      // different root class throws ClassCastException.
      return new ItemChildDomainLayoutBinding((LinearLayout) rootView, childDomainImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
