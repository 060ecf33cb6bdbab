/*
 * Binds the valid_page_start layout, nine typed views, to one holder. Inflation loads the layout
 * without attaching, adds it to the parent only on request, and always ends in bind. bind resolves
 * seven children by id in a fixed order, reuses the root as valid, and builds the holder only when
 * every lookup succeeds; otherwise it throws a NullPointerException carrying the resource name of
 * the first id that came back null.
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

public final class ValidPageStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkProtocol;

  @NonNull
  public final ImageView clearStart;

  @NonNull
  public final TextView codeArea;

  @NonNull
  public final LinearLayout editArea;

  @NonNull
  public final AppCompatButton getCaptureStart;

  @NonNull
  public final LinearLayout loginByPwTipLy;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout valid;

  @NonNull
  public final TextView userLogin;

  private ValidPageStartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkProtocol,
      @NonNull ImageView clearStart, @NonNull TextView codeArea, @NonNull LinearLayout editArea,
      @NonNull AppCompatButton getCaptureStart, @NonNull LinearLayout loginByPwTipLy,
      @NonNull EditText phoneEdit, @NonNull LinearLayout valid, @NonNull TextView userLogin) {
    this.rootView = rootView;
    this.checkProtocol = checkProtocol;
    this.clearStart = clearStart;
    this.codeArea = codeArea;
    this.editArea = editArea;
    this.getCaptureStart = getCaptureStart;
    this.loginByPwTipLy = loginByPwTipLy;
    this.phoneEdit = phoneEdit;
    this.valid = valid;
    this.userLogin = userLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidPageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to take layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes layout params, and
    // the explicit addView below does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.valid_page_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidPageStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. Example: if both clear_start
    // and phone_edit are absent, the block breaks at clear_start, id still holds that id, and only
    // clear_start appears in the message.
    missingId: {
      id = R.id.check_protocol;
      CheckBox checkProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkProtocol == null) {
        break missingId;
      }

      id = R.id.clear_start;
      ImageView clearStart = ViewBindings.findChildViewById(rootView, id);
      if (clearStart == null) {
        break missingId;
      }

      id = R.id.code_area;
      TextView codeArea = ViewBindings.findChildViewById(rootView, id);
      if (codeArea == null) {
        break missingId;
      }

      id = R.id.edit_area;
      LinearLayout editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.get_capture_start;
      AppCompatButton getCaptureStart = ViewBindings.findChildViewById(rootView, id);
      if (getCaptureStart == null) {
        break missingId;
      }

      id = R.id.login_by_pw_tip_ly;
      LinearLayout loginByPwTipLy = ViewBindings.findChildViewById(rootView, id);
      if (loginByPwTipLy == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // valid and rootView end up as the same object; the cast assumes the layout's root is a
      // LinearLayout.
      LinearLayout valid = (LinearLayout) rootView;

      id = R.id.user_login;
      TextView userLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ValidPageStartBinding((LinearLayout) rootView, checkProtocol, clearStart, codeArea,
          editArea, getCaptureStart, loginByPwTipLy, phoneEdit, valid, userLogin);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
