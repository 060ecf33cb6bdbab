/*
 * Binds the item_site_detail_problem layout, exposing a right-side ImageView, a title LinearLayout
 * and two text views under a LinearLayout root. Both inflate overloads create the tree and pass it
 * to bind. bind resolves iv_right, ll_title, tv_text and tv_title in that order; a binding exists
 * only if all four are found, otherwise the first missing ID is reported.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemSiteDetailProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private ItemSiteDetailProblemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rightIcon, @NonNull LinearLayout titleLayout, @NonNull TextView textView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.titleLayout = titleLayout;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteDetailProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteDetailProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by addView below, so the returned binding's root
    // is the inflated view whether or not it was attached.
    View root = inflater.inflate(R.layout.item_site_detail_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteDetailProblemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. For example, with iv_right and ll_title found but
    // tv_text missing, the break leaves id at tv_text and tv_title is never searched.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the four children were checked non-null above.
      return new ItemSiteDetailProblemBinding((LinearLayout) rootView, rightIcon, titleLayout,
          textView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
