/*
 * Binds the activity_identifier_list layout and exposes nineteen of its views under a LinearLayout
 * root. These are buttons, text views, a toolbar, a RecyclerView list, an EmptyView, a
 * SmartRefreshLayout, a ConstraintLayout Group and two plain View dividers. The inflate overloads
 * inflate detached and end in bind, which looks up each id in the constructor's argument order and
 * throws a NullPointerException naming the first id it cannot find. An instance is built only
 * after all nineteen lookups succeed, so every public field is non-null from then on, and none of
 * them is searched again later.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIdentifierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final TextView addIdentificationTitle;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without bind
   * failing on a type mismatch.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Like buttonDivider, typed as a plain View, so any view class with the gd_divider id satisfies
   * bind.
   */
  @NonNull
  public final View gdDivider;

  @NonNull
  public final TextView groupDeliveryLeaderIdentificationTipTv;

  @NonNull
  public final TextView handHoldAuthenticationEffect;

  @NonNull
  public final RoundCornerTextView handHoldAuthenticationStatus;

  /**
   * Looked up like every other field, so removing this Group from the layout makes bind throw even
   * though the Group itself is never read here.
   */
  @NonNull
  public final Group handHoldGroup;

  @NonNull
  public final TextView handHoldIdCard;

  @NonNull
  public final AppCompatButton hkAddButton;

  @NonNull
  public final TextView identificationTitle;

  @NonNull
  public final ImageButton identificationToolbarHelpIv;

  @NonNull
  public final TextView identifierInformation;

  @NonNull
  public final RecyclerView identifierList;

  @NonNull
  public final TextView identifierTips;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Takes twenty parameters in the same order in which bind looks the views up; only bind calls
   * this private constructor, so reordering a parameter here has to be matched in bind's call.
   */
  private ActivityIdentifierListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton add, @NonNull TextView addIdentificationTitle,
      @NonNull View buttonDivider, @NonNull Toolbar commonToolbar, @NonNull EmptyView emptyView,
      @NonNull View gdDivider, @NonNull TextView groupDeliveryLeaderIdentificationTipTv,
      @NonNull TextView handHoldAuthenticationEffect,
      @NonNull RoundCornerTextView handHoldAuthenticationStatus, @NonNull Group handHoldGroup,
      @NonNull TextView handHoldIdCard, @NonNull AppCompatButton hkAddButton,
      @NonNull TextView identificationTitle, @NonNull ImageButton identificationToolbarHelpIv,
      @NonNull TextView identifierInformation, @NonNull RecyclerView identifierList,
      @NonNull TextView identifierTips, @NonNull TextView pageTitle,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.add = add;
    this.addIdentificationTitle = addIdentificationTitle;
    this.buttonDivider = buttonDivider;
    this.commonToolbar = commonToolbar;
    this.emptyView = emptyView;
    this.gdDivider = gdDivider;
    this.groupDeliveryLeaderIdentificationTipTv = groupDeliveryLeaderIdentificationTipTv;
    this.handHoldAuthenticationEffect = handHoldAuthenticationEffect;
    this.handHoldAuthenticationStatus = handHoldAuthenticationStatus;
    this.handHoldGroup = handHoldGroup;
    this.handHoldIdCard = handHoldIdCard;
    this.hkAddButton = hkAddButton;
    this.identificationTitle = identificationTitle;
    this.identificationToolbarHelpIv = identificationToolbarHelpIv;
    this.identifierInformation = identifierInformation;
    this.identifierList = identifierList;
    this.identifierTips = identifierTips;
    this.pageTitle = pageTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed more narrowly than the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityIdentifierListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root even when a parent is given;
    // with true, bind would receive parent instead and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_identifier_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifierListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in alphabetical order of id, from add to refresh, so when several views are
    // missing, the message names the earliest of them; for example, a tree lacking both empty_view
    // and refresh reports empty_view.
    missingId: {
      id = R.id.add;
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_identification_title;
      TextView addIdentificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (addIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // If the view with this id is of a class other than EmptyView, the implicit cast of the
      // findChildViewById result throws a ClassCastException instead of breaking out with a
      // missing-id message.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gd_divider;
      View gdDivider = ViewBindings.findChildViewById(rootView, id);
      if (gdDivider == null) {
        break missingId;
      }

      id = R.id.group_delivery_leader_identification_tip_tv;
      TextView groupDeliveryLeaderIdentificationTipTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryLeaderIdentificationTipTv == null) {
        break missingId;
      }

      id = R.id.hand_hold_authentication_effect;
      TextView handHoldAuthenticationEffect = ViewBindings.findChildViewById(rootView, id);
      if (handHoldAuthenticationEffect == null) {
        break missingId;
      }

      id = R.id.hand_hold_authentication_status;
      RoundCornerTextView handHoldAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (handHoldAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.hand_hold_group;
      Group handHoldGroup = ViewBindings.findChildViewById(rootView, id);
      if (handHoldGroup == null) {
        break missingId;
      }

      id = R.id.hand_hold_id_card;
      TextView handHoldIdCard = ViewBindings.findChildViewById(rootView, id);
      if (handHoldIdCard == null) {
        break missingId;
      }

      id = R.id.hk_add_button;
      AppCompatButton hkAddButton = ViewBindings.findChildViewById(rootView, id);
      if (hkAddButton == null) {
        break missingId;
      }

      id = R.id.identification_title;
      TextView identificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationTitle == null) {
        break missingId;
      }

      id = R.id.identification_toolbar_help_iv;
      ImageButton identificationToolbarHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbarHelpIv == null) {
        break missingId;
      }

      id = R.id.identifier_information;
      TextView identifierInformation = ViewBindings.findChildViewById(rootView, id);
      if (identifierInformation == null) {
        break missingId;
      }

      id = R.id.identifier_list;
      RecyclerView identifierList = ViewBindings.findChildViewById(rootView, id);
      if (identifierList == null) {
        break missingId;
      }

      id = R.id.identifier_tips;
      TextView identifierTips = ViewBindings.findChildViewById(rootView, id);
      if (identifierTips == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh is checked last, so a tree missing only this view performs eighteen successful
      // lookups before it fails.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups have succeeded; the cast then requires the layout
      // root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityIdentifierListBinding((LinearLayout) rootView, add, addIdentificationTitle,
          buttonDivider, commonToolbar, emptyView, gdDivider, groupDeliveryLeaderIdentificationTipTv,
          handHoldAuthenticationEffect, handHoldAuthenticationStatus, handHoldGroup, handHoldIdCard,
          hkAddButton, identificationTitle, identificationToolbarHelpIv, identifierInformation,
          identifierList, identifierTips, pageTitle, refresh);
    }
    // getResourceName turns the int id into package:type/name form, for example
    // com.prirezo:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException rather than a resource exception, so
    // code that handles layout mismatches has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
