/*
 * Binds the activity_guide_confing layout, whose root is a LinearLayout, and exposes its
 * NestedScrollView and a SwitchButton from the kyleduo switchbutton library. inflate inflates the
 * layout and hands it to bind, which checks scroll first and then switch_guide, and throws for the
 * first of them that is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

public final class ActivityGuideConfingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwitchButton switchGuide;

  private ActivityGuideConfingBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scroll, @NonNull SwitchButton switchGuide) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.switchGuide = switchGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideConfingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideConfingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so root stays the layout root even when a parent is given; parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.activity_guide_confing, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideConfingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With two lookups, a tree missing both views reports only scroll, because scroll is checked
    // first.
    missingId: {
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switch_guide;
      SwitchButton switchGuide = ViewBindings.findChildViewById(rootView, id);
      if (switchGuide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityGuideConfingBinding((LinearLayout) rootView, scroll, switchGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
