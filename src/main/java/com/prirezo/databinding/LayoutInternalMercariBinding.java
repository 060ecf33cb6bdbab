/*
 * Binds the layout_internal_mercari layout. Under a FrameLayout root it holds an ImageView,
 * collection_iv, and the app's zoomable PinchImageView. Both inflate paths end in bind. bind finds
 * the two children in order, then builds the binding, or throws with the resource name of
 * whichever was missing first.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.PinchImageView;

public final class LayoutInternalMercariBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final PinchImageView mercariIntroduction;

  private LayoutInternalMercariBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView collectionIv, @NonNull PinchImageView mercariIntroduction) {
    this.rootView = rootView;
    this.collectionIv = collectionIv;
    this.mercariIntroduction = mercariIntroduction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternalMercariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternalMercariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attaching happens through addView
    // below. So attachToParent true needs a real parent.
    View root = inflater.inflate(R.layout.layout_internal_mercari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternalMercariBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // collection_iv is checked before mercari_introduction. If both are missing, only
    // collection_iv is reported. Each lookup is cast to its field type, so a view with a matching
    // id but the wrong class throws ClassCastException, not the missing-view error.
    missingId: {
      id = R.id.collection_iv;
      ImageView collectionIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.mercari_introduction;
      PinchImageView mercariIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (mercariIntroduction == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. getRoot later returns it with that type.
      return new LayoutInternalMercariBinding((FrameLayout) rootView, collectionIv,
          mercariIntroduction);
    }
    // This line is reached only by break, with id set to the missing child. Its full resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
