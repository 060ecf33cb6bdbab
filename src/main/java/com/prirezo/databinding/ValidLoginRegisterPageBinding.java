/*
 * Binds R.layout.valid_login_register_page, a LinearLayout root whose descendants include three
 * EditTexts, three ImageViews, four TextViews, a CheckBox, an AppCompatButton, a CheckPswTipsView
 * and three nested LinearLayouts, each kept as a public final field. Both inflate overloads end in
 * bind, which looks up sixteen ids in alphabetical order and throws at the first one that is
 * absent, so a returned binding never holds a null view. The root doubles as the topArea field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CheckPswTipsView;

public final class ValidLoginRegisterPageBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; topArea refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final LinearLayout accountEditArea;

  @NonNull
  public final EditText authEdit;

  @NonNull
  public final ImageView authImage;

  @NonNull
  public final TextView captureLogin;

  @NonNull
  public final CheckBox checkLoginProtocol;

  /**
   * Typed as CheckPswTipsView, so the view under check_tip_view must be that class or a subclass,
   * otherwise bind throws ClassCastException when it assigns the view.
   */
  @NonNull
  public final CheckPswTipsView checkTipView;

  @NonNull
  public final ImageView clearPass;

  @NonNull
  public final AppCompatButton completeLoginRegister;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final LinearLayout editAuth;

  @NonNull
  public final EditText passEdit;

  @NonNull
  public final TextView registerNameLimitTipTv;

  @NonNull
  public final TextView resetPass;

  /**
   * Filled with the root rather than a found child, so the top-level LinearLayout is reachable
   * under this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final TextView usePhoneNum;

  @NonNull
  public final ImageView visiblePass;

  /**
   * The eighteen parameters must arrive in the order bind passes them; several share a type (four
   * TextViews, three EditTexts, three ImageViews), so a misordered call would still compile.
   */
  private ValidLoginRegisterPageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEdit, @NonNull LinearLayout accountEditArea,
      @NonNull EditText authEdit, @NonNull ImageView authImage, @NonNull TextView captureLogin,
      @NonNull CheckBox checkLoginProtocol, @NonNull CheckPswTipsView checkTipView,
      @NonNull ImageView clearPass, @NonNull AppCompatButton completeLoginRegister,
      @NonNull LinearLayout editArea, @NonNull LinearLayout editAuth, @NonNull EditText passEdit,
      @NonNull TextView registerNameLimitTipTv, @NonNull TextView resetPass,
      @NonNull LinearLayout topArea, @NonNull TextView usePhoneNum, @NonNull ImageView visiblePass) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.accountEditArea = accountEditArea;
    this.authEdit = authEdit;
    this.authImage = authImage;
    this.captureLogin = captureLogin;
    this.checkLoginProtocol = checkLoginProtocol;
    this.checkTipView = checkTipView;
    this.clearPass = clearPass;
    this.completeLoginRegister = completeLoginRegister;
    this.editArea = editArea;
    this.editAuth = editAuth;
    this.passEdit = passEdit;
    this.registerNameLimitTipTv = registerNameLimitTipTv;
    this.resetPass = resetPass;
    this.topArea = topArea;
    this.usePhoneNum = usePhoneNum;
    this.visiblePass = visiblePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the root detached and without layout
   * params from a container.
   */
  @NonNull
  public static ValidLoginRegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidLoginRegisterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater even when attaching, so the returned root is
    // this layout's own LinearLayout and bind searches it instead of parent.
    View root = inflater.inflate(R.layout.valid_login_register_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidLoginRegisterPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.account_edit;
      // Only views below rootView are searched, and the result must be an EditText or a subclass,
      // or the assignment throws ClassCastException.
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.account_edit_area;
      LinearLayout accountEditArea = ViewBindings.findChildViewById(rootView, id);
      if (accountEditArea == null) {
        break missingId;
      }

      id = R.id.auth_edit;
      EditText authEdit = ViewBindings.findChildViewById(rootView, id);
      if (authEdit == null) {
        break missingId;
      }

      id = R.id.auth_image;
      ImageView authImage = ViewBindings.findChildViewById(rootView, id);
      if (authImage == null) {
        break missingId;
      }

      id = R.id.capture_login;
      TextView captureLogin = ViewBindings.findChildViewById(rootView, id);
      if (captureLogin == null) {
        break missingId;
      }

      id = R.id.check_login_protocol;
      CheckBox checkLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkLoginProtocol == null) {
        break missingId;
      }

      id = R.id.check_tip_view;
      CheckPswTipsView checkTipView = ViewBindings.findChildViewById(rootView, id);
      if (checkTipView == null) {
        break missingId;
      }

      id = R.id.clear_pass;
      ImageView clearPass = ViewBindings.findChildViewById(rootView, id);
      if (clearPass == null) {
        break missingId;
      }

      id = R.id.complete_login_register;
      AppCompatButton completeLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (completeLoginRegister == null) {
        break missingId;
      }

      id = R.id.edit_area;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_auth;
      LinearLayout editAuth = ViewBindings.findChildViewById(rootView, id);
      if (editAuth == null) {
        break missingId;
      }

      id = R.id.pass_edit;
      EditText passEdit = ViewBindings.findChildViewById(rootView, id);
      if (passEdit == null) {
        break missingId;
      }

      id = R.id.register_name_limit_tip_tv;
      TextView registerNameLimitTipTv = ViewBindings.findChildViewById(rootView, id);
      if (registerNameLimitTipTv == null) {
        break missingId;
      }

      id = R.id.reset_pass;
      TextView resetPass = ViewBindings.findChildViewById(rootView, id);
      if (resetPass == null) {
        break missingId;
      }

      // No lookup for topArea: the root is used, and the cast runs only after fourteen lookups
      // have passed, throwing ClassCastException if the root is not a LinearLayout.
      LinearLayout topArea = (LinearLayout) rootView;

      id = R.id.use_phone_num;
      TextView usePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (usePhoneNum == null) {
        break missingId;
      }

      id = R.id.visible_pass;
      ImageView visiblePass = ViewBindings.findChildViewById(rootView, id);
      if (visiblePass == null) {
        break missingId;
      }

      return new ValidLoginRegisterPageBinding((LinearLayout) rootView, accountEdit, accountEditArea,
          authEdit, authImage, captureLogin, checkLoginProtocol, checkTipView, clearPass,
          completeLoginRegister, editArea, editAuth, passEdit, registerNameLimitTipTv, resetPass,
          topArea, usePhoneNum, visiblePass);
    }
    // Example: if account_edit and account_edit_area are found but auth_edit is absent, id holds
    // auth_edit's id here, the thirteen later ids are never searched, and the exception text ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
