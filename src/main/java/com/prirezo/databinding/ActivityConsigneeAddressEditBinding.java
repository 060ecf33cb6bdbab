/*
 * Binds the consignee address edit layout, a ConstraintLayout tree that holds several EditText
 * inputs, an area TextView with an arrow image, a SwitchButton, a delete TextView, a save Button,
 * a toolbar with title, six line views and a set of container views. inflate builds the tree and
 * always ends in bind. bind resolves all 27 child ids one after another and only then calls the
 * private constructor, so an instance never holds a null view. Callers work with the form through
 * the public fields and use getRoot as the top view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

public final class ActivityConsigneeAddressEditBinding implements ViewBinding {
  /**
   * Top element of the layout; it is typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding stays tied to the single view
   * tree it was built from; inflate again to get a fresh set of views.
   */
  @NonNull
  public final EditText activityConsigneeAddressEditAddressEt;

  @NonNull
  public final TextView activityConsigneeAddressEditAreaTv;

  @NonNull
  public final EditText activityConsigneeAddressEditCellphoneEt;

  @NonNull
  public final EditText activityConsigneeAddressEditCodeEt;

  /**
   * Typed as a SwitchButton, not a platform CheckBox, whatever the Cb suffix suggests.
   */
  @NonNull
  public final SwitchButton activityConsigneeAddressEditDefaultCb;

  /**
   * Bound as a plain TextView, although its name ends in Btn.
   */
  @NonNull
  public final TextView activityConsigneeAddressEditDeleteBtn;

  @NonNull
  public final EditText activityConsigneeAddressEditNameEt;

  @NonNull
  public final EditText activityConsigneeAddressEditPhoneEt;

  @NonNull
  public final TextView addressAreaTitle;

  @NonNull
  public final LinearLayout addressRoot;

  @NonNull
  public final ConstraintLayout areaRoot;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarTitle;

  @NonNull
  public final FrameLayout confirmRoot;

  /**
   * line1 to line6 are bound as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final LinearLayout mobilePhoneRoot;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final LinearLayout phoneRoot;

  @NonNull
  public final LinearLayout postalRoot;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RelativeLayout setDefaultRoot;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view; its argument order must match the call in bind.
   */
  private ActivityConsigneeAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityConsigneeAddressEditAddressEt,
      @NonNull TextView activityConsigneeAddressEditAreaTv,
      @NonNull EditText activityConsigneeAddressEditCellphoneEt,
      @NonNull EditText activityConsigneeAddressEditCodeEt,
      @NonNull SwitchButton activityConsigneeAddressEditDefaultCb,
      @NonNull TextView activityConsigneeAddressEditDeleteBtn,
      @NonNull EditText activityConsigneeAddressEditNameEt,
      @NonNull EditText activityConsigneeAddressEditPhoneEt, @NonNull TextView addressAreaTitle,
      @NonNull LinearLayout addressRoot, @NonNull ConstraintLayout areaRoot,
      @NonNull ImageView arrow, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonToolbarTitle, @NonNull FrameLayout confirmRoot,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull LinearLayout mobilePhoneRoot,
      @NonNull LinearLayout nameRoot, @NonNull LinearLayout phoneRoot,
      @NonNull LinearLayout postalRoot, @NonNull Button saveBtn,
      @NonNull RelativeLayout setDefaultRoot) {
    // These are plain assignments only; no view is touched or configured while binding.
    this.rootView = rootView;
    this.activityConsigneeAddressEditAddressEt = activityConsigneeAddressEditAddressEt;
    this.activityConsigneeAddressEditAreaTv = activityConsigneeAddressEditAreaTv;
    this.activityConsigneeAddressEditCellphoneEt = activityConsigneeAddressEditCellphoneEt;
    this.activityConsigneeAddressEditCodeEt = activityConsigneeAddressEditCodeEt;
    this.activityConsigneeAddressEditDefaultCb = activityConsigneeAddressEditDefaultCb;
    this.activityConsigneeAddressEditDeleteBtn = activityConsigneeAddressEditDeleteBtn;
    this.activityConsigneeAddressEditNameEt = activityConsigneeAddressEditNameEt;
    this.activityConsigneeAddressEditPhoneEt = activityConsigneeAddressEditPhoneEt;
    this.addressAreaTitle = addressAreaTitle;
    this.addressRoot = addressRoot;
    this.areaRoot = areaRoot;
    this.arrow = arrow;
    this.commonToolbar = commonToolbar;
    this.commonToolbarTitle = commonToolbarTitle;
    this.confirmRoot = confirmRoot;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.mobilePhoneRoot = mobilePhoneRoot;
    this.nameRoot = nameRoot;
    this.phoneRoot = phoneRoot;
    this.postalRoot = postalRoot;
    this.saveBtn = saveBtn;
    this.setDefaultRoot = setDefaultRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view bind received, typed as ConstraintLayout rather than the View declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityConsigneeAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: there is no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsigneeAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this inflater call and attaching happens just after via
    // addView, so the returned root is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.activity_consignee_address_edit, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityConsigneeAddressEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed sequence. If both the address input and the save button were
      // missing, only activity_consignee_address_edit_address_et would be named, because the first
      // break ends the search.
      id = R.id.activity_consignee_address_edit_address_et;
      // findChildViewById infers its return type from the variable. A view of another class under
      // this id therefore fails with ClassCastException on assignment, instead of falling through
      // to the missing-id error.
      EditText activityConsigneeAddressEditAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditAddressEt == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_area_tv;
      TextView activityConsigneeAddressEditAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditAreaTv == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_cellphone_et;
      EditText activityConsigneeAddressEditCellphoneEt = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditCellphoneEt == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_code_et;
      EditText activityConsigneeAddressEditCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditCodeEt == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_default_cb;
      SwitchButton activityConsigneeAddressEditDefaultCb = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditDefaultCb == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_delete_btn;
      TextView activityConsigneeAddressEditDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditDeleteBtn == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_name_et;
      EditText activityConsigneeAddressEditNameEt = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditNameEt == null) {
        break missingId;
      }

      id = R.id.activity_consignee_address_edit_phone_et;
      EditText activityConsigneeAddressEditPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (activityConsigneeAddressEditPhoneEt == null) {
        break missingId;
      }

      id = R.id.address_area_title;
      TextView addressAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressAreaTitle == null) {
        break missingId;
      }

      id = R.id.address_root;
      LinearLayout addressRoot = ViewBindings.findChildViewById(rootView, id);
      if (addressRoot == null) {
        break missingId;
      }

      id = R.id.area_root;
      ConstraintLayout areaRoot = ViewBindings.findChildViewById(rootView, id);
      if (areaRoot == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // common_toolbar and common_toolbar_title are the same ids that
      // ActivityConsigneeAddressListBinding binds, with the same Toolbar and TextView types.
      id = R.id.common_toolbar;
      // The search starts at rootView's children, so an id that sits only on the root itself would
      // not be found.
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.confirm_root;
      FrameLayout confirmRoot = ViewBindings.findChildViewById(rootView, id);
      if (confirmRoot == null) {
        break missingId;
      }

      // Each of line_1 to line_6 is required on its own. Dropping any one from the layout makes
      // bind throw, with the message ending in that name, e.g. id/line_4.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.mobile_phone_root;
      LinearLayout mobilePhoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneRoot == null) {
        break missingId;
      }

      id = R.id.name_root;
      LinearLayout nameRoot = ViewBindings.findChildViewById(rootView, id);
      if (nameRoot == null) {
        break missingId;
      }

      id = R.id.phone_root;
      LinearLayout phoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (phoneRoot == null) {
        break missingId;
      }

      id = R.id.postal_root;
      LinearLayout postalRoot = ViewBindings.findChildViewById(rootView, id);
      if (postalRoot == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // This is the last lookup; a missing set_default_root is reported only once every earlier id
      // has been found.
      id = R.id.set_default_root;
      RelativeLayout setDefaultRoot = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultRoot == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityConsigneeAddressEditBinding((ConstraintLayout) rootView,
          activityConsigneeAddressEditAddressEt, activityConsigneeAddressEditAreaTv,
          activityConsigneeAddressEditCellphoneEt, activityConsigneeAddressEditCodeEt,
          activityConsigneeAddressEditDefaultCb, activityConsigneeAddressEditDeleteBtn,
          activityConsigneeAddressEditNameEt, activityConsigneeAddressEditPhoneEt, addressAreaTitle,
          addressRoot, areaRoot, arrow, commonToolbar, commonToolbarTitle, confirmRoot, line1, line2,
          line3, line4, line5, line6, mobilePhoneRoot, nameRoot, phoneRoot, postalRoot, saveBtn,
          setDefaultRoot);
    }
    // For a missing save button, getResourceName turns the int R.id.save_btn into its full
    // package:id/save_btn form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
