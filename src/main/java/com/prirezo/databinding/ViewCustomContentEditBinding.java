/*
 * Maps the view_custom_content_edit layout to typed references: one final field for each of its 23
 * required child views, plus the LinearLayout root. Both inflate overloads inflate the layout and
 * then pass the root to bind, and callers can also call bind directly on a root they already have.
 * bind looks up every child id in a fixed order. It either returns a fully populated binding or
 * throws, so a caller never sees a binding with a null view. After the private constructor sets
 * the fields, nothing changes them.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewCustomContentEditBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is the same object that was passed to bind, cast to
   * LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child views are public final fields, so callers read them directly. Each field keeps the
   * view found at bind time, so replacing a view in the hierarchy later is not reflected here.
   */
  @NonNull
  public final LinearLayout chinaUserInstructionsRoot;

  @NonNull
  public final CheckBox confirmInstructionCb;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final CheckBox needToKnowCheckbox;

  @NonNull
  public final LinearLayout needToKnowLy;

  @NonNull
  public final TextView needToKnowTextview;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView viewCustomContentEditCancleTv;

  @NonNull
  public final LinearLayout viewCustomContentEditContentRootLl;

  @NonNull
  public final EditText viewCustomContentEditListContentEt;

  @NonNull
  public final EditText viewCustomContentEditListCountEt;

  @NonNull
  public final LinearLayout viewCustomContentEditListLl;

  @NonNull
  public final EditText viewCustomContentEditListPriceEt;

  @NonNull
  public final LinearLayout viewCustomContentEditLl;

  @NonNull
  public final TextView viewCustomContentEditRemarkTv;

  @NonNull
  public final TextView viewCustomContentEditResetTv;

  @NonNull
  public final TextView viewCustomContentEditSaveTv;

  @NonNull
  public final TextView viewCustomContentEditShowListContentTv;

  @NonNull
  public final TextView viewCustomContentEditShowListCountTv;

  @NonNull
  public final LinearLayout viewCustomContentEditShowListLl;

  @NonNull
  public final TextView viewCustomContentEditShowListPriceTv;

  @NonNull
  public final TextView viewCustomContentEditTitleTv;

  @NonNull
  public final TextView viewCustomContentEditTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   * The argument order must match the call in bind exactly: many arguments share the TextView or
   * LinearLayout type, so two swapped arguments would still compile.
   */
  private ViewCustomContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chinaUserInstructionsRoot, @NonNull CheckBox confirmInstructionCb,
      @NonNull TextView instructionsTv, @NonNull CheckBox needToKnowCheckbox,
      @NonNull LinearLayout needToKnowLy, @NonNull TextView needToKnowTextview,
      @NonNull TextView textView6, @NonNull TextView viewCustomContentEditCancleTv,
      @NonNull LinearLayout viewCustomContentEditContentRootLl,
      @NonNull EditText viewCustomContentEditListContentEt,
      @NonNull EditText viewCustomContentEditListCountEt,
      @NonNull LinearLayout viewCustomContentEditListLl,
      @NonNull EditText viewCustomContentEditListPriceEt,
      @NonNull LinearLayout viewCustomContentEditLl, @NonNull TextView viewCustomContentEditRemarkTv,
      @NonNull TextView viewCustomContentEditResetTv, @NonNull TextView viewCustomContentEditSaveTv,
      @NonNull TextView viewCustomContentEditShowListContentTv,
      @NonNull TextView viewCustomContentEditShowListCountTv,
      @NonNull LinearLayout viewCustomContentEditShowListLl,
      @NonNull TextView viewCustomContentEditShowListPriceTv,
      @NonNull TextView viewCustomContentEditTitleTv, @NonNull TextView viewCustomContentEditTv) {
    // Only assignments happen here, with no checks, because bind has already rejected any missing
    // view before calling this.
    this.rootView = rootView;
    this.chinaUserInstructionsRoot = chinaUserInstructionsRoot;
    this.confirmInstructionCb = confirmInstructionCb;
    this.instructionsTv = instructionsTv;
    this.needToKnowCheckbox = needToKnowCheckbox;
    this.needToKnowLy = needToKnowLy;
    this.needToKnowTextview = needToKnowTextview;
    this.textView6 = textView6;
    this.viewCustomContentEditCancleTv = viewCustomContentEditCancleTv;
    this.viewCustomContentEditContentRootLl = viewCustomContentEditContentRootLl;
    this.viewCustomContentEditListContentEt = viewCustomContentEditListContentEt;
    this.viewCustomContentEditListCountEt = viewCustomContentEditListCountEt;
    this.viewCustomContentEditListLl = viewCustomContentEditListLl;
    this.viewCustomContentEditListPriceEt = viewCustomContentEditListPriceEt;
    this.viewCustomContentEditLl = viewCustomContentEditLl;
    this.viewCustomContentEditRemarkTv = viewCustomContentEditRemarkTv;
    this.viewCustomContentEditResetTv = viewCustomContentEditResetTv;
    this.viewCustomContentEditSaveTv = viewCustomContentEditSaveTv;
    this.viewCustomContentEditShowListContentTv = viewCustomContentEditShowListContentTv;
    this.viewCustomContentEditShowListCountTv = viewCustomContentEditShowListCountTv;
    this.viewCustomContentEditShowListLl = viewCustomContentEditShowListLl;
    this.viewCustomContentEditShowListPriceTv = viewCustomContentEditShowListPriceTv;
    this.viewCustomContentEditTitleTv = viewCustomContentEditTitleTv;
    this.viewCustomContentEditTv = viewCustomContentEditTv;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to LinearLayout, a covariant override that
   * lets callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's XML layout_ attributes are therefore
   * not turned into LayoutParams, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ViewCustomContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewCustomContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. A non-null parent still lets
    // LayoutInflater build the root's LayoutParams from the XML, and the attach then happens
    // explicitly below.
    View root = inflater.inflate(R.layout.view_custom_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the returned object wraps the same root that now
    // sits inside parent.
    return bind(root);
  }

  /**
   * Accepts a root built anywhere, provided it contains all 23 ids. The first id that cannot be
   * found, in the order below, ends the method with an exception.
   */
  @NonNull
  public static ViewCustomContentEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // A labeled block used as a forward jump. Any missing view breaks to the error path after the
    // block, and the block itself can only end in the return.
    missingId: {
      // Each step assigns id before its lookup. So when several views are missing, the first
      // absent one in this sequence is the one reported.
      id = R.id.china_user_instructions_root;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. A view of the wrong class is different: it throws ClassCastException on assignment
      // instead of taking the break.
      LinearLayout chinaUserInstructionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (chinaUserInstructionsRoot == null) {
        break missingId;
      }

      id = R.id.confirm_instruction_cb;
      CheckBox confirmInstructionCb = ViewBindings.findChildViewById(rootView, id);
      if (confirmInstructionCb == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.need_to_know_checkbox;
      CheckBox needToKnowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowCheckbox == null) {
        break missingId;
      }

      id = R.id.need_to_know_ly;
      LinearLayout needToKnowLy = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowLy == null) {
        break missingId;
      }

      id = R.id.need_to_know_textview;
      TextView needToKnowTextview = ViewBindings.findChildViewById(rootView, id);
      if (needToKnowTextview == null) {
        break missingId;
      }

      // Every lookup is required, even for views a caller may never touch. A single missing id
      // fails the whole bind.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_cancle_tv;
      TextView viewCustomContentEditCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditCancleTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_content_root_ll;
      LinearLayout viewCustomContentEditContentRootLl = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditContentRootLl == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_list_content_et;
      EditText viewCustomContentEditListContentEt = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditListContentEt == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_list_count_et;
      EditText viewCustomContentEditListCountEt = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditListCountEt == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_list_ll;
      LinearLayout viewCustomContentEditListLl = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditListLl == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_list_price_et;
      EditText viewCustomContentEditListPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditListPriceEt == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_ll;
      LinearLayout viewCustomContentEditLl = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditLl == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_remark_tv;
      TextView viewCustomContentEditRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditRemarkTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_reset_tv;
      TextView viewCustomContentEditResetTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditResetTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_save_tv;
      TextView viewCustomContentEditSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditSaveTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_content_tv;
      TextView viewCustomContentEditShowListContentTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListContentTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_count_tv;
      TextView viewCustomContentEditShowListCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListCountTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_ll;
      LinearLayout viewCustomContentEditShowListLl = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListLl == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_show_list_price_tv;
      TextView viewCustomContentEditShowListPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditShowListPriceTv == null) {
        break missingId;
      }

      id = R.id.view_custom_content_edit_title_tv;
      TextView viewCustomContentEditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditTitleTv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all 23 child views were
      // found.
      id = R.id.view_custom_content_edit_tv;
      TextView viewCustomContentEditTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomContentEditTv == null) {
        break missingId;
      }

      // The cast here means a root of any type other than LinearLayout throws ClassCastException,
      // even when every child id is present.
      return new ViewCustomContentEditBinding((LinearLayout) rootView, chinaUserInstructionsRoot,
          confirmInstructionCb, instructionsTv, needToKnowCheckbox, needToKnowLy,
          needToKnowTextview, textView6, viewCustomContentEditCancleTv,
          viewCustomContentEditContentRootLl, viewCustomContentEditListContentEt,
          viewCustomContentEditListCountEt, viewCustomContentEditListLl,
          viewCustomContentEditListPriceEt, viewCustomContentEditLl, viewCustomContentEditRemarkTv,
          viewCustomContentEditResetTv, viewCustomContentEditSaveTv,
          viewCustomContentEditShowListContentTv, viewCustomContentEditShowListCountTv,
          viewCustomContentEditShowListLl, viewCustomContentEditShowListPriceTv,
          viewCustomContentEditTitleTv, viewCustomContentEditTv);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the view. For example, a failed textView6 lookup reports the name of R.id.textView6.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a checked exception.
    // Callers that want to handle binding failure must catch that type, and no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
