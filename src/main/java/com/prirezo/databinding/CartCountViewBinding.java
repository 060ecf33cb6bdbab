/*
 * Gives typed access to the three text views of the cart_count_view layout, so callers need no
 * repeated id lookups. A binding comes either from inflate, which builds the layout and hands its
 * root to bind, or from calling bind directly on a root that is already inflated. bind resolves
 * each child id in turn and either returns a fully filled instance or throws. All fields are final
 * and are set once by the private constructor, so an instance never holds a missing view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CartCountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartCountViewCountTv;

  @NonNull
  public final TextView cartCountViewDecreaseTv;

  @NonNull
  public final TextView cartCountViewIncreaseTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private CartCountViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cartCountViewCountTv,
      @NonNull TextView cartCountViewDecreaseTv, @NonNull TextView cartCountViewIncreaseTv) {
    this.rootView = rootView;
    this.cartCountViewCountTv = cartCountViewCountTv;
    this.cartCountViewDecreaseTv = cartCountViewDecreaseTv;
    this.cartCountViewIncreaseTv = cartCountViewIncreaseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static CartCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attaching
    // separately keeps the returned value as the inflated root rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cart_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCountViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, so only the first missing id
    // in the order count, decrease, increase is reported, and later ids are not checked.
    missingId: {
      id = R.id.cart_count_view_count_tv;
      TextView cartCountViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCountViewCountTv == null) {
        break missingId;
      }

      id = R.id.cart_count_view_decrease_tv;
      TextView cartCountViewDecreaseTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCountViewDecreaseTv == null) {
        break missingId;
      }

      id = R.id.cart_count_view_increase_tv;
      TextView cartCountViewIncreaseTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCountViewIncreaseTv == null) {
        break missingId;
      }

      return new CartCountViewBinding((LinearLayout) rootView, cartCountViewCountTv,
          cartCountViewDecreaseTv, cartCountViewIncreaseTv);
    }
    // Example: if the decrease view is absent, id still holds R.id.cart_count_view_decrease_tv and
    // the message ends with "<package>:id/cart_count_view_decrease_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
