/*
 * Binds the view_account_pay layout, a FrameLayout root with eleven required children, to typed
 * fields. inflate loads the layout unattached, adds it to the parent only when asked, and passes
 * the root to bind. bind resolves the children one by one in declaration order, stops at the first
 * missing id, and either builds the holder or throws a NullPointerException naming that id.
 * getRoot returns the FrameLayout itself, which is a different object from the
 * viewAccountPayRootLl child.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewAccountPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView viewAccountPayCancleTv;

  @NonNull
  public final TextView viewAccountPayConfirmTv;

  @NonNull
  public final LinearLayout viewAccountPayErrorLl;

  @NonNull
  public final TextView viewAccountPayErrorTv;

  @NonNull
  public final TextView viewAccountPayFindpwdTv;

  @NonNull
  public final TextView viewAccountPayLoadingTv;

  @NonNull
  public final TextView viewAccountPayPriceTv;

  @NonNull
  public final EditText viewAccountPayPwdEt;

  /**
   * Found by id like the other children, so it is a descendant LinearLayout, not the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout viewAccountPayRootLl;

  /**
   * Private so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private ViewAccountPayBinding(@NonNull FrameLayout rootView, @NonNull TextView textView4,
      @NonNull TextView unitTv, @NonNull TextView viewAccountPayCancleTv,
      @NonNull TextView viewAccountPayConfirmTv, @NonNull LinearLayout viewAccountPayErrorLl,
      @NonNull TextView viewAccountPayErrorTv, @NonNull TextView viewAccountPayFindpwdTv,
      @NonNull TextView viewAccountPayLoadingTv, @NonNull TextView viewAccountPayPriceTv,
      @NonNull EditText viewAccountPayPwdEt, @NonNull LinearLayout viewAccountPayRootLl) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.unitTv = unitTv;
    this.viewAccountPayCancleTv = viewAccountPayCancleTv;
    this.viewAccountPayConfirmTv = viewAccountPayConfirmTv;
    this.viewAccountPayErrorLl = viewAccountPayErrorLl;
    this.viewAccountPayErrorTv = viewAccountPayErrorTv;
    this.viewAccountPayFindpwdTv = viewAccountPayFindpwdTv;
    this.viewAccountPayLoadingTv = viewAccountPayLoadingTv;
    this.viewAccountPayPriceTv = viewAccountPayPriceTv;
    this.viewAccountPayPwdEt = viewAccountPayPwdEt;
    this.viewAccountPayRootLl = viewAccountPayRootLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and the addView below
    // performs attachment, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_account_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountPayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds exactly the id that failed.
    // Example: with textView4 present but unit_tv absent, the second check breaks, id equals
    // R.id.unit_tv, and no later lookups run.
    missingId: {
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.view_account_pay_cancle_tv;
      TextView viewAccountPayCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayCancleTv == null) {
        break missingId;
      }

      id = R.id.view_account_pay_confirm_tv;
      TextView viewAccountPayConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayConfirmTv == null) {
        break missingId;
      }

      id = R.id.view_account_pay_error_ll;
      LinearLayout viewAccountPayErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayErrorLl == null) {
        break missingId;
      }

      id = R.id.view_account_pay_error_tv;
      TextView viewAccountPayErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayErrorTv == null) {
        break missingId;
      }

      id = R.id.view_account_pay_findpwd_tv;
      TextView viewAccountPayFindpwdTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayFindpwdTv == null) {
        break missingId;
      }

      id = R.id.view_account_pay_loading_tv;
      TextView viewAccountPayLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayLoadingTv == null) {
        break missingId;
      }

      id = R.id.view_account_pay_price_tv;
      TextView viewAccountPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayPriceTv == null) {
        break missingId;
      }

      id = R.id.view_account_pay_pwd_et;
      EditText viewAccountPayPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayPwdEt == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds can the holder be built.
      id = R.id.view_account_pay_root_ll;
      LinearLayout viewAccountPayRootLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPayRootLl == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after every child is found, so a root of another
      // type throws ClassCastException at this line rather than the missing-view error.
      return new ViewAccountPayBinding((FrameLayout) rootView, textView4, unitTv,
          viewAccountPayCancleTv, viewAccountPayConfirmTv, viewAccountPayErrorLl,
          viewAccountPayErrorTv, viewAccountPayFindpwdTv, viewAccountPayLoadingTv,
          viewAccountPayPriceTv, viewAccountPayPwdEt, viewAccountPayRootLl);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
