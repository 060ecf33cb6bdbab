/*
 * Holds typed references to the views of the activity_tenso_applyt_fo_inspection layout, so
 * callers reach its buttons, text fields and containers without their own lookups. Either inflate
 * entry point inflates the layout and hands the root to bind. bind finds each required child by ID
 * and passes them all to the private constructor. It fails fast with a NullPointerException naming
 * the first ID it cannot find, so a binding object exists only when every listed view is present.
 * Beyond these view references the instance keeps no state.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityTensoApplytFoInspectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the incoming root to this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRoot;

  @NonNull
  public final LinearLayout contrlNumLy;

  @NonNull
  public final TextView itensoApplyForInspectionPrePhotoPriceTv;

  @NonNull
  public final TextView itensoApplyForInspectionPriceTipTv;

  @NonNull
  public final Button itensoApplyForInspectionReduceAddBt;

  @NonNull
  public final Button itensoApplyForInspectionReduceBt;

  @NonNull
  public final TextView itensoApplyForInspectionReduceNumTv;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button tensoApplyForInspectionConfirmPayBtn;

  @NonNull
  public final EditText tensoApplyForInspectionDescriptionEditText;

  @NonNull
  public final TextView tensoApplyForInspectionHowUsePointTv;

  @NonNull
  public final TextView tensoApplyForInspectionPointDescriptionTv;

  @NonNull
  public final EditText tensoApplyForInspectionPointEditText;

  @NonNull
  public final TextView tensoApplyForInspectionPointTipTv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view3;

  /**
   * Private so that bind is the only way to build an instance; bind passes only views it has
   * already found, which keeps every field non-null as the annotations state.
   */
  private ActivityTensoApplytFoInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRoot, @NonNull LinearLayout contrlNumLy,
      @NonNull TextView itensoApplyForInspectionPrePhotoPriceTv,
      @NonNull TextView itensoApplyForInspectionPriceTipTv,
      @NonNull Button itensoApplyForInspectionReduceAddBt,
      @NonNull Button itensoApplyForInspectionReduceBt,
      @NonNull TextView itensoApplyForInspectionReduceNumTv, @NonNull LinearLayout linearLayout3,
      @NonNull Button tensoApplyForInspectionConfirmPayBtn,
      @NonNull EditText tensoApplyForInspectionDescriptionEditText,
      @NonNull TextView tensoApplyForInspectionHowUsePointTv,
      @NonNull TextView tensoApplyForInspectionPointDescriptionTv,
      @NonNull EditText tensoApplyForInspectionPointEditText,
      @NonNull TextView tensoApplyForInspectionPointTipTv, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView9, @NonNull View view3) {
    this.rootView = rootView;
    this.buttonRoot = buttonRoot;
    this.contrlNumLy = contrlNumLy;
    this.itensoApplyForInspectionPrePhotoPriceTv = itensoApplyForInspectionPrePhotoPriceTv;
    this.itensoApplyForInspectionPriceTipTv = itensoApplyForInspectionPriceTipTv;
    this.itensoApplyForInspectionReduceAddBt = itensoApplyForInspectionReduceAddBt;
    this.itensoApplyForInspectionReduceBt = itensoApplyForInspectionReduceBt;
    this.itensoApplyForInspectionReduceNumTv = itensoApplyForInspectionReduceNumTv;
    this.linearLayout3 = linearLayout3;
    this.tensoApplyForInspectionConfirmPayBtn = tensoApplyForInspectionConfirmPayBtn;
    this.tensoApplyForInspectionDescriptionEditText = tensoApplyForInspectionDescriptionEditText;
    this.tensoApplyForInspectionHowUsePointTv = tensoApplyForInspectionHowUsePointTv;
    this.tensoApplyForInspectionPointDescriptionTv = tensoApplyForInspectionPointDescriptionTv;
    this.tensoApplyForInspectionPointEditText = tensoApplyForInspectionPointEditText;
    this.tensoApplyForInspectionPointTipTv = tensoApplyForInspectionPointTipTv;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoApplytFoInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoApplytFoInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root,
    // which bind needs; a given parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.activity_tenso_applyt_fo_inspection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks the freshly inflated tree, so a layout lacking any listed ID throws here rather
    // than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityTensoApplytFoInspectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the error message below.
    int id;
    // Each lookup sets id first and breaks on null, so the first missing view ends the search and
    // later IDs are not checked. For example, if button_root and contrl_num_ly are found but the
    // pre-photo price TextView is not, id equals
    // R.id.itenso_apply_for_inspection_pre_photo_price_tv when control leaves the block.
    missingId: {
      id = R.id.button_root;
      // The generic result is cast to the variable's type at this assignment, so a view with this
      // ID but another class would raise ClassCastException instead of giving null.
      LinearLayout buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.contrl_num_ly;
      LinearLayout contrlNumLy = ViewBindings.findChildViewById(rootView, id);
      if (contrlNumLy == null) {
        break missingId;
      }

      id = R.id.itenso_apply_for_inspection_pre_photo_price_tv;
      TextView itensoApplyForInspectionPrePhotoPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itensoApplyForInspectionPrePhotoPriceTv == null) {
        break missingId;
      }

      id = R.id.itenso_apply_for_inspection_price_tip_tv;
      TextView itensoApplyForInspectionPriceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itensoApplyForInspectionPriceTipTv == null) {
        break missingId;
      }

      id = R.id.itenso_apply_for_inspection_reduce_add_bt;
      Button itensoApplyForInspectionReduceAddBt = ViewBindings.findChildViewById(rootView, id);
      if (itensoApplyForInspectionReduceAddBt == null) {
        break missingId;
      }

      id = R.id.itenso_apply_for_inspection_reduce_bt;
      Button itensoApplyForInspectionReduceBt = ViewBindings.findChildViewById(rootView, id);
      if (itensoApplyForInspectionReduceBt == null) {
        break missingId;
      }

      id = R.id.itenso_apply_for_inspection_reduce_num_tv;
      TextView itensoApplyForInspectionReduceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itensoApplyForInspectionReduceNumTv == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tenso_apply_for_inspection_confirm_pay_btn;
      Button tensoApplyForInspectionConfirmPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tensoApplyForInspectionConfirmPayBtn == null) {
        break missingId;
      }

      id = R.id.tenso_apply_for_inspection_description_editText;
      EditText tensoApplyForInspectionDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (tensoApplyForInspectionDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.tenso_apply_for_inspection_how_use_point_tv;
      TextView tensoApplyForInspectionHowUsePointTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoApplyForInspectionHowUsePointTv == null) {
        break missingId;
      }

      id = R.id.tenso_apply_for_inspection_point_description_tv;
      TextView tensoApplyForInspectionPointDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoApplyForInspectionPointDescriptionTv == null) {
        break missingId;
      }

      id = R.id.tenso_apply_for_inspection_point_editText;
      EditText tensoApplyForInspectionPointEditText = ViewBindings.findChildViewById(rootView, id);
      if (tensoApplyForInspectionPointEditText == null) {
        break missingId;
      }

      id = R.id.tenso_apply_for_inspection_point_tip_tv;
      TextView tensoApplyForInspectionPointTipTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoApplyForInspectionPointTipTv == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this ID satisfies the lookup.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded. The cast requires the layout root
      // to be a ConstraintLayout; any other root class throws ClassCastException here.
      return new ActivityTensoApplytFoInspectionBinding((ConstraintLayout) rootView, buttonRoot,
          contrlNumLy, itensoApplyForInspectionPrePhotoPriceTv, itensoApplyForInspectionPriceTipTv,
          itensoApplyForInspectionReduceAddBt, itensoApplyForInspectionReduceBt,
          itensoApplyForInspectionReduceNumTv, linearLayout3, tensoApplyForInspectionConfirmPayBtn,
          tensoApplyForInspectionDescriptionEditText, tensoApplyForInspectionHowUsePointTv,
          tensoApplyForInspectionPointDescriptionTv, tensoApplyForInspectionPointEditText,
          tensoApplyForInspectionPointTipTv, textView10, textView11, textView9, view3);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // (package, type and entry), so the message identifies the missing view. The local String may
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
