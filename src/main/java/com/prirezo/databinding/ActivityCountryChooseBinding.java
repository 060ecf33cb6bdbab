/*
 * Binds the activity_country_choose layout: two Buttons, a plain EditText, two ClearEditText
 * inputs, a RelativeLayout and two TextViews under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind resolves eight ids in order and constructs the object only after
 * every one is found. Beyond these final view references, the binding holds no state and performs
 * no setup.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;

public final class ActivityCountryChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityCountryRequestCodeBtn;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final EditText edtChosedCountryNum;

  /**
   * etPassword and etUsertel are typed as ClearEditText, so a layout that declares either id with
   * another view class fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etUsertel;

  @NonNull
  public final RelativeLayout ralaChoseCountry;

  @NonNull
  public final TextView tvChosedCountry;

  @NonNull
  public final TextView tvPassword;

  /**
   * The constructor is reachable only from bind, so every field is non-null once an instance
   * exists.
   */
  private ActivityCountryChooseBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityCountryRequestCodeBtn, @NonNull Button bindBtn,
      @NonNull EditText edtChosedCountryNum, @NonNull ClearEditText etPassword,
      @NonNull ClearEditText etUsertel, @NonNull RelativeLayout ralaChoseCountry,
      @NonNull TextView tvChosedCountry, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.activityCountryRequestCodeBtn = activityCountryRequestCodeBtn;
    this.bindBtn = bindBtn;
    this.edtChosedCountryNum = edtChosedCountryNum;
    this.etPassword = etPassword;
    this.etUsertel = etUsertel;
    this.ralaChoseCountry = ralaChoseCountry;
    this.tvChosedCountry = tvChosedCountry;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and no container builds layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back rather than parent, and that root
    // can be passed to bind.
    View root = inflater.inflate(R.layout.activity_country_choose, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This is the first lookup. If the request-code button and tv_password were both absent,
      // only activity_country_request_code_btn is named.
      id = R.id.activity_country_request_code_btn;
      Button activityCountryRequestCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityCountryRequestCodeBtn == null) {
        break missingId;
      }

      id = R.id.bind_btn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.edt_chosed_country_num;
      EditText edtChosedCountryNum = ViewBindings.findChildViewById(rootView, id);
      if (edtChosedCountryNum == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_usertel;
      ClearEditText etUsertel = ViewBindings.findChildViewById(rootView, id);
      if (etUsertel == null) {
        break missingId;
      }

      id = R.id.rala_chose_country;
      RelativeLayout ralaChoseCountry = ViewBindings.findChildViewById(rootView, id);
      if (ralaChoseCountry == null) {
        break missingId;
      }

      id = R.id.tv_chosed_country;
      TextView tvChosedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChosedCountry == null) {
        break missingId;
      }

      // This is the last of the eight lookups; it is checked only once the seven ids above have
      // all been found.
      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityCountryChooseBinding((LinearLayout) rootView,
          activityCountryRequestCodeBtn, bindBtn, edtChosedCountryNum, etPassword, etUsertel,
          ralaChoseCountry, tvChosedCountry, tvPassword);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
