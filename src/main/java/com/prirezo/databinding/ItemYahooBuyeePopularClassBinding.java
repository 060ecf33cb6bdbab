/*
 * Binds a FrameLayout item whose only required child is one TextView. Either inflate overload
 * creates the layout and passes its root to bind, which finds the text view by ID and throws,
 * naming the ID, if it is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemYahooBuyeePopularClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child held; bind requires it to exist before an instance is built.
   */
  @NonNull
  public final TextView text;

  private ItemYahooBuyeePopularClassBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooBuyeePopularClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooBuyeePopularClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated FrameLayout; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_yahoo_buyee_popular_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooBuyeePopularClassBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // With a single lookup, id is always R.id.text whenever the block exits early.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemYahooBuyeePopularClassBinding((FrameLayout) rootView, text);
    }
    // Builds the message from the full resource name of the text ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
