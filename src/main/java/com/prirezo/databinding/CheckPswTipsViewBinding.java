/*
 * Binds the check_psw_tips_view layout, a LinearLayout root with two text views, to the fields
 * allTips and warningTipText. inflate creates the layout and passes its root to bind. bind finds
 * both children by id and either returns the binding or throws with the resource name of the first
 * id it could not find.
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

public final class CheckPswTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTips;

  @NonNull
  public final TextView warningTipText;

  private CheckPswTipsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView allTips,
      @NonNull TextView warningTipText) {
    this.rootView = rootView;
    this.allTips = allTips;
    this.warningTipText = warningTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPswTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPswTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. The optional addView below is the only place it joins the
    // parent, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.check_psw_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPswTipsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing, only all_tips is reported.
      id = R.id.all_tips;
      TextView allTips = ViewBindings.findChildViewById(rootView, id);
      if (allTips == null) {
        break missingId;
      }

      // The field is called warningTipText, but the id is warning_tip_textview.
      id = R.id.warning_tip_textview;
      TextView warningTipText = ViewBindings.findChildViewById(rootView, id);
      if (warningTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CheckPswTipsViewBinding((LinearLayout) rootView, allTips, warningTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
