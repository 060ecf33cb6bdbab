/*
 * Holds typed references to the views of the close-account layout, so callers reach each widget
 * without repeated lookups. Instances come only from bind: either the caller passes an existing
 * view tree, or an inflate overload builds the tree from R.layout.activity_close_account and then
 * calls bind. bind resolves twenty child views by ID in a fixed order and throws on the first one
 * absent, so every field of a returned instance is set. getRoot hands back the top
 * ConstraintLayout for attaching the layout to a window or parent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ActivityCloseAccountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type fixes the cast in bind, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideLine;

  @NonNull
  public final TextView closeAccountAboutTips;

  @NonNull
  public final TextView closeAccountConfirmTips;

  @NonNull
  public final TextView closeAccountConfirmTips2;

  @NonNull
  public final CheckBox confirmTipsCheckbox;

  /**
   * Bound from close_account_confirm_tips_checkbox_ll. Several field names here differ from their
   * IDs, so search by ID when the layout changes.
   */
  @NonNull
  public final LinearLayout confirmTipsCheckboxContainer;

  @NonNull
  public final RoundCornerTextView commitCloseRequestButton;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and similar changes to the views
   * it references, not a container for them.
   */
  @NonNull
  public final Group commitGroup;

  @NonNull
  public final AppCompatButton confirmCloseAccountButton;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout editBackground;

  @NonNull
  public final ScrollView logOutTipScrollRoot;

  @NonNull
  public final Space masaEnterSpace;

  @NonNull
  public final ImageView masaImage;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final Space spaceForBottom;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundCornerTextView whiteBackground;

  private ActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideLine, @NonNull TextView closeAccountAboutTips,
      @NonNull TextView closeAccountConfirmTips, @NonNull TextView closeAccountConfirmTips2,
      @NonNull CheckBox confirmTipsCheckbox, @NonNull LinearLayout confirmTipsCheckboxContainer,
      @NonNull RoundCornerTextView commitCloseRequestButton, @NonNull Group commitGroup,
      @NonNull AppCompatButton confirmCloseAccountButton, @NonNull EditText edit,
      @NonNull FrameLayout editBackground, @NonNull ScrollView logOutTipScrollRoot,
      @NonNull Space masaEnterSpace, @NonNull ImageView masaImage, @NonNull TextView serviceTv,
      @NonNull Space spaceForBottom, @NonNull TextView starTv,
      @NonNull ConstraintLayout titleRoot, @NonNull TextView titleTv,
      @NonNull RoundCornerTextView whiteBackground) {
    this.rootView = rootView;
    this.buttonGuideLine = buttonGuideLine;
    this.closeAccountAboutTips = closeAccountAboutTips;
    this.closeAccountConfirmTips = closeAccountConfirmTips;
    this.closeAccountConfirmTips2 = closeAccountConfirmTips2;
    this.confirmTipsCheckbox = confirmTipsCheckbox;
    this.confirmTipsCheckboxContainer = confirmTipsCheckboxContainer;
    this.commitCloseRequestButton = commitCloseRequestButton;
    this.commitGroup = commitGroup;
    this.confirmCloseAccountButton = confirmCloseAccountButton;
    this.edit = edit;
    this.editBackground = editBackground;
    this.logOutTipScrollRoot = logOutTipScrollRoot;
    this.masaEnterSpace = masaEnterSpace;
    this.masaImage = masaImage;
    this.serviceTv = serviceTv;
    this.spaceForBottom = spaceForBottom;
    this.starTv = starTv;
    this.titleRoot = titleRoot;
    this.titleTv = titleTv;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachToRoot
    // stays false. With true, the inflater would return the parent rather than the layout root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup that finds nothing breaks straight to the throw, and only a full pass returns.
    // The order therefore decides which ID is reported: if both edit and title_tv are absent, the
    // message names edit.
    missingId: {
      id = R.id.button_guide_line;
      // findChildViewById searches the descendants of rootView. The assigned type must match the
      // view's actual class, or the assignment fails with a ClassCastException.
      Guideline buttonGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideLine == null) {
        break missingId;
      }

      id = R.id.close_account_about_tips;
      TextView closeAccountAboutTips = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountAboutTips == null) {
        break missingId;
      }

      id = R.id.close_account_confirm_tips;
      TextView closeAccountConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountConfirmTips == null) {
        break missingId;
      }

      id = R.id.close_account_confirm_tips_2;
      TextView closeAccountConfirmTips2 = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountConfirmTips2 == null) {
        break missingId;
      }

      id = R.id.close_account_confirm_tips_checkbox;
      CheckBox confirmTipsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmTipsCheckbox == null) {
        break missingId;
      }

      id = R.id.close_account_confirm_tips_checkbox_ll;
      LinearLayout confirmTipsCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmTipsCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.commit_close_request_button;
      RoundCornerTextView commitCloseRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (commitCloseRequestButton == null) {
        break missingId;
      }

      id = R.id.commit_group;
      Group commitGroup = ViewBindings.findChildViewById(rootView, id);
      if (commitGroup == null) {
        break missingId;
      }

      id = R.id.confirm_close_account_button;
      AppCompatButton confirmCloseAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCloseAccountButton == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_background;
      FrameLayout editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.log_out_tip_scroll_root;
      ScrollView logOutTipScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (logOutTipScrollRoot == null) {
        break missingId;
      }

      id = R.id.masa_enter_space;
      Space masaEnterSpace = ViewBindings.findChildViewById(rootView, id);
      if (masaEnterSpace == null) {
        break missingId;
      }

      id = R.id.masa_image;
      ImageView masaImage = ViewBindings.findChildViewById(rootView, id);
      if (masaImage == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.space_for_bottom;
      Space spaceForBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceForBottom == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.title_root;
      ConstraintLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.white_background;
      RoundCornerTextView whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws here, even when all twenty children were found.
      return new ActivityCloseAccountBinding((ConstraintLayout) rootView, buttonGuideLine,
          closeAccountAboutTips, closeAccountConfirmTips, closeAccountConfirmTips2,
          confirmTipsCheckbox, confirmTipsCheckboxContainer, commitCloseRequestButton, commitGroup,
          confirmCloseAccountButton, edit, editBackground, logOutTipScrollRoot, masaEnterSpace,
          masaImage, serviceTv, spaceForBottom, starTv, titleRoot, titleTv, whiteBackground);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads delegate to bind, so they can throw this exception as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
