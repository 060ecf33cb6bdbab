/*
 * Binds the loading layout, a LinearLayout root holding an animated image view and a text view,
 * into typed fields. Both inflate overloads end in bind. bind finds the two children in order and
 * throws an exception naming the first one that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.prirezo.R;

public final class ViewMasaLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.gif_image_view and typed as SimpleDraweeView, so a view of another class with
   * that id fails with ClassCastException at the lookup.
   */
  @NonNull
  public final SimpleDraweeView gifImageView;

  @NonNull
  public final TextView loadingText;

  private ViewMasaLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView gifImageView, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMasaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMasaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, so the returned view is the layout's own root. Attaching
    // happens only in the addView below.
    View root = inflater.inflate(R.layout.view_masa_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMasaLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each missing view breaks out before construction. For example, if gif_image_view is absent,
    // id keeps that value, tv_loading is never searched, and the message names gif_image_view.
    missingId: {
      id = R.id.gif_image_view;
      SimpleDraweeView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewMasaLoadingBinding((LinearLayout) rootView, gifImageView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
