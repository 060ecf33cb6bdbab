/*
 * Binds the item_seminals layout, a LinearLayout root holding one ShapeableImageView. inflate
 * builds the tree from the layout and passes its root to bind, which finds the image by id and
 * wraps both views; if the image is absent, bind throws a NullPointerException naming its id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemSeminalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView contentSeminal;

  private ItemSeminalsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView contentSeminal) {
    this.rootView = rootView;
    this.contentSeminal = contentSeminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeminalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeminalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_seminals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeminalsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, any break here means content_seminal was not found below the root.
    missingId: {
      id = R.id.content_seminal;
      ShapeableImageView contentSeminal = ViewBindings.findChildViewById(rootView, id);
      if (contentSeminal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new ItemSeminalsBinding((LinearLayout) rootView, contentSeminal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
