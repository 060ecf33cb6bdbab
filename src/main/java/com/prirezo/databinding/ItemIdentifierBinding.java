/*
 * Gives typed access to the fourteen named child views of the item_identifier layout, whose root
 * is a RelativeLayout. Both inflate overloads create the tree and pass it to bind. bind looks the
 * views up one at a time in a fixed order, stops at the first that is absent and throws with that
 * view's resource name. Only when every lookup succeeds does bind call the private constructor, so
 * no instance holds a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemIdentifierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View _divideLine;

  @NonNull
  public final RelativeLayout bottomFun;

  @NonNull
  public final TextView codeIdentifier;

  /**
   * A CheckBox, so its checked state can be read or set directly through this field.
   */
  @NonNull
  public final CheckBox defaultFlag;

  @NonNull
  public final RelativeLayout defaultSelect;

  @NonNull
  public final TextView modifyIdentification;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton nextStepIdentifierIb;

  @NonNull
  public final LinearLayout nextStepIdentifierRoot;

  @NonNull
  public final TextView nextStepIdentifierTv;

  @NonNull
  public final TextView refineStatusIdentifier;

  @NonNull
  public final TextView reviewStatusTc;

  @NonNull
  public final TextView titleIdentifier;

  @NonNull
  public final TextView unbind;

  /**
   * Parameters arrive in the same order as bind's lookups; with this many TextView parameters,
   * swapping two of them would still compile but wire the wrong views.
   */
  private ItemIdentifierBinding(@NonNull RelativeLayout rootView, @NonNull View _divideLine,
      @NonNull RelativeLayout bottomFun, @NonNull TextView codeIdentifier,
      @NonNull CheckBox defaultFlag, @NonNull RelativeLayout defaultSelect,
      @NonNull TextView modifyIdentification, @NonNull TextView name,
      @NonNull ImageButton nextStepIdentifierIb,
      @NonNull LinearLayout nextStepIdentifierRoot, @NonNull TextView nextStepIdentifierTv,
      @NonNull TextView refineStatusIdentifier, @NonNull TextView reviewStatusTc,
      @NonNull TextView titleIdentifier, @NonNull TextView unbind) {
    this.rootView = rootView;
    this._divideLine = _divideLine;
    this.bottomFun = bottomFun;
    this.codeIdentifier = codeIdentifier;
    this.defaultFlag = defaultFlag;
    this.defaultSelect = defaultSelect;
    this.modifyIdentification = modifyIdentification;
    this.name = name;
    this.nextStepIdentifierIb = nextStepIdentifierIb;
    this.nextStepIdentifierRoot = nextStepIdentifierRoot;
    this.nextStepIdentifierTv = nextStepIdentifierTv;
    this.refineStatusIdentifier = refineStatusIdentifier;
    this.reviewStatusTc = reviewStatusTc;
    this.titleIdentifier = titleIdentifier;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater; the view is added by the addView below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_identifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentifierBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id equal to the view that was
    // missing; for example, if name and unbind are both absent, the six lookups before name
    // succeed, name fails, the message names name, and unbind is never looked up.
    missingId: {
      id = R.id._divide_line;
      View _divideLine = ViewBindings.findChildViewById(rootView, id);
      if (_divideLine == null) {
        break missingId;
      }

      id = R.id.bottom_fun;
      RelativeLayout bottomFun = ViewBindings.findChildViewById(rootView, id);
      if (bottomFun == null) {
        break missingId;
      }

      id = R.id.code_identifier;
      TextView codeIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (codeIdentifier == null) {
        break missingId;
      }

      id = R.id.default_flag;
      CheckBox defaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (defaultFlag == null) {
        break missingId;
      }

      id = R.id.default_select;
      RelativeLayout defaultSelect = ViewBindings.findChildViewById(rootView, id);
      if (defaultSelect == null) {
        break missingId;
      }

      id = R.id.modify_identification;
      TextView modifyIdentification = ViewBindings.findChildViewById(rootView, id);
      if (modifyIdentification == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_step_identifier_ib;
      ImageButton nextStepIdentifierIb = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIdentifierIb == null) {
        break missingId;
      }

      id = R.id.next_step_identifier_root;
      LinearLayout nextStepIdentifierRoot = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIdentifierRoot == null) {
        break missingId;
      }

      id = R.id.next_step_identifier_tv;
      TextView nextStepIdentifierTv = ViewBindings.findChildViewById(rootView, id);
      if (nextStepIdentifierTv == null) {
        break missingId;
      }

      id = R.id.refine_status_identifier;
      TextView refineStatusIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (refineStatusIdentifier == null) {
        break missingId;
      }

      id = R.id.review_status_tc;
      TextView reviewStatusTc = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatusTc == null) {
        break missingId;
      }

      id = R.id.title_identifier;
      TextView titleIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (titleIdentifier == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast assumes the layout
      // root is a RelativeLayout.
      return new ItemIdentifierBinding((RelativeLayout) rootView, _divideLine, bottomFun,
          codeIdentifier, defaultFlag, defaultSelect, modifyIdentification, name, nextStepIdentifierIb,
          nextStepIdentifierRoot, nextStepIdentifierTv, refineStatusIdentifier, reviewStatusTc,
          titleIdentifier, unbind);
    }
    // Runs only after a break; getResourceName turns the missing numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
