/*
 * Holds typed references to the views of R.layout.view_community_bottom_replier, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up seven
 * children by ID in a fixed order and throws NullPointerException naming the first one it cannot
 * find. Two children are ShineButtons from the app's customviews package and are cast directly, so
 * the views under those IDs must be of that type.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ShineButton;

public final class ViewCommunityBottomReplierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Cast to ShineButton, so a view of another type under collect_btn throws ClassCastException
   * during bind rather than the missing-ID error.
   */
  @NonNull
  public final ShineButton collectButton;

  @NonNull
  public final RelativeLayout collectRoot;

  @NonNull
  public final TextView inputBlank;

  @NonNull
  public final ShineButton praiseButton;

  @NonNull
  public final LinearLayout praiseRoot;

  @NonNull
  public final TextView praiseText;

  private ViewCommunityBottomReplierBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout bottomSheet,
      @NonNull ShineButton collectButton, @NonNull RelativeLayout collectRoot,
      @NonNull TextView inputBlank, @NonNull ShineButton praiseButton,
      @NonNull LinearLayout praiseRoot, @NonNull TextView praiseText) {
    this.rootView = rootView;
    this.container = container;
    this.bottomSheet = bottomSheet;
    this.collectButton = collectButton;
    this.collectRoot = collectRoot;
    this.inputBlank = inputBlank;
    this.praiseButton = praiseButton;
    this.praiseRoot = praiseRoot;
    this.praiseText = praiseText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityBottomReplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityBottomReplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build the root's layout params; attaching happens below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_community_bottom_replier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityBottomReplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.bottom_sheet;
      // Each lookup stores its ID in id before searching, so a break leaves id on the missing
      // view's ID for the message below.
      LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      ShineButton collectButton = (ShineButton) ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collect_root;
      RelativeLayout collectRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectRoot == null) {
        break missingId;
      }

      id = R.id.input_blank;
      TextView inputBlank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputBlank == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      ShineButton praiseButton = (ShineButton) ViewBindings.findChildViewById(rootView, id);
      if (praiseButton == null) {
        break missingId;
      }

      id = R.id.praise_root;
      LinearLayout praiseRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (praiseRoot == null) {
        break missingId;
      }

      id = R.id.text_praise;
      TextView praiseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      return new ViewCommunityBottomReplierBinding((RelativeLayout) rootView, container,
          bottomSheet, collectButton, collectRoot, inputBlank, praiseButton, praiseRoot,
          praiseText);
    }
    // Reached only through a break; resolves the missing numeric ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
