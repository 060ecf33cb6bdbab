/*
 * Binds the view tree of the layout view_self_identification_info to typed fields, so callers
 * reach its twenty looked-up child views and its ConstraintLayout root without doing their own
 * lookups. A caller either inflates the layout through one of the two inflate methods, both of
 * which end in bind, or passes an already inflated tree straight to bind. bind looks up every ID
 * in a fixed order, stops at the first one it cannot find and throws with that ID's resource name.
 * It builds an instance only once every lookup has succeeded, and all fields are final after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

/**
 * The constructor is private, so every instance comes out of bind; each public field refers to a
 * view inside the tree whose top is root.
 */
public final class ViewSelfIdentificationInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; it is the same object as rootLayout, since
   * both are cast from the rootView given to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Space divideSpace;

  @NonNull
  public final TextView goIdentificationInDetailTv;

  @NonNull
  public final TextView goIdentificationListTv;

  /**
   * A ConstraintLayout Group: the layout applies the Group's visibility to every view the Group
   * references, so several views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group identificationAlarmTipGroup;

  @NonNull
  public final TextView identificationAlarmTipSignal;

  @NonNull
  public final TextView identificationAlarmTipTv;

  @NonNull
  public final TextView identificationAuditStatusTipTv;

  @NonNull
  public final TextView identificationInfoTitleTv;

  @NonNull
  public final TextView identificationNameTv;

  @NonNull
  public final RoundCornerTextView identificationNotificationTv;

  @NonNull
  public final TextView identificationNumbersTv;

  @NonNull
  public final TextView identificationRefineTipTv;

  @NonNull
  public final View identificationStatusDivide;

  @NonNull
  public final ImageButton nextStepIdentifierIb;

  @NonNull
  public final LinearLayout nextStepIdentifierRoot;

  @NonNull
  public final TextView nextStepIdentifierTv;

  /**
   * Same object as root, exposed publicly with its concrete type; bind casts it from rootView
   * rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Another Group, so its visibility carries over to the views it references in the layout.
   */
  @NonNull
  public final Group submitButtonGroup;

  @NonNull
  public final AppCompatButton submitConfirmButton;

  @NonNull
  public final View turnToIdentificationListTouchView;

  /**
   * Only stores references, which bind has already checked for null; the parameter order here is
   * the order bind must pass them in.
   */
  private ViewSelfIdentificationInfoBinding(@NonNull ConstraintLayout root,
      @NonNull View buttonDivider, @NonNull Space divideSpace,
      @NonNull TextView goIdentificationInDetailTv, @NonNull TextView goIdentificationListTv,
      @NonNull Group identificationAlarmTipGroup, @NonNull TextView identificationAlarmTipSignal,
      @NonNull TextView identificationAlarmTipTv,
      @NonNull TextView identificationAuditStatusTipTv,
      @NonNull TextView identificationInfoTitleTv, @NonNull TextView identificationNameTv,
      @NonNull RoundCornerTextView identificationNotificationTv,
      @NonNull TextView identificationNumbersTv, @NonNull TextView identificationRefineTipTv,
      @NonNull View identificationStatusDivide, @NonNull ImageButton nextStepIdentifierIb,
      @NonNull LinearLayout nextStepIdentifierRoot, @NonNull TextView nextStepIdentifierTv,
      @NonNull ConstraintLayout rootLayout, @NonNull Group submitButtonGroup,
      @NonNull AppCompatButton submitConfirmButton,
      @NonNull View turnToIdentificationListTouchView) {
    this.root = root;
    this.buttonDivider = buttonDivider;
    this.divideSpace = divideSpace;
    this.goIdentificationInDetailTv = goIdentificationInDetailTv;
    this.goIdentificationListTv = goIdentificationListTv;
    this.identificationAlarmTipGroup = identificationAlarmTipGroup;
    this.identificationAlarmTipSignal = identificationAlarmTipSignal;
    this.identificationAlarmTipTv = identificationAlarmTipTv;
    this.identificationAuditStatusTipTv = identificationAuditStatusTipTv;
    this.identificationInfoTitleTv = identificationInfoTitleTv;
    this.identificationNameTv = identificationNameTv;
    this.identificationNotificationTv = identificationNotificationTv;
    this.identificationNumbersTv = identificationNumbersTv;
    this.identificationRefineTipTv = identificationRefineTipTv;
    this.identificationStatusDivide = identificationStatusDivide;
    this.nextStepIdentifierIb = nextStepIdentifierIb;
    this.nextStepIdentifierRoot = nextStepIdentifierRoot;
    this.nextStepIdentifierTv = nextStepIdentifierTv;
    this.rootLayout = rootLayout;
    this.submitButtonGroup = submitButtonGroup;
    this.submitConfirmButton = submitConfirmButton;
    this.turnToIdentificationListTouchView = turnToIdentificationListTouchView;
  }

  /**
   * Declared with the concrete ConstraintLayout type instead of View, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater has no ViewGroup to
   * build layout params from, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ViewSelfIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; passing parent still lets it create layout params suited to that parent.
    View root = inflater.inflate(R.layout.view_self_identification_info, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewSelfIdentificationInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the ID that was not
    // found, and the message after the block reports it.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps straight to the throw
    // below, while the success path leaves only through the return at its end.
    missingId: {
      id = R.id.button_divider;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; its generic result is cast to the local's type, so a view of another class under this
      // ID throws ClassCastException instead of breaking out.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.divide_space;
      Space divideSpace = ViewBindings.findChildViewById(rootView, id);
      if (divideSpace == null) {
        break missingId;
      }

      id = R.id.go_identification_in_detail_tv;
      TextView goIdentificationInDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (goIdentificationInDetailTv == null) {
        break missingId;
      }

      id = R.id.go_identification_list_tv;
      TextView goIdentificationListTv = ViewBindings.findChildViewById(rootView, id);
      if (goIdentificationListTv == null) {
        break missingId;
      }

      id = R.id.identification_alarm_tip_group;
      Group identificationAlarmTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (identificationAlarmTipGroup == null) {
        break missingId;
      }

      id = R.id.identification_alarm_tip_signal;
      TextView identificationAlarmTipSignal = ViewBindings.findChildViewById(rootView, id);
      if (identificationAlarmTipSignal == null) {
        break missingId;
      }

      id = R.id.identification_alarm_tip_tv;
      TextView identificationAlarmTipTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationAlarmTipTv == null) {
        break missingId;
      }

      id = R.id.identification_audit_status_tip_tv;
      TextView identificationAuditStatusTipTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationAuditStatusTipTv == null) {
        break missingId;
      }

      id = R.id.identification_info_title_tv;
      TextView identificationInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.identification_name_tv;
      TextView identificationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationNameTv == null) {
        break missingId;
      }

      id = R.id.identification_notification_tv;
      RoundCornerTextView identificationNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationNotificationTv == null) {
        break missingId;
      }

      id = R.id.identification_numbers_tv;
      TextView identificationNumbersTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumbersTv == null) {
        break missingId;
      }

      id = R.id.identification_refine_tip_tv;
      TextView identificationRefineTipTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationRefineTipTv == null) {
        break missingId;
      }

      id = R.id.identification_status_divide;
      View identificationStatusDivide = ViewBindings.findChildViewById(rootView, id);
      if (identificationStatusDivide == null) {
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

      // rootView is the root itself, not a child, so it is cast rather than looked up and id is
      // left unchanged; the cast comes at the place where root_layout would fall among the
      // alphabetically ordered IDs, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.submit_button_group;
      Group submitButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonGroup == null) {
        break missingId;
      }

      id = R.id.submit_confirm_button;
      AppCompatButton submitConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (submitConfirmButton == null) {
        break missingId;
      }

      id = R.id.turn_to_identification_list_touch_view;
      View turnToIdentificationListTouchView = ViewBindings.findChildViewById(rootView, id);
      if (turnToIdentificationListTouchView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; many neighbouring arguments share the
      // type TextView, so reordering them would still compile but put views in the wrong fields.
      return new ViewSelfIdentificationInfoBinding((ConstraintLayout) rootView, buttonDivider,
          divideSpace, goIdentificationInDetailTv, goIdentificationListTv,
          identificationAlarmTipGroup, identificationAlarmTipSignal, identificationAlarmTipTv,
          identificationAuditStatusTipTv, identificationInfoTitleTv, identificationNameTv,
          identificationNotificationTv, identificationNumbersTv, identificationRefineTipTv,
          identificationStatusDivide, nextStepIdentifierIb, nextStepIdentifierRoot,
          nextStepIdentifierTv, rootLayout, submitButtonGroup, submitConfirmButton,
          turnToIdentificationListTouchView);
    }
    // Turns the numeric ID into its full resource name, so the message names the view the layout
    // lacks; for example, with button_divider present but divide_space absent, the second check
    // breaks and the message ends in id/divide_space.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are missing, and
    // the failure happens at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
