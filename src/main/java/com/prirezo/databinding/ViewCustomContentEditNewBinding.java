/*
 * Binds a layout inflated from R.layout.view_custom_content_edit_new to 25 typed view references
 * plus its LinearLayout root, so callers reach child views through fields instead of repeated id
 * lookups. Both inflate overloads create the view tree and pass it to bind, which resolves every
 * id in a fixed order. If any view is missing, bind throws rather than returning a partial object.
 * Because of that, every public field of a returned instance is non-null. The fields are final and
 * set once, so callers share the same view objects for the life of the binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewCustomContentEditNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed LinearLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chinaUserInstructionsRoot;

  @NonNull
  public final CheckBox confirmInstructionCheckBox;

  @NonNull
  public final ConstraintLayout gridTitleHasBorderLayout;

  @NonNull
  public final LinearLayout gridTitleHasNotBorderLayout;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final LinearLayout introductionLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final CheckBox needToKnowCheckBox;

  @NonNull
  public final LinearLayout needToKnowLayout;

  @NonNull
  public final TextView needToKnowText;

  @NonNull
  public final TextView specialText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView addRowText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout contentRootLayout;

  @NonNull
  public final ConstraintLayout editConstraintLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final LinearLayout showListLayout;

  @NonNull
  public final LinearLayout showListTitleLayout;

  @NonNull
  public final TextView editTitleText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView helpTipImage;

  /**
   * Private, so bind is the only way to build an instance; it passes values only after all 25
   * lookups have succeeded.
   */
  private ViewCustomContentEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chinaUserInstructionsRoot, @NonNull CheckBox confirmInstructionCheckBox,
      @NonNull ConstraintLayout gridTitleHasBorderLayout,
      @NonNull LinearLayout gridTitleHasNotBorderLayout, @NonNull TextView instructionsText,
      @NonNull LinearLayout introductionLayout, @NonNull View lineTop,
      @NonNull CheckBox needToKnowCheckBox, @NonNull LinearLayout needToKnowLayout,
      @NonNull TextView needToKnowText, @NonNull TextView specialText, @NonNull TextView title1Text,
      @NonNull TextView title2Text, @NonNull TextView addRowText, @NonNull TextView cancelText,
      @NonNull LinearLayout contentRootLayout, @NonNull ConstraintLayout editConstraintLayout,
      @NonNull TextView remarkText, @NonNull TextView resetText, @NonNull TextView saveText,
      @NonNull LinearLayout showListLayout, @NonNull LinearLayout showListTitleLayout,
      @NonNull TextView editTitleText, @NonNull TextView editText,
      @NonNull ImageView helpTipImage) {
    this.rootView = rootView;
    this.chinaUserInstructionsRoot = chinaUserInstructionsRoot;
    this.confirmInstructionCheckBox = confirmInstructionCheckBox;
    this.gridTitleHasBorderLayout = gridTitleHasBorderLayout;
    this.gridTitleHasNotBorderLayout = gridTitleHasNotBorderLayout;
    this.instructionsText = instructionsText;
    this.introductionLayout = introductionLayout;
    this.lineTop = lineTop;
    this.needToKnowCheckBox = needToKnowCheckBox;
    this.needToKnowLayout = needToKnowLayout;
    this.needToKnowText = needToKnowText;
    this.specialText = specialText;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.addRowText = addRowText;
    this.cancelText = cancelText;
    this.contentRootLayout = contentRootLayout;
    this.editConstraintLayout = editConstraintLayout;
    this.remarkText = remarkText;
    this.resetText = resetText;
    this.saveText = saveText;
    this.showListLayout = showListLayout;
    this.showListTitleLayout = showListTitleLayout;
    this.editTitleText = editTitleText;
    this.editText = editText;
    this.helpTipImage = helpTipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, so views added or changed through it show up in
    // the tree that the fields point into.
    return rootView;
  }

  @NonNull
  public static ViewCustomContentEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout
    // root's layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomContentEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams type applies, but attachToParent is forced false
    // here. Attaching is done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.view_custom_content_edit_new, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null; the
      // one-argument overload always passes false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomContentEditNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return at its end. Control then
    // falls to the exception code below with id still set to the view that was not found.
    missingId: {
      // Lookups run in the order written, so when several ids are absent only the first one in
      // this sequence is reported. For example, if the first seven succeed and
      // need_to_know_checkbox is missing, the message names that entry.
      id = R.id.china_user_instructions_root;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches; a view whose class differs from the declared type fails with a
      // ClassCastException at assignment.
      LinearLayout chinaUserInstructionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (chinaUserInstructionsRoot == null) {
        break missingId;
      }

      id = R.id.confirm_instruction_cb;
      CheckBox confirmInstructionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmInstructionCheckBox == null) {
        break missingId;
      }

      id = R.id.grid_title_has_bord_cl;
      // Both this ConstraintLayout and the LinearLayout looked up next are required, so the layout
      // must contain both ids even if only one is shown at a time.
      ConstraintLayout gridTitleHasBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridTitleHasBorderLayout == null) {
        break missingId;
      }

      id = R.id.grid_title_has_not_bord_cl;
      LinearLayout gridTitleHasNotBorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridTitleHasNotBorderLayout == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.introduction_ly;
      LinearLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.line_top;
      // Declared as plain View, so this id matches any view class in the layout without a cast
      // failure.
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.need_to_know_checkbox;
      CheckBox needToKnowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowCheckBox == null) {
        break missingId;
      }

      id = R.id.need_to_know_ly;
      LinearLayout needToKnowLayout = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowLayout == null) {
        break missingId;
      }

      id = R.id.need_to_know_textview;
      TextView needToKnowText = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowText == null) {
        break missingId;
      }

      id = R.id.special_tv;
      TextView specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_add_row_tv;
      TextView addRowText = ViewBindings.findChildViewById(rootView, id);
      if (addRowText == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_cancle_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_content_root_ll;
      LinearLayout contentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRootLayout == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_cy;
      ConstraintLayout editConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (editConstraintLayout == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_remark_tv;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_reset_tv;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_save_tv;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_ll;
      LinearLayout showListLayout = ViewBindings.findChildViewById(rootView, id);
      if (showListLayout == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_title_ll;
      LinearLayout showListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (showListTitleLayout == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_title_tv;
      TextView editTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editTitleText == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_tv;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.view_custom_content_help_tip_iv;
      // This is the last required lookup; reaching the return below means all 25 ids resolved.
      ImageView helpTipImage = ViewBindings.findChildViewById(rootView, id);
      if (helpTipImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // every child lookup succeeded.
      return new ViewCustomContentEditNewBinding((LinearLayout) rootView,
          chinaUserInstructionsRoot, confirmInstructionCheckBox, gridTitleHasBorderLayout,
          gridTitleHasNotBorderLayout, instructionsText, introductionLayout, lineTop,
          needToKnowCheckBox, needToKnowLayout, needToKnowText, specialText, title1Text,
          title2Text, addRowText, cancelText, contentRootLayout, editConstraintLayout, remarkText,
          resetText, saveText, showListLayout, showListTitleLayout, editTitleText, editText,
          helpTipImage);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, not as a
    // null return, so callers never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
