/*
 * Inflates the account-safe layout under a LinearLayout root and resolves sixteen child views by
 * id: four RelativeLayouts and twelve TextViews. inflate creates the tree, and bind walks the ids
 * in a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find. The private constructor only copies the found views into
 * public final fields, so every field is non-null once an instance exists. Because fourteen
 * constructor parameters share only two types, the order of arguments in bind is what ties each
 * view to the right field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountRootIdentify;

  @NonNull
  public final RelativeLayout activityAccountAreaRl;

  @NonNull
  public final TextView activityAccountAreaTitleTv;

  @NonNull
  public final TextView activityAccountAreaTv;

  @NonNull
  public final RelativeLayout activityAccountEmailRl;

  @NonNull
  public final TextView activityAccountEmailTv;

  @NonNull
  public final TextView activityAccountIdentifyTv;

  @NonNull
  public final TextView activityAccountIdentifyValue;

  @NonNull
  public final TextView activityAccountLoginpwdTv;

  @NonNull
  public final TextView activityAccountNameTv;

  @NonNull
  public final TextView activityAccountPaypwdTv;

  @NonNull
  public final RelativeLayout activityAccountPhoneRl;

  @NonNull
  public final TextView activityAccountPhoneTitleTv;

  @NonNull
  public final TextView activityAccountPhoneTv;

  @NonNull
  public final TextView activityAccountUsernameTv;

  @NonNull
  public final TextView activityLogOutTv;

  /**
   * Only bind calls this, after all sixteen lookups have passed. Arguments are matched by
   * position, and most parameters are TextView, so a swap in the call compiles but binds a field
   * to the wrong view.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountRootIdentify, @NonNull RelativeLayout activityAccountAreaRl,
      @NonNull TextView activityAccountAreaTitleTv, @NonNull TextView activityAccountAreaTv,
      @NonNull RelativeLayout activityAccountEmailRl, @NonNull TextView activityAccountEmailTv,
      @NonNull TextView activityAccountIdentifyTv,
      @NonNull TextView activityAccountIdentifyValue,
      @NonNull TextView activityAccountLoginpwdTv, @NonNull TextView activityAccountNameTv,
      @NonNull TextView activityAccountPaypwdTv, @NonNull RelativeLayout activityAccountPhoneRl,
      @NonNull TextView activityAccountPhoneTitleTv, @NonNull TextView activityAccountPhoneTv,
      @NonNull TextView activityAccountUsernameTv, @NonNull TextView activityLogOutTv) {
    this.rootView = rootView;
    this.accountRootIdentify = accountRootIdentify;
    this.activityAccountAreaRl = activityAccountAreaRl;
    this.activityAccountAreaTitleTv = activityAccountAreaTitleTv;
    this.activityAccountAreaTv = activityAccountAreaTv;
    this.activityAccountEmailRl = activityAccountEmailRl;
    this.activityAccountEmailTv = activityAccountEmailTv;
    this.activityAccountIdentifyTv = activityAccountIdentifyTv;
    this.activityAccountIdentifyValue = activityAccountIdentifyValue;
    this.activityAccountLoginpwdTv = activityAccountLoginpwdTv;
    this.activityAccountNameTv = activityAccountNameTv;
    this.activityAccountPaypwdTv = activityAccountPaypwdTv;
    this.activityAccountPhoneRl = activityAccountPhoneRl;
    this.activityAccountPhoneTitleTv = activityAccountPhoneTitleTv;
    this.activityAccountPhoneTv = activityAccountPhoneTv;
    this.activityAccountUsernameTv = activityAccountUsernameTv;
    this.activityLogOutTv = activityLogOutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent only supplies layout params. The root is added below
    // when attachToParent is set, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent = true throws here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      // Order matters only for the error: if two views are missing, the id checked first is the
      // one reported.
      id = R.id.account_root_identify;
      RelativeLayout accountRootIdentify = ViewBindings.findChildViewById(rootView, id);
      if (accountRootIdentify == null) {
        break missingId;
      }

      id = R.id.activity_account_area_rl;
      RelativeLayout activityAccountAreaRl = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountAreaRl == null) {
        break missingId;
      }

      id = R.id.activity_account_area_title_tv;
      TextView activityAccountAreaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountAreaTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_account_area_tv;
      TextView activityAccountAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountAreaTv == null) {
        break missingId;
      }

      id = R.id.activity_account_email_rl;
      RelativeLayout activityAccountEmailRl = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEmailRl == null) {
        break missingId;
      }

      id = R.id.activity_account_email_tv;
      TextView activityAccountEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountEmailTv == null) {
        break missingId;
      }

      id = R.id.activity_account_identify_tv;
      TextView activityAccountIdentifyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountIdentifyTv == null) {
        break missingId;
      }

      // A distinct id from activity_account_identify_tv; missing either one aborts the bind.
      id = R.id.activity_account_identify_value;
      TextView activityAccountIdentifyValue = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountIdentifyValue == null) {
        break missingId;
      }

      id = R.id.activity_account_loginpwd_tv;
      TextView activityAccountLoginpwdTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountLoginpwdTv == null) {
        break missingId;
      }

      id = R.id.activity_account_name_tv;
      TextView activityAccountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountNameTv == null) {
        break missingId;
      }

      id = R.id.activity_account_paypwd_tv;
      TextView activityAccountPaypwdTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountPaypwdTv == null) {
        break missingId;
      }

      id = R.id.activity_account_phone_rl;
      RelativeLayout activityAccountPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountPhoneRl == null) {
        break missingId;
      }

      id = R.id.activity_account_phone_title_tv;
      TextView activityAccountPhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_account_phone_tv;
      TextView activityAccountPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountPhoneTv == null) {
        break missingId;
      }

      id = R.id.activity_account_username_tv;
      TextView activityAccountUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAccountUsernameTv == null) {
        break missingId;
      }

      // Last lookup, so a missing log-out view is reported only when all fifteen before it were
      // found.
      id = R.id.activity_log_out_tv;
      TextView activityLogOutTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLogOutTv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so the fields set by the constructor are
      // never null.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, accountRootIdentify,
          activityAccountAreaRl, activityAccountAreaTitleTv, activityAccountAreaTv,
          activityAccountEmailRl, activityAccountEmailTv, activityAccountIdentifyTv,
          activityAccountIdentifyValue, activityAccountLoginpwdTv, activityAccountNameTv,
          activityAccountPaypwdTv, activityAccountPhoneRl, activityAccountPhoneTitleTv,
          activityAccountPhoneTv, activityAccountUsernameTv, activityLogOutTv);
    }
    // id holds the failing lookup's value. For example, if activity_account_email_tv alone is
    // missing, five lookups pass, and the message ends in id/activity_account_email_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
