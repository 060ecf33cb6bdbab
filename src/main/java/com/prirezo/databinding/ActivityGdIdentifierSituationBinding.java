/*
 * Binds the views of a screen whose root is a ConstraintLayout to one holder with seventeen final
 * child fields. The children are labels and values, three nested ConstraintLayout groups, an
 * EmptyView and a SmartRefreshLayout. inflate creates the tree and passes its root to bind. bind
 * resolves every ID in a fixed order and builds the holder only if none is missing. The first
 * lookup that returns null stops the chain and is turned into a NullPointerException carrying that
 * view's resource name. Callers then read the views straight from the public fields.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGdIdentifierSituationBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmRequestButton;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView gdIdentifyCardIdTitle;

  @NonNull
  public final TextView gdIdentifyNameTitle;

  @NonNull
  public final TextView identifierConditionContent;

  /**
   * identifierConditionRoot, identifierMsgRoot and logisticConditionRoot are nested containers
   * bound alongside their own child text views; bind finds both the containers and the children by
   * searching from the root, not from the containers.
   */
  @NonNull
  public final ConstraintLayout identifierConditionRoot;

  @NonNull
  public final TextView identifierConditionSituation;

  @NonNull
  public final TextView identifierConditionTitle;

  @NonNull
  public final ConstraintLayout identifierMsgRoot;

  @NonNull
  public final TextView logisticConditionContent;

  @NonNull
  public final ConstraintLayout logisticConditionRoot;

  @NonNull
  public final TextView logisticConditionSituation;

  @NonNull
  public final TextView logisticConditionTitle;

  @NonNull
  public final EmptyView masaGirl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView valueIdentifierName;

  @NonNull
  public final TextView valueIdentifierNo;

  /**
   * Only bind calls this private constructor, so every instance holds all seventeen views
   * non-null. The argument order in bind must match this parameter order: many parameters share
   * the type TextView, and a swap would still compile.
   */
  private ActivityGdIdentifierSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmRequestButton, @NonNull TextView errorMsg,
      @NonNull TextView gdIdentifyCardIdTitle, @NonNull TextView gdIdentifyNameTitle,
      @NonNull TextView identifierConditionContent,
      @NonNull ConstraintLayout identifierConditionRoot,
      @NonNull TextView identifierConditionSituation, @NonNull TextView identifierConditionTitle,
      @NonNull ConstraintLayout identifierMsgRoot, @NonNull TextView logisticConditionContent,
      @NonNull ConstraintLayout logisticConditionRoot,
      @NonNull TextView logisticConditionSituation, @NonNull TextView logisticConditionTitle,
      @NonNull EmptyView masaGirl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView valueIdentifierName, @NonNull TextView valueIdentifierNo) {
    this.rootView = rootView;
    this.confirmRequestButton = confirmRequestButton;
    this.errorMsg = errorMsg;
    this.gdIdentifyCardIdTitle = gdIdentifyCardIdTitle;
    this.gdIdentifyNameTitle = gdIdentifyNameTitle;
    this.identifierConditionContent = identifierConditionContent;
    this.identifierConditionRoot = identifierConditionRoot;
    this.identifierConditionSituation = identifierConditionSituation;
    this.identifierConditionTitle = identifierConditionTitle;
    this.identifierMsgRoot = identifierMsgRoot;
    this.logisticConditionContent = logisticConditionContent;
    this.logisticConditionRoot = logisticConditionRoot;
    this.logisticConditionSituation = logisticConditionSituation;
    this.logisticConditionTitle = logisticConditionTitle;
    this.masaGirl = masaGirl;
    this.refreshLayout = refreshLayout;
    this.valueIdentifierName = valueIdentifierName;
    this.valueIdentifierNo = valueIdentifierNo;
  }

  /**
   * Returns the same root instance each time; every view held in the fields lives inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdIdentifierSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdIdentifierSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent by hand
    // afterwards. Because addView runs before bind, a bind that throws leaves the root already
    // attached.
    View root = inflater.inflate(R.layout.activity_gd_identifier_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdIdentifierSituationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order. Of the seventeen required views, the first one absent from the
      // layout decides the reported ID, and the later ones are not checked.
      id = R.id.confirm_request_button;
      TextView confirmRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmRequestButton == null) {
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

      id = R.id.identifier_condition_content;
      TextView identifierConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (identifierConditionContent == null) {
        break missingId;
      }

      id = R.id.identifier_condition_root;
      ConstraintLayout identifierConditionRoot = ViewBindings.findChildViewById(rootView, id);
      if (identifierConditionRoot == null) {
        break missingId;
      }

      id = R.id.identifier_condition_situation;
      TextView identifierConditionSituation = ViewBindings.findChildViewById(rootView, id);
      if (identifierConditionSituation == null) {
        break missingId;
      }

      id = R.id.identifier_condition_title;
      TextView identifierConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (identifierConditionTitle == null) {
        break missingId;
      }

      id = R.id.identifier_msg_root;
      ConstraintLayout identifierMsgRoot = ViewBindings.findChildViewById(rootView, id);
      if (identifierMsgRoot == null) {
        break missingId;
      }

      id = R.id.logistic_condition_content;
      TextView logisticConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (logisticConditionContent == null) {
        break missingId;
      }

      id = R.id.logistic_condition_root;
      ConstraintLayout logisticConditionRoot = ViewBindings.findChildViewById(rootView, id);
      if (logisticConditionRoot == null) {
        break missingId;
      }

      id = R.id.logistic_condition_situation;
      TextView logisticConditionSituation = ViewBindings.findChildViewById(rootView, id);
      if (logisticConditionSituation == null) {
        break missingId;
      }

      id = R.id.logistic_condition_title;
      TextView logisticConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (logisticConditionTitle == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment asks for, here EmptyView and next
      // SmartRefreshLayout, so a view of another class under this ID throws ClassCastException at
      // this line rather than yielding null.
      id = R.id.masa_girl;
      EmptyView masaGirl = ViewBindings.findChildViewById(rootView, id);
      if (masaGirl == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // The root is cast to ConstraintLayout, so this binding only fits a layout whose top element
      // is that type.
      return new ActivityGdIdentifierSituationBinding((ConstraintLayout) rootView,
          confirmRequestButton, errorMsg, gdIdentifyCardIdTitle, gdIdentifyNameTitle,
          identifierConditionContent, identifierConditionRoot, identifierConditionSituation,
          identifierConditionTitle, identifierMsgRoot, logisticConditionContent,
          logisticConditionRoot, logisticConditionSituation, logisticConditionTitle, masaGirl,
          refreshLayout, valueIdentifierName, valueIdentifierNo);
    }
    // Example: if every lookup up to logistic_condition_title succeeds and masa_girl is absent, id
    // holds R.id.masa_girl and the message names <package>:id/masa_girl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
