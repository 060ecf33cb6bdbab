/*
 * Wraps a ConstraintLayout-rooted dialog layout containing a scroll view, content and title texts,
 * a check box, a close button, a tip text, two line views and a single-item text. Inflation always
 * routes through bind, which resolves ten child views in a fixed sequence and stops at the first
 * id not found. That id is turned into its resource name for the NullPointerException message. On
 * success every view is stored in a final public field, and the root is exposed both through
 * getRoot and as the layout field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightScrollView;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView cartDialogContent;

  @NonNull
  public final TextView cartDialogTitle;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageButton close;

  /**
   * Typed as the app's MaxHeightScrollView, so the view with id content_scroll must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightScrollView contentScroll;

  @NonNull
  public final View dialogBg;

  @NonNull
  public final TextView downTip;

  @NonNull
  public final View horizonDivideLine;

  @NonNull
  public final View horizonTopLine;

  @NonNull
  public final TextView singleItem;

  private DialogDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView cartDialogContent,
      @NonNull TextView cartDialogTitle, @NonNull CheckBox checkBox, @NonNull ImageButton close,
      @NonNull MaxHeightScrollView contentScroll, @NonNull View dialogBg, @NonNull TextView downTip,
      @NonNull View horizonDivideLine, @NonNull View horizonTopLine,
      @NonNull TextView singleItem) {
    this.rootView = rootView;
    this.layout = layout;
    this.cartDialogContent = cartDialogContent;
    this.cartDialogTitle = cartDialogTitle;
    this.checkBox = checkBox;
    this.close = close;
    this.contentScroll = contentScroll;
    this.dialogBg = dialogBg;
    this.downTip = downTip;
    this.horizonDivideLine = horizonDivideLine;
    this.horizonTopLine = horizonTopLine;
    this.singleItem = singleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child id would be found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.cart_dialog_content;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is cast to TextView on assignment, so a view of another type throws
      // ClassCastException instead of breaking out.
      TextView cartDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (cartDialogContent == null) {
        break missingId;
      }

      id = R.id.cart_dialog_title;
      TextView cartDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartDialogTitle == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      MaxHeightScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.down_tip;
      TextView downTip = ViewBindings.findChildViewById(rootView, id);
      if (downTip == null) {
        break missingId;
      }

      id = R.id.horizon_divide_line;
      View horizonDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizonDivideLine == null) {
        break missingId;
      }

      id = R.id.horizon_top_line;
      View horizonTopLine = ViewBindings.findChildViewById(rootView, id);
      if (horizonTopLine == null) {
        break missingId;
      }

      id = R.id.single_item;
      TextView singleItem = ViewBindings.findChildViewById(rootView, id);
      if (singleItem == null) {
        break missingId;
      }

      return new DialogDisclaimerBinding((ConstraintLayout) rootView, layout, cartDialogContent,
          cartDialogTitle, checkBox, close, contentScroll, dialogBg, downTip, horizonDivideLine,
          horizonTopLine, singleItem);
    }
    // Example: if check_box is absent, id holds R.id.check_box at the break, and getResourceName
    // yields the package:id/check_box form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
