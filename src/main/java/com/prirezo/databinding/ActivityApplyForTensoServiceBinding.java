/*
 * Wraps the activity_apply_for_tenso_service layout, rooted at a ConstraintLayout, in a holder
 * with 28 typed child references. These are five condition rows of three TextViews each, a
 * checkbox, a button, a ScrollView, a SmartRefreshLayout, two divider views and several more texts
 * and containers. Both inflate overloads hand the inflated root to bind, which looks the children
 * up one by one in alphabetical order of their ids. bind fills the private constructor only when
 * every lookup succeeds. If one lookup fails, no holder is built and bind throws with that id's
 * resource name. The fields are final, so a binding keeps the same views for its whole life.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityApplyForTensoServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id agree_protocal_cb, whose spelling differs from this field name, so search
   * the layout by that id.
   */
  @NonNull
  public final CheckBox agreeProtocolCheck;

  @NonNull
  public final LinearLayout applyButtonRoot;

  @NonNull
  public final TextView applyServiceConditionText;

  /**
   * Conditions 1 to 5 each own three TextViews, taken from condition_N_description_tv,
   * condition_N_status_tv and condition_N_tv; the fifteen fields follow that same pattern for N
   * from 1 to 5.
   */
  @NonNull
  public final TextView condition1DescriptionText;

  @NonNull
  public final TextView condition1StatusText;

  @NonNull
  public final TextView condition1Text;

  @NonNull
  public final TextView condition2DescriptionText;

  @NonNull
  public final TextView condition2StatusText;

  @NonNull
  public final TextView condition2Text;

  @NonNull
  public final TextView condition3DescriptionText;

  @NonNull
  public final TextView condition3StatusText;

  @NonNull
  public final TextView condition3Text;

  @NonNull
  public final TextView condition4DescriptionText;

  @NonNull
  public final TextView condition4StatusText;

  @NonNull
  public final TextView condition4Text;

  @NonNull
  public final TextView condition5DescriptionText;

  @NonNull
  public final TextView condition5StatusText;

  @NonNull
  public final TextView condition5Text;

  /**
   * A ConstraintLayout found below the root by id container_root; it is a different view from the
   * private rootView although both share a class.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  /**
   * Declared as plain View, so any view class placed at divide_line binds without a cast failure;
   * toolbarDivideLine works the same way.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final ScrollView scrollRoot;

  /**
   * bind requires the view at service_button to be an AppCompatButton or subclass, else the typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton serviceButton;

  /**
   * Found by id smart_refresh_layout; the class must match this SmartRefreshLayout import or bind
   * fails on the cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tensoBusinessNoteDetailText;

  @NonNull
  public final TextView tensoBusinessNoteText;

  @NonNull
  public final View toolbarDivideLine;

  /**
   * All parameters are positional and 21 of them are TextViews, so swapping two TextView arguments
   * still compiles but silently binds fields to the wrong views; keep this order in step with the
   * call at the end of bind.
   */
  private ActivityApplyForTensoServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeProtocolCheck, @NonNull LinearLayout applyButtonRoot,
      @NonNull TextView applyServiceConditionText, @NonNull TextView condition1DescriptionText,
      @NonNull TextView condition1StatusText, @NonNull TextView condition1Text,
      @NonNull TextView condition2DescriptionText, @NonNull TextView condition2StatusText,
      @NonNull TextView condition2Text, @NonNull TextView condition3DescriptionText,
      @NonNull TextView condition3StatusText, @NonNull TextView condition3Text,
      @NonNull TextView condition4DescriptionText, @NonNull TextView condition4StatusText,
      @NonNull TextView condition4Text, @NonNull TextView condition5DescriptionText,
      @NonNull TextView condition5StatusText, @NonNull TextView condition5Text,
      @NonNull ConstraintLayout containerRoot, @NonNull View divideLine,
      @NonNull TextView protocolText, @NonNull ScrollView scrollRoot,
      @NonNull AppCompatButton serviceButton, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tensoBusinessNoteDetailText, @NonNull TextView tensoBusinessNoteText,
      @NonNull View toolbarDivideLine) {
    this.rootView = rootView;
    this.agreeProtocolCheck = agreeProtocolCheck;
    this.applyButtonRoot = applyButtonRoot;
    this.applyServiceConditionText = applyServiceConditionText;
    this.condition1DescriptionText = condition1DescriptionText;
    this.condition1StatusText = condition1StatusText;
    this.condition1Text = condition1Text;
    this.condition2DescriptionText = condition2DescriptionText;
    this.condition2StatusText = condition2StatusText;
    this.condition2Text = condition2Text;
    this.condition3DescriptionText = condition3DescriptionText;
    this.condition3StatusText = condition3StatusText;
    this.condition3Text = condition3Text;
    this.condition4DescriptionText = condition4DescriptionText;
    this.condition4StatusText = condition4StatusText;
    this.condition4Text = condition4Text;
    this.condition5DescriptionText = condition5DescriptionText;
    this.condition5StatusText = condition5StatusText;
    this.condition5Text = condition5Text;
    this.containerRoot = containerRoot;
    this.divideLine = divideLine;
    this.protocolText = protocolText;
    this.scrollRoot = scrollRoot;
    this.serviceButton = serviceButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tensoBusinessNoteDetailText = tensoBusinessNoteDetailText;
    this.tensoBusinessNoteText = tensoBusinessNoteText;
    this.toolbarDivideLine = toolbarDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForTensoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent and therefore no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForTensoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_for_tenso_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForTensoServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in alphabetical order of id name, which decides the reported id when several are
    // missing: without both protocol_tv and toolbar_divide_line, the message names protocol_tv.
    missingId: {
      // findChildViewById is generic and the assignment casts its result, so a view of the wrong
      // class at this id throws ClassCastException here rather than breaking out of the block.
      id = R.id.agree_protocal_cb;
      CheckBox agreeProtocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolCheck == null) {
        break missingId;
      }

      id = R.id.apply_button_root;
      LinearLayout applyButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonRoot == null) {
        break missingId;
      }

      id = R.id.apply_service_condition_tv;
      TextView applyServiceConditionText = ViewBindings.findChildViewById(rootView, id);
      if (applyServiceConditionText == null) {
        break missingId;
      }

      id = R.id.condition_1_description_tv;
      TextView condition1DescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (condition1DescriptionText == null) {
        break missingId;
      }

      id = R.id.condition_1_status_tv;
      TextView condition1StatusText = ViewBindings.findChildViewById(rootView, id);
      if (condition1StatusText == null) {
        break missingId;
      }

      id = R.id.condition_1_tv;
      TextView condition1Text = ViewBindings.findChildViewById(rootView, id);
      if (condition1Text == null) {
        break missingId;
      }

      id = R.id.condition_2_description_tv;
      TextView condition2DescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (condition2DescriptionText == null) {
        break missingId;
      }

      id = R.id.condition_2_status_tv;
      TextView condition2StatusText = ViewBindings.findChildViewById(rootView, id);
      if (condition2StatusText == null) {
        break missingId;
      }

      id = R.id.condition_2_tv;
      TextView condition2Text = ViewBindings.findChildViewById(rootView, id);
      if (condition2Text == null) {
        break missingId;
      }

      id = R.id.condition_3_description_tv;
      TextView condition3DescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (condition3DescriptionText == null) {
        break missingId;
      }

      id = R.id.condition_3_status_tv;
      TextView condition3StatusText = ViewBindings.findChildViewById(rootView, id);
      if (condition3StatusText == null) {
        break missingId;
      }

      id = R.id.condition_3_tv;
      TextView condition3Text = ViewBindings.findChildViewById(rootView, id);
      if (condition3Text == null) {
        break missingId;
      }

      id = R.id.condition_4_description_tv;
      TextView condition4DescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (condition4DescriptionText == null) {
        break missingId;
      }

      id = R.id.condition_4_status_tv;
      TextView condition4StatusText = ViewBindings.findChildViewById(rootView, id);
      if (condition4StatusText == null) {
        break missingId;
      }

      id = R.id.condition_4_tv;
      TextView condition4Text = ViewBindings.findChildViewById(rootView, id);
      if (condition4Text == null) {
        break missingId;
      }

      id = R.id.condition_5_description_tv;
      TextView condition5DescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (condition5DescriptionText == null) {
        break missingId;
      }

      id = R.id.condition_5_status_tv;
      TextView condition5StatusText = ViewBindings.findChildViewById(rootView, id);
      if (condition5StatusText == null) {
        break missingId;
      }

      id = R.id.condition_5_tv;
      TextView condition5Text = ViewBindings.findChildViewById(rootView, id);
      if (condition5Text == null) {
        break missingId;
      }

      // Looked up below rootView only, so this must be a descendant; the root ConstraintLayout is
      // never returned for container_root.
      id = R.id.container_root;
      ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      // Only presence matters for this View-typed lookup, since no narrower cast is applied.
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      // The view at scroll_root must be a ScrollView or subclass for the typed assignment to
      // succeed.
      id = R.id.scroll_root;
      ScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.service_button;
      AppCompatButton serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tenso_business_note_detail_tv;
      TextView tensoBusinessNoteDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tensoBusinessNoteDetailText == null) {
        break missingId;
      }

      id = R.id.tenso_business_note_tv;
      TextView tensoBusinessNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tensoBusinessNoteText == null) {
        break missingId;
      }

      id = R.id.toolbar_divide_line;
      View toolbarDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivideLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and the 28 arguments must match
      // the constructor's order exactly.
      return new ActivityApplyForTensoServiceBinding((ConstraintLayout) rootView,
          agreeProtocolCheck, applyButtonRoot, applyServiceConditionText,
          condition1DescriptionText, condition1StatusText, condition1Text,
          condition2DescriptionText, condition2StatusText, condition2Text,
          condition3DescriptionText, condition3StatusText, condition3Text,
          condition4DescriptionText, condition4StatusText, condition4Text,
          condition5DescriptionText, condition5StatusText, condition5Text, containerRoot,
          divideLine, protocolText, scrollRoot, serviceButton, smartRefreshLayout,
          tensoBusinessNoteDetailText, tensoBusinessNoteText, toolbarDivideLine);
    }
    // getResourceName maps the failing id to its package:type/entry name, and that name becomes
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
