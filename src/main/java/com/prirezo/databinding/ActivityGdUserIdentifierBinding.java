/*
 * Gives typed access to the child views of the activity_gd_user_identifier layout, whose root is a
 * LinearLayout, so callers do not have to look each one up themselves. Either inflate overload
 * builds the view tree and passes its root to bind. bind searches for every required id in a fixed
 * order and builds the binding only when all of them are found. The first id that cannot be found
 * stops the search and is reported in a NullPointerException naming that resource, so no partly
 * filled binding is ever returned. Every field is final and is set once by the private
 * constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

/**
 * Each public field is non-null once an instance exists, because bind never calls the constructor
 * while any lookup has returned null.
 */
public final class ActivityGdUserIdentifierBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addCartIdRoot;

  /**
   * The binding only locates this RecyclerView; it shows no items until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView availableIdentificationList;

  @NonNull
  public final ImageView deleteNegative;

  @NonNull
  public final ImageView deletePositive;

  @NonNull
  public final TextView errorExampleTitle;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView gdIdentifyCardIdTitle;

  @NonNull
  public final TextView gdIdentifyNameTitle;

  @NonNull
  public final TextView groupDeliveryLeaderIdentificationTipTv;

  @NonNull
  public final ConstraintLayout identifierMsgRoot;

  @NonNull
  public final TextView identifyFirstStepTitle;

  @NonNull
  public final TextView identifySecondStepTitle;

  /**
   * A NestedScrollView accepts only one direct child, so any form content added under it in the
   * layout has to sit inside a single container.
   */
  @NonNull
  public final NestedScrollView mainForm;

  @NonNull
  public final ShapeableImageView negativeBackground;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so hiding this
   * field can hide other views along with it.
   */
  @NonNull
  public final Group negativeBackgroundGroup;

  @NonNull
  public final TextView negativeHelp;

  @NonNull
  public final ImageView negativeImage;

  @NonNull
  public final Group negativeImageGroup;

  @NonNull
  public final ShapeableImageView negativeMasa;

  @NonNull
  public final ConstraintLayout negativeRoot;

  @NonNull
  public final ShapeableImageView positiveBackground;

  @NonNull
  public final Group positiveBackgroundGroup;

  @NonNull
  public final TextView positiveHelp;

  @NonNull
  public final ImageView positiveImage;

  /**
   * Like the other Group fields, visibility set here applies to the views the Group references,
   * not only to the Group itself.
   */
  @NonNull
  public final Group positiveImageGroup;

  @NonNull
  public final ShapeableImageView positiveMasa;

  @NonNull
  public final ConstraintLayout positiveRoot;

  @NonNull
  public final TextView stepHint;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Setting visibility on submitGroup changes every view the Group references, which may include
   * submit.
   */
  @NonNull
  public final Group submitGroup;

  @NonNull
  public final TextView valueIdentifierName;

  @NonNull
  public final TextView valueIdentifierNo;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views. The
   * 32 arguments follow the same order as the lookups in bind. Many of them share a type, such as
   * the TextViews, so swapping two of them would still compile and would quietly attach a field to
   * the wrong view.
   */
  private ActivityGdUserIdentifierBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addCartIdRoot, @NonNull RecyclerView availableIdentificationList,
      @NonNull ImageView deleteNegative, @NonNull ImageView deletePositive,
      @NonNull TextView errorExampleTitle, @NonNull TextView errorMsg,
      @NonNull TextView gdIdentifyCardIdTitle, @NonNull TextView gdIdentifyNameTitle,
      @NonNull TextView groupDeliveryLeaderIdentificationTipTv,
      @NonNull ConstraintLayout identifierMsgRoot, @NonNull TextView identifyFirstStepTitle,
      @NonNull TextView identifySecondStepTitle, @NonNull NestedScrollView mainForm,
      @NonNull ShapeableImageView negativeBackground, @NonNull Group negativeBackgroundGroup,
      @NonNull TextView negativeHelp, @NonNull ImageView negativeImage,
      @NonNull Group negativeImageGroup, @NonNull ShapeableImageView negativeMasa,
      @NonNull ConstraintLayout negativeRoot, @NonNull ShapeableImageView positiveBackground,
      @NonNull Group positiveBackgroundGroup, @NonNull TextView positiveHelp,
      @NonNull ImageView positiveImage, @NonNull Group positiveImageGroup,
      @NonNull ShapeableImageView positiveMasa, @NonNull ConstraintLayout positiveRoot,
      @NonNull TextView stepHint, @NonNull AppCompatButton submit, @NonNull Group submitGroup,
      @NonNull TextView valueIdentifierName, @NonNull TextView valueIdentifierNo) {
    this.rootView = rootView;
    this.addCartIdRoot = addCartIdRoot;
    this.availableIdentificationList = availableIdentificationList;
    this.deleteNegative = deleteNegative;
    this.deletePositive = deletePositive;
    this.errorExampleTitle = errorExampleTitle;
    this.errorMsg = errorMsg;
    this.gdIdentifyCardIdTitle = gdIdentifyCardIdTitle;
    this.gdIdentifyNameTitle = gdIdentifyNameTitle;
    this.groupDeliveryLeaderIdentificationTipTv = groupDeliveryLeaderIdentificationTipTv;
    this.identifierMsgRoot = identifierMsgRoot;
    this.identifyFirstStepTitle = identifyFirstStepTitle;
    this.identifySecondStepTitle = identifySecondStepTitle;
    this.mainForm = mainForm;
    this.negativeBackground = negativeBackground;
    this.negativeBackgroundGroup = negativeBackgroundGroup;
    this.negativeHelp = negativeHelp;
    this.negativeImage = negativeImage;
    this.negativeImageGroup = negativeImageGroup;
    this.negativeMasa = negativeMasa;
    this.negativeRoot = negativeRoot;
    this.positiveBackground = positiveBackground;
    this.positiveBackgroundGroup = positiveBackgroundGroup;
    this.positiveHelp = positiveHelp;
    this.positiveImage = positiveImage;
    this.positiveImageGroup = positiveImageGroup;
    this.positiveMasa = positiveMasa;
    this.positiveRoot = positiveRoot;
    this.stepHint = stepHint;
    this.submit = submit;
    this.submitGroup = submitGroup;
    this.valueIdentifierName = valueIdentifierName;
    this.valueIdentifierNo = valueIdentifierNo;
  }

  /**
   * Returns the LinearLayout at the top of the layout; this is the view to attach or to pass to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element have no
   * parent to resolve against. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityGdUserIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityGdUserIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false even when attaching. With true,
    // LayoutInflater.inflate returns the parent instead of the new view, and bind needs the
    // layout's own root. Passing parent still lets the root's layout parameters be built for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_gd_user_identifier, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if bind then throws for a missing view,
      // the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each search looks among its descendants, and the
   * final cast requires a LinearLayout. A view of any other type passes every lookup and then
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static ActivityGdUserIdentifierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and go straight to the
    // error path, with id still holding the id of the failed search. Example: if add_cart_id_root
    // and submit are both absent, the first check breaks with id equal to R.id.add_cart_id_root,
    // so only that view is named.
    missingId: {
      // id is assigned before each search so that, at a break, it always names the view that was
      // just looked for and not one that was found earlier.
      id = R.id.add_cart_id_root;
      // findChildViewById returns a generic type. If a view with this id exists but has a
      // different class, the failure is a ClassCastException on this assignment rather than the
      // null check below.
      ConstraintLayout addCartIdRoot = ViewBindings.findChildViewById(rootView, id);
      if (addCartIdRoot == null) {
        break missingId;
      }

      id = R.id.available_identification_list;
      RecyclerView availableIdentificationList = ViewBindings.findChildViewById(rootView, id);
      if (availableIdentificationList == null) {
        break missingId;
      }

      id = R.id.delete_negative;
      ImageView deleteNegative = ViewBindings.findChildViewById(rootView, id);
      if (deleteNegative == null) {
        break missingId;
      }

      id = R.id.delete_positive;
      ImageView deletePositive = ViewBindings.findChildViewById(rootView, id);
      if (deletePositive == null) {
        break missingId;
      }

      id = R.id.error_example_title;
      TextView errorExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorExampleTitle == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.gd_identify_card_id_title;
      TextView gdIdentifyCardIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdIdentifyCardIdTitle == null) {
        break missingId;
      }

      id = R.id.gd_identify_name_title;
      TextView gdIdentifyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdIdentifyNameTitle == null) {
        break missingId;
      }

      id = R.id.group_delivery_leader_identification_tip_tv;
      TextView groupDeliveryLeaderIdentificationTipTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryLeaderIdentificationTipTv == null) {
        break missingId;
      }

      id = R.id.identifier_msg_root;
      ConstraintLayout identifierMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (identifierMsgRoot == null) {
        break missingId;
      }

      id = R.id.identify_first_step_title;
      TextView identifyFirstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (identifyFirstStepTitle == null) {
        break missingId;
      }

      id = R.id.identify_second_step_title;
      TextView identifySecondStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (identifySecondStepTitle == null) {
        break missingId;
      }

      id = R.id.main_form;
      NestedScrollView mainForm = ViewBindings.findChildViewById(rootView, id);
      if (mainForm == null) {
        break missingId;
      }

      id = R.id.negative_background;
      ShapeableImageView negativeBackground = ViewBindings.findChildViewById(rootView, id);
      if (negativeBackground == null) {
        break missingId;
      }

      // A Group is looked up like any other view, so it has to carry this id in the layout even
      // though it draws nothing itself.
      id = R.id.negative_background_group;
      Group negativeBackgroundGroup = ViewBindings.findChildViewById(rootView, id);
      if (negativeBackgroundGroup == null) {
        break missingId;
      }

      id = R.id.negative_help;
      TextView negativeHelp = ViewBindings.findChildViewById(rootView, id);
      if (negativeHelp == null) {
        break missingId;
      }

      id = R.id.negative_image;
      ImageView negativeImage = ViewBindings.findChildViewById(rootView, id);
      if (negativeImage == null) {
        break missingId;
      }

      id = R.id.negative_image_group;
      Group negativeImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (negativeImageGroup == null) {
        break missingId;
      }

      id = R.id.negative_masa;
      ShapeableImageView negativeMasa = ViewBindings.findChildViewById(rootView, id);
      if (negativeMasa == null) {
        break missingId;
      }

      id = R.id.negative_root;
      ConstraintLayout negativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (negativeRoot == null) {
        break missingId;
      }

      id = R.id.positive_background;
      ShapeableImageView positiveBackground = ViewBindings.findChildViewById(rootView, id);
      if (positiveBackground == null) {
        break missingId;
      }

      id = R.id.positive_background_group;
      Group positiveBackgroundGroup = ViewBindings.findChildViewById(rootView, id);
      if (positiveBackgroundGroup == null) {
        break missingId;
      }

      id = R.id.positive_help;
      TextView positiveHelp = ViewBindings.findChildViewById(rootView, id);
      if (positiveHelp == null) {
        break missingId;
      }

      id = R.id.positive_image;
      ImageView positiveImage = ViewBindings.findChildViewById(rootView, id);
      if (positiveImage == null) {
        break missingId;
      }

      id = R.id.positive_image_group;
      Group positiveImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (positiveImageGroup == null) {
        break missingId;
      }

      id = R.id.positive_masa;
      ShapeableImageView positiveMasa = ViewBindings.findChildViewById(rootView, id);
      if (positiveMasa == null) {
        break missingId;
      }

      id = R.id.positive_root;
      ConstraintLayout positiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (positiveRoot == null) {
        break missingId;
      }

      id = R.id.step_hint;
      TextView stepHint = ViewBindings.findChildViewById(rootView, id);
      if (stepHint == null) {
        break missingId;
      }

      // The button is required like every other view here; if the layout lacks it, the
      // NullPointerException names the submit id.
      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_group;
      Group submitGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitGroup == null) {
        break missingId;
      }

      id = R.id.value_identifier_name;
      TextView valueIdentifierName = ViewBindings.findChildViewById(rootView, id);
      if (valueIdentifierName == null) {
        break missingId;
      }

      id = R.id.value_identifier_no;
      TextView valueIdentifierNo = ViewBindings.findChildViewById(rootView, id);
      if (valueIdentifierNo == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have returned a view. The cast to LinearLayout is the
      // last check, and it throws ClassCastException if the root has a different type.
      return new ActivityGdUserIdentifierBinding((LinearLayout) rootView, addCartIdRoot,
          availableIdentificationList, deleteNegative, deletePositive, errorExampleTitle, errorMsg,
          gdIdentifyCardIdTitle, gdIdentifyNameTitle, groupDeliveryLeaderIdentificationTipTv,
          identifierMsgRoot, identifyFirstStepTitle, identifySecondStepTitle, mainForm,
          negativeBackground, negativeBackgroundGroup, negativeHelp, negativeImage,
          negativeImageGroup, negativeMasa, negativeRoot, positiveBackground,
          positiveBackgroundGroup, positiveHelp, positiveImage, positiveImageGroup, positiveMasa,
          positiveRoot, stepHint, submit, submitGroup, valueIdentifierName, valueIdentifierNo);
    }
    // The name comes back as package:type/entry, for example
    // com.prirezo:id/add_cart_id_root, which makes the missing view easy to find in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, so no caller ever holds a binding
    // with absent views. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
