/*
 * Gives typed access to the views of the group delivery detail layout. inflate builds the view
 * tree from R.layout.activity_group_delivery_detail, adds it to a parent only when asked, and
 * hands the root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first id it could not
 * find. The finished object keeps the root and each child in final fields, so it reflects the view
 * tree as it was when bind ran.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Every public field is set once there and is non-null by the time the object exists.
 */
public final class ActivityGroupDeliveryDetailBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, held as a ConstraintLayout because bind
   * casts it. A layout whose root is another type makes bind fail with ClassCastException after
   * all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final AppCompatButton canNotSendButton;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final AppCompatButton deleteGroupDeliveryButton;

  @NonNull
  public final AppCompatButton expressSendButton;

  @NonNull
  public final AppCompatButton faceSendButton;

  @NonNull
  public final TextView leftCountsText;

  @NonNull
  public final AppCompatButton operateButton;

  @NonNull
  public final FrameLayout operateFrame;

  @NonNull
  public final TextView operateMasterClosedText;

  @NonNull
  public final TextView operateText1;

  @NonNull
  public final TextView operateText2;

  @NonNull
  public final LinearLayout newFunctionLayout;

  @NonNull
  public final RelativeLayout oldFunctionLayout;

  @NonNull
  public final TabLayout titleTabLayout;

  /**
   * Parameters follow bind's lookup order, not field order, and several share a type: four
   * TextViews and five AppCompatButtons. A swapped argument therefore still compiles and silently
   * wires a field to the wrong view, so bind's call and this signature must be kept in step.
   */
  private ActivityGroupDeliveryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager contentPager, @NonNull TabLayout titleTabLayout,
      @NonNull AppCompatButton operateButton, @NonNull FrameLayout operateFrame,
      @NonNull TextView operateMasterClosedText, @NonNull TextView operateText1,
      @NonNull TextView operateText2, @NonNull CheckBox allCheck,
      @NonNull AppCompatButton canNotSendButton, @NonNull AppCompatButton deleteGroupDeliveryButton,
      @NonNull AppCompatButton expressSendButton, @NonNull AppCompatButton faceSendButton,
      @NonNull TextView leftCountsText, @NonNull LinearLayout newFunctionLayout,
      @NonNull RelativeLayout oldFunctionLayout) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.canNotSendButton = canNotSendButton;
    this.contentPager = contentPager;
    this.deleteGroupDeliveryButton = deleteGroupDeliveryButton;
    this.expressSendButton = expressSendButton;
    this.faceSendButton = faceSendButton;
    this.leftCountsText = leftCountsText;
    this.operateButton = operateButton;
    this.operateFrame = operateFrame;
    this.operateMasterClosedText = operateMasterClosedText;
    this.operateText1 = operateText1;
    this.operateText2 = operateText2;
    this.newFunctionLayout = newFunctionLayout;
    this.oldFunctionLayout = oldFunctionLayout;
    this.titleTabLayout = titleTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top of the bound tree; every other field is one of its descendants, found under
    // it by bind.
    return rootView;
  }

  @NonNull
  public static ActivityGroupDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so LayoutInflater creates no LayoutParams
    // for it from the layout's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind must receive the root. The parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_group_delivery_detail, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDeliveryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id checked decides the message when several views are absent. For example, if
      // both the pager and the tab layout are missing, the exception names only the pager's id.
      id = R.id.activity_gd_content_vp;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.activity_gd_title_tablayout;
      TabLayout titleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_group_delivery_detail_oprate_btn;
      AppCompatButton operateButton = ViewBindings.findChildViewById(rootView, id);
      if (operateButton == null) {
        break missingId;
      }

      id = R.id.activity_group_delivery_detail_oprate_fl;
      FrameLayout operateFrame = ViewBindings.findChildViewById(rootView, id);
      if (operateFrame == null) {
        break missingId;
      }

      id = R.id.activity_group_delivery_detail_oprate_master_closed_tv;
      TextView operateMasterClosedText = ViewBindings.findChildViewById(rootView, id);
      if (operateMasterClosedText == null) {
        break missingId;
      }

      id = R.id.activity_group_delivery_detail_oprate_tv_1;
      TextView operateText1 = ViewBindings.findChildViewById(rootView, id);
      if (operateText1 == null) {
        break missingId;
      }

      id = R.id.activity_group_delivery_detail_oprate_tv_2;
      TextView operateText2 = ViewBindings.findChildViewById(rootView, id);
      if (operateText2 == null) {
        break missingId;
      }

      id = R.id.all_check;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.can_not_send;
      AppCompatButton canNotSendButton = ViewBindings.findChildViewById(rootView, id);
      if (canNotSendButton == null) {
        break missingId;
      }

      id = R.id.delete_group_delivery_btn;
      AppCompatButton deleteGroupDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroupDeliveryButton == null) {
        break missingId;
      }

      id = R.id.express_send;
      AppCompatButton expressSendButton = ViewBindings.findChildViewById(rootView, id);
      if (expressSendButton == null) {
        break missingId;
      }

      id = R.id.face_send;
      AppCompatButton faceSendButton = ViewBindings.findChildViewById(rootView, id);
      if (faceSendButton == null) {
        break missingId;
      }

      id = R.id.group_delivery_left_counts_tv;
      TextView leftCountsText = ViewBindings.findChildViewById(rootView, id);
      if (leftCountsText == null) {
        break missingId;
      }

      id = R.id.new_function;
      LinearLayout newFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFunctionLayout == null) {
        break missingId;
      }

      id = R.id.old_function;
      RelativeLayout oldFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldFunctionLayout == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so all arguments meet @NonNull. The cast
      // still requires the layout root to be a ConstraintLayout.
      return new ActivityGroupDeliveryDetailBinding((ConstraintLayout) rootView, contentPager,
          titleTabLayout, operateButton, operateFrame, operateMasterClosedText, operateText1,
          operateText2, allCheck, canNotSendButton, deleteGroupDeliveryButton, expressSendButton,
          faceSendButton, leftCountsText, newFunctionLayout, oldFunctionLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing tab layout
    // therefore yields a message ending in id/activity_gd_title_tablayout rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws rather than returning null, a layout that lacks any required view fails
    // at binding time instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
