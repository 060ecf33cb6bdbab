/*
 * Binds the dialog_protocol_detail layout to typed fields under a ConstraintLayout root, among
 * them two custom views from com.prirezo.ui.customviews. inflate builds the tree and passes it to
 * bind, which looks up nine required children one after another and builds the binding only when
 * all of them exist. After construction the instance simply exposes those views plus getRoot. A
 * missing child aborts with a NullPointerException that names it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightScrollView;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class DialogProtocolDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerTextView acceptProtocolButton;

  @NonNull
  public final ImageView bottomBgIv;

  @NonNull
  public final TextView briefPointsTv;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView goCompleteProtocolTv;

  @NonNull
  public final ImageView masaGirl;

  @NonNull
  public final ImageView masaIconIv;

  @NonNull
  public final TextView notAcceptButton;

  @NonNull
  public final MaxHeightScrollView partProtocolScroll;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private DialogProtocolDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTextView acceptProtocolButton, @NonNull ImageView bottomBgIv,
      @NonNull TextView briefPointsTv, @NonNull ImageView dialogBg,
      @NonNull TextView goCompleteProtocolTv, @NonNull ImageView masaGirl,
      @NonNull ImageView masaIconIv, @NonNull TextView notAcceptButton,
      @NonNull MaxHeightScrollView partProtocolScroll) {
    this.rootView = rootView;
    this.acceptProtocolButton = acceptProtocolButton;
    this.bottomBgIv = bottomBgIv;
    this.briefPointsTv = briefPointsTv;
    this.dialogBg = dialogBg;
    this.goCompleteProtocolTv = goCompleteProtocolTv;
    this.masaGirl = masaGirl;
    this.masaIconIv = masaIconIv;
    this.notAcceptButton = notAcceptButton;
    this.partProtocolScroll = partProtocolScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout parameters for the root, while the
    // false flag leaves adding it to the addView call.
    View root = inflater.inflate(R.layout.dialog_protocol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolDetailBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, so the code after the labeled block can report the one
    // that failed.
    int id;
    missingId: {
      id = R.id.accept_protocol_button;
      // The assignment to a concrete type casts the found view; if the view under this ID has
      // another class, a ClassCastException occurs here rather than the missing-view error.
      RoundCornerTextView acceptProtocolButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptProtocolButton == null) {
        break missingId;
      }

      id = R.id.bottom_bg_iv;
      ImageView bottomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgIv == null) {
        break missingId;
      }

      id = R.id.brief_points_tv;
      TextView briefPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (briefPointsTv == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.go_complete_protocol_tv;
      TextView goCompleteProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (goCompleteProtocolTv == null) {
        break missingId;
      }

      id = R.id.masa_girl;
      ImageView masaGirl = ViewBindings.findChildViewById(rootView, id);
      if (masaGirl == null) {
        break missingId;
      }

      id = R.id.masa_icon_iv;
      ImageView masaIconIv = ViewBindings.findChildViewById(rootView, id);
      if (masaIconIv == null) {
        break missingId;
      }

      id = R.id.not_accept_button;
      TextView notAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (notAcceptButton == null) {
        break missingId;
      }

      id = R.id.part_protocol_scroll;
      MaxHeightScrollView partProtocolScroll = ViewBindings.findChildViewById(rootView, id);
      if (partProtocolScroll == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new DialogProtocolDetailBinding((ConstraintLayout) rootView, acceptProtocolButton,
          bottomBgIv, briefPointsTv, dialogBg, goCompleteProtocolTv, masaGirl, masaIconIv,
          notAcceptButton, partProtocolScroll);
    }
    // Lookups run in declaration order and stop at the first gap: if both dialog_bg and masa_girl
    // are missing, only dialog_bg is reported, since its check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
