/*
 * Inflates the dg_product_list_pop_tip layout and keeps typed references to its LinearLayout root
 * and two TextViews. Both inflate overloads end in bind. bind looks up content_text_tv and then
 * next_tip_tv. It returns a binding only when both are found; otherwise it throws with the
 * resource name of the first one missing.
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

public final class DgProductListPopTipBinding implements ViewBinding {
  /**
   * Private and reached through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nextTipText;

  /**
   * Private, so bind is the only place instances are built, after both TextViews pass their null
   * checks.
   */
  private DgProductListPopTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView nextTipText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.nextTipText = nextTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgProductListPopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgProductListPopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the tip's own root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dg_product_list_pop_tip, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgProductListPopTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_text_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Checked second, so when both TextViews are absent, only content_text_tv is reported.
      id = R.id.next_tip_tv;
      TextView nextTipText = ViewBindings.findChildViewById(rootView, id);
      if (nextTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new DgProductListPopTipBinding((LinearLayout) rootView, contentText, nextTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.prirezo:id/next_tip_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
