/*
 * Binds the activity_photo layout to a toolbar, a text view and a Banner under a ConstraintLayout
 * root. The inflate overloads build the view tree and hand it to bind. Bind looks up each child by
 * id and builds the object only when all three are found; otherwise it throws with the name of the
 * first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.youth.banner.Banner;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner field is filled from the view with id viewPager, not from an id matching its own
   * name.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView photoTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.photoTv = photoTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params;
    // they are only set once the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photo_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.photo_tv;
      TextView photoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTv == null) {
        break missingId;
      }

      // Lookups run toolbar, text, banner, while the constructor takes banner first. If both the
      // toolbar and the banner are missing, the exception names photo_toolbar because that check
      // comes first.
      id = R.id.viewPager;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((ConstraintLayout) rootView, banner, photoTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
