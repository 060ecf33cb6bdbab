/*
 * Binds a ConstraintLayout-rooted dialog holding background, close and icon images, three
 * introduction texts, a confirm button, a check box, a ProgressBar with a tip text, and two
 * ConstraintLayout Group helpers. Inflation goes through bind, which resolves twelve child ids in
 * order and reuses the root itself as the layout field. It returns a holder with final fields or
 * throws a NullPointerException naming the first absent id. The root cast sits partway through the
 * lookups, so which error appears depends on where the first problem lies.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogDownloadGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDialog;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility changes the
   * views it references in the layout, not children of its own.
   */
  @NonNull
  public final Group confirmGroup;

  /**
   * Alias of rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView globalIconIv;

  /**
   * Bound to valrovik_global_introduction_tv1. The three introduction fields drop that id's
   * leading part, so search the layout by id rather than by field name.
   */
  @NonNull
  public final TextView introductionTv1;

  @NonNull
  public final TextView introductionTv2;

  @NonNull
  public final TextView introductionTv3;

  /**
   * Bound to id pb_update_progress; the field name drops the pb_ prefix.
   */
  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView progressTipTv;

  @NonNull
  public final AppCompatCheckBox readCheck;

  private DialogDownloadGlobalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDialog, @NonNull ImageView closeButton,
      @NonNull AppCompatButton confirmButton, @NonNull Group confirmGroup,
      @NonNull ConstraintLayout layout, @NonNull ImageView globalIconIv,
      @NonNull TextView introductionTv1, @NonNull TextView introductionTv2,
      @NonNull TextView introductionTv3, @NonNull ProgressBar updateProgress,
      @NonNull Group progressGroup, @NonNull TextView progressTipTv,
      @NonNull AppCompatCheckBox readCheck) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.confirmGroup = confirmGroup;
    this.layout = layout;
    this.globalIconIv = globalIconIv;
    this.introductionTv1 = introductionTv1;
    this.introductionTv2 = introductionTv2;
    this.introductionTv3 = introductionTv3;
    this.updateProgress = updateProgress;
    this.progressGroup = progressGroup;
    this.progressTipTv = progressTipTv;
    this.readCheck = readCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent then adds the root by hand, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.dialog_download_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadGlobalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The first four lookups run before the root is cast. A missing bg_dialog, close_button,
    // confirm_button or confirm_group is therefore reported as a NullPointerException even when
    // the root is not a ConstraintLayout.
    missingId: {
      id = R.id.bg_dialog;
      ImageView bgDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_group;
      Group confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      // This cast sits between lookups: a root of another type throws ClassCastException here,
      // before global_icon_iv and the later ids are queried.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.global_icon_iv;
      ImageView globalIconIv = ViewBindings.findChildViewById(rootView, id);
      if (globalIconIv == null) {
        break missingId;
      }

      id = R.id.valrovik_global_introduction_tv1;
      TextView introductionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv1 == null) {
        break missingId;
      }

      id = R.id.valrovik_global_introduction_tv2;
      TextView introductionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv2 == null) {
        break missingId;
      }

      id = R.id.valrovik_global_introduction_tv3;
      TextView introductionTv3 = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv3 == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_tip_tv;
      TextView progressTipTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTipTv == null) {
        break missingId;
      }

      id = R.id.read_check;
      AppCompatCheckBox readCheck = ViewBindings.findChildViewById(rootView, id);
      if (readCheck == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the layout field, so
      // both fields name the same view.
      return new DialogDownloadGlobalBinding((ConstraintLayout) rootView, bgDialog, closeButton,
          confirmButton, confirmGroup, layout, globalIconIv, introductionTv1, introductionTv2,
          introductionTv3, updateProgress, progressGroup, progressTipTv, readCheck);
    }
    // For a missing read_check, id is R.id.read_check and the message ends with that id's
    // package:id/read_check resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
