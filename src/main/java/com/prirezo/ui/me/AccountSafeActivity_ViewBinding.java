/*
 * Binds the account-security screen's views into an AccountSafeActivity's fields and sends taps on
 * six views to its single onClickCallbackSample method, then undoes all of it in unbind. Each view
 * is looked up by resource id under a source view, and the required lookups throw at construction
 * if a view is absent or has the wrong type. The six clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind can run only once, because it clears target
 * and a second call finds it null and throws.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  /**
   * Kept so unbind can remove the click listener; identifierRoot is the one view that is both a
   * target field and a click source.
   */
  private View viewIdentifierRoot;

  private View viewPayPwd;

  private View viewLoginPwd;

  private View viewPhone;

  private View viewEmail;

  private View viewLogOut;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    target.identifyValue = Utils.findRequiredViewAsType(source, R.id.activity_account_identify_value, "field 'identifyValue'", TextView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.activity_account_username_tv, "field 'personName'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.activity_account_phone_tv, "field 'phoneTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.activity_account_email_tv, "field 'mEmailTv'", TextView.class);
    // The description string names both the field and the method, so a failed lookup reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.account_root_identify, "field 'identifierRoot' and method 'onClickCallbackSample'");
    target.identifierRoot = Utils.castView(view, R.id.account_root_identify, "field 'identifierRoot'", RelativeLayout.class);
    viewIdentifierRoot = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap reaches onClickCallbackSample only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.activity_account_area_tv, "field 'areaTv'", TextView.class);
    target.areaRl = Utils.findRequiredViewAsType(source, R.id.activity_account_area_rl, "field 'areaRl'", RelativeLayout.class);
    // These five views get a listener but no target field; the tapped view is passed through, and
    // it is the only thing that lets the one shared callback tell the six sources apart.
    view = Utils.findRequiredView(source, R.id.activity_account_paypwd_tv, "method 'onClickCallbackSample'");
    viewPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_loginpwd_tv, "method 'onClickCallbackSample'");
    viewLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_phone_rl, "method 'onClickCallbackSample'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_email_rl, "method 'onClickCallbackSample'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_log_out_tv, "method 'onClickCallbackSample'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second unbind lands here, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // target is cleared before the rest of the teardown, so the binding counts as cleared even if
    // a later step fails.
    this.target = null;

    target.identifyValue = null;
    target.personName = null;
    target.phoneTv = null;
    target.mEmailTv = null;
    target.identifierRoot = null;
    target.toolbar = null;
    target.areaTv = null;
    target.areaRl = null;

    // Removing the listeners drops the anonymous classes' reference to target, so views that
    // outlive the activity no longer keep it reachable.
    viewIdentifierRoot.setOnClickListener(null);
    viewIdentifierRoot = null;
    viewPayPwd.setOnClickListener(null);
    viewPayPwd = null;
    viewLoginPwd.setOnClickListener(null);
    viewLoginPwd = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
  }
}
